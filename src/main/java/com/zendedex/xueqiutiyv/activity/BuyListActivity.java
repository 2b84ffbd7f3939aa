/*
 * Shows the current user's purchase records in a paged list that is filled from an HTTP endpoint.
 * Creating the screen binds the views and sets up the adapter. It then triggers the outer refresh
 * layout, whose refresh and load-more callbacks drive all paging. Each callback starts a BuyTask
 * that fetches one page of ten rows on a background thread. On completion the task reads the
 * shared page index i to decide whether to replace the rows, append them or show the empty
 * placeholder, and it rolls i back when a load fails.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.BuyInfoAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BuyInfoBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import okhttp3.FormBody;

import org.json.JSONObject;

public class BuyListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    /**
     * Zero-based page index shared by the listeners and BuyTask. The request offset is i*10, so i
     * = 2 asks for rows 20 to 29.
     */
    private int i=0;

    private BuyInfoAdapter buyInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);
        // Binding must happen before init, because init already uses lr1 and refreshLayout.
        ButterKnife.bind(this);
        init();
        setLister();

    }

    private void initAdapter() {
        buyInfoAdapter = new BuyInfoAdapter(this);
        lr1.setLayoutManager(new LinearLayoutManager(this));
        lr1.setAdapter(new LRecyclerViewAdapter(buyInfoAdapter));
        // Paging is driven by refreshLayout, so the recycler view's own pull-refresh and load-more
        // gestures are both switched off.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void init() {
        initAdapter();
        // The first page is not requested directly; it is loaded through the refresh callback
        // registered in setLister.
        refreshLayout.autoRefresh();
    }

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 makes onPostExecute treat the reply as a first page and
                // replace the list instead of appending.
                i=0;
                initBuyTask(i,10);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is advanced before the request so the offset is i*10. If the load
                // fails, onPostExecute decrements it again, so a retry asks for the same page.
                i++;
                initBuyTask(i*10,10);
            }
        });

    }


    private void initBuyTask(int start,int num) {
        // Passes the stored user id, the row offset and the page size as query parameters. For
        // example, the second load-more sends limitStart=20&limitNum=10.
        new BuyTask("https://mobile.sports-app.example:442/interface/v3.6/buy/listUser"+"?userId="+ DataUtils.getData(this,"USERID")+"&limitStart="+start+"&limitNum="+num).execute();
    }

    /**
     * One-shot task that fetches the raw reply string off the main thread, then parses it and
     * updates the views on the main thread.
     */
    private class BuyTask extends AsyncTask {
        private FormBody.Builder builder;
        private Dialog dialog;
        private boolean load;
        private String msg;
        private String value;
        private String opts;

        private BuyTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] arg0) {
            try {
                // On an exception value stays null, so parsing it in onPostExecute throws and the
                // failure path runs.
                value = new Netutils().getOldForm(BuyListActivity.this,opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // Only a "code" of "200" counts as success. Any other code, or a body that is not
                // JSON, falls through to the failure handling below.
                String code = new JSONObject(value).getString("code");
                if ("200".equals(code)) {
                    BuyInfoBean buyInfoBean = JSON.parseObject(value, BuyInfoBean.class);
                    // i is read when the reply arrives, not when the request was sent.
                    if (i==0){
                        if (buyInfoBean.getData().size()!=0){
                            layout_no_info.setVisibility(View.GONE);
                            lr1.setVisibility(View.VISIBLE);
                            // A non-empty first page replaces the adapter contents. An empty first
                            // page hides the list and shows the no-info layout instead.
                            buyInfoAdapter.setItem(buyInfoBean.getData());

                        }else {
                            if (i==0){
                                layout_no_info.setVisibility(View.VISIBLE);
                                lr1.setVisibility(View.GONE);
                            }

                        }
                    }else {
                        // Later pages are appended to the existing rows, so an empty later page
                        // leaves the list unchanged.
                        buyInfoAdapter.setMoreItem(buyInfoBean.getData());
                    }
                    // Both finish calls are made because one handler serves both refresh and
                    // load-more, and only one of them is in progress.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // Returning here skips the failure handling below.
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Undoes the load-more increment so the index again matches the last page loaded. The
            // i > 0 guard keeps a failed refresh from pushing it below zero.
            if (i>0){
                i--;
            }
            // Passing false ends the refresh or load-more in the failed state.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
            Toast.makeText(BuyListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
