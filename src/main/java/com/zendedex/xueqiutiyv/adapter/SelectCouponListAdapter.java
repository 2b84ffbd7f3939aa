/*
 * Draws one card per PurchaseCouponBean.UsefulCouponListDTO, with title, amount, colours and
 * background set from the coupon type, and with the validity line's text and colour depending on
 * whether expiry is within three days. Each card shows a couponUsed mark. The row whose layout
 * position equals currentPosition gets the type's selected icon and background unless isCanUse is
 * false, in which case every card is greyed. The host receives item_layout taps through the child
 * click listener, calls setCurrentPosition to move the selection, and reads getCurrentPosition to
 * learn which row is chosen.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.PurchaseCouponBean;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

public class SelectCouponListAdapter extends BaseQuickAdapter<PurchaseCouponBean.UsefulCouponListDTO, BaseViewHolder> {

    /**
     * Compared against getCouponType in convert and setSelectionItem.
     */
    public static final int FULL_REDUCTION = 1;
    public static final int CASH_COUPON = 2;
    public static final int FREE_COUPON = 3;
    /**
     * -1 means no selection; only setCurrentPosition changes it, so replacing the data leaves it
     * at the same index.
     */
    private int currentPosition = -1;
    private boolean isCanUse;
    private static final int ROLL_THE_BILL = 1;
    private static final int PROGRAMME = 2;

    public SelectCouponListAdapter(boolean isCanUse) {
        super(R.layout.coupon_select_item_layout);
        // Taps on item_layout go to the item-child click listener, where the host can pass the
        // position to setCurrentPosition.
        addChildClickViewIds(R.id.item_layout);
        this.isCanUse = isCanUse;
    }


    /**
     * Redraws every row so both the previously and the newly selected cards rebind.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PurchaseCouponBean.UsefulCouponListDTO item) {
        // Expiry is treated as seconds and converted to milliseconds in long arithmetic, so large
        // values do not overflow int.
        long invalidTime = item.getInvalidTime() * 1000L;
        String endTime = TimeUtils.millis2String(invalidTime, "yyyy-MM-dd") + "(" + TimeUtils.getChineseWeek(invalidTime) + ")";
        TextView tvDiscountAmount = baseViewHolder.getView(R.id.tv_discount_amount);
        TextView tvSymbol = baseViewHolder.getView(R.id.tv_symbol);
        // Reset on each bind because the free-coupon case swaps the sizes, and recycled rows would
        // otherwise keep them.
        tvDiscountAmount.setTextSize(40);
        tvSymbol.setTextSize(20);

        // Expiry that is already past, or under 259,200,000 ms (three days) away, counts as due
        // soon.
        boolean isOverdue = invalidTime < System.currentTimeMillis() + (3 * 24 * 60 * 60 * 1000);

        switch (item.getCouponType()) {
            case FULL_REDUCTION:
                // Validity text and its colour both switch on isOverdue; couponUsed is made
                // visible so the selection mark shows.
                baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_yellow_bj)
                        .setText(R.id.coupon_name, R.string.full_reduction)
                        .setText(R.id.couponType, String.format(getContext().getString(R.string.satisfy), Utils.formatPrice(item.getSatisfyMoney())))
                        .setText(R.id.tv_coupon_content, item.getCouponName())
                        .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getSubtractMoney()))
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_y)
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_y)
                        .setText(R.id.tv_use_rule, "")
                        .setText(R.id.tv_validity, isOverdue ? String.format(getContext().getString(R.string.term_of_validity_due), endTime) : String.format(getContext().getString(R.string.term_of_validity), endTime))
                        .setTextColorRes(R.id.tv_validity, isOverdue ? R.color.text_color_checked : R.color.color_like)
                        .setText(R.id.tv_symbol, "￥")
                        .setVisible(R.id.couponUsed, true);
                break;
            case CASH_COUPON:
                // Cash card: amount from deductionMoney, use rule from getPurpose, both amount and
                // symbol in coupon_color_r.
                baseViewHolder.setText(R.id.coupon_name, R.string.cash_discount_coupon)
                        .setText(R.id.couponType, R.string.zfmj)
                        .setVisible(R.id.tv_symbol, true)
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_r)
                        .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getDeductionMoney()))
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_r)
                        .setText(R.id.tv_coupon_content, item.getCouponName())
                        .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                        .setText(R.id.tv_validity, isOverdue ? String.format(getContext().getString(R.string.term_of_validity_due), endTime) : String.format(getContext().getString(R.string.term_of_validity), endTime))
                        .setTextColorRes(R.id.tv_validity, isOverdue ? R.color.text_color_checked : R.color.color_like)
                        .setBackgroundResource(R.id.item_layout, R.mipmap.coupon_red_bj)
                        .setText(R.id.tv_symbol, "￥")
                        .setVisible(R.id.couponUsed, true);
                break;
            case FREE_COUPON:
                // Free card reads 1次, with the range freeLMoney to freeHMoney in the condition
                // text.
                baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_blue_bj)
                        .setText(R.id.coupon_name, R.string.free_coupon)
                        .setText(R.id.couponType, String.format(getContext().getString(R.string.meet_the_conditions), Utils.formatPrice(item.getFreeLMoney()), Utils.formatPrice(item.getFreeHMoney())))
                        .setText(R.id.tv_symbol, "1")
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_b)
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_b)
                        .setText(R.id.tv_discount_amount, "次")
                        .setText(R.id.tv_coupon_content, item.getCouponName())
                        .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                        .setText(R.id.tv_validity, isOverdue ? String.format(getContext().getString(R.string.term_of_validity_due), endTime) : String.format(getContext().getString(R.string.term_of_validity), endTime))
                        .setTextColorRes(R.id.tv_validity, isOverdue ? R.color.text_color_checked : R.color.color_like)
                        .setVisible(R.id.couponUsed, true);
                // Makes the digit large and 次 small, reversing the reset above.
                tvDiscountAmount.setTextSize(20);
                tvSymbol.setTextSize(40);
                break;
        }

        // Runs after the switch so grey replaces the type's background and amount colours.
        if (!isCanUse) {
            baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_grey_bj)
                    .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                    .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry);
        }
        // Called for every row, usable or not; with isCanUse false it only sets the unselected
        // icon.
        setSelectionItem(baseViewHolder, item);
    }

    private void setSelectionItem(BaseViewHolder baseViewHolder, PurchaseCouponBean.UsefulCouponListDTO item) {
        // Unselected rows only change the icon; their background stays the one convert just set,
        // either the type colour or grey.
        if (!isCanUse || baseViewHolder.getLayoutPosition() != currentPosition) {
            baseViewHolder.setImageResource(R.id.couponUsed, R.mipmap.normal_select);
        } else {
            // The selected row swaps both icon and background for the type's selected versions; a
            // type outside 1 to 3 gets no change here.
            switch (item.getCouponType()) {
                case FULL_REDUCTION:
                    baseViewHolder.setImageResource(R.id.couponUsed, R.mipmap.huan_icon);
                    baseViewHolder.setBackgroundResource(R.id.item_layout, R.drawable.huang_sel_icon);
                    break;
                case CASH_COUPON:
                    baseViewHolder.setImageResource(R.id.couponUsed, R.mipmap.hong_icon);
                    baseViewHolder.setBackgroundResource(R.id.item_layout, R.drawable.hong_sel_icon);
                    break;
                case FREE_COUPON:
                    baseViewHolder.setImageResource(R.id.couponUsed, R.mipmap.icon_sele_blue);
                    baseViewHolder.setBackgroundResource(R.id.item_layout, R.drawable.blue_sel_icon);
                    break;
            }
        }
    }

    /**
     * Returns a string resource id for setText; any purpose other than 1 or 2 gives
     * R.string.empty.
     */
    private int getPurpose(int purpose) {
        switch (purpose) {
            case ROLL_THE_BILL:
                return R.string.roll_the_bill;
            case PROGRAMME:
                return R.string.programme;
            default:
                return R.string.empty;
        }
    }
}
