/*
 * Lets the user edit the text introduction of the bar whose id arrives in the Intent, then sends
 * it to the server. init reads barId and info, installs a counter that shows the current length
 * out of 100, and pre-fills the field. setLister wires close, clear and commit. Commit builds a
 * relative path that carries barId and the trimmed, URL-encoded text. SaveIntroductionTask posts
 * it off the main thread behind a loading dialog. A response with code 1000 stores the text in
 * Config.desInfo and closes the screen; any other code shows the server's msg.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

import java.net.URLEncoder;

public class EditLiveDesActivity extends BaseActivity {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;

    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;

    @BindView(R.id.edit_nickname)
    EditText edit_nickname;

    @BindView(R.id.text_clear)
    TextView text_clear;

    @BindView(R.id.textCount)
    TextView textCount;

    private String barId,info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_live_des);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        barId=getIntent().getStringExtra("barId");
        info=getIntent().getStringExtra("info");
        // The watcher is added before setText below, so the counter shows the pre-filled length at
        // once. For example, a 12-character info displays 12/100.
        edit_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text=s.toString();
                // The 100 is a fixed denominator; the number shown is the full current length, so
                // "abc" shows 3/100.
                textCount.setText(text.length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_nickname.setText(info);
        // Moves the cursor to the end of the pre-filled text. This reads info.length(), so it
        // expects the info extra to be present.
        edit_nickname.setSelection(info.length());
    }

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        text_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, which resets the counter to 0/100.
                edit_nickname.setText("");
            }
        });

        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder stays empty. The values travel in the query string built in
                // saveIntroduction.
                FormBody.Builder builder = new FormBody.Builder();
                saveIntroduction(builder);
            }
        });

    }



    /**
     * Raw AsyncTask: doInBackground posts to the server and keeps the body in value, and
     * onPostExecute reads value back on the main thread.
     */
    private class SaveIntroductionTask extends AsyncTask{

        private Dialog dialog;
        private String opts,msg,value;
        private FormBody.Builder builder;
        private boolean load;

        private SaveIntroductionTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog can be dismissed neither by back nor by an outside touch, so it stays up
            // while the request runs until onPostExecute closes it.
            dialog = new LoadingDailog.Builder(EditLiveDesActivity.this)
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
                // An exception here leaves value null, which makes the JSON parse in onPostExecute
                // fail into its catch branch and its failure toast.
                value= netutils.getPostFormData(opts,builder);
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
                // Success for this endpoint is code 1000. The text saved to Config.desInfo is read
                // again from the field and trimmed the same way as the value that was sent.
                JSONObject json=new JSONObject(value);
                int code=json.getInt("code");
                if(1000==code){
                    Config.desInfo=edit_nickname.getText().toString().trim();
                    finish();
                    Toast.makeText(EditLiveDesActivity.this,"修改成功",Toast.LENGTH_LONG).show();
                }else{
                    // Re-parses the same body to show the server's msg. A body without msg throws
                    // and falls into the catch below.
                    Toast.makeText(EditLiveDesActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(EditLiveDesActivity.this,"修改失败",Toast.LENGTH_LONG).show();
            }
        }

    }
    private void saveIntroduction(FormBody.Builder builder) {
        try {
            // barId is concatenated as it is, while the text is trimmed and then URL-encoded as
            // UTF-8, so "a b" is sent as a+b.
            SaveIntroductionTask task=new SaveIntroductionTask("rollball-bar/bar/saveIntroduction?barId="+barId+"&introduction="+URLEncoder.encode(edit_nickname.getText().toString().trim(),"UTF-8"),builder);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
