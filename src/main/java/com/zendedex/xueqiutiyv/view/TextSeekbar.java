/*
 * Paints a fixed hint string centred on the seek bar. It is drawn after the bar itself, so it sits
 * over the track, progress and thumb.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Slider of the puzzle check, with its instruction written on the track.
 */
public class TextSeekbar extends AppCompatSeekBar {

    private static final String HINT = "向右拖动滑块完成拼图";

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSeekbar(Context context) {
        this(context, null);
    }

    public TextSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Multiplying by scaledDensity makes 14 behave like sp, so the text follows the user's
        // font-size setting.
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs. Example: height 100, ascent -30 and descent 8 give a baseline of 50 + 11 = 61.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(HINT, getWidth() / 2f, baseline, mTextPaint);
    }
}
