/*
 * Lets the user change the bound mobile number: it shows the current number from the launching
 * Intent's "phone" extra, requests an SMS code for the typed number, and then submits the code and
 * number together. GetCodeTask and UpdataPhoneTask each make their network call on an AsyncTask
 * background thread and handle the JSON reply on the main thread, where a "code" of 1000 counts as
 * success. A successful code request starts the shared timer field, which counts the get-code
 * button down for 60 seconds; onDestroy cancels it. Every edit to either text field calls
 * setBtnStatus.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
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

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.net.URLEncoder;

import okhttp3.FormBody;

import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.text_code)
    TextView text_code;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.text_get_code)
    TextView text_get_code;
    @BindView(R.id.layout_bind)
    LinearLayout layout_bind;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;

    /**
     * Number from the Intent, used only for display in init; both requests read edit_phone
     * instead.
     */
    private String phone;

    /**
     * Kept so onDestroy can stop the countdown; it is null until the first successful code request
     * and is set back to null on destruction.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        // Binding has to run before init and setLister, because both use the @BindView fields,
        // which are null until then.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling before super.onDestroy stops further onTick and onFinish calls, which
            // would otherwise keep writing to text_get_code after the screen is gone.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void init(){
        // getStringExtra returns null when the extra is absent, and setText then shows an empty
        // label.
        phone = getIntent().getStringExtra("phone");
        text_phone.setText(phone);
    }

    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUpdatePhone();
            }
        });
        text_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        // Both watchers act only in afterTextChanged, so the button style is rechecked after each
        // finished edit to either field.
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });
    }

    /**
     * Sends the code request as form fields. The trimmed mobile is form-encoded by add, and
     * addEncoded sends the other values as given.
     */
    private void getCode(){
        try{
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mobile", edit_phone.getText().toString().trim());
            builder.addEncoded("intent", "5");
            builder.addEncoded("gqchannel", Config.channel);
            builder.addEncoded("pkg", "xqty");
            builder.addEncoded("platform", "1");
            builder.addEncoded("version", AppTools.getVersion(this));
            new GetCodeTask("inter-user/sms/getCode", builder).execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The code and number go into the query string, each trimmed and URL-encoded as UTF-8, so
     * characters such as '+' or '&' cannot split the parameters. The task then posts an empty form
     * body. An encoding exception is only printed.
     */
    public void getUpdatePhone(){
        try{
            UpdataPhoneTask updataPhoneTask = new UpdataPhoneTask("/inter-user/ucenter/updateMobile?code="+URLEncoder.encode(edit_code.getText().toString().trim(), "UTF-8")+"&mobile="+URLEncoder.encode(edit_phone.getText().toString().trim(), "UTF-8"));
            updataPhoneTask.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the update request built by getUpdatePhone. The reply string is kept in the value
     * field, and onPostExecute reads that field rather than its Object parameter.
     */
    private class UpdataPhoneTask extends android.os.AsyncTask{
        private String value;
        private String opts;
        private Dialog dialog;
        private String info;
        private FormBody.Builder builder;

        private UpdataPhoneTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] objects) {
            try{
                Netutils net = new Netutils();
                // If the request throws, value stays null and onPostExecute shows a network error
                // toast.
                value = net.getPostFormData(opts, new FormBody.Builder());
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try{
                if(value == null){
                    Toast.makeText(UpdatePhoneActivity.this,"网络异常，请稍后重试",Toast.LENGTH_LONG).show();
                    return;
                }
                // On code 1000 the new number is stored under "MOBILE" with DataUtils, the screen
                // finishes and a success toast follows. Any other code shows the server's "msg".
                // If the reply is not JSON or lacks these keys, the exception is only printed and
                // no toast appears.
                if(1000 == new JSONObject(value).getInt("code")){
                    DataUtils.setData(UpdatePhoneActivity.this, "MOBILE",edit_phone.getText().toString().trim());
                    UpdatePhoneActivity.this.finish();
                    Toast.makeText(UpdatePhoneActivity.this,"绑定成功",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(UpdatePhoneActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the background drawable changes here; the bind click handler does not check it. The
     * phone length counts the raw text, but the code is trimmed first. So an 11-character number
     * plus "123456", even with spaces around the code, selects the active background; anything
     * else selects the inactive one.
     */
    private void setBtnStatus() {
        Log.e("长度",edit_phone.getText().toString().length()+"长度"+edit_code.getText().toString().trim().length());
        if (11 == edit_phone.getText().toString().length() &&
                6 == edit_code.getText().toString().trim().length()) {
            layout_bind.setBackgroundResource(R.drawable.background_next_bg);
        } else {
            layout_bind.setBackgroundResource(R.drawable.background_unnext_bg);
        }
    }

    /**
     * Posts the form built by getCode. Like UpdataPhoneTask, it keeps the raw reply in value,
     * where null means the request threw.
     */
    private class GetCodeTask extends android.os.AsyncTask {
        private String value;
        private String opts;
        private boolean load;
        private Dialog dialog;
        private String msg;
        private FormBody.Builder  builder;

        private GetCodeTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try{
                Netutils net = new Netutils();
                value = net.getPostFormData(opts, builder);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try{
                if(value == null){
                    Toast.makeText(UpdatePhoneActivity.this,"网络异常，请稍后重试",Toast.LENGTH_LONG).show();
                    return;
                }
                if(1000 == new JSONObject(value).getInt("code")){
                    // Runs for 60000 ms with a tick every 1000 ms. Each tick disables the button
                    // and appends the whole seconds left, so 42500 ms remaining shows "(42)".
                    // onFinish re-enables the button and restores the get-code label. Storing the
                    // timer in the field lets onDestroy cancel it.
                    timer = new CountDownTimer(60000,1000) {  //1分钟无法重新获取验证码
                        public void onTick(long millisUntilFinished) {
                            text_get_code.setEnabled(false);
                            text_get_code.setText(getResources().getString(R.string.text_code_send)
                                    + "("+millisUntilFinished/1000+")");
                        }

                        public void onFinish() {
                            text_get_code.setEnabled(true);
                            text_get_code.setText(getResources().getString(R.string.text_code_get));
                        }
                    }.start();
                    Toast.makeText(UpdatePhoneActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(UpdatePhoneActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
