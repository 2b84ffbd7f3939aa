/*
 * Shows the follow list for the stored user id, fetched from a server, and lets the user remove
 * entries from it. init builds the adapter and starts a background GET. When the JSON reply's code
 * is "200", it is kept in myLikeListBean and handed to the adapter, or the empty placeholder is
 * shown. A remove callback from the adapter posts a form to the server; on success the matching
 * entry is dropped from that same held list and the screen redrawn. Both tasks make their network
 * call in doInBackground and touch views only in onPostExecute.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.MyLikeAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.MyLikeListBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.interfaces.CancelLikeLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

public class MyLikeActivity extends BaseActivity {

    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    /**
     * Made visible in place of the list whenever a successful reply or a removal leaves no
     * entries.
     */
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    private MyLikeAdapter myLikeAdapter;
    /**
     * Last successfully loaded list; stays null until MyLikeTask gets a "200" reply, and removals
     * edit its data in place.
     */
    private MyLikeListBean myLikeListBean;
    // id of the entry whose removal is pending, dropped from the list once the server confirms
    private int removeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_like);
        // Binding has to come before init, which uses lr1 straight away.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init(){
        initAdapter();
        // The stored user id goes into the query as targetId; a new task object is needed for each
        // load because an AsyncTask can be executed only once.
        MyLikeTask myLikeTask = new MyLikeTask("https://mobile.api-host.example:442/interface/v3.6/focus/list?targetId=" + DataUtils.getData(this, "USERID"));
        Log.e("获取关注列表", "获取关注列表https://mobile.api-host.example:442/interface/v3.6/focus/list?targetId=" + DataUtils.getData(this, "USERID"));
        myLikeTask.execute();
    }

    private void initAdapter(){
        myLikeAdapter = new MyLikeAdapter(this, new CancelLikeLister() {
            @Override
            public void cancleLister(int likeId) {
                // removeId is copied by each removal task when the request is created, so each
                // response removes its own entry.
                removeId = likeId;
                FormBody.Builder builder = new FormBody.Builder();
                // followerId is the current user and leaderId the entry being removed; addEncoded
                // sends both values as given, without URL-encoding them.
                builder.addEncoded("followerId", DataUtils.getData(MyLikeActivity.this, "USERID"));
                builder.addEncoded("leaderId", String.valueOf(likeId));
                cancleLikes(builder);
            }
        });
        lr1.setLayoutManager(new LinearLayoutManager(this));
        lr1.setAdapter(new LRecyclerViewAdapter(myLikeAdapter));
        // Refresh and load-more are off because the whole list comes in one request and is never
        // paged.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void setLister(){
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void cancleLikes(FormBody.Builder builder){
        try {
            // Any exception while creating or starting the task is only printed, and the entry
            // then stays on screen.
            CancleLikesTask cancelLikesTask = new CancleLikesTask("https://mobile.api-host.example:442/interface/v3.6/focus/remove", builder);
            cancelLikesTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyLikeTask extends AsyncTask {
        private Dialog dialog;
        private boolean isFirst;
        private String opts;
        private String value;

        private MyLikeTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getOldInfo(MyLikeActivity.this,opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // Any other code is ignored: the list and placeholder keep their previous state.
                if ("200".equals(new JSONObject(value).getString("code"))) {
                    myLikeListBean = JSON.parseObject(value, MyLikeListBean.class);
                    // An empty list only shows the placeholder; the adapter is not given the empty
                    // list.
                    if(myLikeListBean.getData().size()!=0) {
                        layout_no_info.setVisibility(View.GONE);
                        myLikeAdapter.setItem(myLikeListBean.getData());
                    }else{
                        layout_no_info.setVisibility(View.VISIBLE);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private class CancleLikesTask extends AsyncTask {
        private int removeId = MyLikeActivity.this.removeId;
        private FormBody.Builder builder;
        private Dialog dialog;
        private boolean load;
        private String msg;
        private String opts;
        private String value;

        private CancleLikesTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getOldPostForm(MyLikeActivity.this, opts, this.builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                JSONObject jsonObject = new JSONObject(value);
                // The server's msg is shown for every reply, success or not, before the code is
                // checked.
                Toast.makeText(MyLikeActivity.this,jsonObject.getString("msg"),Toast.LENGTH_LONG).show();
                if(("200").equals(new JSONObject(value).getString("code"))) {
                    // Entries are matched on getId against the id copied at request time; the loop
                    // stops at the first match, since removing shifts later indices.
                    for (int i = 0; i < myLikeListBean.getData().size(); i++) {
                        if (removeId == myLikeListBean.getData().get(i).getId()) {
                            myLikeListBean.getData().remove(i);
                            break;
                        }
                    }
                    if(myLikeListBean.getData().size()!=0){
                        layout_no_info.setVisibility(View.GONE);
                        // The adapter gets the edited list again so the removed row disappears.
                        myLikeAdapter.setItem(myLikeListBean.getData());
                    }else{
                        // When the last entry goes, the adapter is cleared instead, because
                        // setItem is never called with an empty list here.
                        myLikeAdapter.clearItem();
                        layout_no_info.setVisibility(View.VISIBLE);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
