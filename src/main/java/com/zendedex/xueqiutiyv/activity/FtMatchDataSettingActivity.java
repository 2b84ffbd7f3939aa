/*
 * Persists five match-alert settings as "1"/"0" strings through DataUtils, under the keys FTSOUND,
 * FTZD, FTWEINDOWS, FTSOUNDTYPE and FTLIKEMATCH. onCreate binds the views, then initView reads
 * each key to set three checkboxes and two pairs of radio-style images, and only after that
 * setLister installs the handlers that write changes back. The checkboxes write on every toggle.
 * Each image pair acts as a two-option radio whose icons are swapped only when the stored value
 * actually changes. Nothing is saved on close, because every change is already stored when it
 * happens.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.MatchSettingBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.evlemex.tthc.R;

public class FtMatchDataSettingActivity extends BaseActivity {

    /**
     * Tapping this row only finishes the activity; no state needs saving here because the handlers
     * below write each change as it happens.
     */
    @BindView(R.id.layout_close)
    LinearLayout layout_close;

    @BindView(R.id.check_sound)
    CheckBox check_sound;

    @BindView(R.id.check_zd)
    CheckBox check_zd;

    @BindView(R.id.check_window)
    CheckBox check_window;
    /**
     * check_hh and check_ks together show FTSOUNDTYPE: ks gets radio_check when the stored value
     * is "1", hh gets it otherwise; being plain images, their state lives only in storage and in
     * the icons.
     */
    @BindView(R.id.check_hh)
    ImageView check_hh;
    @BindView(R.id.check_ks)
    ImageView check_ks;
    /**
     * Same pairing for FTLIKEMATCH: all-match is checked when the stored value is "1", like-match
     * otherwise.
     */
    @BindView(R.id.check_like_match)
    ImageView check_like_match;
    @BindView(R.id.check_all_match)
    ImageView check_all_match;
    /**
     * Click listeners are set on these rows rather than on the images they hold.
     */
    @BindView(R.id.layout_hh)
    LinearLayout layout_hh;
    @BindView(R.id.layout_ks)
    LinearLayout layout_ks;
    @BindView(R.id.layout_like_match)
    LinearLayout layout_like_match;
    @BindView(R.id.layout_all_match)
    LinearLayout layout_all_match;

    private MatchSettingBean matchSettingBean;
    private String type ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_match_data);
        // Binding must come before init, since initView reads the bound fields and they are null
        // until bind runs.
        ButterKnife.bind(this);
        init();
        // Listeners go on after initView so that the setChecked calls restoring stored state
        // cannot fire the onCheckedChanged handlers and write keys back while they are being read.
        setLister();
    }

    /**
     * Any stored value other than exactly "1", an unset key included, shows the off state or the
     * first option of a pair; for example, FTSOUNDTYPE "0" or unset checks hh, while "1" checks
     * ks.
     */
    private void initView() {
        if ("1".equals(DataUtils.getData(this,"FTSOUND"))){
            check_sound.setChecked(true);
        }else {
            check_sound.setChecked(false);
        }
        if ("1".equals(DataUtils.getData(this,"FTZD"))){
            check_zd.setChecked(true);
        }else {
            check_zd.setChecked(false);
        }
        if ("1".equals(DataUtils.getData(this,"FTWEINDOWS"))){
            check_window.setChecked(true);
        }else {
            check_window.setChecked(false);
        }
        if ("1".equals(DataUtils.getData(this,"FTSOUNDTYPE"))){
            check_hh.setImageResource(R.mipmap.radio_nor);
            check_ks.setImageResource(R.mipmap.radio_check);
        }else {
            check_hh.setImageResource(R.mipmap.radio_check);
            check_ks.setImageResource(R.mipmap.radio_nor);
        }
        if ("1".equals(DataUtils.getData(this,"FTLIKEMATCH"))){
            check_like_match.setImageResource(R.mipmap.radio_nor);
            check_all_match.setImageResource(R.mipmap.radio_check);
        }else {
            check_like_match.setImageResource(R.mipmap.radio_check);
            check_all_match.setImageResource(R.mipmap.radio_nor);
        }

    }

    private void init() {
        initView();
    }

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each checkbox writes "1" when checked and "0" when cleared, on every change of the box.
        check_sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTSOUND", "1");
                }else {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTSOUND", "0");
                }
            }
        });
        check_zd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTZD", "1");
                } else {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTZD", "0");
                }
            }
        });
        check_window.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTWEINDOWS", "1");
                } else {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTWEINDOWS", "0");
                }
            }
        });

        layout_hh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored "1" is flipped to "0". For any other value, initView already shows
                // hh as checked, so only a log line is written and an unset key stays unset.
                if ("1".equals(DataUtils.getData(FtMatchDataSettingActivity.this, "FTSOUNDTYPE"))) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTSOUNDTYPE", "0");
                    check_hh.setImageResource(R.mipmap.radio_check);
                    check_ks.setImageResource(R.mipmap.radio_nor);
                    Log.e("更新设置的状态1", "更新设置的状态");
                }else {
                    Log.e("更新设置的状态11", "更新设置的状态");
                }


            }
        });
        layout_ks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes "1" for any stored value other than "1", including an unset key. When
                // the second sound is already stored, it is left as it is.
                if (!"1".equals(DataUtils.getData(FtMatchDataSettingActivity.this, "FTSOUNDTYPE"))) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTSOUNDTYPE", "1");
                    check_hh.setImageResource(R.mipmap.radio_nor);
                    check_ks.setImageResource(R.mipmap.radio_check);
                    Log.e("更新设置的状态2", "更新设置的状态");
                }else {
                    Log.e("更新设置的状态22", "更新设置的状态");
                }

            }
        });

        layout_like_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the hh handler for FTLIKEMATCH: only "1" becomes "0", which checks
                // like-match and clears all-match; any other stored value just logs.
                if ("1".equals(DataUtils.getData(FtMatchDataSettingActivity.this, "FTLIKEMATCH"))) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTLIKEMATCH", "0");
                    check_all_match.setImageResource(R.mipmap.radio_nor);
                    check_like_match.setImageResource(R.mipmap.radio_check);
                    Log.e("更新设置的状态3", "更新设置的状态");
                }else {
                    Log.e("更新设置的状态33", "更新设置的状态");
                }

            }
        });
        layout_all_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes "1" for any stored value other than "1", including an unset key. When
                // all-match is already stored, it is left as it is.
                if (!"1".equals(DataUtils.getData(FtMatchDataSettingActivity.this, "FTLIKEMATCH"))) {
                    DataUtils.setData(FtMatchDataSettingActivity.this, "FTLIKEMATCH", "1");
                    check_all_match.setImageResource(R.mipmap.radio_check);
                    check_like_match.setImageResource(R.mipmap.radio_nor);
                    Log.e("更新设置的状态4", "更新设置的状态");
                }else {
                    Log.e("更新设置的状态44", "更新设置的状态");
                }
            }
        });
    }


}
