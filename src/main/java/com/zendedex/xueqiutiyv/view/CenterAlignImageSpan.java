/*
 * Draws an image span centred vertically on the line's glyph area, between ascent and descent,
 * instead of on the baseline.
 */
package com.zendedex.xueqiutiyv.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable d = getDrawable();
        // 获得 Drawable 图片
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Midpoint of the ascent and descent lines minus half the image height; e.g. baseline 100,
        // ascent -40, descent 10, image 30 tall gives (110 + 60) / 2 - 15 = 70, centring the image
        // on 85.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
                - d.getBounds().bottom / 2;
        // restore undoes the translation, so later drawing on this canvas is not shifted.
        canvas.save();
        // 保存画布状态
        canvas.translate(x, transY); // 获得图片开始画的 X 、Y座标
        d.draw(canvas); // 绘制图片
        canvas.restore();
    }

}
