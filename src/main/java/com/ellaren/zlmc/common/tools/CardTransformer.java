/*
 * Page transformer for a ViewPager gallery that scales pages by their distance from the centre and
 * nudges the neighbouring pages 2 pixels toward it; since both scale limits are 1, every page
 * keeps its full size.
 */
package com.ellaren.zlmc.common.tools;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 实现自定义ViewGallery隐藏缩放
 *
 */

public class CardTransformer implements ViewPager.PageTransformer {
    
    private static final float MIN_SCALE = 1;   //两边视图scale
    private static final float MAX_SCALE = 1;
    
    
    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            //设置缩放比例
            float scale = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
            page.setScaleX(scale);
            // Pages right of centre move left and pages left of centre move right by scale * 2,
            // which is 2 pixels here; a page at exactly 0 keeps whatever translation it had.
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(scale * 2);
            }
            page.setScaleY(scale);
        } else {
            //其余视图缩放到最小比例
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
    
    
}
