/*
 * Declares only the code and XML-inflation constructors, so it can be created either in code or
 * from a layout file.
 */
package com.ellaren.zlmc.product.scrollview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 商品详情页顶部的 ViewPager，交给 IdeaScrollView.setViewPager；本身没有额外行为。
 */
public class IdeaViewPager extends ViewPager {

    public IdeaViewPager(Context context) {
        super(context);
    }

    public IdeaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
