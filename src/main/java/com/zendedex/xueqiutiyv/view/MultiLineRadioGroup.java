/*
 * Lays radio items out left to right and starts a new line when the next item would pass the
 * available width, keeping one checked index in mCheckedPosition. insert builds each RadioButton
 * and its click handler. setItemChecked is where the index and the buttons' checked states are set
 * together, and setPermission greys out items after the first and may clear the choice. onMeasure
 * and onLayout apply the same wrap test, the first against the offered width and the second
 * against the given width, so the measured height matches where the children end up.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice group of radio items that wraps onto as many lines as it needs. Items are added
 * with insert; a tap checks the item and reports its position to the listener. Without
 * permission (setPermission(false)) only the first item can be checked: a tap on another one is
 * still reported, but does not check it.
 */
public class MultiLineRadioGroup extends ViewGroup {

    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * When false, only item 0 can be checked, and items from index 1 on are drawn at half alpha.
     */
    private boolean mPermission = true;
    /**
     * -1 means nothing is checked; otherwise it is a child index, which insert shifts when a new
     * item lands at or before it.
     */
    private int mCheckedPosition = -1;

    public interface OnCheckChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        mOnCheckChangedListener = listener;
    }

    /**
     * A position past the end appends; for example, with 3 items, insert(10, "x") adds at index 3.
     */
    public void insert(int position, String text) {
        RadioButton item = new RadioButton(getContext());
        item.setText(text);
        item.setOnClickListener(v -> {
            // The index is read at click time, not captured at insert, because later inserts can
            // move this item.
            int index = indexOfChild(v);
            // A click toggles a RadioButton on; the group decides whether it stays checked.
            setItemChecked(mPermission || index == 0 ? index : mCheckedPosition);
            // When the tap is refused, the line above re-applies the old choice, which unchecks
            // the tapped button. The listener still gets the tapped index, with checked false.
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onItemChecked(this, index, mPermission || index == 0);
            }
        });
        addView(item, Math.min(position, getChildCount()));
        // This is the real index after clamping, used to keep the checked index and the alphas
        // consistent.
        int added = indexOfChild(item);
        // Example: the checked item is at 1 and a new item goes in at 0; the index becomes 2, so
        // it still names the same button.
        if (mCheckedPosition >= added) {
            mCheckedPosition++;
        }
        item.setAlpha(mPermission || added == 0 ? 1f : 0.5f);
        // A new first item pushes the old first to index 1, where it must now follow the
        // permission alpha like the others.
        if (added == 0 && getChildCount() > 1) {
            getChildAt(1).setAlpha(mPermission ? 1f : 0.5f);
        }
    }

    /**
     * Checks the item at position and unchecks all others; a position outside the items clears
     * the choice. The listener is not told.
     */
    public void setItemChecked(int position) {
        mCheckedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((RadioButton) getChildAt(i)).setChecked(i == position);
        }
    }

    public void setPermission(boolean permission) {
        mPermission = permission;
        // This starts at 1 because item 0 can always be checked.
        for (int i = 1; i < getChildCount(); i++) {
            // Only greyed out: the item stays clickable so the listener can explain why.
            getChildAt(i).setAlpha(permission ? 1f : 0.5f);
        }
        // Only a choice beyond the first item is cleared; a checked item 0 stays checked.
        if (!permission && mCheckedPosition > 0) {
            setItemChecked(-1);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // The reset comes after the children are gone, so later inserts don't shift an index left
        // over from them.
        mCheckedPosition = -1;
    }

    /**
     * Collects the indices of checked buttons in child order; it is empty when nothing is checked.
     */
    public int[] getCheckedItems() {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (((RadioButton) getChildAt(i)).isChecked()) {
                checked.add(i);
            }
        }
        int[] items = new int[checked.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = checked.get(i);
        }
        return items;
    }

    /**
     * Returns the texts of checked buttons in child order; it is empty when nothing is checked.
     */
    public List<String> getCheckedValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton item = (RadioButton) getChildAt(i);
            if (item.isChecked()) {
                values.add(item.getText().toString());
            }
        }
        return values;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the width left for items inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every item stays on one line.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps an item wider than maxWidth alone on its line rather than
            // opening an empty line first. Example: maxWidth 300 and items 120, 120, 120: the
            // third makes 360 > 300, so it wraps and the height is two line heights.
            if (bounded && lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last line's height, which is 0 when no child is visible.
        height += lineHeight;
        // resolveSize clamps the wanted size to an AT_MOST limit or takes an EXACTLY size from the
        // parent.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right edge in the view's own coordinates, inside the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() plays the role of lineWidth > 0 in onMeasure, so a line never
            // starts empty.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins are applied inside the slot the item takes on its line.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Measuring and layout cast every child's params to MarginLayoutParams. checkLayoutParams
     * makes addView convert any other params through generateLayoutParams(p).
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
