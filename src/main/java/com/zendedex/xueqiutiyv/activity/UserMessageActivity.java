/*
 * An activity that only runs BaseActivity's onCreate and adds no layout or behavior of its own.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;

import com.zendedex.xueqiutiyv.base.BaseActivity;

public class UserMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
