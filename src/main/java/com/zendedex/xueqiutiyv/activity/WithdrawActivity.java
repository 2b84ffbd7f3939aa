/*
 * Runs a withdrawal screen that loads the bound payout account and a balance, lets the user type
 * an amount, and submits a withdrawal down one of two paths chosen by the "withdraw_target" intent
 * extra. onResume reloads the account through the WalletAccount task and the balance through
 * getCommonAsset (COMMON_WITHDRAW) or myassets (any other target). Both store the balance in
 * cents, as a string, in the shared balance field. After each edit the text watcher calls
 * canCommit, which gates the commit view. onClick routes commit to commonWithdraw or
 * walletWithdraw; both send the amount in cents and, on success, swap ll_content for layout_fbcg.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.MyAccountBean;
import com.zendedex.xueqiutiyv.bean.NormalDetail;
import com.zendedex.xueqiutiyv.bean.RequestWithdrawalBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.cons.Constants;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.BaseMsgPop;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.view.CashierInputFilter;
import com.lxj.xpopup.XPopup;
import com.evlemex.tthc.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.ll_content)
    View ll_content;
    @BindView(R.id.ll_add)
    View ll_add;
    @BindView(R.id.ll_modify)
    View ll_modify;

    @BindView(R.id.text_mobile)
    TextView text_mobile;
    @BindView(R.id.text_username)
    TextView text_username;

    @BindView(R.id.edit_price)
    EditText edit_price;
    @BindView(R.id.text_all)
    TextView text_all;

    @BindView(R.id.layout_commit)
    View layout_commit;


    @BindView(R.id.layout_fbcg)
    View layout_fbcg;
    @BindView(R.id.ll_desc)
    View ll_desc;
    @BindView(R.id.text_desc_amount)
    TextView text_desc_amount;
    @BindView(R.id.text_balance)
    TextView text_balance;

    /**
     * Account name and account string from the last successful WalletAccount load; passed as
     * extras to WithdrawZfbActivity and null until an account has loaded.
     */
    private String finalUserName;
    private String finalAliPay;
    /**
     * Balance in cents as a decimal string, overwritten by whichever balance request succeeds;
     * starting at "0" lets canCommit and the text_all button parse it before any load finishes.
     */
    String balance = "0";
    /**
     * Holds Constants.BAR_WITHDRAW or Constants.COMMON_WITHDRAW; it selects both the balance
     * source in onResume and the submit path in onClick.
     */
    private int mWithdrawTarget;
    private boolean isActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        init();
        setLister();
        // Defaults to BAR_WITHDRAW when the extra is absent; it is set before onResume runs, so
        // the first balance load already uses the right source.
        mWithdrawTarget = getIntent().getIntExtra("withdraw_target", Constants.BAR_WITHDRAW);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run each time the screen comes to the front, so an account saved in
        // WithdrawZfbActivity shows here when the user returns.
        myAccount();
        if (mWithdrawTarget == Constants.COMMON_WITHDRAW) {
            getCommonAsset();
        } else {
            myassets();
        }
    }


    private void getCommonAsset() {
        RequestUtils.getNormalDetail(this, new BaseObserver<NormalDetail>() {
            @Override
            public void onSuccess(NormalDetail normalDetailBean) {
                DecimalFormat df = new DecimalFormat("###,##0.00");
                // The server value is in cents; dividing by 100 and formatting gives e.g. 123456
                // -> "1,234.56". The empty onFailure leaves the earlier balance in place.
                balance = normalDetailBean.getNormalBalance() + "";
                text_balance.setText(df.format(Double.parseDouble(balance) / 100));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void init() {
        InputFilter[] filters = {new CashierInputFilter()};
        edit_price.setFilters(filters);
    }


    private void setLister() {
        edit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Runs after every change, including the setText from the text_all button, so the
                // commit state always matches the current text.
                canCommit();
            }

        });
    }

    //提款前置条件判断
    private void canCommit() {
        String priceStr = edit_price.getText().toString();
        // For BAR_WITHDRAW, commit is enabled only for a non-empty amount from 100 up to
        // balance/100; with balance "25000" that is 100 to 250. Other targets only need a
        // non-empty amount.
        if (mWithdrawTarget == Constants.BAR_WITHDRAW) {
            if (TextUtils.isEmpty(priceStr) ||
                    Double.parseDouble(priceStr) > Double.parseDouble(balance) / 100 ||
                    Double.parseDouble(priceStr) < 100
            ) {
                layout_commit.setBackgroundResource(R.drawable.background_unnext_bg);
                layout_commit.setEnabled(false);
            } else {
                layout_commit.setBackgroundResource(R.drawable.background_next_bg);
                layout_commit.setEnabled(true);
            }
        } else {
            if (TextUtils.isEmpty(priceStr)) {
                layout_commit.setBackgroundResource(R.drawable.background_unnext_bg);
                layout_commit.setEnabled(false);
            } else {
                layout_commit.setBackgroundResource(R.drawable.background_next_bg);
                layout_commit.setEnabled(true);
            }
        }

        // Shows 90% of the typed amount with two decimals, e.g. typing 200 shows "180.00"; an
        // empty field hides the row.
        if (!TextUtils.isEmpty(priceStr)) {
            ll_desc.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("###,##0.00");
            text_desc_amount.setText(df.format(Double.parseDouble(priceStr) * 0.9));
        } else {
            ll_desc.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.layout_back, R.id.ll_add, R.id.ll_modify, R.id.text_all, R.id.layout_commit})
    public void onClick(View v) {
        // Drops a click that ClickUtil reports as following the last one too quickly, before any
        // branch runs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_commit:
                //提交
                String priceStr = edit_price.getText().toString();

                // For BAR_WITHDRAW the tip dialog replaces the request when the amount is empty or
                // under 100, or the balance is empty or under 10000 cents; for COMMON_WITHDRAW
                // this test never stops the request.
                if (TextUtils.isEmpty(priceStr) || Double.parseDouble(priceStr) < 100 ||
                        TextUtils.isEmpty(balance) || Double.parseDouble(balance) < 10000) {
                    if (mWithdrawTarget == Constants.BAR_WITHDRAW) {
                        showWithdrawDialog();
                        return;
                    }
                }

                if (mWithdrawTarget == Constants.COMMON_WITHDRAW) {
                    commonWithdraw();
                } else {
                    walletWithdraw();
                }


                break;
            case R.id.ll_add:
            case R.id.ll_modify:
                // Add and modify open the same binding screen, passing the current name and
                // account so it can prefill them; both are null when no account has loaded.
                Intent intent = new Intent();
                intent.putExtra("finalUserName", finalUserName);
                intent.putExtra("finalAliPay", finalAliPay);
                intent.setClass(this, WithdrawZfbActivity.class);
                startActivity(intent);
                break;
            case R.id.text_all:
                // Fills in the whole balance in units, e.g. "12345" cents -> "123.45"; the setText
                // fires the watcher, so canCommit re-runs.
                edit_price.setText(String.valueOf(Double.parseDouble(balance) / 100));
                break;
        }

    }


    /**
     * 提现提示弹窗
     */
    private void showWithdrawDialog() {

        // Builds an untitled dialog from dialog_withdraw_tip with the single_dialog style; the
        // window is fetched after show() to center it, and text_sure only dismisses it.
        final Dialog dlg = new Dialog(this, R.style.single_dialog);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View vw = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_tip, null);
        View positiveBtn = vw.findViewById(R.id.text_sure);
        dlg.setContentView(vw);
        dlg.show();
        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);

        positiveBtn.setOnClickListener(v -> dlg.dismiss());
    }

    //查询钱包余额
    private void myassets() {


        // The only parameter is the stored USERID, sent through RServices.userAsset.
        Map<String, String> params = new TreeMap<>();
        params.put("userId", DataUtils.getData(this, "USERID"));

        new BaseTask<>(this, RServices.get(this).userAsset(params)).handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {

            @Override
            public void onSuccess(ResultNewVo<UserAssetBean> resultNewVo) {
                try {
                    // This service signals success with the number 1000, unlike the "200" string
                    // codes of the wallet tasks; exceptions here are only printed and leave the
                    // old balance.
                    if (1000 == resultNewVo.getCode()) {
                        DecimalFormat df = new DecimalFormat("###,##0.00");
                        balance = resultNewVo.getData().getBalance() + "";
                        text_balance.setText(df.format(Double.parseDouble(balance) / 100));
                    } else {
                        ToastUtils.toastLong(resultNewVo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                ToastUtils.toastLong("查询失败");
            }
        });
    }

    /**
     * 获取钱包账户信息
     */
    private void myAccount() {
        // The query carries the stored USERID; the loading dialog shown here is dismissed in
        // WalletAccount.onPostExecute whatever the outcome.
        String finaOpts = "https://api.service.example:442/interface/v3.6/rollball-interface/wallet/account?userId=" + DataUtils.getData(this, "USERID");
        new WalletAccount(finaOpts).execute();
        showLoadingDialog();
    }

    //获取账户
    private class WalletAccount extends AsyncTask {
        private String opts;
        private String value;

        private FormBody.Builder builder;

        private String msg;
        private boolean load;
        private Dialog dialog;

        private WalletAccount(String string) {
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
                // block, which toasts "查询失败".
                value = new Netutils().getOldForm(WithdrawActivity.this.getBaseContext(), opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                MyAccountBean myAccountBean = JSON.parseObject(value, MyAccountBean.class);

                // With code "200", an empty account shows ll_add; otherwise ll_modify shows the
                // account, masked by AppTools.hideMobile when it has mobile-number format, plus
                // the username.
                if ("200".equals(myAccountBean.getCode())) {
                    String alipay = myAccountBean.getData().getAlipay();
                    if (TextUtils.isEmpty(alipay)) {
                        ll_add.setVisibility(View.VISIBLE);
                        ll_modify.setVisibility(View.GONE);
                    } else {
                        ll_add.setVisibility(View.GONE);
                        ll_modify.setVisibility(View.VISIBLE);

                        finalAliPay = alipay;
                        finalUserName = myAccountBean.getData().getUsername();
                        if (AppTools.isMobileNumFormat(alipay))
                            alipay = AppTools.hideMobile(alipay);
                        text_mobile.setText(alipay);
                        text_username.setText(finalUserName);

                    }
                } else {
                    ToastUtils.toastLong(myAccountBean.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.toastLong("查询失败");
            } finally {
                dissLoadingDialog();
            }
        }

    }

    /**
     * 申请提现
     */
    private void walletWithdraw() {
        String price = edit_price.getText().toString();
        // The amount goes in whole cents; Math.round absorbs double error, e.g. "0.29" gives
        // 28.999999999999996 and is sent as 29.
        String finaOpts = "https://api.service.example:442/interface/v3.6/rollball-interface/wallet/withdraw?amount=" + (int) Math.round(Double.parseDouble(price) * 100) + "&type=0";
        new WalletWithdraw(finaOpts).execute();

        showLoadingDialog();
    }

    //提现
    private class WalletWithdraw extends AsyncTask {

        private String opts;
        private String value;

        private FormBody.Builder builder;

        private String msg;
        private boolean load;
        private Dialog dialog;

        private WalletWithdraw(String string) {
            opts = string;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {

                value = new Netutils().getOldForm(WithdrawActivity.this.getBaseContext(), opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // Code "200" replaces the form with layout_fbcg; other codes toast the server msg,
                // and a failed parse toasts "提现失败". The loading dialog is dismissed in every case.
                JSONObject object = JSON.parseObject(value);
                if ("200".equals(object.getString("code"))) {
                    ll_content.setVisibility(View.GONE);
                    layout_fbcg.setVisibility(View.VISIBLE);
                } else {


                    ToastUtils.toastLong(object.getString("msg"));

                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.toastLong("提现失败");
            } finally {
                dissLoadingDialog();
            }
        }


    }


    private void commonWithdraw() {
        String priceStr = edit_price.getText().toString();

        // Converted to cents with the same rounding as walletWithdraw, e.g. "12.30" -> 1230; the
        // value is sent as a string with accountType "1" and withdrawType "0".
        long withdrawMoney = Math.round(Double.valueOf(priceStr) * 100);
        RequestWithdrawalBean requestWithdrawalBean = new RequestWithdrawalBean(DataUtils.getData(this, "USERID"), withdrawMoney, 1, 0);

        Map<String, String> params = new HashMap<>();
        params.put("userId", DataUtils.getData(this, "USERID"));
        params.put("withdrawMoney", withdrawMoney + "");
        params.put("accountType", "1");
        params.put("withdrawType", "0");

        RequestUtils.withdrawal(this, params, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ll_content.setVisibility(View.GONE);
                layout_fbcg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Errors show errorMsg in a BaseMsgPop that is destroyed on dismiss; isShowToast
                // returns false for this observer.
                new XPopup.Builder(WithdrawActivity.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .hasShadowBg(true)
                        .asCustom(new BaseMsgPop(WithdrawActivity.this, errorMsg)).show();
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });

    }


}
