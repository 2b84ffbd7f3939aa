/*
 * Limits a text field to money amounts: digits and one decimal point, at most two decimals, no
 * leading point, nothing but a point after a lone 0, and no value above Integer.MAX_VALUE. Android
 * passes filter the text about to be inserted. Returning an empty string drops that text, while
 * returning dest's replaced range leaves the field unchanged.
 */
package com.zendedex.xueqiutiyv.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    /**
     * Matches any run of digits and points, including an empty one; any other character makes it
     * fail.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * 小数点后的位数
     */
    private static final int POINTER_LENGTH = 2;

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    private static final int MAX_VALUE = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
       if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion; returning an empty string lets it go through.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                    return "";
                }
            }

            //验证小数位精度是否正确
            if ((dend - destText.indexOf(POINTER)) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }

        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER.equals(source.toString())&& TextUtils.isEmpty(destText))) { //第一个不能输入小数点
                    return "";
                } else if (!POINTER.equals(source.toString())&&ZERO.equals(destText)) {
                    return "";
                }
            }
        }

        double sumText;
        try {
            // Parsing fails for input like "12.3.4" (dest "1" plus a pasted "2.3.4"), and the
            // change is then refused.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE) {
            //已经超过了最大值，则返回当前内容
            return dest.subSequence(dstart, dend);
        }
        // For a plain insertion dstart equals dend, so this returns sourceText unchanged.
        return dest.subSequence(dstart, dend) + sourceText;

    }
}
