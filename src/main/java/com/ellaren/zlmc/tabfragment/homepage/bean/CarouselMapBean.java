/*
 * Holds the carousel reply: ret and msg at the top and a list of picture entries under data.
 * CarouselMapData is a static nested class, so it can be created on its own without an enclosing
 * CarouselMapBean.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

import java.util.List;

/**
 * Reply of the home carousel request: {"ret","msg","data":[{"filePath"}]}.
 */
public class CarouselMapBean {

    private String ret;
    private String msg;
    /**
     * Null until setData runs; callers read each entry's filePath from this list.
     */
    private List<CarouselMapData> data;

    public CarouselMapBean() {
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CarouselMapData> getData() {
        return data;
    }

    public void setData(List<CarouselMapData> data) {
        this.data = data;
    }

    /**
     * One carousel picture; filePath is relative to HttpUtils.getBaseUri().
     */
    public static class CarouselMapData {

        /**
         * The only field of an entry; it stays null when the reply leaves it out.
         */
        private String filePath;

        public CarouselMapData() {
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
