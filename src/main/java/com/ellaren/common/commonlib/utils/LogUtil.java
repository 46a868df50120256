/*
 * Writes to the Android log under a fixed or given tag; String.valueOf turns a null message into
 * "null" instead of failing.
 */
package com.ellaren.common.commonlib.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "zlmc";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
