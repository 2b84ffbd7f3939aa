/*
 * After inflation, gives each BottomBarItem child an equal share of the width, numbers the items
 * in order while skipping other children, selects the one at mCurrentItem (0 at first), and
 * attaches a click handler. A click runs select, which updates every child's selected state,
 * stores the new position and notifies the host Context if it implements the listener.
 */
package com.zendedex.xueqiutiyv.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of BottomBarItems of equal width. Tapping an item selects it and deselects the others; the
 * hosting screen, when it is an OnItemSelectedListener, is told the previous and new position.
 */
public class BottomBarLayout extends LinearLayout {

    /**
     * This counts only BottomBarItem children, so it can differ from a child index when other
     * views sit between the items.
     */
    private int mCurrentItem;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BottomBarItem)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Width 0 with weight 1 splits the row equally among the items.
            lp.width = 0;
            lp.weight = 1;
            // Captured per item, so each click handler reports its own position.
            final int itemPosition = position++;
            child.setSelected(itemPosition == mCurrentItem);
            child.setOnClickListener(v -> select((BottomBarItem) v, itemPosition));
        }
    }

    private void select(BottomBarItem item, int position) {
        int previous = mCurrentItem;
        // Loops over every child, so non-item children are deselected as well.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == item);
        }
        mCurrentItem = position;
        // The listener is found only if the Context itself implements the interface. Tapping the
        // current item still notifies it, with previous equal to position.
        if (getContext() instanceof OnItemSelectedListener) {
            ((OnItemSelectedListener) getContext()).onItemSelected(item, previous, position);
        }
    }
}
