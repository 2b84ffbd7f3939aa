/*
 * Base for dialogs. The constructor inflates layoutId(), sets it as the content, binds ButterKnife
 * views to the dialog, then calls initView and initData in that order. Both hooks run inside the
 * super constructor, before the subclass's own field initializers run, so they can rely on the
 * bound views but not on those fields.
 */
package com.zendedex.xueqiutiyv.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {
    public Activity activity;
    public View contentView;

    public BaseDialog(Activity context, int style) {
        super(context, style);
        activity=context;
        contentView=getLayoutInflater().inflate(layoutId(), null);
        setContentView(contentView);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int layoutId();

    /**
     * Lets outside taps cancel the dialog and sizes the window to wrap its content before showing.
     */
    public void goShow(){
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
