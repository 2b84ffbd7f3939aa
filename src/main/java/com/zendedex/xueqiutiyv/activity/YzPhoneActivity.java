/*
 * Shows the activity_phone_yanzheng layout and binds ButterKnife; init and setLister are empty, so
 * the screen has no logic of its own.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.evlemex.tthc.R;

public class YzPhoneActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_yanzheng);
        ButterKnife.bind(this);
        init();
        setLister();
    }


    private void init() {

    }


    private void setLister() {

    }






}
