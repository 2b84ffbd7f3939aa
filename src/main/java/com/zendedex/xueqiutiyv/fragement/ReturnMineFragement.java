/*
 * Shows the private message panel for the stored user ID in a list that does not page. On first
 * view creation, the adapter is attached and a background task starts to fetch the panel JSON. A
 * loading dialog that cannot be cancelled stays up for the whole request. The task keeps the raw
 * response and any error text in its own fields, and onPostExecute reads them after dismissing the
 * dialog.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.ReturnMineAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

public class ReturnMineFragement extends BaseFragement {

    private View view;
    @BindView(R.id.messageRecyclerView)
    LRecyclerView lr1;
    private ReturnMineAdapter returnMineAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One-time setup: the request in init is sent only when the view is first inflated, not on
        // every onCreateView.
        if (view==null){
            view=inflater.inflate(R.layout.fragement_return_mine,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {
        initAdapter();
        initMessageTask();
    }

    private void initAdapter() {
        returnMineAdapter=new ReturnMineAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(returnMineAdapter));
        // Refresh, load-more and nested scrolling are all turned off, so the list shows only what
        // the adapter holds.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }


    private void initMessageTask() {
        // The stored USERID is used twice, as a path segment and as the id query value. If it does
        // not parse as an integer, Integer.valueOf throws NumberFormatException before the task
        // starts.
        String url= "https://mobile.app.example:442/interface/v3.6/user/message_panel/private/"+
                Integer.valueOf(DataUtils.getData(getContext(), "USERID"))+"?id="+Integer.valueOf(DataUtils.getData(getContext(), "USERID"));
        Log.e("获取请求的连接", "获取请求的连接" + url);
        new UserPrivateMessage(url).execute();
    }

    /**
     * Raw AsyncTask: doInBackground runs off the UI thread, while onPreExecute and onPostExecute
     * run on it.
     */
    private class UserPrivateMessage extends AsyncTask {
        private String value;
        private Dialog dialog;
        private String opts;
        private FormBody.Builder builder;
        private String msg;
        private boolean load;

        private UserPrivateMessage(String opts) {
            this.opts = opts;
        }
        /**
         * 先执行.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDailog.Builder loadBuilder=new LoadingDailog.Builder(getContext())
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false);
            // The dialog is kept in a field because onPostExecute must dismiss it on both the
            // success and the error path.
            dialog=loadBuilder.create();
            dialog.show();
        }

        @Override
        protected String doInBackground(Object[] params) {
            Netutils netutils=null;
            try {
                netutils=new Netutils();
                // The response goes into value; if an exception is thrown, value stays null and
                // msg holds the exception text for the toast.
                value=netutils.getOldInfo(getContext(), opts);
            } catch (Exception e) {
                e.printStackTrace();
                msg = e.toString();
            }
            return value;
        }
        /**
         * 进行UI操作
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            try {
                dialog.dismiss();
                // A null response shows the recorded exception text, or a fallback message when no
                // exception was recorded.
                if (value == null) {
                    Toast.makeText(getContext(), msg != null ? msg : "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Malformed JSON or a missing "code" key throws here and is caught below.
                JSONObject jsonObject = new JSONObject(value);
                if ("200".equals(jsonObject.getString("code"))){

                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }


    private void setLister() {

    }

}
