/*
 * Drives a password-reset screen: the user enters a phone number, passes a captcha dialog and then
 * a slider check to have an SMS code sent, and then submits phone, code and new password as a form
 * post. Text watchers restyle the submit button on every edit. A successful code request starts a
 * 60-second CountDownTimer, kept in a field, that disables the code button. The submit button runs
 * an AsyncTask whose JSON reply either closes the screen, opens a not-registered dialog that can
 * lead to RegisterActivity, or shows the server's message. A separate support dialog lets the user
 * copy a contact string to the clipboard.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.SliderVerifyHelp;
import com.zendedex.xueqiutiyv.view.CaptchaDialog;
import com.evlemex.tthc.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.FormBody;

import org.json.JSONObject;

public class ForgetActivity extends BaseActivity {
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.layout_sure)
    LinearLayout layout_sure;
    @BindView(R.id.layout_code)
    LinearLayout layout_code;
    @BindView(R.id.text_code)
    TextView text_code;
    @BindView(R.id.text_kf)
    TextView text_kf;

    /**
     * Holds the most recently started resend countdown; it stays null until a code request
     * succeeds, and onDestroy cancels whichever timer is stored so its ticks stop touching this
     * screen's views.
     */
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // Must run after setContentView and before setLister, because the @BindView fields stay
        // null until bind fills them from the inflated layout and every listener reads them.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Wires every click and text listener; called once from onCreate, after binding.
     */
    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layout_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit checks only that the three trimmed fields are non-empty and that the
                // password passes isLetterDigit, returning silently on the first failure; the
                // 11/6/8 length rules of setSureStatus are not repeated here.
                if (Tools.isEmpty(edit_phone.getText().toString().trim())){
                    return;
                }
                if (Tools.isEmpty(edit_code.getText().toString().trim())){
                    return;
                }
                if (Tools.isEmpty(edit_pwd.getText().toString().trim())){
                    return;
                }
                if (!AppTools.isLetterDigit(edit_pwd.getText().toString().trim())){
                    return;
                }
                forgetPwd();
            }
        });
        // All three watchers call setSureStatus after each edit, so the button style is recomputed
        // from the current contents of all fields, not just the one that changed.
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSureStatus();
            }
        });
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSureStatus();
            }
        });
        edit_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSureStatus();
            }
        });
        layout_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captcha dialog opens only for a number that passes isMobileNumFormat; its
                // captchaAccess callback leads to getCode, which adds the slider check before any
                // SMS request is sent.
                if (AppTools.isMobileNumFormat(edit_phone.getText().toString().trim())){
                    final CaptchaDialog captchaDialog = new CaptchaDialog(ForgetActivity.this,R.style.MyCaptchaStyle);
                    captchaDialog.setCaptchaDialogListener(new CaptchaDialog.CaptchaDialogListener() {
                        @Override
                        public void captchaAccess() {
                            getCode();
                        }
                    });
                    captchaDialog.goShow();
                }else{
                    Toast.makeText(ForgetActivity.this,"请输入正确的手机号码",Toast.LENGTH_LONG).show();
                }
            }
        });
        text_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initKfDialogs();
            }
        });
    }

    /**
     * Changes only the submit button's background, never whether it is clickable. The active style
     * needs a trimmed phone of exactly 11 characters, a trimmed code of exactly 6, and a password
     * that passes isLetterDigit with at least 8 characters. For example, 11 phone digits, code
     * "123456" and password "abc12345" (8) give the active style, while "abc1234" (7) keeps it
     * inactive.
     */
    private void setSureStatus(){
        // The password length test counts the untrimmed text, while the other checks trim first,
        // so surrounding spaces count toward the 8.
        if (!Tools.notEmpty(edit_phone.getText().toString().trim()) ||
                11 != edit_phone.getText().toString().trim().length() ||
                !Tools.notEmpty(edit_code.getText().toString().trim()) ||
                6 != edit_code.getText().toString().trim().length() ||
                !Tools.notEmpty(edit_pwd.getText().toString().trim()) ||
                !AppTools.isLetterDigit(edit_pwd.getText().toString().trim()) ||
                edit_pwd.getText().length() < 8){
            layout_sure.setBackgroundResource(R.drawable.background_unlogin_bg);
        }else{
            layout_sure.setBackgroundResource(R.drawable.background_login_bg);
        }
    }

    // Runs the slider verification, then asks the server to send the SMS code and starts the resend countdown
    private void getCode(){
        try {
            // The request is built inside the slider callback, so nothing is sent unless the
            // slider flow calls back; the map pairs the slider's sessionId, sig, token and scene
            // with the trimmed phone number.
            SliderVerifyHelp.INSTANCE.start(ForgetActivity.this, new Function1<SliderVerifyBean, Unit>() {
                @Override
                public Unit invoke(SliderVerifyBean sliderVerifyBean) {
                    Map<String, String> map = new HashMap<>();
                    map.put("sessionId", sliderVerifyBean.getSessionId());
                    map.put("sig", sliderVerifyBean.getSig());
                    map.put("callback", "");
                    map.put("token", sliderVerifyBean.getToken());
                    map.put("scene", sliderVerifyBean.getScene());
                    map.put("mobile", edit_phone.getText().toString().trim());
                    map.put("intent","3");
                    RequestUtils.getTraceCheck(ForgetActivity.this, map, new BaseObserver<SliderVerifyBean>() {
                        @Override
                        public void onSuccess(SliderVerifyBean resultBean) {
                            try {
                                // The countdown runs 60 s in 1 s ticks. Each tick disables the
                                // code button and shows the whole seconds left: 42500 ms left
                                // shows (42). onFinish re-enables the button and restores the
                                // get-code label. Assigning to the field replaces any earlier
                                // timer reference.
                                timer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        layout_code.setEnabled(false);
                                        text_code.setText(getResources().getString(R.string.text_code_send)+"("+millisUntilFinished/1000+")");
                                    }
                                    @Override
                                    public void onFinish() {
                                        layout_code.setEnabled(true);
                                        text_code.setText(getResources().getString(R.string.text_code_get));
                                    }
                                };
                                timer.start();
                            }catch (Exception exception){
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }
                    });
                    return null;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the reset form and hands it to ForgetPwdTask. mobile and code go through add, which
     * percent-encodes them. newPassword and the channel, package, platform and version fields go
     * through addEncoded, which OkHttp treats as already encoded, so they enter the body exactly
     * as given.
     */
    private void forgetPwd(){
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mobile", edit_phone.getText().toString().trim());
            builder.add("code",edit_code.getText().toString().trim());
            builder.addEncoded("newPassword",edit_pwd.getText().toString().trim());
            builder.addEncoded("gqchannel",Config.channel);
            builder.addEncoded("pkg","xqty");
            builder.addEncoded("platform","1");
            builder.addEncoded("version",AppTools.getVersion(ForgetActivity.this));
            // From here ForgetPwdTask owns the builder; the loading dialog, the post and the reply
            // handling all happen inside the task.
            new ForgetPwdTask("inter-user/user/resetPassword",builder).execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts a form to opts in the background behind a loading dialog, then branches on the reply's
     * JSON code. 1000 starts the same 60-second resend countdown as getCode and toasts msg, 2002
     * opens the not-registered dialog, and any other code toasts msg. A null or non-JSON reply
     * throws during parsing, and the catch dismisses the dialog.
     */
    private class GetCodeTask extends AsyncTask{
        private boolean load;
        private String value;
        private String msg;
        private String opts;
        private Dialog dialog;
        private FormBody.Builder builder;

        private GetCodeTask(String opts , FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(ForgetActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);

            dialog = loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // A thrown request leaves value null, which is returned and later makes the JSON
                // parse in onPostExecute fail.
                value = new Netutils().getPostFormData(this.opts,builder);
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.e("找回密码的验证码","找回密码的验证码"+value);
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                dialog.dismiss();
                if (1000 == new JSONObject(value).getInt("code")){
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            layout_code.setEnabled(false);
                            text_code.setText(getResources().getString(R.string.text_code_send)+"("+millisUntilFinished/1000+")");
                        }
                        @Override
                        public void onFinish() {
                            layout_code.setEnabled(true);
                            text_code.setText(getResources().getString(R.string.text_code_get));
                        }
                    };
                    timer.start();
                    Toast.makeText(ForgetActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }else if (2002 == new JSONObject(value).getInt("code")){
                    initRegisterDialogs();
                }else{
                    Toast.makeText(ForgetActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    /**
     * Same shape as GetCodeTask, but code 1000 toasts the server's msg and finishes this activity
     * instead of starting a countdown.
     */
    private class ForgetPwdTask extends AsyncTask{
        private boolean load;
        private String value;
        private String msg;
        private String opts;
        private Dialog dialog;
        private FormBody.Builder builder;

        private ForgetPwdTask(String opts , FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        /**
         * setCancelable(false) and setCancelOutside(false) keep the user from dismissing the
         * loading dialog while the post runs; onPostExecute dismisses it both on the normal path
         * and in its catch.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(ForgetActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);

            dialog = loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // A failed request leaves value null, so onPostExecute dismisses the dialog and
                // shows a failure toast.
                value = new Netutils().getPostFormData(this.opts,builder);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                dialog.dismiss();
                // Each branch parses value again from scratch. A reply with a code other than 1000
                // or 2002 shows its msg and leaves the form filled in for another attempt.
                if (1000 == new JSONObject(value).getInt("code")){
                    Toast.makeText(ForgetActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                    finish();
                }else if (2002 == new JSONObject(value).getInt("code")){
                    initRegisterDialogs();
                }else{
                    Toast.makeText(ForgetActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(ForgetActivity.this, "设置失败，请重试", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a centered dialog with the string stored under WECHAT_SERVICE in DataUtils; the copy
     * button puts that text on the clipboard, closes the dialog and confirms with a toast.
     */
    public void initKfDialogs(){
        final Dialog dialog = new Dialog(this,R.style.single_fullscreen_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_kefu_dialog,null);

        LinearLayout layout_cancle = view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = view.findViewById(R.id.layout_copy);
        // This local text_kf shadows the field of the same name, so the copy handler reads the
        // dialog's TextView, not the one on the screen.
        final TextView text_kf = view.findViewById(R.id.text_kf);

        text_kf.setText(DataUtils.getData(ForgetActivity.this,"WECHAT_SERVICE"));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Sets the dialog to 80% of the screen width, truncated to int: a 1080 px wide display
        // gives 864 px.
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels*0.8);
        window.setAttributes(lp);

        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Label",text_kf.getText().toString().trim());
                myClipboard.setPrimaryClip(myClip);
                dialog.cancel();
                Toast.makeText(ForgetActivity.this,"复制成功",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Overrides the BaseActivity version and is reached when either task's reply carries code
     * 2002. Cancel only closes the dialog. The other button opens RegisterActivity and finishes
     * this screen, so the reset form is not left on the back stack behind it.
     */
    @Override
    public void initRegisterDialogs(){
        final Dialog dialog = new Dialog(this,R.style.single_fullscreen_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_no_register,null);

        LinearLayout layout_cancle = view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = view.findViewById(R.id.layout_copy);
        TextView text_title = view.findViewById(R.id.text1);
        TextView text_tips = view.findViewById(R.id.text2);

        text_title.setText("该账号尚未注册");
        text_tips.setText("是否用该手机号登录");

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Uses the same 80%-of-width centering as initKfDialogs.
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels*0.8);
        window.setAttributes(lp);

        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ForgetActivity.this,RegisterActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void init(){

    }
}
