/*
 * Shows the details of one order. The name, time, id and total revenue come from intent extras,
 * and the buyer list comes from a network request for that order id. initData reads the extras and
 * starts the request. initView then writes the extras into the views and creates the list adapter.
 * The success callback fills the buyer count and the adapter, so it relies on initView having
 * created barRevenueAdapter before the response arrives.
 */
package com.zendedex.xueqiutiyv.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendedex.xueqiutiyv.adapter.BarRevenueAdapter;
import com.zendedex.xueqiutiyv.base.MyBaseActivity;
import com.zendedex.xueqiutiyv.bean.OrderDetailListBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.evlemex.tthc.R;

import java.util.List;

public class RevenueDetailsActivity extends MyBaseActivity {
    private String mOrderName;
    private String mOrderTime;
    private String mOrderId;
    private String mOrderRevenueTotal;
    @BindView(R.id.order_name)
    TextView order_name;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_revenue_value)
    TextView order_revenue_value;
    @BindView(R.id.buy_total_count_value)
    TextView buy_total_count_value;
    @BindView(R.id.revenue_rv)
    RecyclerView revenue_rv;
    private BarRevenueAdapter barRevenueAdapter;

    @Override
    protected void initData() {
        mOrderName = getIntent().getStringExtra("order_name");
        mOrderTime = getIntent().getStringExtra("order_time");
        mOrderId = getIntent().getStringExtra("order_id");
        mOrderRevenueTotal = getIntent().getStringExtra("order_revenue_total");
        getNetData();
    }

    private void getNetData() {
        RequestUtils.getOrderDetailList(this, mOrderId, new LoadingObserver<List<OrderDetailListBean>>(this) {
            @Override
            public void onSuccess(List<OrderDetailListBean> data) {
                // The buyer count is the size of the returned list: 5 entries shows "5 人".
                buy_total_count_value.setText(data.size() + " 人");
                barRevenueAdapter.setNewData(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    @Override
    protected void initView(View layout) {
        order_name.setText(mOrderName);
        // mOrderTime is handed to the formatter as the raw extra string, so its expected form is
        // whatever Tools.timeStamp2Date accepts.
        order_time.setText(Tools.timeStamp2Date(mOrderTime, "yyyy-MM-dd HH:mm"));
        order_id.setText("滚单ID：" + mOrderId);
        // A missing or empty extra is set to "0" before parsing, so it takes the normal path
        // rather than the parse-failure path.
        if (TextUtils.isEmpty(mOrderRevenueTotal)) {
            mOrderRevenueTotal = "0";
        }
        // The total arrives in hundredths: "12345" shows as "123.45 球币". A value that cannot be
        // parsed leaves revenue at 0 and shows "0.0 球币".
        double revenue = 0;
        try {
            revenue = Double.parseDouble(mOrderRevenueTotal);
            revenue = revenue / 100;
        } catch (Exception e) {
        }
        order_revenue_value.setText(revenue + " 球币");
        barRevenueAdapter = new BarRevenueAdapter();
        revenue_rv.setAdapter(barRevenueAdapter);
    }

    @Override
    protected void initTopBar() {
        setTitleName(R.string.revenue_details);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revenue_details_layout;
    }
}
