/*
 * Fills each coupon row from a PresentedBean. convert formats the expiry date with its Chinese
 * weekday and sets the name, purpose and validity. It hides the used mark, then lets the coupon
 * type choose the background, label, amount text and colours. Text sizes are reset on every bind
 * because rows are reused between items.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.PresentedBean;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

/**
 * Rows of the coupon popup: the coupons just given to the user, coloured by type, without
 * selection marks.
 */
public class XpopCouponAdapter extends BaseQuickAdapter<PresentedBean, BaseViewHolder> {

    //种类 1满减券 2代金券 3免费券
    private static final int FULL_REDUCTION = 1;
    private static final int CASH_COUPON = 2;
    private static final int FREE_COUPON = 3;

    //用途 1抢单 2模拟
    private static final int ROLL_THE_BILL = 1;
    private static final int PROGRAMME = 2;

    public XpopCouponAdapter() {
        // Every row inflates coupon_select_item_layout, and BaseQuickAdapter binds each item
        // through convert.
        super(R.layout.coupon_select_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PresentedBean item) {
        // invalidTime is in seconds, like the other times of this bean.
        long invalidTime = item.getInvalidTime() * 1000L;
        // The end text is the date as yyyy-MM-dd followed by the weekday in parentheses, both from
        // the same millisecond value.
        String endTime = TimeUtils.millis2String(invalidTime, "yyyy-MM-dd") + "(" + TimeUtils.getChineseWeek(invalidTime) + ")";
        TextView tvDiscountAmount = baseViewHolder.getView(R.id.tv_discount_amount);
        TextView tvSymbol = baseViewHolder.getView(R.id.tv_symbol);
        // Reset here because a reused row last bound to a free coupon would otherwise keep its
        // swapped 20/40 sizes.
        tvDiscountAmount.setTextSize(40);
        tvSymbol.setTextSize(20);

        // The purpose int becomes a string resource through getPurpose, and String.format fills
        // term_of_validity with the end text. setGone with true hides couponUsed, so no row shows
        // as used.
        baseViewHolder.setText(R.id.tv_coupon_content, item.getCouponName())
                .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), endTime))
                .setGone(R.id.couponUsed, true);

        // Type codes other than 1, 2 and 3 match no case. The row then keeps whatever background,
        // label, amount, symbol and colours its previous item left, since only the texts set above
        // are refreshed.
        switch (item.getCouponType()) {
            case FULL_REDUCTION:
                // A full-reduction coupon shows its threshold from satisfyMoney inside the satisfy
                // template and its amount from subtractMoney, both through Utils.formatPrice.
                baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_yellow_bj)
                        .setText(R.id.coupon_name, R.string.full_reduction)
                        .setText(R.id.couponType, String.format(getContext().getString(R.string.satisfy), Utils.formatPrice(item.getSatisfyMoney())))
                        .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getSubtractMoney()))
                        .setText(R.id.tv_symbol, "￥")
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_y)
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_y);
                break;
            case CASH_COUPON:
                // A cash coupon uses deductionMoney for the amount and a fixed zfmj label, with no
                // threshold value.
                baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_red_bj)
                        .setText(R.id.coupon_name, R.string.cash_discount_coupon)
                        .setText(R.id.couponType, R.string.zfmj)
                        .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getDeductionMoney()))
                        .setText(R.id.tv_symbol, "￥")
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_r)
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_r);
                break;
            case FREE_COUPON:
                // "1" goes in the symbol view and "次" in the amount view, hence the swapped sizes.
                baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_blue_bj)
                        .setText(R.id.coupon_name, R.string.free_coupon)
                        .setText(R.id.couponType, String.format(getContext().getString(R.string.meet_the_conditions), Utils.formatPrice(item.getFreeLMoney()), Utils.formatPrice(item.getFreeHMoney())))
                        .setText(R.id.tv_symbol, "1")
                        .setText(R.id.tv_discount_amount, "次")
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_b)
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_b);
                tvDiscountAmount.setTextSize(20);
                tvSymbol.setTextSize(40);
                break;
        }
    }

    /**
     * Maps purpose 1 and 2 to their labels; any other value gives R.string.empty, so the rule text
     * is blank rather than missing.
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
