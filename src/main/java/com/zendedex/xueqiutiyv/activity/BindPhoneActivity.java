/*
 * Lets a user who arrived with a temporary token link a phone number and finish a WeChat-based
 * login. onCreate reads the token extra. The get-code button checks the number, requests an SMS
 * code and, on success, runs a 60-second countdown on the button. The bind button checks phone and
 * code, then sends token, phone and code through wxLogin. On success it stores the returned user
 * fields, posts a LOGIN_SUCCESS event, sends a LoginSuc broadcast and closes the screen. Another
 * button opens a dialog that shows a stored service account and copies it to the clipboard.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BindWxInfoMo;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.text_get_code)
    TextView text_get_code;

    /**
     * Temporary token from the starting intent's "token" extra. wxLogin sends it as tempToken, and
     * it is null if the extra was absent.
     */
    private String token;

    /**
     * Countdown started after a code request succeeds; kept so onDestroy can stop it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);

        token = getIntent().getStringExtra("token");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching text_get_code after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.finish, R.id.layout_bind, R.id.text_get_code, R.id.text_kf})
    public void onClick(View view) {
        // Each id here is one the view binding wires to this method; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.layout_bind:
                // Checks run in order and stop at the first failure: empty phone, then phone
                // format, then empty code, each with its own toast. So wxLogin only runs with a
                // well-formed phone and a non-empty code.
                if (Tools.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.toastLong("请输入手机号");
                    return;
                }
                if (!AppTools.isMobileNumFormat(edit_phone.getText().toString().trim())) {
                    ToastUtils.toastLong("手机号格式不正确");
                    return;
                }
                if (Tools.isEmpty(edit_code.getText().toString().trim())) {
                    ToastUtils.toastLong("请输入验证码");
                    return;
                }
                wxLogin();
                break;
            case R.id.text_get_code:
                // The code request needs only the phone checks; the code field is not read here.
                if (Tools.isEmpty(edit_phone.getText().toString().trim())) {
                    ToastUtils.toastLong("请输入手机号");
                    return;
                }
                if (!AppTools.isMobileNumFormat(edit_phone.getText().toString().trim())) {
                    ToastUtils.toastLong("手机号格式不正确");
                    return;
                }
                getSmsCode();
                break;
            case R.id.text_kf:
                initKfDialogs();
                break;
        }
    }

    public void getSmsCode() {
        // TreeMap keeps keys sorted, so iteration gives intent before mobile.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", edit_phone.getText().toString().trim());
        params.put("intent", "1");

        new BaseTask<String>(BindPhoneActivity.this, RServices.get(this).getSmsCode(params)).handleNoBaseResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String mo) {
                // 60000 ms in total with a tick every 1000 ms. The label shows remaining seconds
                // by integer division, so 59999 ms left reads as 59. The button stays disabled
                // until onFinish turns it back on.
                timer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        text_get_code.setEnabled(false);
                        text_get_code.setText(getResources().getString(R.string.text_code_send) + "(" + millisUntilFinished / 1000 + ")");
                    }

                    @Override
                    public void onFinish() {
                        text_get_code.setEnabled(true);
                        text_get_code.setText(getResources().getString(R.string.text_code_get));
                    }
                };
                timer.start();
            }

            // A failed request starts no countdown, so the button stays enabled for another try.
            @Override
            public void onFail() {

            }
        });
    }

    public void wxLogin() {
        Map<String, String> params = new TreeMap<>();
        params.put("tempToken", token);
        params.put("mobile", edit_phone.getText().toString().trim());
        params.put("code", edit_code.getText().toString().trim());

        new BaseTask<BindWxInfoMo>(BindPhoneActivity.this, RServices.get(this).wxLogin(params)).handleNoBaseResponse(new BaseTask.ResponseListener<BindWxInfoMo>() {
            @Override
            public void onSuccess(BindWxInfoMo mo) {
                // Success needs a response, a data object and a non-empty id. Any other shape only
                // shows a toast and leaves the screen open.
                if (mo != null && mo.getData() != null && !TextUtils.isEmpty(mo.getData().getId())) {
                    // Each returned field is stored under its own key, so later DataUtils.getData
                    // calls with these keys see the new user's id, tokens and role.
                    DataUtils.setData(BindPhoneActivity.this, "USERID", mo.getData().getId());
                    DataUtils.setData(BindPhoneActivity.this, "USERNICKNAME", mo.getData().getNickname());
                    DataUtils.setData(BindPhoneActivity.this, "USERLOGO", mo.getData().getPic());
                    DataUtils.setData(BindPhoneActivity.this, "USERTOKEN", mo.getData().getToken());
                    DataUtils.setData(BindPhoneActivity.this, "MOBILE", mo.getData().getMobile());
                    DataUtils.setData(BindPhoneActivity.this, "REFRESHTOKEN", mo.getData().getRefreshToken());
                    DataUtils.setData(BindPhoneActivity.this, "OLDTOKEN", mo.getData().getOldToken());
                    DataUtils.setData(BindPhoneActivity.this, "ANALYST", mo.getData().getAnalyst());
                    DataUtils.setData(BindPhoneActivity.this, "roleType", mo.getData().getRoleType());
                    //友盟统计
                    MobclickAgentUtil.onEventObject(getApplicationContext(), "wechat_login");
                    // Login is announced twice, once as an EventBus event and once as a LoginSuc
                    // broadcast, before finish closes this screen.
                    EventBus.getDefault().post(new EventMessage<String>("LOGIN_SUCCESS"));

                    Intent intent = new Intent();
                    intent.setAction("LoginSuc");
                    sendBroadcast(intent);

                    finish();
                } else {
                    ToastUtils.toastLong("数据异常");
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void initKfDialogs() {
        final Dialog dialog = new Dialog(this, R.style.single_fullscreen_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_kefu_dialog, null);
        LinearLayout layout_cancle = (LinearLayout) view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = (LinearLayout) view.findViewById(R.id.layout_copy);
        final TextView text_kf = (TextView) view.findViewById(R.id.text_kf);
        //微信号
        text_kf.setText(DataUtils.getData(this, "WECHAT_SERVICE"));
        dialog.setContentView(view);
        // Touches outside the dialog don't close it; the cancel and copy buttons both close it
        // with cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager m = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 80% of the screen width, truncated to int: a 1080-pixel-wide display gives 864.
        params.width = (int) (dm.widthPixels * 0.8);//宽度为屏幕的80%

        dialogWindow.setAttributes(params);
        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", text_kf.getText().toString().trim()));
                dialog.cancel();
                Toast.makeText(BindPhoneActivity.this, "复制成功", Toast.LENGTH_LONG).show();
            }
        });

    }

}
