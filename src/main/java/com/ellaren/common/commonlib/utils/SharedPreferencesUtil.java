/*
 * Stores and reads single string values in a named private SharedPreferences file, opening it by
 * name on each call, so both methods must be given the same name.
 */
package com.ellaren.common.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SharedPreferencesUtil {

    /**
     * 写入字符串
     *
     * @param name 文件名，如 "zlmc"
     */
    public static void writeSharedPreferencesString(Context context, String name, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // apply() updates memory at once and saves to disk in the background, so an immediate read
        // already sees the value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 读取字符串，没有时返回 defValue
     */
    public static String getSharedPreferencesString(Context context, String name, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}
