/*
 * Builds an uppercase key for sorting by pinyin, emitting exactly one character for each input
 * char.
 */
package com.zendedex.xueqiutiyv.config;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin initials for sorting league names.
 */
public class SortUtil {

    /**
     * 每个汉字取拼音首字母（大写），其他字符原样保留，如 "英超" -> "YC"
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder builder = new StringBuilder();
        // Uppercase without tone marks, so the first letter of any reading is a plain A to Z
        // letter.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char c : chinese.toCharArray()) {
            String[] pinyin = null;
            try {
                // The library returns null for characters that are not Chinese, such as digits or
                // Latin letters.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                // A character with several readings takes the first reading the library lists.
                builder.append(pinyin[0].charAt(0));
            } else {
                // Non-Chinese characters are kept and uppercased, so "a2b" becomes "A2B".
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
