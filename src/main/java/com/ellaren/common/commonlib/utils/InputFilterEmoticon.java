/*
 * Provides an InputFilter that strips emoji code points from typed or pasted text. filter scans
 * the incoming range from its end, joins surrogate pairs into code points, asks isEmoji about each
 * one, and deletes matches from a copy made on the first match; text with no match comes back
 * untouched.
 */
package com.ellaren.common.commonlib.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 过滤输入中的表情符号
 */
public class InputFilterEmoticon {

    /**
     * 去掉 emoji，其他字符保持不变
     */
    public static final InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Stays null until the first match, so ordinary input allocates nothing.
            SpannableStringBuilder result = null;
            int i = end;
            // Walk backwards so deleting from the copy keeps the earlier offsets valid.
            while (i > start) {
                char low = source.charAt(i - 1);
                int codePoint = low;
                int count = 1;
                // A low surrogate joins the preceding high surrogate only if that high one lies
                // inside the range; otherwise it is tested on its own.
                if (Character.isLowSurrogate(low) && i - 2 >= start && Character.isHighSurrogate(source.charAt(i - 2))) {
                    codePoint = Character.toCodePoint(source.charAt(i - 2), low);
                    count = 2;
                }
                if (isEmoji(codePoint)) {
                    if (result == null) {
                        // The copy holds only source[start, end), so positions in it are offsets
                        // from start.
                        result = new SpannableStringBuilder(source, start, end);
                    }
                    // Example: a letter followed by one surrogate-pair emoji, start 0, end 3: at i
                    // 3 the pair gives count 2, delete(1, 3) leaves the letter, then i drops to 1.
                    result.delete(i - count - start, i - start);
                }
                i -= count;
            }
            // null keeps the original text, spans included
            return result;
        }
    };

    private static boolean isEmoji(int codePoint) {
        // Surrogate values reach this test only as unpaired halves, so those are removed as well.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // emoticons, symbols, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // misc symbols, dingbats
                || (codePoint >= 0x2300 && codePoint <= 0x23FF) // misc technical (watch, hourglass)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // arrows, stars
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // tag characters
                || (codePoint >= 0xD800 && codePoint <= 0xDFFF) // lone surrogate halves
                || codePoint == 0xFE0F || codePoint == 0x200D || codePoint == 0x20E3
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x3297 || codePoint == 0x3299;
    }
}
