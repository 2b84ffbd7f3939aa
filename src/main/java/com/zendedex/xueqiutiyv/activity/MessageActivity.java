/*
 * Shows private messages for the user id stored under USERID. initView sets up the RecyclerView
 * and its adapter, then starts one background request. On the main thread the reply is parsed into
 * MessageBean.Data items and passed to the adapter, or the empty layout is shown instead. A
 * loading dialog that cannot be dismissed by the user covers the screen while the request runs.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.adapter.MessageAdapter;
import com.zendedex.xueqiutiyv.base.MyBaseActivity;
import com.zendedex.xueqiutiyv.bean.MessageBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Message centre: the logged-in user's private messages in the order the server sends them, with
 * an empty view when there are none. Both entries check the login before opening it.
 */
public class MessageActivity extends MyBaseActivity {

    @BindView(R.id.lr1)
    RecyclerView lr1;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    /**
     * Created in initView before the task starts; onPostExecute writes the parsed list into it.
     */
    private MessageAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTopBar() {
        setTitleName("消息中心");
    }

    /**
     * The request starts here, after the adapter exists, because initData runs before initView.
     */
    @Override
    protected void initView(View view) {
        messageAdapter = new MessageAdapter(this);
        lr1.setLayoutManager(new LinearLayoutManager(this));
        lr1.setAdapter(messageAdapter);
        // The same user id goes into both the path and the id query parameter.
        String userId = DataUtils.getData(this, "USERID");
        new UserPrivateMessageTask("https://mobile.app.example:442/interface/v3.6/user/message_panel/private/" + userId + "?id=" + userId).execute();
    }

    /**
     * Sent with OLDTOKEN. Code "200" shows the "data" list, or the empty view when it holds
     * nothing; any other answer leaves the screen as it is.
     */
    private class UserPrivateMessageTask extends AsyncTask {
        /**
         * Holds the response body; it stays null if the request throws, and parsing null in
         * onPostExecute then ends in the catch, which only closes the dialog.
         */
        private String value;
        private Dialog dialog;
        private String opts;

        private UserPrivateMessageTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The back key and outside touches cannot close the dialog, so it stays until
            // onPostExecute dismisses it.
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(MessageActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);
            dialog = loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // This runs off the main thread; exceptions are logged and swallowed, so the task
                // still reaches onPostExecute.
                value = new Netutils().getOldInfo(MessageActivity.this, opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // The dialog is dismissed before any parsing, so it also closes for answers that
                // fail to parse.
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(value);
                // The code is compared as a string; a numeric 200 also passes, because getString
                // turns it into text.
                if ("200".equals(jsonObject.getString("code"))) {
                    // If the "data" key is missing, getString throws and the catch handles it; an
                    // empty array gives an empty list and leads to the empty view.
                    List<MessageBean.Data> list = JSON.parseArray(jsonObject.getString("data"), MessageBean.Data.class);
                    if (list != null && list.size() != 0) {
                        layout_no_info.setVisibility(View.GONE);
                        messageAdapter.setItem(list);
                    } else {
                        layout_no_info.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }
}
