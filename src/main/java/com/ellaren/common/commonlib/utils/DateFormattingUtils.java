/*
 * Formats epoch milliseconds as local date-time text, with a fresh SimpleDateFormat on each call
 * so no formatter is shared across threads.
 */
package com.ellaren.common.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateFormattingUtils {

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm:ss"，前 10 位是日期
     */
    public static String milliseconds2String(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date(milliseconds));
    }
}
