/*
 * Lists payment channels on top of BaseQuickAdapter. Each row's icon is chosen from its channel
 * name, and one row is marked as selected. The selected index lives in currentSelectPosition and
 * starts at 0. setCurrentSelectPosition redraws every row so the old mark is cleared. clRoot is
 * registered as a child click view so that taps on it reach the adapter's child click listener.
 */
package com.zendedex.xueqiutiyv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.PayTypeBean;
import com.evlemex.tthc.R;

public class PayTypeRvAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    private int currentSelectPosition = 0;

    public PayTypeRvAdapter() {
        super(R.layout.list_item_pay_type);
        addChildClickViewIds(R.id.clRoot);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        String payChannel = item.getPayChannel();
        // A switch on a String compares with equals. A channel that matches none of the three
        // cases leaves the icon as it was, and a null channel throws NullPointerException.
        switch (payChannel) {
            case CHANEL_ALI_PAY:
                helper.setImageResource(R.id.payTypeIcon, R.mipmap.zhifubao_icon);
                break;
            case CHANEL_WE_CHAT_PAY:
                helper.setImageResource(R.id.payTypeIcon, R.mipmap.weixi_icon);
                break;
            case CHANEL_XUE_QIU_COIN:
                helper.setImageResource(R.id.payTypeIcon, R.mipmap.coin_icon);
                break;
        }

        // Compares the item's index in the data with the stored selection; with a selection of 1,
        // only the second item gets sel_icon and every other item gets unsel_icon2.
        if (currentSelectPosition == getItemPosition(item)) {
            helper.setImageResource(R.id.selectIcon, R.mipmap.sel_icon);
        } else {
            helper.setImageResource(R.id.selectIcon, R.mipmap.unsel_icon2);
        }
        // The row's label is the channel string itself.
        helper.setText(R.id.payName, item.getPayChannel());
    }

    /**
     * These strings are also the switch keys above, so payChannel must equal one of them exactly
     * to get an icon.
     */
    private static final String CHANEL_ALI_PAY = "支付宝";
    private static final String CHANEL_WE_CHAT_PAY = "微信";
    private static final String CHANEL_XUE_QIU_COIN = "球币";

    /**
     * Calls notifyDataSetChanged rather than updating two items, so both the old and the new
     * selected rows are redrawn.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }
}
