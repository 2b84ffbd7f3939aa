/*
 * Shows the user's recharge records as a paged list, together with the current virtual-coin
 * balance, and links to a recharge web page. onCreate binds the views, attaches the adapter, sets
 * the listeners and starts an automatic refresh. A refresh resets pageIndex to 0 and issues both
 * orderList and initBuyTask, while load-more only advances pageIndex and calls orderList. Both
 * requests report back through BaseTask listeners that update the views, and orderList also stops
 * the refresh indicators.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.adapter.RechargeListAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.AccountDetailBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.ResultVo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * "充值记录"页面
 *
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    @BindView(R.id.lr1)
    RecyclerView lr1;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    private RechargeListAdapter rechargeListAdapter;

    /**
     * Zero-based page number. orderList multiplies it by 10 to get the row offset, and failed
     * requests roll it back.
     */
    private int pageIndex = 0;

    @BindView(R.id.text_coin)
    TextView text_coin;

    @BindView(R.id.layout_recharge)
    LinearLayout layout_recharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        // initAdapter runs first because the list callbacks write into rechargeListAdapter.
        initAdapter();
        setLister();
        sRefresh.autoRefresh();
    }
    private void initAdapter() {
        rechargeListAdapter = new RechargeListAdapter(this);
        lr1.setLayoutManager(new LinearLayoutManager(this));
        lr1.setAdapter(rechargeListAdapter);
    }


    @Override
    protected void onResume(){
        super.onResume();

    }

    private void setLister() {
        sRefresh.setOnRefreshListener(RefreshLayout -> {
            // The reset comes before orderList because orderList reads pageIndex both for the
            // offset and to choose between replacing and appending.
            pageIndex=0;
            orderList();
            // The coin balance is re-queried only on refresh, not on load-more.
            initBuyTask();
        });

        sRefresh.setOnLoadMoreListener(RefreshLayout -> {
            pageIndex++;
            orderList();
        });


        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layout_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity, passing the recharge page address and the title as the
                // "url" and "title" extras.
                Intent intent = new Intent();
                intent.setClass(OrderListActivity.this,WebViewActivity.class);
                intent.putExtra("url","https://mobile.appshop.example:442/appH5/shop/buy-coin.html");
                intent.putExtra("title","充值");
                startActivity(intent);
            }
        });
    }

    /**
     * 充值记录
     */
    private void orderList() {
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("userId", DataUtils.getData(this.getBaseContext(),"USERID"));
        // The offset is pageIndex times 10. For example, pageIndex 2 gives limitStart 20 and, with
        // limitNum 10, asks for rows 21 to 30.
        paramsMap.put("limitStart", pageIndex*10);
        paramsMap.put("limitNum", 10);

        DaoUtils.getInstance().getMapPub(paramsMap);
        new BaseTask<>(this.getBaseContext(), RServices.getOldToken(this.getBaseContext()).orderList(paramsMap)).handleNoBaseResponse(new BaseTask.ResponseListener<ResultVo<List<AccountDetailBean>>>() {
            @Override
            public void onSuccess(ResultVo<List<AccountDetailBean>> response) {
                try {
                    if (response != null) {
                        // Success is the string code "200". Calling equals on the literal also
                        // handles a null code.
                        if ("200".equals(response.getCode())) {
                            List<AccountDetailBean> data = response.getData();
                            // Page 0 replaces the adapter's items, and any later page is appended
                            // through setLoadMoreItem.
                            if(pageIndex == 0){
                                rechargeListAdapter.setItem(data);
                            }else{
                                rechargeListAdapter.setLoadMoreItem(data);
                            }

                            // The empty-state view is chosen from the adapter's count after the
                            // update.
                            if (rechargeListAdapter.getItemCount()!=0){
                                layout_no_info.setVisibility(View.GONE);
                                lr1.setVisibility(View.VISIBLE);
                            }else {
                                layout_no_info.setVisibility(View.VISIBLE);
                                lr1.setVisibility(View.GONE);
                            }
                        } else {
                            // Rolling back lets the next load-more retry the same page. A
                            // pageIndex of 0 is never decremented below zero.
                            if (pageIndex > 0) pageIndex--;
                            ToastUtils.toastLong(response.getMsg());
                        }
                    } else {
                        if (pageIndex > 0) pageIndex--;
                        ToastUtils.toastLong("查询失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Stopping both indicators in finally ensures the spinner ends even if
                    // handling the response throws.
                    sRefresh.finishRefresh();
                    sRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail() {
                // A transport failure rolls back pageIndex just as a failed response code does.
                if (pageIndex > 0) pageIndex--;
                ToastUtils.toastLong("查询失败");
                sRefresh.finishRefresh();
                sRefresh.finishLoadMore();
            }
        });
    }
    /**
     * 查询剩余的购币数量
     */
    private void initBuyTask() {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", DataUtils.getData(this,"USERID"));

        new BaseTask<>(this, RServices.get(this).userAsset(params)).handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {
            @Override
            public void onSuccess(ResultNewVo<UserAssetBean> response) {
                try {
                    // This endpoint signals success with the integer 1000, unlike the string "200"
                    // used by orderList.
                    if (1000 == response.getCode()) {
                        UserAssetBean userAssetBean = response.getData();
                        Integer diamond =  userAssetBean.getDiamond(); //diamond表示虚拟币
                        // The diamond count is shown in coin_text after passing through
                        // Utils.formatPrice.
                        text_coin.setText(Utils.formatPrice(diamond));
                    } else {
                        ToastUtils.toastLong(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                ToastUtils.toastLong("查询失败");
            }
        });
    }

}
