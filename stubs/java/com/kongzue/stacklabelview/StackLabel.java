// Stands in for StackLabel (com.kongzue.stacklabelview): labels that wrap into rows; a tap selects or deselects one.
package com.kongzue.stacklabelview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StackLabel extends ViewGroup {
    private static final int NORMAL_TEXT = 0xFF555555;
    private static final int NORMAL_BG = 0xFFF0F0F0;
    private static final int SELECTED_TEXT = 0xFFFFFFFF;
    private static final int SELECTED_BG = 0xFFFF7A2F;
    private final List<Integer> selectIndexList = new ArrayList<>();
    private final int gap;

    /**
     * This stub ignores the XML attributes, so colours, text size and spacing are fixed, while the
     * library reads its styling from attrs.
     */
    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(8);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        selectIndexList.clear();
        for (int i = 0; i < labels.size(); i++) {
            final int index = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(13);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setOnClickListener(v -> {
                if (selectIndexList.contains(index)) selectIndexList.remove((Integer) index);
                else selectIndexList.add(index);
                paint((TextView) v, selectIndexList.contains(index));
            });
            paint(label, false);
            addView(label);
        }
    }

    /** Indexes of the selected labels, in the order they were selected. */
    public List<Integer> getSelectIndexList() {
        return selectIndexList;
    }

    private void paint(TextView label, boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(selected ? SELECTED_BG : NORMAL_BG);
        label.setBackground(bg);
        label.setTextColor(selected ? SELECTED_TEXT : NORMAL_TEXT);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
