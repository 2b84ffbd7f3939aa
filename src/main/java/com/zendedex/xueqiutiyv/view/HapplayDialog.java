/*
 * Shows a share sheet as a DialogFragment. getInstance creates it, the caller may register a
 * listener, and onCreateView wires each share button to report its target and then close. onStart
 * runs once the dialog window exists and pins that window to the bottom at full width with the
 * sheet animation. With no listener set, taps only close the sheet, and no callback here reports a
 * close caused by cancel, back or an outside touch.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evlemex.tthc.R;

/**
 * Bottom sheet with the same share targets as ShareDialog (WeChat friends, WeChat moments). A
 * choice closes the sheet after the listener has heard it.
 */
public class HapplayDialog extends DialogFragment {

    private View myView;
    private OnShareClickLitener mOnShareClickLitener;
    private Context mContext;

    public interface OnShareClickLitener {
        void onShareToSina();

        void onShareToWX();

        void onShareToWXCircle();
    }

    public static HapplayDialog getInstance(Context mContext) {
        HapplayDialog fragment = new HapplayDialog();
        fragment.mContext = mContext;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog() is only non-null while the fragment is shown as a dialog; the transparent
        // window background lets the inflated layout's own background show instead of the default
        // window frame.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        myView = inflater.inflate(R.layout._xpopup_share_layout, container, false);
        // This sheet shares only, it saves nothing.
        myView.findViewById(R.id.saveImage).setVisibility(View.GONE);
        // The listener runs before dismiss(), while the fragment is still attached and showing.
        myView.findViewById(R.id.shareWeichat).setOnClickListener(v -> {
            if (mOnShareClickLitener != null) {
                mOnShareClickLitener.onShareToWX();
            }
            dismiss();
        });
        myView.findViewById(R.id.shareWxcircle).setOnClickListener(v -> {
            if (mOnShareClickLitener != null) {
                mOnShareClickLitener.onShareToWXCircle();
            }
            dismiss();
        });
        // Cancel closes the sheet without telling the listener anything.
        myView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        return myView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is set in onStart, after super.onStart has shown the dialog, so these attributes
        // replace the theme's default window placement and width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.sharebottomsheetdialog_animation);
    }

    public void setOnShareClickLitener(OnShareClickLitener onShareClickLitener) {
        mOnShareClickLitener = onShareClickLitener;
    }
}
