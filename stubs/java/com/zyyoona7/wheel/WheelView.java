// Stands in for WheelView (com.zyyoona7.wheel): a vertical wheel of items that is dragged, flung or tapped to pick one.
package com.zyyoona7.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    public static final int DIVIDER_TYPE_FILL = 0;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected List<T> data = new ArrayList<>();
    protected boolean cyclic;
    protected boolean showDivider;
    protected int dividerType = DIVIDER_TYPE_FILL;
    protected int visibleItems = 5;
    protected int normalColor = 0xFF999999;
    protected int selectedColor = 0xFF333333;
    protected int dividerColor = 0xFFDDDDDD;
    /** Item height as a multiple of the text size. */
    protected float lineSpacing = 2f;
    protected float textXOffset;
    /** Position in items: item i sits in the centre when scroll == i. */
    private float scroll;
    private float lastY;
    private float downY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<T> data) {
        this.data = data;
        setSelectedItemPosition(0);
        requestLayout();
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(getSelectedItemPosition());
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerColorRes(int colorRes) {
        dividerColor = getContext().getColor(colorRes);
        invalidate();
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setNormalItemTextColorRes(int colorRes) {
        normalColor = getContext().getColor(colorRes);
        invalidate();
    }

    public void setTextSize(float textSize, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) : textSize);
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        // Kept as given here; WheelView makes the count odd (4 becomes 5) so that one item stays
        // in the middle.
        this.visibleItems = visibleItems;
        requestLayout();
    }

    protected int getSelectedItemPosition() {
        int n = data.size();
        int i = Math.round(scroll);
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    protected void setSelectedItemPosition(int position) {
        if (animator != null) animator.cancel();
        scroll = position;
        invalidate();
    }

    /**
     * Height here is text size times lineSpacing; WheelView instead adds lineSpacing, set through
     * setLineSpacing in pixels or dp, to the text height.
     */
    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    private float maxTextWidth() {
        float width = 0;
        for (T item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (maxTextWidth() + 2 * Math.abs(textXOffset) + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int n = data.size();
        int half = visibleItems / 2 + 1;
        for (int i = (int) Math.floor(scroll) - half; i <= (int) Math.ceil(scroll) + half; i++) {
            int index = cyclic && n > 0 ? ((i % n) + n) % n : i;
            if (index < 0 || index >= n) continue;
            paint.setColor(Math.abs(i - scroll) < 0.5f ? selectedColor : normalColor);
            canvas.drawText(String.valueOf(data.get(index)), centerX, centerY + (i - scroll) * itemHeight + baseline, paint);
        }
        if (showDivider) {
            float halfWidth = dividerType == DIVIDER_TYPE_FILL ? getWidth() : maxTextWidth() / 2 + paint.getTextSize() / 2;
            paint.setColor(dividerColor);
            canvas.drawLine(centerX - halfWidth, centerY - itemHeight / 2, centerX + halfWidth, centerY - itemHeight / 2, paint);
            canvas.drawLine(centerX - halfWidth, centerY + itemHeight / 2, centerX + halfWidth, centerY + itemHeight / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(e);
        float itemHeight = itemHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = downY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scroll = clamp(scroll - (e.getY() - lastY) / itemHeight);
                lastY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                if (Math.abs(e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A tap picks the item under the finger.
                    target = scroll + (e.getY() - getHeight() / 2f) / itemHeight;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    target = scroll - velocityTracker.getYVelocity() / itemHeight / 4;
                }
                velocityTracker.recycle();
                velocityTracker = null;
                // Nothing is told when the wheel settles here; WheelView reports the newly
                // selected item to its OnItemSelectedListener.
                animator = ValueAnimator.ofFloat(scroll, clamp(Math.round(target)));
                animator.setDuration(300);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(a -> {
                    scroll = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
                break;
        }
        return true;
    }

    private float clamp(float position) {
        return cyclic ? position : Math.max(0, Math.min(data.size() - 1, position));
    }
}
