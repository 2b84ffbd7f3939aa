// Stands in for XPopup's BasePopupView: a full-window layer over the activity's content that holds getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** A height above 0 replaces the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Sets where the layout sits in the host, which fills the activity's content area. */
    abstract void place(FrameLayout.LayoutParams lp, ViewGroup host);

    /** Attaches on the next turn of the main looper, so what a caller sets right after show() is there for onCreate. */
    public BasePopupView show() {
        new Handler(Looper.getMainLooper()).post(this::attach);
        return this;
    }

    private void attach() {
        if (getParent() != null) return;
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ViewGroup host = ((Activity) context).findViewById(android.R.id.content);
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // Taps on the popup itself must not reach the outside-tap listener of this layer.
            implView.setClickable(true);
            if (getPopupHeight() > 0) implView.getLayoutParams().height = getPopupHeight();
            addView(implView);
            onCreate();
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
        place(lp, host);
        implView.setLayoutParams(lp);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        host.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            removeAllViews();
            implView = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
