package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.config.UserServerDialog;
import com.zendedex.xueqiutiyv.interfaces.OnSplashFinishListener;
import com.zendedex.xueqiutiyv.interfaces.OnSplashListener;
import com.evlemex.tthc.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Start screen that MainActivity lays over its content. On the first start the user agreement has
 * to be accepted; then a short countdown runs, which the skip button cuts short. At its end the
 * splash removes itself and posts SPLASH_FINISH.
 */
public class SplashFragment extends BaseFragement implements OnSplashListener, OnSplashFinishListener {

    private static final long SPLASH_TIME = 3000;

    private View view;
    @BindView(R.id.text_skip)
    TextView text_skip;

    private CountDownTimer countDownTimer;
    private boolean isFinish;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_splash, container, false);
            ButterKnife.bind(this, view);
            setLister();
            // USERSERVER holds "1" once the agreement was accepted, so the dialog shows only once.
            if ("1".equals(DataUtils.getData(getContext(), "USERSERVER"))) {
                startTime();
            } else {
                initUserServerDialog();
            }
        }
        return view;
    }

    private void setLister() {
        text_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
            }
        });
    }

    /**
     * Declining closes the app, as nothing may run before the agreement is accepted.
     */
    private void initUserServerDialog() {
        UserServerDialog userServerDialog = new UserServerDialog(getActivity());
        userServerDialog.setCancelable(false);
        userServerDialog.setIclick(new UserServerDialog.IDialogClick() {
            @Override
            public void onConfirm(boolean flag) {
                if (flag) {
                    DataUtils.setData(getContext(), "USERSERVER", "1");
                    AppAplication.getInstance().initReporting();
                    startTime();
                } else {
                    getActivity().finish();
                }
            }
        });
        userServerDialog.show();
    }

    private void startTime() {
        text_skip.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(SPLASH_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTime(millisUntilFinished, SPLASH_TIME);
            }

            @Override
            public void onFinish() {
                SplashFragment.this.onFinish();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onTime(long currentTime, long totalTime) {
        // Whole seconds rounded up, so 2999 ms left shows 3.
        text_skip.setText("跳过 " + (currentTime + 999) / 1000);
    }

    /**
     * Runs once, from the timer's end or the skip button, whichever comes first.
     */
    @Override
    public void onFinish() {
        if (isFinish) {
            return;
        }
        isFinish = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        EventBus.getDefault().post(new EventMessage<>("SPLASH_FINISH"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
