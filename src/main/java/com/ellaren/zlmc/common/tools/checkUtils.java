/*
 * Static regex checks for phone numbers and passwords; null input fails both checks.
 */
package com.ellaren.zlmc.common.tools;

import java.util.regex.Pattern;

/**
 * 手机号与密码格式校验
 */
public class checkUtils {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 8~20位的数字、字母、特殊符号组合
     */
    public static boolean isChinaPasswordLegal(String password) {
        // The lookaheads require at least one digit, one letter and one other symbol. The range
        // \x21-\x7e admits only printable ASCII without spaces.
        return password != null && Pattern.matches("^(?=.*\\d)(?=.*[A-Za-z])(?=.*[^A-Za-z\\d])[\\x21-\\x7e]{8,20}$", password);
    }
}
