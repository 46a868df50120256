/*
 * Converts dp to whole pixels with the display density of the given context.
 */
package com.ellaren.common.commonlib.utils;

import android.content.Context;

/**
 * 单位换算
 */
public class UnitTransform {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results: 5dp at density 1.5 is 7.5, giving
        // 8.
        return (int) (dp * density + 0.5f);
    }
}
