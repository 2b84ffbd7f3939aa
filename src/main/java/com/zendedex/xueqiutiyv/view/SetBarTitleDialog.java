/*
 * Shows a centered, undimmed dialog with a text field, an OK button and a cancel button, and
 * reports which one was pressed to a listener set through setOnShareClickLitener. The view is
 * inflated in onCreateView, then onActivityCreated finds its widgets, reads the fragment tag and
 * wires the clicks, so the listeners exist only after the view does. OK passes the field text and
 * leaves the dialog open. Cancel reports and then dismisses.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evlemex.tthc.R;

public class SetBarTitleDialog extends DialogFragment {

    private static final String TAG = SetBarTitleDialog.class.getSimpleName();
    private View myView;
    private String mTag;
    private TextView subOk;
    private TextView subCancle;
    private EditText barTitle;


    /**
     * Null until setOnShareClickLitener is called; while null, both buttons do nothing when
     * pressed.
     */
    private OnShareClickLitener mOnShareClickLitener;
    private Context mContext;

    public interface OnShareClickLitener {
        void onSubOk(String substitle);

        void onSubCancle();
    }

    /**
     * Keeps the context in a field rather than in fragment arguments, so it is not restored if the
     * system recreates the fragment.
     */
    public static SetBarTitleDialog getInstance(Context mContext) {
        SetBarTitleDialog fragment = new SetBarTitleDialog();
        fragment.mContext = mContext;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Centers the window, turns dimming off and makes the background transparent, so only the
        // inflated layout is visible.
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0f;//背景颜色透明度设置，0.0-1.0越大背景越黑
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);

        getDialog().setCanceledOnTouchOutside(false);//外部点击事件是否响应
        myView = inflater.inflate(R.layout.bar_title_dialog, container, false);
        return myView;
    }

    /**
     * The three init calls must run in this order, because initEvents sets listeners on views that
     * initView looks up in myView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initDatas();
        initEvents();
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);//外部点击事件是否响应

        // The window animation is applied on every start, after the dialog window exists.
        getDialog().getWindow().setWindowAnimations(R.style.sharebottomsheetdialog_animation);//添加动画
    }

    private void initView() {
        subOk = myView.findViewById(R.id.sub_ok);
        subCancle = myView.findViewById(R.id.sub_cancle);
        barTitle = myView.findViewById(R.id.bar_edit);
    }

    private void initDatas() {
        // The tag given when the dialog was shown, or null if none was given.
        mTag = getTag();
    }

    private void initEvents() {

        subOk.setOnClickListener(v -> {
            if (mOnShareClickLitener != null) {
                // Sends the raw text, which may be empty.
                mOnShareClickLitener.onSubOk(barTitle.getText().toString());
            }
        });

        subCancle.setOnClickListener(v -> {
            if (mOnShareClickLitener != null) {
                mOnShareClickLitener.onSubCancle();
                // Dismissal happens only when a listener is set, so without one the cancel button
                // leaves the dialog open.
                dismiss();
            }
        });
    }

    public void setOnShareClickLitener(OnShareClickLitener onShareClickLitener) {
        mOnShareClickLitener = onShareClickLitener;
    }

}
