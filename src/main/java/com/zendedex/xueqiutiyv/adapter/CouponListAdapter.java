/*
 * Renders one coupon per list row in coupon_item_layout, choosing background art, labels, amounts,
 * colours and an overlay badge from the coupon's use state (unused, used, expired) and its kind
 * (full-reduction, cash, free). convert first restores the defaults that some branches change on
 * recycled rows: text sizes through direct TextView calls, and three text colours through
 * resetTextColor, which caches each view's starting colours in a tag. It then takes one state
 * branch and one kind case. getPurpose turns the purpose code into the string resource shown in
 * tv_use_rule, and taps on the coupon image reach the host as child clicks.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.CouponBean;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

/**
 * Row type is CouponBean.CanUseListDTO; the numeric constants below mirror the codes read from its
 * couponType, purpose and usedState fields.
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponBean.CanUseListDTO, BaseViewHolder> {
    //满减券 代金券 免费
    //种类 1满减券 2代金券 3免费券
    private static final int FULL_REDUCTION = 1;
    private static final int CASH_COUPON = 2;
    private static final int FREE_COUPON = 3;

    //用途 1抢单 2模拟
    private static final int ROLL_THE_BILL = 1;
    private static final int PROGRAMME = 2;

    //使用状态 -1失效 0没有使用 1已使用
    private static final int INVALID = -1;
    private static final int NO_USE = 0;
    private static final int USED = 1;


    /**
     * Registering couponImage as a child-click view sends taps on it to the listener set with
     * setOnItemChildClickListener rather than to the row's item click.
     */
    public CouponListAdapter() {
        super(R.layout.coupon_item_layout);
        addChildClickViewIds(R.id.couponImage);
    }


    /**
     * Called on every bind, including rebinds of recycled rows, so every view a branch may change
     * has to be set or reset here; otherwise the row keeps what an earlier coupon left on it.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CanUseListDTO item) {
        long invalidTime = item.getInvalidTime();
        // Expiry label is the date as yyyy-MM-dd followed by the Chinese weekday in parentheses;
        // each validity text formats this into its string resource.
        String timeInfo = TimeUtils.millis2String(invalidTime, "yyyy-MM-dd") + "(" + TimeUtils.getChineseWeek(item.getInvalidTime()) + ")";
        // Held as plain TextView references because text size is not set through the holder's
        // chained helpers.
        TextView tv_discount_amount = helper.getView(R.id.tv_discount_amount);
        TextView tv_symbol = helper.getView(R.id.tv_symbol);

        // Default sizes make the amount large (40) and the currency sign small (20); the
        // free-coupon cases swap them to 20 and 40, so a recycled row must be put back here before
        // any branch runs.
        tv_discount_amount.setTextSize(40);
        tv_symbol.setTextSize(20);
        // The used and expired branches grey these views; put back the layout colours first.
        resetTextColor(helper, R.id.tv_coupon_content);
        resetTextColor(helper, R.id.couponType);
        resetTextColor(helper, R.id.tv_use_rule);

        // 72 * 60 * 60 * 1000 is 259,200,000 ms, three days, which still fits in an int before it
        // is added to the long clock. A coupon expiring 48 hours from now gives isSoon true, so an
        // unused coupon shows the term_of_validity_due text in text_color_checked; at 96 hours it
        // is false and the plain text in color_like is used. An expiry already in the past also
        // counts as soon.
        boolean isSoon = invalidTime < System.currentTimeMillis() + 72 * 60 * 60 * 1000;
        // Unused coupons keep their kind's coloured art and hide the couponUsed badge; only this
        // state uses isSoon and shows the canUseImage mark.
        if (item.getUsedState() == NO_USE) {//没有使用
            switch (item.getCouponType()) {
                case FULL_REDUCTION://满减券
                    // Full-reduction: the threshold from getSatisfyMoney goes into the satisfy
                    // string, and the amount taken off (getSubtractMoney) follows a yen sign, both
                    // in coupon_color_y on the yellow background.
                    helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_yellow_bj)
                            .setText(R.id.coupon_name, R.string.full_reduction)
                            .setText(R.id.couponType, String.format(getContext().getString(R.string.satisfy), Utils.formatPrice(item.getSatisfyMoney())))
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getSubtractMoney()))//减去的钱数量
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_y)
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_y)
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, isSoon ? String.format(getContext().getString(R.string.term_of_validity_due), timeInfo) : String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, isSoon ? R.color.text_color_checked : R.color.color_like)
                            .setText(R.id.tv_symbol, "￥")
                            .setVisible(R.id.couponUsed, false);
                    break;
                case CASH_COUPON://代金券
                    // Cash coupon: fixed zfmj condition text and the deduction from
                    // getDeductionMoney in app_color on the red background; tv_symbol is also made
                    // visible here.
                    helper.setText(R.id.coupon_name, R.string.cash_discount_coupon)
                            .setText(R.id.couponType, R.string.zfmj)
                            .setVisible(R.id.tv_symbol, true)
                            .setTextColorRes(R.id.tv_symbol, R.color.app_color)
                            .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getDeductionMoney()))
                            .setTextColorRes(R.id.tv_discount_amount, R.color.app_color)
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, isSoon ? String.format(getContext().getString(R.string.term_of_validity_due), timeInfo) : String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, isSoon ? R.color.text_color_checked : R.color.color_like)
                            .setBackgroundResource(R.id.couponImage, R.mipmap.coupon_red_bj)
                            .setText(R.id.tv_symbol, "￥")
                            .setVisible(R.id.couponUsed, false);
                    break;
                case FREE_COUPON://免费券
                    // Free coupon: the condition string gets the low and high bounds from
                    // getFreeLMoney and getFreeHMoney, and instead of a price the row reads "1" in
                    // tv_symbol followed by "次" in tv_discount_amount.
                    helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_blue_bj)
                            .setText(R.id.coupon_name, R.string.free_coupon)
                            .setText(R.id.couponType, String.format(getContext().getString(R.string.meet_the_conditions), Utils.formatPrice(item.getFreeLMoney()), Utils.formatPrice(item.getFreeHMoney())))
                            .setText(R.id.tv_symbol,"1")
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_b)
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_b)
                            .setText(R.id.tv_discount_amount,"次")
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, isSoon ? String.format(getContext().getString(R.string.term_of_validity_due), timeInfo) : String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, isSoon ? R.color.text_color_checked : R.color.color_like)
                            .setVisible(R.id.couponUsed, false);
                    // Swapped sizes make the "1" large and the unit small; the reset at the top of
                    // convert undoes this on the next bind.
                    tv_discount_amount.setTextSize(20);
                    tv_symbol.setTextSize(40);
                    break;
            }
            // Runs after the switch so its grey background replaces whatever art the kind case
            // chose; only the amount and symbol turn grey, the other texts keep their colours.
            if (!item.isCanUse()) {//是否可使用，false不能使用，true能使用
                helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                        .setVisible(R.id.canUseImage, false);
            } else {
                helper.setVisible(R.id.canUseImage, true);
            }
        } else if (item.getUsedState() == USED) {//已使用
            switch (item.getCouponType()) {
                case FULL_REDUCTION://满减券
                    helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                            .setText(R.id.coupon_name, R.string.full_reduction)
                            .setText(R.id.couponType, String.format(getContext().getString(R.string.satisfy), Utils.formatPrice(item.getSatisfyMoney())))
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getSubtractMoney()))//减去的钱数量
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_coupon_content, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.couponType, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_use_rule, R.color.coupon_color_gry)
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, R.color.color_like)
                            .setText(R.id.tv_symbol, "￥")
                            .setVisible(R.id.canUseImage, false)
                            .setVisible(R.id.couponUsed, true)
                            .setImageResource(R.id.couponUsed, R.mipmap.coupon_used);
                    break;
                case CASH_COUPON://代金券
                    // Here the grey background is set near the end of the chain rather than first;
                    // the result is the same because nothing else in the chain touches
                    // couponImage.
                    helper.setText(R.id.coupon_name, R.string.cash_discount_coupon)
                            .setText(R.id.couponType, R.string.zfmj)
                            .setVisible(R.id.tv_symbol, true)
                            .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getDeductionMoney()))
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_coupon_content, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.couponType, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_use_rule, R.color.coupon_color_gry)
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, R.color.color_like)
                            .setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                            .setText(R.id.tv_symbol, "￥")
                            .setVisible(R.id.canUseImage, false)
                            .setVisible(R.id.couponUsed, true)
                            .setImageResource(R.id.couponUsed, R.mipmap.coupon_used);
                    break;
                case FREE_COUPON://免费券
                    helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                            .setText(R.id.coupon_name, R.string.free_coupon)
                            .setText(R.id.couponType, String.format(getContext().getString(R.string.meet_the_conditions), Utils.formatPrice(item.getFreeLMoney()), Utils.formatPrice(item.getFreeHMoney())))
                            .setText(R.id.tv_symbol,"1")
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_coupon_content, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.couponType, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_use_rule, R.color.coupon_color_gry)
                            .setText(R.id.tv_discount_amount,"次")
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setVisible(R.id.canUseImage, false)
                            .setVisible(R.id.couponUsed, true)
                            .setImageResource(R.id.couponUsed, R.mipmap.coupon_used)
                            .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, R.color.color_like);
                    // The free-coupon size swap applies in this state too, so the "1" stays large
                    // on the grey row.
                    tv_discount_amount.setTextSize(20);
                    tv_symbol.setTextSize(40);
                    break;
            }

        } else if (item.getUsedState() == INVALID) {//失效
            switch (item.getCouponType()) {
                case FULL_REDUCTION://满减券
                    helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                            .setText(R.id.coupon_name, R.string.full_reduction)
                            .setText(R.id.couponType, String.format(getContext().getString(R.string.satisfy), Utils.formatPrice(item.getSatisfyMoney())))
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getSubtractMoney()))//减去的钱数量
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_coupon_content, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.couponType, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_use_rule, R.color.coupon_color_gry)
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, R.color.color_like)
                            .setText(R.id.tv_symbol, "￥")
                            .setVisible(R.id.canUseImage, false)
                            .setVisible(R.id.couponUsed, true)
                            .setImageResource(R.id.couponUsed, R.mipmap.coupon_expired);

                    break;
                case CASH_COUPON://代金券
                    helper.setText(R.id.coupon_name, R.string.cash_discount_coupon)
                            .setText(R.id.couponType, R.string.zfmj)
                            .setVisible(R.id.tv_symbol, true)
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_coupon_content, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_use_rule, R.color.coupon_color_gry)
                            .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getDeductionMoney()))
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.couponType, R.color.coupon_color_gry)
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, R.color.color_like)
                            .setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                            .setText(R.id.tv_symbol, "￥")
                            .setVisible(R.id.canUseImage, false)
                            .setVisible(R.id.couponUsed, true)
                            .setImageResource(R.id.couponUsed, R.mipmap.coupon_expired);
                    break;
                case FREE_COUPON://免费券
                    helper.setBackgroundResource(R.id.couponImage, R.mipmap.coupon_grey_bj)
                            .setText(R.id.coupon_name, R.string.free_coupon)
                            .setText(R.id.couponType, String.format(getContext().getString(R.string.meet_the_conditions), Utils.formatPrice(item.getFreeLMoney()), Utils.formatPrice(item.getFreeHMoney())))
                            .setText(R.id.tv_symbol,"1")
                            .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_coupon_content, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.couponType, R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_use_rule, R.color.coupon_color_gry)
                            .setText(R.id.tv_discount_amount,"次")
                            .setText(R.id.tv_coupon_content, item.getCouponName())
                            .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                            .setVisible(R.id.canUseImage, false)
                            .setVisible(R.id.couponUsed, true)
                            .setImageResource(R.id.couponUsed, R.mipmap.coupon_expired)
                            .setText(R.id.tv_validity, String.format(getContext().getString(R.string.term_of_validity), timeInfo))
                            .setTextColorRes(R.id.tv_validity, R.color.color_like);
                    // Same symbol and unit size swap as in the other two states.
                    tv_discount_amount.setTextSize(20);
                    tv_symbol.setTextSize(40);
                    break;
            }
        }

    }

    /**
     * Keeps the colours the view had on its first bind and sets them again on later binds.
     */
    private void resetTextColor(BaseViewHolder helper, int viewId) {
        TextView view = helper.getView(viewId);
        // The tag is keyed by the view's own id. On the first bind no tag exists, so the current
        // ColorStateList is stored; this call runs before any branch sets a colour, so what is
        // stored is the colour the view started with.
        Object defaultColors = view.getTag(viewId);
        if (defaultColors == null) {
            view.setTag(viewId, view.getTextColors());
        } else {
            // Later binds restore that colour, undoing the coupon_color_gry that the used and
            // expired branches put on tv_coupon_content, couponType and tv_use_rule.
            view.setTextColor((ColorStateList) defaultColors);
        }
    }

    /**
     * Returns a string resource id rather than text, which setText(viewId, int) then resolves;
     * purpose 1 gives roll_the_bill, 2 gives programme, and any other code gives the empty
     * resource.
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
