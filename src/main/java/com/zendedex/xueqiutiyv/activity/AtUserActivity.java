/*
 * Lets the user choose bar members to mention. barId and userId come from the launching intent,
 * and init starts two tasks at once: one loads the bar detail and one loads the member list. The
 * member list, minus the current user, goes to AtUserAdapter. The adapter callback and the
 * select-all icon keep atAllUser in step with each entry's chosen flag. Tapping sure_tv returns
 * the list and the flag under DATA and ATALL, and layout_close closes without setting a result.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.adapter.AtUserAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BarUserListBean;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.interfaces.AtUserLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

public class AtUserActivity extends BaseActivity {
    /**
     * Extra keys for the result Intent that is set when sure_tv is tapped.
     */
    public static final String DATA = "barUserListBean";
    public static final String ATALL = "atAllUser";
    @BindView(R.id.icon_user)
    CircleImageView iconUser;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.choose_user_all_iv)
    ImageView choose_user_all_iv;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.all_at_rl)
    RelativeLayout all_at_rl;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;
    @BindView(R.id.lr1)
    RecyclerView lr1;
    private AtUserAdapter atUserAdapter;
    public BarUserListBean barUserListBean;
    private GbBarSettingBean gbBarBean;
    private String barId;
    private String userId;
    private String barUserID;
    /**
     * Tells whether every listed user is chosen; it is toggled by choose_user_all_iv, recomputed
     * by the adapter callback and returned under ATALL.
     */
    public boolean atAllUser = false;
    private boolean isAllAtUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_at);
        ButterKnife.bind(this);

        init();
        setLister();
    }

    private void init() {
        barId = getIntent().getStringExtra("barId");
        userId = getIntent().getStringExtra("userId");
        initAdapter();
        // Both requests start at once, each on its own task with its own loading dialog, and the
        // order in which they finish is not fixed.
        getBarInfo();
        getBarUserInfo();
        all_at_rl.setVisibility(View.GONE);
        // The select-all row is hidden first and shown only when AppTools.isBarUser accepts
        // userId.
        if (AppTools.isBarUser(this, userId)) {
            all_at_rl.setVisibility(View.VISIBLE);
        }
    }

    private void setLister() {

    }

    private void initAdapter() {
        atUserAdapter = new AtUserAdapter(this, new AtUserLister() {
            @Override
            public void atUserPosition(int position) {
                // Only for bar users, the callback recomputes atAllUser from every entry's chosen
                // flag. It indexes barUserListBean by the adapter's size because both hold the
                // same list. Example: with three users where the second is unchosen, the loop
                // stops at index 1 and draws radio_nor.
                if (!AppTools.isBarUser(AtUserActivity.this, userId)) return;
                for (int i = 0; i < atUserAdapter.getData().size(); i++) {
                    if (barUserListBean.getData().get(i).isChooseAtIv()) {
                        atAllUser = true;
                    } else {
                        if (i < barUserListBean.getData().size()) {
                            atAllUser = false;
                            Glide.with(AtUserActivity.this).load(atAllUser ? R.mipmap.radio_check : R.mipmap.radio_nor).into(choose_user_all_iv);
                            return;
                        }
                    }
                }
                // This point is reached when no unchosen entry was found, including with an empty
                // list, where atAllUser keeps its earlier value.
                Glide.with(AtUserActivity.this).load(atAllUser ? R.mipmap.radio_check : R.mipmap.radio_nor).into(choose_user_all_iv);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lr1.setLayoutManager(linearLayoutManager);
        lr1.setAdapter(atUserAdapter);
        lr1.setNestedScrollingEnabled(false);
    }


    public void getBarInfo() {
        try {
            // barId is appended without encoding, and a missing extra appears as the text null.
            String value = "rollball-bar/bar/barDetail?barId=" + barId;
            new GetbarInfoTask(value).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.layout_close, R.id.sure_tv, R.id.choose_user_all_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.sure_tv:
                Intent intent = new Intent();
                // If the member list has not loaded yet, barUserListBean is still null and the
                // extra carries null.
                intent.putExtra(DATA, barUserListBean);
                intent.putExtra(ATALL, atAllUser);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.choose_user_all_iv:
                // Ignored until the member list has loaded; after that, the new flag is copied to
                // every entry and the adapter is given the list.
                if (barUserListBean == null) break;
                atAllUser = !atAllUser;
                Glide.with(AtUserActivity.this).load(atAllUser ? R.mipmap.radio_check : R.mipmap.radio_nor).into(choose_user_all_iv);
                for (int i = 0; i < barUserListBean.getData().size(); i++) {
                    barUserListBean.getData().get(i).setChooseAtIv(atAllUser);
                    atUserAdapter.setItem(barUserListBean.getData());
                }
                break;
        }
    }

    public void getBarUserInfo() {
        try {
            String value = "rollball-bar/user/attentionList?barId=" + barId;
            new GetbarUserInfoTask(value).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the member list through Netutils.getInfo; the response text is kept in value for
     * onPostExecute.
     */
    private class GetbarUserInfoTask extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;
        private String value;

        private GetbarUserInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(AtUserActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);
            dialog = loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                dialog.dismiss();
                // A null or unparsable response throws inside this try and ends in the catch,
                // which only dismisses the dialog.
                if (1000 == new JSONObject(value).getInt("code")) {
                    barUserListBean = JSON.parseObject(value, BarUserListBean.class);
                    for (int i = 0; i < barUserListBean.getData().size(); i++) {
                        // Drops the entry whose userId, as a string, equals the stored USERID,
                        // which leaves the current user out of the list handed to the adapter.
                        if (String.valueOf(barUserListBean.getData().get(i).getUserId()).equals(DataUtils.getData(AtUserActivity.this, "USERID"))) {
                            barUserListBean.getData().remove(i);
                        }
                    }
                    // The adapter receives the same list object that the callback and the
                    // select-all code later index alongside the adapter's data.
                    atUserAdapter.setItem(barUserListBean.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    /**
     * Loads the bar detail through Netutils.getInfo, using the same dialog and error handling as
     * the member task.
     */
    private class GetbarInfoTask extends AsyncTask {
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;
        private String value;

        private GetbarInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(AtUserActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);
            dialog = loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                dialog.dismiss();
                if (1000 == new JSONObject(value).getInt("code")) {
                    // Keeps the parsed bar detail, and its barId as a string in barUserID.
                    gbBarBean = JSON.parseObject(value, GbBarSettingBean.class);
                    barUserID = String.valueOf(gbBarBean.getData().getBarId());
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }
}
