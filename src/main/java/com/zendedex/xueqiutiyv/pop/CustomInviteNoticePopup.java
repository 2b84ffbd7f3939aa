/*
 * A centered notice popup that shows a title and content taken from an InvitePopBean. It closes
 * through either its confirm button or its close view. onCreate binds the views and fills them, so
 * data must be non-null by then. The confirm button's listener is set directly here, while close
 * goes through onClick.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.bean.InvitePopBean;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomInviteNoticePopup extends CenterPopupView {

    private InvitePopBean data;

    public CustomInviteNoticePopup(Context context, InvitePopBean data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        tv_title.setText(data.getTitle());
        tv_content.setText(data.getContent());
        // Confirm only dismisses the popup; no callback is involved.
        confirm_button.setOnClickListener(view->dismiss());
    }

    @BindView(com.evlemex.tthc.R.id.tv_title)
    TextView tv_title;
    @BindView(com.evlemex.tthc.R.id.tv_content)
    TextView tv_content;
    /**
     * This id comes from the popup library's R class imported above, not from the app's R used for
     * the other fields.
     */
    @BindView(R.id.confirm_button)
    Button confirm_button;

    @Override
    protected int getImplLayoutId() {
        return com.evlemex.tthc.R.layout._xpopup_custom_invite_notice_layout;
    }

    private OnClickAction onClickAction;

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @OnClick(com.evlemex.tthc.R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case com.evlemex.tthc.R.id.imageView:
                if (onClickAction != null) {
                    onClickAction.Jump();
                    dismiss();
                }
                break;
            case com.evlemex.tthc.R.id.close:
                dismiss();
                break;
        }
    }


    public interface OnClickAction {

        void Jump();
    }

}
