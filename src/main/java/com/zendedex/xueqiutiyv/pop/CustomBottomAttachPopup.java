/*
 * A popup attached to a view that offers one or two text actions depending on type, which must be
 * set before the popup is created. Type 1 shows a single report action and type 2 a single
 * forbidden-speech action. Any other value shows forbidden-speech and ban side by side with a
 * divider between them. Each action calls the matching callback method and then closes the popup.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.evlemex.tthc.R;

public class CustomBottomAttachPopup extends AttachPopupView {
    /**
     * Read only in onCreate, so calling setType after the popup is created does not change what is
     * shown.
     */
    private int type = 1;

    public CustomBottomAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_attach_report;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView leftTv = (TextView) findViewById(R.id.left_tv);
        TextView rightTv = (TextView) findViewById(R.id.right_tv);
        View line = findViewById(R.id.line);
        // Example: type 3 takes the else branch and shows both texts and the divider.
        if (type == 1 || type == 2) {
            rightTv.setVisibility(GONE);
            line.setVisibility(GONE);
        } else {
            rightTv.setVisibility(VISIBLE);
            line.setVisibility(VISIBLE);
        }

        if (type == 1) {
            leftTv.setText(getContext().getString(R.string.report));
            // Listeners are attached only if the callback is already set when onCreate runs.
            // Setting it later leaves taps on the texts without effect.
            if (onClickAction != null) {
                leftTv.setOnClickListener(v -> {
                    onClickAction.onReport();
                    dismiss();
                });
            }
        } else if (type == 2) {
            leftTv.setText(getContext().getString(R.string.forbidden_speech));
            if (onClickAction != null) {
                leftTv.setOnClickListener(v -> {
                    onClickAction.onForbiddenSpeech();
                    dismiss();
                });
            }
        } else {
            rightTv.setText(getContext().getString(R.string.ban));
            leftTv.setText(getContext().getString(R.string.forbidden_speech));
            if (onClickAction != null) {
                leftTv.setOnClickListener(v -> {
                    onClickAction.onForbiddenSpeech();
                    dismiss();
                });
                rightTv.setOnClickListener(v -> {
                    onClickAction.onBan();
                    dismiss();
                });
            }
        }
    }

    private OnClickAction onClickAction;

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    public interface OnClickAction {
        void onReport();

        void onForbiddenSpeech();

        void onBan();
    }
}
