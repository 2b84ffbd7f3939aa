/*
 * Edits a nickname. The field accepts only ASCII letters and characters from U+4E00 to U+9FA5, up
 * to 10 characters, and commit needs at least 2. A valid name is sent as an encoded nickName form
 * field by EditNickNameTask, which posts through Netutils.getOldPostForm in the background behind
 * a loading dialog. The server's msg is shown, and when code reads as "200" the trimmed name is
 * also saved locally under USERNICKNAME through DataUtils. Unlike the live-edit screens, this
 * activity stays open after success.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import org.json.JSONObject;

public class EditNickNameActivity extends BaseActivity {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;

    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;

    @BindView(R.id.edit_nickname)
    EditText edit_nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        // Filters run in array order: typeFilter first, then the 10-character length cap. Both
        // apply to typed and pasted text.
        edit_nickname.setFilters(new InputFilter[]{typeFilter,new InputFilter.LengthFilter(10)});
    }


    /**
     * Checks each inserted chunk as a whole. If every character matches, returning null keeps it;
     * otherwise returning "" drops the whole chunk. So pasting "ab1" inserts nothing, while "ab"
     * is inserted. A deletion passes an empty source, which fails the + pattern and returns "",
     * and that still removes the deleted range.
     */
    InputFilter typeFilter=new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String regex = "[a-zA-Z\u4E00-\u9FA5]+"; //正则表达式,表示只允许输入中文,字母
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(source.toString());
            if (m.matches()){
                return null;
            }else{
                return "";
            }
        }
    };

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces cannot get past typeFilter, so the untrimmed checks here and the trimmed
                // value sent below see the same text.
                if(Tools.isEmpty(edit_nickname.getText().toString())){
                    Toast.makeText(EditNickNameActivity.this,"请输入昵称",Toast.LENGTH_LONG).show();
                    return;
                }
                // Together with the 10-character cap, this accepts lengths 2 to 10; a single
                // character is rejected here.
                if(edit_nickname.getText().toString().length()<2){
                    Toast.makeText(EditNickNameActivity.this,"昵称不能小于两位",Toast.LENGTH_LONG).show();
                    return;
                }
                FormBody.Builder builder = new FormBody.Builder();
                // addEncoded adds the value as already encoded, so OkHttp does not percent-encode
                // it again.
                builder.addEncoded("nickName",edit_nickname.getText().toString().trim());
                editNickName(builder);
            }
        });

    }



    private class EditNickNameTask extends AsyncTask{

        private Dialog dialog;
        private String opts,msg,value;
        private FormBody.Builder builder;
        private boolean load;

        private EditNickNameTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(EditNickNameActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                Netutils netutils=new Netutils();
                // Exceptions leave value null. Parsing in onPostExecute then throws, and the catch
                // dismisses the dialog and shows a failure message.
                value= netutils.getOldPostForm(EditNickNameActivity.this,opts,builder);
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
                Toast.makeText(EditNickNameActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                // The msg toast above is shown whatever the code. getString also turns a numeric
                // 200 into "200", and a missing code throws into the catch.
                if("200".equals(new JSONObject(value).getString("code"))){
                    // The saved name is read again from the field and trimmed as it was when sent.
                    DataUtils.setData(EditNickNameActivity.this,"USERNICKNAME",edit_nickname.getText().toString().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(EditNickNameActivity.this,"修改失败",Toast.LENGTH_LONG).show();
            }
        }

    }
    private void editNickName(FormBody.Builder builder) {
        try {
            // Unlike the live-edit screens, this task gets an absolute URL instead of a relative
            // path.
            EditNickNameTask task=new EditNickNameTask("https://mobile.appserver.example:442/interface/v3.6/user/v2/updateNickName",builder);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
