/*
 * Shows a slide-to-verify puzzle. Dragging dragBar moves the piece in swipeCaptchaView, and
 * releasing the slider asks that view to check the position. On a failed match the puzzle is reset
 * and an error is shown. On a successful match a success panel counts down three seconds, then the
 * dialog is dismissed and captchaAccess is called. Refresh builds a new puzzle, and close
 * dismisses the dialog without calling the listener.
 */
package com.zendedex.xueqiutiyv.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.base.BaseDialog;
import com.evlemex.tthc.R;

public class CaptchaDialog extends BaseDialog {

    @BindView(R.id.txtCaptchaTime)
    TextView txtCaptchaTime;
    @BindView(R.id.layCaptchaSuc)
    LinearLayout layCaptchaSuc;
    @BindView(R.id.swipeCaptchaView)
    SwipeCaptchaView swipeCaptchaView;
    @BindView(R.id.txtCaptchaError)
    TextView txtCaptchaError;
    @BindView(R.id.txtCaptchaMsg)
    TextView txtCaptchaMsg;
    @BindView(R.id.dragBar)
    TextSeekbar dragBar;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.imgRefresh)
    ImageView imgRefresh;
    @BindView(R.id.layCaptchaBottom)
    RelativeLayout layCaptchaBottom;
    @BindView(R.id.layCaptcha)
    RelativeLayout layCaptcha;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;

    /**
     * Seconds shown on the success panel; it starts at 3 and goes down by one on each countdown
     * tick.
     */
    int lastSecond = 3;

    /**
     * Notified only when the success countdown finishes; if it is null, the dialog just closes.
     */
    CaptchaDialogListener captchaDialogListener;

    /**
     * Timer started on a successful match; it drives the countdown text and the final dismiss.
     */
    CountDownTimer countDownTimer;

    Activity act;

    /**
     * The activity is kept in act and set as owner, so the dialog is tied to that activity.
     */
    public CaptchaDialog(Activity context, int themeResId) {
        super(context, themeResId);
        act = context;
        setOwnerActivity(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.captcha;
    }

    public void setCaptchaDialogListener(CaptchaDialogListener captchaDialogListener) {
        this.captchaDialogListener = captchaDialogListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.imgClose, R.id.imgRefresh})
    public void onViewClicked(View view) {
        // Close dismisses without notifying the listener. Refresh hides the error, asks the view
        // for a new puzzle, and re-enables and rewinds the slider, which a successful match had
        // disabled.
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.imgRefresh:
                txtCaptchaError.setVisibility(View.GONE);
                swipeCaptchaView.createCaptcha();
                dragBar.setEnabled(true);
                dragBar.setProgress(0);
                break;
        }
    }

    @Override
    protected void initView() {
        swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                // The slider is locked and the puzzle area is swapped for the success panel, so no
                // further drag can start another match.
                dragBar.setEnabled(false);
                layCaptchaSuc.setVisibility(View.VISIBLE);
                layCaptcha.setVisibility(View.GONE);

                // Counts down three seconds, ticking once per second; at the end the dialog closes
                // first and then the listener is told the check passed.
                countDownTimer = new CountDownTimer(3 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // This guard keeps lastSecond from going below -1.
                        if (lastSecond > -1) {
                            lastSecond--;
                        }
                        txtCaptchaTime.setText(lastSecond + "秒");
                    }

                    @Override
                    public void onFinish() {
                        dismiss();
                        if (captchaDialogListener != null) {
                            captchaDialogListener.captchaAccess();
                        }
                    }
                }.start();
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                txtCaptchaError.setVisibility(View.VISIBLE);
                // The piece goes back to its start and the slider is rewound to 0, so the two stay
                // in step; the error and hint texts stay visible until the next drag begins.
                swipeCaptchaView.resetCaptcha();
                dragBar.setProgress(0);
                txtCaptchaMsg.setVisibility(View.VISIBLE);
            }
        });

        swipeCaptchaView.setImageResource(R.drawable.captcha_defbg);

        dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress value is passed straight to the puzzle view as the piece's offset.
                swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The slider's max is set to the view's max swipe value at the start of every
                // drag, so progress and offset share one range; e.g. with a max of 600, progress
                // 300 puts the piece halfway.
                dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
                txtCaptchaError.setVisibility(View.GONE);
                txtCaptchaMsg.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the slider is the only place a match is checked, so the callbacks
                // above fire once per drag.
                swipeCaptchaView.matchCaptcha();
            }
        });

        // Not cancelable, so the back key does not close it; within this class only imgClose or a
        // finished countdown calls dismiss.
        setCancelable(false);
    }

    @Override
    protected void initData() {

        /*窗口背景设为透明*/
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void goShow() {
        setCanceledOnTouchOutside(false);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is 90% of the display width (e.g. 1080 px gives 972); height is the full display
        // height.
        p.width = (int) (d.getWidth() * 0.9);
        p.height = d.getHeight();
        getWindow().setAttributes(p);
        show();
    }

    public interface CaptchaDialogListener {
        /**
         * Called after the success countdown ends and the dialog has been dismissed.
         */
        void captchaAccess();
    }
}
