/*
 * A panel, hidden by default, that lets the user pick one of three video scale modes through a
 * radio group. Choosing a mode stores its code ("0", "1" or "2") under DataUtils.SCALE_MODE,
 * passes the matching IPlayer.ScaleMode to the registered listener and hides the panel. show()
 * reads the stored code back to check the matching button before making the panel visible, so the
 * last saved choice is restored.
 */
package com.aliyun.vodplayerview.view.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.utils.DataUtils;
import com.aliyun.vodplayerview.view.interfaces.ViewAction;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;

public class SettingView extends RelativeLayout
        implements ViewAction {

    private View btn_cha;
    private RadioGroup rg_mode;
    private RadioButton rb_defalt;
    private RadioButton rb_db;
    private RadioButton rb_ls;
    private OnVidioScalingModeChangeListener onVidioScalingModeChangeListener;
    public SettingView(Context context) {
        super(context);
        init();
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Attaches the inflated layout to this view, so findAllViews must run after it to find the
        // child controls.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_setting, this, true);
        findAllViews();
        // Starts hidden; only show() makes the panel visible.
        setVisibility(GONE);

    }
    /**
     * 找出控件
     */
    public void findAllViews(){
        btn_cha = findViewById(R.id.btn_cha);
        rg_mode = (RadioGroup) findViewById(R.id.rg_mode);
        rb_defalt = (RadioButton) findViewById(R.id.rb_defalt);
        rb_db = (RadioButton) findViewById(R.id.rb_db);
        rb_ls = (RadioButton) findViewById(R.id.rb_ls);

        // The close control only hides the panel and leaves the stored mode unchanged.
        btn_cha.setOnClickListener(v -> {
            setVisibility(GONE);
        });

        rg_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If checkedId matches none of the three buttons, the mode stays aspect fit,
                // nothing is stored, and the listener still receives that default.
                IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                if (checkedId == R.id.rb_defalt){
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                    DataUtils.setData(getContext(), DataUtils.SCALE_MODE, "0");
                } else if (checkedId == R.id.rb_db) {
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
                    DataUtils.setData(getContext(), DataUtils.SCALE_MODE, "1");
                } else if (checkedId == R.id.rb_ls) {
                    scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL;
                    DataUtils.setData(getContext(), DataUtils.SCALE_MODE, "2");
                }
                // The code is saved before the listener is told, and a missing listener is
                // skipped.
                if (onVidioScalingModeChangeListener != null){
                    onVidioScalingModeChangeListener.vidioScalingModeChange(scaleMode);
                }
                setVisibility(GONE);
            }
        });

    }


    /**
     * Has no effect; the checked button and the stored mode are kept.
     */
    @Override
    public void reset() {

    }

    @Override
    public void show() {
        String data = DataUtils.getData(getContext(), DataUtils.SCALE_MODE);
        // Maps "0" to rb_defalt, "1" to rb_db and "2" to rb_ls; an unset key gives "", which
        // matches no branch and leaves the current check as it is. When setChecked changes the
        // checked button, onCheckedChanged fires, saves the code again, notifies the listener and
        // hides the panel, so the VISIBLE call after it is what shows the panel.
        if (data == null || "0".equals(data)){
            rb_defalt.setChecked(true);
        }else if("1".equals(data)){
            rb_db.setChecked(true);
        }else if("2".equals(data)){
            rb_ls.setChecked(true);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void hide(HideType type) {
        setVisibility(GONE);
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenModeStatus) {

    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops notifications.
     */
    public void setOnVidioScalingModeChangeListener(OnVidioScalingModeChangeListener onVidioScalingModeChangeListener) {
        this.onVidioScalingModeChangeListener = onVidioScalingModeChangeListener;
    }

    /**
     * Receives the scale mode chosen in the radio group.
     */
    public interface OnVidioScalingModeChangeListener{
        void vidioScalingModeChange(IPlayer.ScaleMode scaleMode);
    }
}
