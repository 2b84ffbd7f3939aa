/*
 * Fills each revenue row from an order detail bean using BaseQuickAdapter's single-layout binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.OrderDetailListBean;
import com.evlemex.tthc.R;

public class BarRevenueAdapter extends BaseQuickAdapter<OrderDetailListBean, BaseViewHolder> {

    public BarRevenueAdapter() {
        super(R.layout.revenue_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailListBean item) {

        // realAmount is divided by 100.00, so 1250 shows "12.5球币". createTime is in seconds and is
        // multiplied by 1000L before formatting. An empty coupon name falls back to the coupon
        // remark.
        helper.setText(R.id.user_order, "用户订单：" + item.getOrderId())
                .setText(R.id.price, item.getRealAmount() / 100.00 + "球币")
                .setText(R.id.coupon_name, TextUtils.isEmpty(item.getCouponName()) ? item.getCouponRemark() : item.getCouponName())
                .setText(R.id.buy_time, TimeUtils.millis2String(item.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }
}
