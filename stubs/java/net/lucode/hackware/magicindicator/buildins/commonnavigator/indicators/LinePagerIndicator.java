// Stands in for MagicIndicator's LinePagerIndicator: a rounded line under the titles that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth long, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors;
    private List<View> titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.isEmpty()) return;
        int n = titles.size();
        int from = Math.min(position, n - 1);
        int to = Math.min(from + 1, n - 1);
        float[] a = lineBounds(titles.get(from));
        float[] b = lineBounds(titles.get(to));
        // The ends move in a straight line here, where LinePagerIndicator can ease them through
        // start and end interpolators and inset them with setXOffset.
        lineRect.set(a[0] + (b[0] - a[0]) * positionOffset, getHeight() - yOffset - lineHeight,
                a[1] + (b[1] - a[1]) * positionOffset, getHeight() - yOffset);
        if (colors != null && !colors.isEmpty()) {
            paint.setColor((int) new ArgbEvaluator().evaluate(positionOffset, colors.get(from % colors.size()), colors.get(to % colors.size())));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float[] lineBounds(View title) {
        if (mode == MODE_EXACTLY) {
            float center = (title.getLeft() + title.getRight()) / 2f;
            return new float[]{center - lineWidth / 2, center + lineWidth / 2};
        }
        if (mode == MODE_WRAP_CONTENT) {
            Rect content = UIUtil.contentRect(title);
            return new float[]{title.getLeft() + content.left, title.getLeft() + content.right};
        }
        return new float[]{title.getLeft(), title.getRight()};
    }
}
