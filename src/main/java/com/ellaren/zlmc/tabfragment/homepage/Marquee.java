package com.ellaren.zlmc.tabfragment.homepage;

/**
 * One entry of the home ticker (MarqueeView). imgUrl holds the entry's label (供应 or 求购),
 * title the text shown after it.
 */
public class Marquee {

    private String imgUrl;
    private String title;

    public Marquee() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
