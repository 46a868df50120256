/*
 * Static helpers that read the status bar height from the platform dimension resource and reverse
 * a string.
 */
package com.ellaren.zlmc.common.tools;

import android.app.Activity;

/**
 * 常用工具
 */
public class CommonTools {

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the resource is absent, and the method then reports 0 px.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 字符串倒序，密码加密前调用
     */
    public static String reverse(String text) {
        // For example, "abc12" becomes "21cba".
        return new StringBuilder(text).reverse().toString();
    }
}
