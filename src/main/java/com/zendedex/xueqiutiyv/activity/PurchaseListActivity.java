/*
 * Shows the signed-in user's purchase records as a paged list, with pull-to-refresh and load-more
 * handled by the SmartRefreshLayout. onCreate binds the views, registers for EventBus events, sets
 * up the adapter and starts a refresh. Refresh resets the page and the two cursor ids, while
 * load-more advances the page; both then call initBuyTask. initBuyTask sends userId, page, limit
 * and any cursors, then merges the reply into the shared data list. Failed loads roll the page
 * back, and RecommendDetailBean events update the order state of a matching recommendation row in
 * place.
 */
package com.zendedex.xueqiutiyv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.PurchaseInfoAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.PurchaseListBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买记录列表页
 */
public class PurchaseListActivity extends BaseActivity {


    /**
     * Filled in by ButterKnife.bind in onCreate, so these views are only usable after that call.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lr1)
    LRecyclerView lr1;

    @BindView(R.id.layout_close)
    LinearLayout layout_close;//关闭按钮
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;//无数据提示
    //adapter
    private PurchaseInfoAdapter buyInfoAdapter;
    /**
     * Cursor ids from the last non-empty page; they are sent with the next request and cleared on
     * refresh.
     */
    private Integer lastNewsOrderId;
    private Integer lastRecommendOrderId;
    /**
     * Zero-based page index; 0 marks a fresh load, which clears data before the reply is merged.
     */
    private int page = 0;
    /**
     * Rows gathered across all loaded pages and handed to the adapter as a whole after each load.
     */
    private List<PurchaseListBean.DataDTO.DataListDTO> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);
        // Must run before init, which uses lr1 and refreshLayout.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void initAdapter() {
        buyInfoAdapter = new PurchaseInfoAdapter(this);
        lr1.setLayoutManager(new LinearLayoutManager(this));
        lr1.setAdapter(new LRecyclerViewAdapter(buyInfoAdapter));
        // The list's own refresh and load-more gestures are turned off so that only the enclosing
        // SmartRefreshLayout drives loading.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void init() {
        // Registered for the activity's lifetime and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initAdapter();
        refreshLayout.autoRefresh();
    }


    private void setLister() {
        //关闭
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts from page 0 with no cursors, so the request carries neither
                // cursor key and the old rows are cleared.
                page =0;
                lastNewsOrderId = null;
                lastRecommendOrderId = null;
                initBuyTask();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; a failed load steps it back.
                page++;
                initBuyTask();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(RecommendDetailBean messageEvent) {
        // This is the adapter's list, not the data field, which it shadows.
        List<PurchaseListBean.DataDTO.DataListDTO> data = buyInfoAdapter.getData();
        if (data!=null&&data.size()>0){
            for(PurchaseListBean.DataDTO.DataListDTO rb : data){
                // Only type 1 rows carry a RecommendDetailVO to compare against.
                if (rb.getType()==1){
                    if (messageEvent.getRecommendId().equals(rb.getRecommendDetailVO().getRecommendId())) {
                        rb.getRecommendDetailVO().setOrderState(messageEvent.getOrderState());
                        // Only the first row with the same recommendId is updated.
                        break; // 找到匹配项后退出循环
                    }
                }

            }
            buyInfoAdapter.notifyDataSetChanged();
        }


    }


    /**
     * 加载购买记录
     *
     */
    private void initBuyTask() {
        // A TreeMap sends the parameters in sorted key order.
        Map<String, Object> map = new TreeMap<>();
        map.put("userId",DataUtils.getData(getBaseContext(),"USERID"));
        map.put("page",page);
        map.put("limit",10);
        if (lastNewsOrderId !=null){
            map.put("lastNewsOrderId",lastNewsOrderId);
        }
        if (lastRecommendOrderId!=null){
            map.put("lastRecommendOrderId",lastRecommendOrderId);
        }
        new BaseTask<PurchaseListBean>(getBaseContext(), RServices.get(getBaseContext()).purchaseList(map)).handleNoBaseResponse(new BaseTask.ResponseListener<PurchaseListBean>() {
            @Override
            public void onSuccess(PurchaseListBean result) {
                try {
                    // The list is cleared before the null check, so an empty reply to a refresh
                    // still shows the empty state.
                    if (page==0){
                        data.clear();
                    }
                    // A null reply adds nothing; only on page 0 does the adapter receive the
                    // now-empty list.
                    if(result==null){
                        if (page==0){
                            buyInfoAdapter.setItem(data);
                        }
                        layout_no_info.setVisibility(data.isEmpty()?View.VISIBLE:View.GONE);
                        lr1.setVisibility(data.isEmpty()?View.GONE:View.VISIBLE);
                        return;
                    }
                    if(1000==result.getCode()){
                        PurchaseListBean.DataDTO pageData = result.getData();
                        List<PurchaseListBean.DataDTO.DataListDTO> dataList = pageData.getDataList();
                        // The cursors advance only when the page has rows, so an empty page keeps
                        // the previous cursors for the next load-more.
                        if (dataList.size()>0){
                            lastNewsOrderId=  pageData.getLastNewsOrderId();
                            lastRecommendOrderId=  pageData.getLastRecommendOrderId();
                        }

                        // Drops rows whose id is 0: recommendId for type 1, the news id for all
                        // other types. For example, a page of 10 with 2 such rows appends 8.
                        Iterator<PurchaseListBean.DataDTO.DataListDTO> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            PurchaseListBean.DataDTO.DataListDTO dto = iterator.next();
                            if (1 == dto.getType()) {
                                if (dto.getRecommendDetailVO().getRecommendId() == 0) {
                                    iterator.remove();
                                }
                            } else {
                                if (dto.getNewsDetailVO().getId() == 0) {
                                    iterator.remove();
                                }
                            }
                        }
                        data.addAll(dataList);
                        buyInfoAdapter.setItem(data);
                    }else {
                        // Steps the page back so the next load-more asks for the same page again.
                        // For example, a failed page 3 leaves page at 2, and the next load-more
                        // requests 3.
                        if (page > 0) page--;
                        ToastUtils.toastLong(result.getMsg());
                    }
                    // The empty view is chosen from the adapter's count, so it also covers the
                    // error branch.
                    if (buyInfoAdapter.getItemCount()==0){
                        layout_no_info.setVisibility(View.VISIBLE);
                        lr1.setVisibility(View.GONE);
                    }else{
                        layout_no_info.setVisibility(View.GONE);
                        lr1.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Runs on every path, including a caught exception, so the refresh and
                    // load-more indicators always stop.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onFail() {
                // Same rollback as for an error code, so a failed page is requested again on the
                // next load-more.
                if (page > 0) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                ToastUtils.toastLong("操作失败");
            }
        });
    }
}
