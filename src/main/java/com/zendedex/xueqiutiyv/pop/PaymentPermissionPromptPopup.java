/*
 * Centered popup that shows caller-supplied text and closes when its confirm button is tapped. The
 * text is fixed at construction and written into tvContent in onCreate, after ButterKnife binds
 * the views. tvTitle is bound but never set here, so it shows whatever the layout gives it.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PaymentPermissionPromptPopup extends CenterPopupView {
    @BindView(R.id.confirm_button)
    Button confirmButton;

    @BindView(com.evlemex.tthc.R.id.tv_content)
    TextView tvContent;

    @BindView(com.evlemex.tthc.R.id.tv_title)
    TextView tvTitle;
    /**
     * May be null. It is passed straight to setText, which then shows nothing.
     */
    private final String mContent;
    private OnClickAction onClickAction;

    public PaymentPermissionPromptPopup(Context context, String content) {
        super(context);
        this.mContent = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come after super.onCreate so the inflated layout exists before tvContent is used.
        ButterKnife.bind(this);
        tvContent.setText(mContent);
    }

    public void setOnClickAction(PaymentPermissionPromptPopup.OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @OnClick({R.id.confirm_button})
    public void onClick() {
        dismiss();
    }

    public interface OnClickAction {
    }

    @Override
    protected int getImplLayoutId() {
        return com.evlemex.tthc.R.layout._xpopup_p_p_p_p;
    }
}
