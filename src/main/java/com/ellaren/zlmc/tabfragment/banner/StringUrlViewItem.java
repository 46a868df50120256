/*
 * Banner item template that treats each entry as an image URL and loads it with Glide into the iv
 * view of banner_single_item. A click on an item does nothing.
 */
package com.ellaren.zlmc.tabfragment.banner;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.banner.BannerHolder;
import com.github.banner.BannerItem;
import com.ellaren.zlmc.R;

/**
 * 适用于单item类型轮播中加载单图的item模板
 */

public class StringUrlViewItem implements BannerItem<String> {

    private Activity activity;

    public StringUrlViewItem(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true for every description and position, so this template accepts every slot it is
     * asked about.
     */
    @Override
    public boolean isItemType(String description, int position, int itemCount) {
        return true;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.banner_single_item;
    }

    @Override
    public void bindData(BannerHolder holder, String url, int position, int itemCount) {
        ImageView imageView = holder.getView(R.id.iv);
        Glide.with(imageView.getContext()).
                load(url).
                into(imageView);
    }

    @Override
    public void onItemClick(String url, int position, int itemCount) {

    }
}
