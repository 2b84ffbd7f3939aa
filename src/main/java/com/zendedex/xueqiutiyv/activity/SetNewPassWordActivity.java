/*
 * A password reset screen. The commit button checks that both fields are filled, letter-and-digit,
 * at least 8 characters long and equal. It then posts the new password as a form through
 * UpdatePasswordTask. A response with code 1000 shows a success message and closes the screen; any
 * other code shows the server's message, and an unreadable response shows a retry prompt. Close
 * simply finishes.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

public class SetNewPassWordActivity extends BaseActivity {
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.edit_pwd_two)
    EditText edit_pwd_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpassword);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void setLister() {
        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed before every check, so input made only of spaces counts
                // as empty.
                if (Tools.isEmpty(edit_pwd.getText().toString().trim()) || Tools.isEmpty(edit_pwd_two.getText().toString().trim())) {
                    Toast.makeText(SetNewPassWordActivity.this, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the minimum length of 8 is checked here, on each field separately, so
                // "abc12345" passes it; any other character rule comes from
                // AppTools.isLetterDigit.
                if (!AppTools.isLetterDigit(edit_pwd.getText().toString().trim()) || edit_pwd.getText().toString().trim().length() < 8 || !AppTools.isLetterDigit(edit_pwd_two.getText().toString().trim()) || edit_pwd_two.getText().toString().trim().length() < 8) {
                    Toast.makeText(SetNewPassWordActivity.this, "密码必须包含数字+字母，8-16位", Toast.LENGTH_LONG).show();
                    return;
                }
                // The request is sent only after the trimmed fields match exactly.
                if (edit_pwd.getText().toString().trim().equals(edit_pwd_two.getText().toString().trim())) {
                    setPassWord();
                } else {
                    Toast.makeText(SetNewPassWordActivity.this, "两次输入的密码不一致", Toast.LENGTH_LONG).show();
                }
            }
        });
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init() {

    }

    public void setPassWord() {
        try {
            String url = "/inter-user/ucenter/updatePassword";
            UpdatePasswordTask task = new UpdatePasswordTask(url);
            // Only the second field is sent, which is enough because both were just found equal;
            // the builder is set before execute, so doInBackground already sees it.
            task.builder = new FormBody.Builder().add("newPasswd", edit_pwd_two.getText().toString().trim());
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class UpdatePasswordTask extends AsyncTask {
        private String value;
        private String info;
        private Dialog dialog;
        private String opts;
        private FormBody.Builder builder;

        private UpdatePasswordTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                Netutils netutils = new Netutils();
                // A null builder falls back to an empty form, and any exception leaves value null
                // for onPostExecute to handle.
                value = netutils.getPostFormData(opts, builder != null ? builder : new FormBody.Builder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON response throws into the catch and shows a failure message. Only
                // code 1000 counts as success and closes the screen. Any other code shows the
                // server's "msg".
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    Toast.makeText(SetNewPassWordActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // The response is parsed a second time to read "msg"; if that key is missing,
                    // the exception goes to the failure toast.
                    Toast.makeText(SetNewPassWordActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(SetNewPassWordActivity.this, "设置失败，请重试", Toast.LENGTH_LONG).show();
            }
        }
    }
}
