/*
 * A settings screen for basketball match alerts. Two checkboxes and a pair of radio-style images
 * are persisted as "1"/"0" strings through DataUtils under the keys BASOUND, BAZD and BALIKEMATCH.
 * onCreate inflates the layout, binds the views, loads the stored values into the widgets in
 * initView, and only then attaches the listeners in setLister. Because of this order, the
 * setChecked calls made during loading write nothing back. Each later change writes its key at
 * once, so storage always matches the widgets.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.MatchSettingBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.evlemex.tthc.R;

public class BaMatchDataSettingActivity extends BaseActivity {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;

    @BindView(R.id.check_sound)
    CheckBox check_sound;

    @BindView(R.id.check_zd)
    CheckBox check_zd;

    @BindView(R.id.check_like_match)
    ImageView check_like_match;

    @BindView(R.id.check_all_match)
    ImageView check_all_match;

    @BindView(R.id.layout_like_match)
    LinearLayout layout_like_match;

    @BindView(R.id.layout_all_match)
    LinearLayout layout_all_match;


    private MatchSettingBean matchSettingBean;

    private String type;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_ba_match_data);
        // Binding must come before init, because initView reads and changes the bound widgets.
        ButterKnife.bind(BaMatchDataSettingActivity.this);
        init();
        // Listeners are attached after the widgets are loaded. Attaching them earlier would make
        // the initial setChecked calls fire onCheckedChanged and rewrite the stored keys.
        setLister();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initView(){
        // Only the exact string "1" counts as on. An absent key or any other value shows the box
        // as unchecked.
        if ("1".equals(DataUtils.getData(BaMatchDataSettingActivity.this, "BASOUND"))){
            check_sound.setChecked(true);
        }else {
            check_sound.setChecked(false);
        }

        if ("1".equals(DataUtils.getData(BaMatchDataSettingActivity.this, "BAZD"))){
            check_zd.setChecked(true);
        }else {
            check_zd.setChecked(false);
        }


        // A stored "1" marks the all-match image as checked. Anything else, including no stored
        // value, marks the like-match image as checked, so exactly one of the two images is always
        // shown as selected.
        if ("1".equals(DataUtils.getData(BaMatchDataSettingActivity.this, "BALIKEMATCH"))){
            check_like_match.setImageResource(R.mipmap.radio_nor);
            check_all_match.setImageResource(R.mipmap.radio_check);

        }else {
            check_like_match.setImageResource(R.mipmap.radio_check);
            check_all_match.setImageResource(R.mipmap.radio_nor);
        }
    }

    private void init(){
        initView();
    }

    private void setLister(){

        layout_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Every toggle writes the key, so the stored "1"/"0" follows the checkbox with no separate
        // save step.
        check_sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    DataUtils.setData(BaMatchDataSettingActivity.this, "BASOUND", "1");
                }else {
                    DataUtils.setData(BaMatchDataSettingActivity.this, "BASOUND", "0");
                }
            }
        });

        check_zd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    DataUtils.setData(BaMatchDataSettingActivity.this, "BAZD", "1");
                }else {
                    DataUtils.setData(BaMatchDataSettingActivity.this, "BAZD", "0");
                }
            }
        });

        layout_like_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch happens only when all-match ("1") is the stored value. Tapping the
                // row that is already selected changes neither storage nor images. An absent key
                // is already shown as like-match, so nothing is written for it.
                if ("1".equals(DataUtils.getData(BaMatchDataSettingActivity.this, "BALIKEMATCH"))) {
                    DataUtils.setData(BaMatchDataSettingActivity.this, "BALIKEMATCH", "0");
                    check_all_match.setImageResource(R.mipmap.radio_nor);
                    check_like_match.setImageResource(R.mipmap.radio_check);
                    // Logged only for tracing; the two log tags tell the switching branch apart
                    // from the no-op branch.
                    Log.e("更新设置的状态3", "更新设置的状态");
                }else {
                    Log.e("更新设置的状态33", "更新设置的状态");
                }
            }
        });

        layout_all_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches from any stored value other than "1", including none. When all-match is
                // already stored, storage and images stay as they are.
                if (!"1".equals(DataUtils.getData(BaMatchDataSettingActivity.this, "BALIKEMATCH"))) {
                    DataUtils.setData(BaMatchDataSettingActivity.this, "BALIKEMATCH", "1");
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
