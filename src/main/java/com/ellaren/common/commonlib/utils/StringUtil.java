/*
 * Formats amount text as currency with a yuan sign.
 */
package com.ellaren.common.commonlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 金额加 ¥ 符号，千分位、两位小数，如 "1234.5" -> "¥1,234.50"
     */
    public static String formatMoneyWithSymbol(String money) {
        // Null or blank input shows as zero.
        if (money == null || money.trim().length() == 0) {
            return "¥0.00";
        }
        try {
            // BigDecimal keeps the decimal text exact, so "0.005" rounds HALF_UP to "¥0.01" and
            // "-1234.567" gives "¥-1,234.57".
            BigDecimal value = new BigDecimal(money.trim());
            // US symbols fix the comma and point whatever the device locale.
            DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.HALF_UP);
            return "¥" + format.format(value);
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc" is shown as "¥abc", untrimmed.
            return "¥" + money;
        }
    }
}
