/*
 * A centered popup with two buttons: kq runs the caller's Jump callback, if one was set, and then
 * closes the popup, while zbkq only closes it. The click handler is wired by ButterKnife.bind in
 * onCreate, so it responds only after the popup has been created.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.evlemex.tthc.R;

public class CheckVideoFloatingPop extends CenterPopupView {
    public CheckVideoFloatingPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.check_video_floating_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    /**
     * Optional: when it is null, pressing kq still dismisses the popup but calls nothing.
     */
    private OnClickAction onClickAction;

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @OnClick({R.id.kq,R.id.zbkq})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.kq:
                if (onClickAction != null) {
                    onClickAction.Jump();
                }
                dismiss();
                break;
            case R.id.zbkq:
                dismiss();
                break;
        }
    }

    public interface OnClickAction{
        void Jump();
    }
}
