/*
 * Edits the payout account name and account string, then saves them with a binding request. init
 * prefills both fields from the "finalUserName" and "finalAliPay" extras set by WithdrawActivity.
 * The save click runs walletBinding, which checks both fields and starts walletBindingTask on a
 * background thread. On code "200" the activity finishes, and WithdrawActivity.onResume then
 * reloads the account.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

public class WithdrawZfbActivity extends BaseActivity {
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.edit_zfb)
    EditText edit_zfb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_zfb);
        ButterKnife.bind(this);
        init();
        setLister();
    }


    private void init() {
        String finalUserName = getIntent().getStringExtra("finalUserName");
        String finalAliPay = getIntent().getStringExtra("finalAliPay");
        // A missing or empty extra leaves the field blank, as for a first binding.
        if (!TextUtils.isEmpty(finalUserName)) {
            edit_username.setText(finalUserName);
        }
        if (!TextUtils.isEmpty(finalAliPay)) {
            edit_zfb.setText(finalAliPay);
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_save:
                walletBinding();
                break;
        }

    }


    private void setLister() {

    }


    /**
     * 提现账号绑定
     */
    private void walletBinding () {
        String usernameStr= edit_username.getText().toString();
        String zfbStr= edit_zfb.getText().toString();
        // The username is checked first, so when both fields are empty only its toast appears.
        if (TextUtils.isEmpty(usernameStr)){
            ToastUtils.toastLong("请输入支付宝用户名");
            return;
        }
        if (TextUtils.isEmpty(zfbStr)){
            ToastUtils.toastLong("请输入支付宝账号");
            return;
        }

        String finaOpts="https://api.service.example:442/interface/v3.6/rollball-interface/wallet/binding?account="+Uri.encode(zfbStr, "@")+"&username="+Uri.encode(usernameStr);
        new walletBindingTask(finaOpts).execute();
        showLoadingDialog();
    }


    //绑定提现账号
    private class walletBindingTask extends AsyncTask {
        private String opts;
        private String value;

        private FormBody.Builder builder;

        private String msg;
        private boolean load;
        private Dialog dialog;

        private walletBindingTask(String string) {
            opts = string;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {

                // On an exception value stays null, and the parse below then lands in the catch
                // block, which toasts "保存失败".
                value = new Netutils().getOldForm(WithdrawZfbActivity.this.getBaseContext(), opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {

                JSONObject object = JSON.parseObject(value);
                // Only code "200" closes the screen; any other code toasts the server msg and
                // keeps the entered text for another try. finally dismisses the loading dialog in
                // all cases.
                if ("200".equals(object.getString("code"))) {
                    ToastUtils.toastLong("保存成功");
                    finish();
                }else {
                    ToastUtils.toastLong(object.getString("msg"));

                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.toastLong("保存失败");
            } finally {
                dissLoadingDialog();
            }
        }


    }



}
