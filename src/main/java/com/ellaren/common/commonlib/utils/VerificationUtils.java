/*
 * Checks mobile numbers against exactly eleven ASCII digits starting with 1; null or any other
 * character fails.
 */
package com.ellaren.common.commonlib.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class VerificationUtils {

    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /**
     * 简单手机号校验：1 开头的 11 位数字
     */
    public static boolean isMobileSimple(String mobile) {
        return mobile != null && MOBILE_SIMPLE.matcher(mobile).matches();
    }
}
