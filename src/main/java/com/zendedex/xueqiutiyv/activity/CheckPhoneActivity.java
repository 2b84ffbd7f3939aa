/*
 * Verifies the user's current phone number with a one-time code before moving on to change it.
 * Tapping the get-code text runs a slider verification and sends its result in a trace-check
 * request. On success, a 60-second countdown starts that keeps that text disabled. The next button
 * is enabled only when the trimmed code has exactly six characters; tapping it posts the code in a
 * CheckPhoneTask. A reply code of 1000 opens UpdatePhoneActivity with the shown number and closes
 * this screen. countDownTimer is shared by the countdown code and onDestroy.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.SliderVerifyHelp;
import com.evlemex.tthc.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.FormBody;

import org.json.JSONObject;

public class CheckPhoneActivity extends BaseActivity {

    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.layout_next)
    LinearLayout layout_next;
    @BindView(R.id.text_get_code)
    TextView text_get_code;
    @BindView(R.id.text_phone)
    TextView text_phone;

    /**
     * Holds the running resend countdown so onDestroy can cancel it. Each new countdown overwrites
     * the reference.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_yanzheng);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks that would otherwise keep updating text_get_code after
        // the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void init() {
        // The number is only displayed and later handed to UpdatePhoneActivity. The trace-check
        // request reads the stored "MOBILE" value instead.
        String phone = getIntent().getStringExtra("phone");
        text_phone.setText(phone);
    }

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        text_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        layout_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is rejected with a toast before any request is made. Because of
                // trim, input made only of whitespace also counts as blank.
                if (Tools.isEmpty(edit_code.getText().toString().trim())){
                    Toast.makeText(CheckPhoneActivity.this,"请输入验证码",Toast.LENGTH_LONG).show();
                }else {
                    checkPhone();
                }

            }
        });

        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks the next button after every edit, so its enabled state always follows
                // the current length.
                setBtnStatus();
            }
        });
    }


    private void getCode() {
        try {
            // The callback runs once the slider check completes. It forwards that check's session
            // id, signature, token and scene to the server, together with the stored mobile
            // number.
            SliderVerifyHelp.INSTANCE.start(this, new Function1<SliderVerifyBean, Unit>() {
                @Override
                public Unit invoke(SliderVerifyBean sliderVerifyBean) {
                    // 接入第三方验证码
                    Map<String, String> map = new HashMap<>();
                    map.put("sessionId", sliderVerifyBean.getSessionId());
                    map.put("sig", sliderVerifyBean.getSig());
                    map.put("callback", "");
                    map.put("token", sliderVerifyBean.getToken());
                    map.put("scene", sliderVerifyBean.getScene());
                    map.put("mobile", DataUtils.getData(CheckPhoneActivity.this, "MOBILE"));
                    map.put("intent", "4");
                    // Only a successful trace check starts the countdown. On failure the get-code
                    // text keeps its current state.
                    RequestUtils.getTraceCheck(CheckPhoneActivity.this, map, new BaseObserver<SliderVerifyBean>() {
                        @Override
                        public void onSuccess(SliderVerifyBean bean) {
                            try {
                                // 60000 ms in total with a tick every 1000 ms. The label shows
                                // whole seconds left, so 45999 ms remaining displays as 45.
                                countDownTimer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // The text is disabled on every tick and re-enabled only
                                        // in onFinish, so it cannot be tapped again during the
                                        // countdown.
                                        text_get_code.setEnabled(false);
                                        text_get_code.setText(getResources().getString(R.string.text_code_send) + "(" + millisUntilFinished / 1000 + ")");
                                    }

                                    @Override
                                    public void onFinish() {
                                        text_get_code.setEnabled(true);
                                        text_get_code.setText(getResources().getString(R.string.text_code_get));
                                    }
                                }.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String erroMessage) {

                        }
                    });
                    // A Kotlin Function1 returning Unit still needs a Java return value, and null
                    // is accepted.
                    return null;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 验证手机验证码
     */
    public void checkPhone() {
        try {

            // The code travels as a query parameter on a relative path, while the form body is
            // empty.
            new CheckPhoneTask("inter-user/ucenter/validateMobile"+"?code="+edit_code.getText().toString().trim()).execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only a trimmed length of exactly six enables the next button and gives it the active
     * background. Any other length, including seven, disables it again.
     */
    private void setBtnStatus() {
        Log.e("获取长度","获取长度"+edit_code.getText().toString().trim().length());
        if (edit_code.getText().toString().trim().length()==6){
            layout_next.setBackgroundResource(R.drawable.background_next_bg);
            layout_next.setEnabled(true);
        }else {
            layout_next.setBackgroundResource(R.drawable.background_unnext_bg);
            layout_next.setEnabled(false);
        }
    }

    /**
     * Posts the entered code off the main thread and acts on the JSON reply on the main thread.
     */
    private class CheckPhoneTask extends AsyncTask {
        private FormBody.Builder builder;
        private Dialog dialog;
        private String info;
        private String value;
        private String opts;

        private CheckPhoneTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] arg0) {
            try {
                // On an exception value stays null, so parsing it in onPostExecute throws and the
                // network-failure toast is shown.
                value = new Netutils().getPostFormData(opts, new FormBody.Builder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {

                // Success is the integer code 1000. Any other code shows the server's "msg" text
                // instead.
                if (1000 == (new JSONObject(value).getInt("code"))) {

                    Intent intent = new Intent();
                    intent.setClass(CheckPhoneActivity.this, UpdatePhoneActivity.class);
                    intent.putExtra("phone",text_phone.getText().toString().trim());
                    startActivity(intent);
                    // Finishing removes this screen, so going back from UpdatePhoneActivity does
                    // not return to the verification step.
                    finish();
                } else {
                    Toast.makeText(CheckPhoneActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Reached when the reply is missing or is not JSON, and also when "code" or "msg"
                // is absent.
                e.printStackTrace();
                Toast.makeText(CheckPhoneActivity.this, "验证失败，请检查网络后重试", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a modal loading dialog while posting the given form. On code 1000 it starts the same
     * 60-second countdown used by getCode. Every readable reply then toasts the server's "msg".
     */
    private class GetCodeTask extends AsyncTask {
        private Dialog dialog;
        private boolean load;
        private String msg;
        private String value;
        private String opts;
        private FormBody.Builder builder;

        private GetCodeTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog can be neither cancelled nor dismissed by touching outside it, so it
            // stays until onPostExecute closes it.
            dialog = new LoadingDailog.Builder(CheckPhoneActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] arg0) {
            try {
                value = new Netutils().getPostFormData(opts, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // The dialog is dismissed before parsing, so it closes even when the reply is not
                // valid JSON.
                dialog.dismiss();
                if (1000 == (new JSONObject(value).getInt("code"))) {
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            text_get_code.setEnabled(false);
                            text_get_code.setText(getResources().getString(R.string.text_code_send)+"("+millisUntilFinished / 1000 +")");
                        }

                        @Override
                        public void onFinish() {
                            text_get_code.setEnabled(true);
                            text_get_code.setText(getResources().getString(R.string.text_code_get));
                        }
                    }.start();
                    Toast.makeText(CheckPhoneActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                } else if (2001 == (new JSONObject(value).getInt("code"))) {
                    Toast.makeText(CheckPhoneActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(CheckPhoneActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }
}
