/*
 * Shows a centered popup that asks whether to drop an earlier match booking, because booked
 * matches must be more than three hours apart. onCreate binds the views, then fills the message
 * and sets the tip font. Cancel only dismisses. Confirm runs the caller's OnClickAction, if one
 * was set, and then dismisses.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MatchRelationConflictPop extends CenterPopupView {
    /**
     * These ids come from the popup library's R class, while tip and the layout use the app's R.
     * The layout must define every one of them.
     */
    @BindView(R.id.cancel_button)
    TextView cancel_button;
    @BindView(R.id.confirm_button)
    TextView confirm_button;

    @BindView(R.id.content)
    TextView content;

    @BindView(com.evlemex.tthc.R.id.tip)
    TextView tip;
    private OnClickAction onClickAction;

    public MatchRelationConflictPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to follow super.onCreate, which inflates the layout, and precede initView,
        // which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String text = " 预约比赛间隔必须<font color='red'>超过3小时</font>，是否 取消之前预约并设置本场为预约状态？";
        // fromHtml turns the font tag into a red span over the three-hour phrase only.
        Spanned spanned = Html.fromHtml(text);
        content.setText(spanned);
        // Loads "cuti.ttf" from assets each time the popup is created, and throws at runtime if
        // that asset is absent.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "cuti.ttf");
        tip.setTypeface(typeface);
    }

    public void setOnClickAction(MatchRelationConflictPop.OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @OnClick({R.id.cancel_button, R.id.confirm_button})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                // With no action set, confirm ends up doing the same as cancel.
                if (null != onClickAction) {
                    onClickAction.confirm();
                }
                dismiss();
                break;
        }
    }

    public interface OnClickAction {
        void confirm();
    }

    @Override
    protected int getImplLayoutId() {
        return com.evlemex.tthc.R.layout.match_relation_conflict_pop_layout;
    }
}
