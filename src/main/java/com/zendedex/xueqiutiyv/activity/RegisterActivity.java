/*
 * Runs the sign-up screen: the user enters a phone number, an SMS code, a password and a nickname,
 * ticks the agreement box, and submits everything as one form post. Requesting a code goes through
 * a captcha dialog, then a slider check, then a trace-check request. Success there starts a
 * 60-second countdown that locks the code button. Text watchers on the four fields only restyle
 * the register button; the register click re-validates and hands a FormBody to RegisterTask, which
 * posts it off the UI thread and, on code 1000, saves the returned user data, announces the login
 * and closes the screen. Helper dialogs copy a stored service contact or send an already
 * registered number to the login screen.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.SliderVerifyHelp;
import com.zendedex.xueqiutiyv.view.CaptchaDialog;
import com.evlemex.tthc.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The view fields below are filled by ButterKnife in onCreate, so every listener and helper here
 * assumes onCreate has already run.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;
    /**
     * Clicking this view toggles the agreement state exactly as the checkbox does, through
     * updateUi.
     */
    @BindView(R.id.dianjifanwei)
    TextView dianjifanwei;
    @BindView(R.id.checkBox)
    ImageView checkBox;
    @BindView(R.id.layout_register)
    LinearLayout layout_register;
    /**
     * Made visible when register is pressed without the agreement ticked, and hidden again as soon
     * as updateUi ticks the box.
     */
    @BindView(R.id.tishi)
    ImageView tishi;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.layout_code)
    LinearLayout layout_code;
    @BindView(R.id.text_code)
    TextView text_code;
    @BindView(R.id.text_agree)
    TextView text_agree;
    @BindView(R.id.text_user_private)
    TextView text_user_private;
    @BindView(R.id.text_kf)
    TextView text_kf;

    /**
     * Agreement state; the register click refuses to continue while this is false, and only
     * updateUi changes it.
     */
    private boolean isCheck=false;

    /**
     * Holds the resend countdown started in getCode so that onDestroy can stop it.
     */
    private CountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because it looks the ids up in the inflated layout,
        // and it must precede init and setLister, which use the bound views.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the per-second ticks, which would otherwise keep writing to views of a
        // destroyed activity for up to 60 seconds.
        if(downTimer!=null){
            downTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Flips isCheck and swaps the checkbox image to match. Only ticking hides the hint; unticking
     * leaves it hidden until the next failed register attempt shows it.
     */
    private void updateUi(){
        if(!isCheck){
            isCheck=true;
            checkBox.setImageResource(R.drawable.dui_icon);
            tishi.setVisibility(View.INVISIBLE);
        }else{
            isCheck=false;
            checkBox.setImageResource(R.drawable.unsel_icon);
        }
    }

    private void setLister() {

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUi();
            }
        });
        dianjifanwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUi();
            }
        });

        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both agreement links open the same page in WebViewActivity, passing it the "url" and
        // "title" extras; only the title string differs.
        text_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://www.sports.example/appH5/agreement.html");
                intent.putExtra("title", getResources().getString(R.string.text_user_agree_no_sign));
                intent.setClass(RegisterActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });

        text_user_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://www.sports.example/appH5/agreement.html");
                intent.putExtra("title", getResources().getString(R.string.text_user_private_no_sign));
                intent.setClass(RegisterActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
        layout_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone format is checked before any captcha is shown, so an invalid number
                // never reaches verification and the user just gets a toast.
                if(!AppTools.isMobileNumFormat(edit_phone.getText().toString().trim())){
                    Toast.makeText(RegisterActivity.this,"请输入正确的手机号码",Toast.LENGTH_LONG).show();
                    return;
                }
                // Clicking the code button starts a chain: captcha dialog, then getCode on
                // captchaAccess, then the slider check, then the trace-check request.
                CaptchaDialog captchaDialog=new CaptchaDialog(RegisterActivity.this,R.style.MyCaptchaStyle);
                captchaDialog.setCaptchaDialogListener(new CaptchaDialog.CaptchaDialogListener() {
                    @Override
                    public void captchaAccess() {
                        getCode();
                    }
                });
                captchaDialog.goShow();
            }
        });

        text_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initKfDialogs();
            }
        });

        layout_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTipDialogs();
            }
        });

        // Each of the four watchers runs setRegisterBtnStatus after every edit, so the button
        // style always reflects the current contents of all fields.
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                setRegisterBtnStatus();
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
            public void afterTextChanged(Editable s) {
                setRegisterBtnStatus();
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
            public void afterTextChanged(Editable s) {
                setRegisterBtnStatus();
            }
        });

        edit_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                setRegisterBtnStatus();
            }
        });

        layout_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: agreement, then the four empty-field checks, which
                // return silently without a message, then password length, then the
                // letter-and-digit rule. For example, "abc12345" is 8 characters, passes the
                // length test and goes on to isLetterDigit.
                if(!isCheck){
                    tishi.setVisibility(View.VISIBLE);
                    return;
                }
                if(Tools.isEmpty(edit_phone.getText().toString().trim())){
                    return;
                }
                if(Tools.isEmpty(edit_code.getText().toString().trim())){
                    return;
                }
                if(Tools.isEmpty(edit_pwd.getText().toString().trim())){
                    return;
                }
                if(Tools.isEmpty(edit_nickname.getText().toString().trim())){
                    return;
                }
                // The length is taken after trimming, so "  abc123  " counts as 6 characters and
                // triggers the minimum-length toast.
                if(edit_pwd.getText().toString().trim().length()<8){

                    Toast.makeText(RegisterActivity.this,"密码至少8位",Toast.LENGTH_LONG).show();
                    return;
                }
                if(!AppTools.isLetterDigit(edit_pwd.getText().toString().trim())){
                    Toast.makeText(RegisterActivity.this,"请输入8到16位字母加数字",Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only when every check above has passed.
                Register();
            }
        });
    }

    private void init() {
        // Keeps the nickname to the characters that the pattern accepts.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only Latin letters and CJK ideographs match.
                String reg="[a-zA-Z\u4e00-\u9fa5]+";
                Matcher matcher = Pattern.compile(reg).matcher(source.toString());
                // The whole inserted chunk must match, so pasting "Tom7" rejects all four
                // characters, not just the 7. Returning "" replaces the insertion with nothing,
                // while null keeps the input unchanged. A deletion has an empty source that does
                // not match either, but replacing it with "" still deletes.
                if (!matcher.matches()) {
                    return "";
                }
                return null;
            }
        };
        // The character filter runs first and the length filter second, so only accepted
        // characters count toward the 10-character limit.
        edit_nickname.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(10)});//最大10个字符

    }

    /**
     * Changes only the button background, not whether it can be clicked; the real gate is the
     * register click handler. Thresholds: phone exactly 11 characters, code exactly 6, password at
     * least 8, nickname at least 2.
     */
    private void setRegisterBtnStatus() {
        // Example: phone "13800000000" (11), code "123456" (6), password "abcd1234" (8) and
        // nickname "A" (1) still gets the inactive background, because the nickname must be longer
        // than 1.
        if(Tools.notEmpty(edit_phone.getText().toString().trim())&&11==edit_phone.getText().toString().trim().length()
                &&Tools.notEmpty(edit_code.getText().toString().trim())&&6==edit_code.getText().toString().trim().length()
                &&Tools.notEmpty(edit_pwd.getText().toString().trim())&&edit_nickname.getText().toString().trim().length()>1
                &&edit_pwd.getText().toString().trim().length()>7){
            layout_register.setBackgroundResource(R.drawable.background_login_bg);
        }else{
            layout_register.setBackgroundResource(R.drawable.background_unlogin_bg);
        }
    }
    //复制
    public void initTipDialogs() {
        // Builds an untitled dialog from the service-contact layout that can only be closed by its
        // own buttons.
        final Dialog tipDialog = new Dialog(RegisterActivity.this, R.style.single_fullscreen_dialog_theme);
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(RegisterActivity.this).inflate(R.layout.layout_kefu_dialog, null);
        LinearLayout layout_cancle = (LinearLayout) view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = (LinearLayout) view.findViewById(R.id.layout_copy);
        TextView text_kf = view.findViewById(R.id.text_kf);
        // Shows whatever string DataUtils has stored under this key.
        text_kf.setText(DataUtils.getData(RegisterActivity.this,"WECHAT_SERVICE"));
        tipDialog.setContentView(view);
        tipDialog.setCanceledOnTouchOutside(false);
        // The width is applied after show(), and then taken from the current screen size.
        tipDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        Window window = tipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: on a screen 1080 pixels wide, 1080 * 0.8 = 864, so the dialog is 864 pixels
        // wide and centred.
        double width = dm.widthPixels * 0.8;
        params.width = (int) width;// 设置dialog宽度为屏幕的0.8
        window.setAttributes(params);
        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancel();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text as displayed, trimmed, then closes the dialog and confirms with
                // a toast.
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", text_kf.getText().toString().trim()));
                tipDialog.cancel();
                Toast.makeText(RegisterActivity.this,"复制成功",Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Called only from the captcha dialog's success callback. The slider step supplies the
     * verification fields, and the countdown starts only after the trace-check request reports
     * success.
     */
    private void getCode(){
        try {
            // The try only catches exceptions thrown while starting the slider; anything thrown
            // later inside the callbacks is not caught here.
            SliderVerifyHelp.INSTANCE.start(this, new Function1<SliderVerifyBean, Unit>() {
                @Override
                public Unit invoke(SliderVerifyBean sliderVerifyBean) {
                    // Packs the slider result (session, sig, token, scene) together with the
                    // trimmed phone number and a fixed "intent" value into the trace-check
                    // parameters.
                    Map<String, String> hashMap=new HashMap<>();
                    hashMap.put("sessionId",sliderVerifyBean.getSessionId());
                    hashMap.put("sig",sliderVerifyBean.getSig());
                    hashMap.put("callback","");
                    hashMap.put("token",sliderVerifyBean.getToken());
                    hashMap.put("scene",sliderVerifyBean.getScene());
                    hashMap.put("mobile",edit_phone.getText().toString().trim());
                    hashMap.put("intent","3");
                    // This request is expected to send the SMS code; the UI reacts only in
                    // onSuccess, and onFailure does nothing.
                    RequestUtils.getTraceCheck(RegisterActivity.this, hashMap, new BaseObserver<SliderVerifyBean>() {
                        @Override
                        public void onSuccess(SliderVerifyBean sliderVerifyBean) {
                            try {
                                // 60 seconds at one-second steps; the result is kept in the field
                                // so that onDestroy can cancel it.
                                downTimer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        layout_code.setEnabled(false);
                                        // Integer division truncates the remaining time, so 59,400
                                        // ms left is shown as "(59)". The button stays disabled on
                                        // every tick.
                                        text_code.setText(getResources().getString(R.string.text_code_send)+"("+l / 1000+")");
                                    }
                                    @Override
                                    public void onFinish() {
                                        // Re-enables the button and restores its original label
                                        // once the 60 seconds have run out.
                                        layout_code.setEnabled(true);
                                        text_code.setText(getResources().getString(R.string.text_code_get));
                                    }
                                };
                                downTimer.start();
                            } catch (Exception e) {
                                e.printStackTrace();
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
     * Collects the four trimmed inputs plus channel, package, platform and app version into one
     * form and posts it through RegisterTask.
     */
    private void Register(){
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mobile",edit_phone.getText().toString().trim());
            builder.add("code",edit_code.getText().toString().trim());
            // OkHttp's add() percent-encodes the value, while addEncoded() sends the value as it
            // is given.
            builder.addEncoded("nickName",edit_nickname.getText().toString().trim());
            builder.addEncoded("password",edit_pwd.getText().toString().trim());
            builder.addEncoded("gqchannel", Config.channel);
            builder.addEncoded("pkg","xqty");
            builder.addEncoded("platform","0");
            builder.addEncoded("version",AppTools.getVersion(this));
            // The path is relative; Netutils supplies the rest of the address.
            new RegisterTask("inter-user/user/register",builder).execute();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Same shape as RegisterTask: show a loading dialog, post the form in the background, then
     * handle the server "code" on the UI thread. 1000 starts a countdown, 2001 offers to log in,
     * and anything else shows the server's "msg".
     */
    private class GetCodeTask extends AsyncTask{
        private String opts;
        private boolean load;
        private String msg;
        private FormBody.Builder builder;
        private  String value;
        private Dialog dialog;
        /**
         * Keeps the endpoint path and the form builder for doInBackground.
         */
        private GetCodeTask(String opts,FormBody.Builder builders) {
            this.opts=opts;
            this.builder=builders;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be dismissed by the user, so it stays on screen until
            // onPostExecute closes it.
            dialog = new LoadingDailog.Builder(RegisterActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }
        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // Runs on a worker thread. The response is stored in the value field, and
                // onPostExecute reads that field instead of its argument.
                value = new Netutils().getPostFormData(opts, builder);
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
                // If the request threw, value is still null, parsing fails, and the catch below
                // closes the loading dialog.
                JSONObject object=new JSONObject(value);
                if(1000==object.getInt("code")){
                    // This timer is local, so it is separate from the downTimer field that
                    // onDestroy cancels.
                    CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            layout_code.setEnabled(false);
                            text_code.setText(getResources().getString(R.string.text_code_send)+"("+l / 1000+")");
                        }
                        @Override
                        public void onFinish() {
                            layout_code.setEnabled(true);
                            text_code.setText(getResources().getString(R.string.text_code_get));
                        }
                    };
                    downTimer.start();
                    Toast.makeText(RegisterActivity.this,object.getString("msg"),Toast.LENGTH_LONG).show();
                }else if(2001==object.getInt("code")){
                    // Code 2001 opens the prompt that offers to log in with this number.
                    initLoginDialogs();
                }else{
                    Toast.makeText(RegisterActivity.this,object.getString("msg"),Toast.LENGTH_LONG).show();
                }

            }catch (Exception e){
                // Any parse or key error lands here; the dialog is dismissed again in case the
                // failure happened before the first dismiss.
                e.printStackTrace();
                dialog.dismiss();
            }

        }
    }

    /**
     * Posts the registration form. Only code 1000 saves a session; code 2001 closes the screen
     * with an error toast; other codes leave the user on the form with the server message.
     */
    private class RegisterTask extends AsyncTask{
        private String opts;
        private boolean load;
        private String msg;
        private FormBody.Builder builder;
        private  String value;
        private Dialog dialog;
        /**
         * Receives the endpoint path and the builder filled by Register.
         */
        private RegisterTask(String opts,FormBody.Builder builders) {
            this.opts=opts;
            this.builder=builders;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocks interaction until the response arrives, which stops the register button being
            // pressed twice during the request.
            dialog = new LoadingDailog.Builder(RegisterActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }
        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // The network call runs off the UI thread. A failure is only logged, leaving value
                // null for onPostExecute.
                value = new Netutils().getPostFormData(opts, builder);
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
                // The raw response is parsed twice: once here as JSON to read "code", and again
                // with Gson as a whole UserBean on success.
                JSONObject object=new JSONObject(value);
                if(1000==object.getInt("code")){
                    Gson gson = new Gson();
                    Toast.makeText(RegisterActivity.this,getResources().getString(R.string.text_success1),Toast.LENGTH_LONG).show();
                    // Assumes the success body has a "data" object; if it is missing, the getters
                    // below throw and control jumps to the catch.
                    UserBean userBean = gson.fromJson(value, UserBean.class);
                    // Saves the new account's id, profile, tokens and role under the keys that
                    // other screens read from DataUtils.
                    DataUtils.setData(RegisterActivity.this, "USERID", userBean.getData().getId());
                    DataUtils.setData(RegisterActivity.this, "USERNICKNAME", userBean.getData().getNickName());
                    DataUtils.setData(RegisterActivity.this, "USERLOGO", userBean.getData().getPic());
                    DataUtils.setData(RegisterActivity.this, "USERTOKEN", userBean.getData().getToken());
                    DataUtils.setData(RegisterActivity.this, "MOBILE", userBean.getData().getMobile());
                    DataUtils.setData(RegisterActivity.this, "REFRESHTOKEN", userBean.getData().getRefreshToken());
                    DataUtils.setData(RegisterActivity.this, "OLDTOKEN", userBean.getData().getOldToken());
                    DataUtils.setData(RegisterActivity.this, "ANALYST", userBean.getData().getAnalyst());
                    DataUtils.setData(RegisterActivity.this, "roleType", userBean.getData().getRoleType());
                    // After saving, the login is announced three ways: an analytics event, an
                    // EventBus message and a "LoginSuc" broadcast. The screen then closes.
                    MobclickAgentUtil.onEventObject(getApplicationContext(), "login");
                    EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));
                    Intent intent = new Intent();
                    intent.setAction("LoginSuc");
                    sendBroadcast(intent);
                    finish();
                }else if(2001==object.getInt("code")){
                    // Code 2001 closes the screen after showing the error string.
                    Toast.makeText(RegisterActivity.this,getResources().getString(R.string.text_error1),Toast.LENGTH_LONG).show();
                    finish();
                }else{
                    Toast.makeText(RegisterActivity.this,object.getString("msg"),Toast.LENGTH_LONG).show();
                }

            }catch (Exception e){
                // A null or malformed response, or a missing field, ends here; the dialog is
                // closed and the form stays on screen.
                e.printStackTrace();
                dialog.dismiss();
            }

        }
    }
    /**
     * Opened only from GetCodeTask on code 2001. It reuses a two-button layout whose confirm
     * button, here labelled as a login choice, keeps the id layout_copy.
     */
    public void initLoginDialogs() {
        final Dialog tipDialog = new Dialog(RegisterActivity.this, R.style.single_fullscreen_dialog_theme);
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(RegisterActivity.this).inflate(R.layout.dialog_no_register, null);
        LinearLayout layout_cancle = (LinearLayout) view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = (LinearLayout) view.findViewById(R.id.layout_copy);
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(R.id.text2);
        // Overrides the layout's texts: the number is already registered, and the user is asked
        // whether to log in with it.
        text1.setText("该手机号已注册");
        text2.setText("是否用该手机号登录");
        tipDialog.setContentView(view);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        Window window = tipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Sized like the other dialogs, at 0.8 of the screen width.
        double width = dm.widthPixels * 0.8;
        params.width = (int) width;// 设置dialog宽度为屏幕的0.8
        window.setAttributes(params);
        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancel();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LoginActivity and closes this screen, so going back does not return to the
                // registration form.
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    //复制
    public void initKfDialogs() {
        // Identical to initTipDialogs: it shows the stored service contact in a centred dialog 0.8
        // of the screen wide, and its copy button puts the trimmed text on the clipboard.
        final Dialog tipDialog = new Dialog(RegisterActivity.this, R.style.single_fullscreen_dialog_theme);
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(RegisterActivity.this).inflate(R.layout.layout_kefu_dialog, null);
        LinearLayout layout_cancle = (LinearLayout) view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = (LinearLayout) view.findViewById(R.id.layout_copy);
        TextView text_kf = view.findViewById(R.id.text_kf);
        text_kf.setText(DataUtils.getData(RegisterActivity.this,"WECHAT_SERVICE"));
        tipDialog.setContentView(view);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        Window window = tipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 720-pixel-wide screen gives 720 * 0.8 = 576 pixels.
        double width = dm.widthPixels * 0.8;
        params.width = (int) width;// 设置dialog宽度为屏幕的0.8
        window.setAttributes(params);
        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancel();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the contact text as displayed, then closes the dialog and shows the
                // confirmation toast.
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", text_kf.getText().toString().trim()));
                tipDialog.cancel();
                Toast.makeText(RegisterActivity.this,"复制成功",Toast.LENGTH_LONG).show();
            }
        });
    }
}
