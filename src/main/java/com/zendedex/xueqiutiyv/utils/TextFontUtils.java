package com.zendedex.xueqiutiyv.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextFontUtils {

    /**
     * Sets the bold display font from assets/cuti.ttf and paints the text with a top-to-bottom
     * gradient, e.g. "#FFF441" to "#FF8B05".
     */
    public static void setGradientFont(TextView textView, String startColor, String endColor) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "cuti.ttf"));
        LinearGradient gradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }
}
