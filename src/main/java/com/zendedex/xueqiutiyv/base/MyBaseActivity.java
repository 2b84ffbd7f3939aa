/*
 * Base activity that puts every screen in a shared layout: a top bar with title, close button and
 * right text, plus a container that receives the subclass layout bound with ButterKnife. onCreate
 * fixes the order: inflate the subclass content, look up the bar views, call initTopBar, wire the
 * close button to finish, call initData, then call initView.
 */
package com.zendedex.xueqiutiyv.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evlemex.tthc.R;

public abstract class MyBaseActivity extends BaseActivity {

    // View
    protected TextView rightTv;
    protected FrameLayout container;
    RelativeLayout topBar;
    LinearLayout layoutClose;
    TextView title;

    private View mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_layout);


        container = findViewById(R.id.container);
        // A layout id of 0 skips inflation and binding, so initView then receives null.
        if (getLayoutId() != 0) {
            // inflate with a non-null parent attaches the layout to container and returns
            // container itself, so mRootView is the container rather than the subclass layout's
            // own root.
            mRootView = LayoutInflater.from(this).inflate(getLayoutId(), container);
            ButterKnife.bind(this, mRootView);
        }

        topBar = findViewById(R.id.top_bar);
        layoutClose = findViewById(R.id.layout_close);
        title = findViewById(R.id.title);
        rightTv = findViewById(R.id.rightTv);

        // Runs after the bar views are looked up, so overrides can safely call setTitleName,
        // hideTitleBar or hideBlack.
        initTopBar();

        // 点击事件
        onClick();

        initData();
        initView(mRootView);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initTopBar();

    protected abstract void initView(View view);

    private void onClick() {
        layoutClose.setOnClickListener(v -> finish());
    }

    public void setTitleName(String name) {
        title.setText(name);
    }

    public void setTitleName(int name) {
        title.setText(name);
    }

    public void hideTitleBar(){
        topBar.setVisibility(View.GONE);
    }

    public void hideBlack(){
        layoutClose.setVisibility(View.GONE);
    }
}
