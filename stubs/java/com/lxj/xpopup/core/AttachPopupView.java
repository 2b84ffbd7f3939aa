// Stands in for XPopup's AttachPopupView: the popup layout opened next to the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(FrameLayout.LayoutParams lp, ViewGroup host) {
        int[] at = new int[2];
        int[] origin = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        implView.measure(View.MeasureSpec.makeMeasureSpec(host.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(host.getHeight(), View.MeasureSpec.AT_MOST));
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        int top = at[1] - origin[1];
        int below = top + popupInfo.atView.getHeight();
        // Without a set position it opens below the view, or above when there is no room below.
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && below + height > host.getHeight());
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.topMargin = above ? Math.max(0, top - height) : below;
        lp.leftMargin = Math.max(0, Math.min(at[0] - origin[0] + popupInfo.offsetX, host.getWidth() - width));
    }
}
