/*
 * Lets the user edit the title of the bar identified by the barId extra and saves it through
 * EditTitleTask. init pre-fills the field from the title extra, and setLister wires close, clear
 * and commit. Commit builds a relative path with barId parsed as an integer and the trimmed, UTF-8
 * URL-encoded title. The task posts it in the background behind a loading dialog. Code 1000 closes
 * the screen with a success toast, other codes show the server's msg, and any exception shows a
 * generic failure toast.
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

import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

import java.net.URLEncoder;

public class EditLiveTitleActivity extends BaseActivity {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;

    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;

    @BindView(R.id.edit_nickname)
    EditText edit_nickname;

    @BindView(R.id.layout_clear)
    LinearLayout layout_clear;

    private String barId,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_title);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        barId=getIntent().getStringExtra("barId");
        title=getIntent().getStringExtra("title");
        edit_nickname.setText(title);
    }

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layout_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_nickname.setText("");
            }
        });

        layout_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormBody.Builder builder = new FormBody.Builder();
                saveTitle(builder);
            }
        });

    }



    /**
     * Background post, result kept in value, parsed on the main thread. Unlike
     * SaveIntroductionTask, success here stores nothing locally, and the screen just closes.
     */
    private class EditTitleTask extends AsyncTask{

        private Dialog dialog;
        private String opts,msg,value;
        private FormBody.Builder builder;
        private boolean load;

        private EditTitleTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built in onPreExecute, so it appears on the main thread before the request starts.
            // setCancelable(false) keeps it up until onPostExecute.
            dialog = new LoadingDailog.Builder(EditLiveTitleActivity.this)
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
                // Runs off the main thread. Any exception leaves value null, so the parse in
                // onPostExecute fails into the generic failure toast.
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
                JSONObject json=new JSONObject(value);
                int code=json.getInt("code");
                if(1000==code){
                    finish();
                    Toast.makeText(EditLiveTitleActivity.this,"修改成功",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(EditLiveTitleActivity.this,new JSONObject(value).getString("msg"),Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(EditLiveTitleActivity.this,"修改失败",Toast.LENGTH_LONG).show();
            }
        }

    }
    private void saveTitle(FormBody.Builder builder) {
        try {
            // Integer.valueOf throws on a missing or non-numeric barId, and the catch below
            // swallows it, so no task starts and no dialog appears. For "42" the path gets
            // barId=42. The title is trimmed before encoding, so surrounding spaces are not sent.
            EditTitleTask task=new EditTitleTask("rollball-bar/bar/saveTitle?barId="+Integer.valueOf(barId)+"&title="+URLEncoder.encode(edit_nickname.getText().toString().trim(),"UTF-8"),builder);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
