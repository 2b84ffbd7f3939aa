/*
 * Draws one card per PurchaseCouponBean.UselessCouponListDTO, choosing title, amount, colours and
 * background from the coupon type and marking the validity line when expiry falls within three
 * days. isCanUse, fixed at construction, decides the rest: false greys every card, and true adds
 * selection styling for the row whose layout position equals currentPosition. Taps on item_layout
 * arrive through the adapter's child click listener, and the host is expected to call
 * setCurrentPosition, which redraws every row. In all three handled types the couponUsed view is
 * hidden, so selection shows through the card background.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.PurchaseCouponBean;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

public class SelectCouponCannotListAdapter extends BaseQuickAdapter<PurchaseCouponBean.UselessCouponListDTO, BaseViewHolder> {

    /**
     * 优惠券类型 1 满减券 2 现金券 3 免费券
     */
    private static final int FULL_REDUCTION = 1;
    private static final int CASH_COUPON = 2;
    private static final int FREE_COUPON = 3;

    /**
     * 优惠券使用范围  1 跟单   2 方案
     */
    private static final int ROLL_THE_BILL = 1;
    private static final int PROGRAMME = 2;

    /**
     *  用户优惠券状态  0 未使用 1 已使用 2 失效
     */
    private static final int NO_USE = 0;
    private static final int USED = 1;
    private static final int INVALID = 2;


    /**
     * -1 means no card is selected, since layout positions start at 0.
     */
    private int currentPosition = -1;

    /**
     * When false, cards are greyed and setSelectionItem is never called.
     */
    private boolean isCanUse;

    public SelectCouponCannotListAdapter(boolean isCanUse) {
        super(R.layout.coupon_select_item_layout);
        // Registers item_layout so its taps go to the adapter's item-child click listener rather
        // than the plain item click.
        addChildClickViewIds(R.id.item_layout);
        this.isCanUse = isCanUse;
    }

    /**
     * Rebinds all rows, since only the new position is stored and the old selected row must also
     * redraw; passing -1 clears the selection.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PurchaseCouponBean.UselessCouponListDTO item) {
        // Expiry is treated as seconds; the product is computed as a long, so 2,200,000 s gives
        // 2,200,000,000 ms instead of overflowing Integer.MAX_VALUE.
        long invalidTime = item.getInvalidTime() * 1000L;
        String endTime = TimeUtils.millis2String(invalidTime, "yyyy-MM-dd") + "(" + TimeUtils.getChineseWeek(invalidTime) + ")";
        TextView tvDiscountAmount = baseViewHolder.getView(R.id.tv_discount_amount);
        TextView tvSymbol = baseViewHolder.getView(R.id.tv_symbol);
        // Sizes are reset on every bind because the free-coupon case swaps them; without this, a
        // recycled row that last showed a free coupon would keep the swapped sizes.
        tvDiscountAmount.setTextSize(40);
        tvSymbol.setTextSize(20);

        // True when expiry is already past or less than three days away: 3*24*60*60*1000 =
        // 259,200,000 ms, which fits in int before being added to the long current time.
        boolean isOverdue = invalidTime < System.currentTimeMillis() + (3 * 24 * 60 * 60 * 1000);

        // A type other than 1, 2 or 3 sets nothing here, leaving whatever the recycled view last
        // showed.
        switch (item.getCouponType()) {
            case FULL_REDUCTION:
                // Full-reduction card: the threshold goes into the satisfy text, the amount is
                // subtractMoney, and the use-rule line is blank.
                baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_yellow_bj)
                        .setText(R.id.coupon_name, R.string.full_reduction)
                        .setText(R.id.couponType, String.format(getContext().getString(R.string.satisfy), Utils.formatPrice(item.getSatisfyMoney())))
                        .setText(R.id.tv_coupon_content, item.getCouponName())
                        .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getSubtractMoney()))
                        .setTextColorRes(R.id.tv_symbol, R.color.coupon_color_y)
                        .setTextColorRes(R.id.tv_discount_amount, R.color.coupon_color_y)
                        .setText(R.id.tv_use_rule, "")
                        .setText(R.id.tv_validity, isOverdue ? String.format(getContext().getString(R.string.term_of_validity_due), endTime) : String.format(getContext().getString(R.string.term_of_validity), endTime))
                        .setText(R.id.tv_symbol, "￥")
                        .setVisible(R.id.couponUsed, false);
                break;
            case CASH_COUPON:
                // Cash card: the amount is deductionMoney and the use-rule line comes from
                // getPurpose.
                baseViewHolder.setText(R.id.coupon_name, R.string.cash_discount_coupon)
                        .setText(R.id.couponType, R.string.zfmj)
                        .setVisible(R.id.tv_symbol, true)
                        .setTextColorRes(R.id.tv_symbol, R.color.app_color)
                        .setText(R.id.tv_discount_amount, Utils.formatPrice(item.getDeductionMoney()))
                        .setTextColorRes(R.id.tv_discount_amount, R.color.app_color)
                        .setText(R.id.tv_coupon_content, item.getCouponName())
                        .setText(R.id.tv_use_rule, getPurpose(item.getPurpose()))
                        .setText(R.id.tv_validity, isOverdue ? String.format(getContext().getString(R.string.term_of_validity_due), endTime) : String.format(getContext().getString(R.string.term_of_validity), endTime))
                        .setBackgroundResource(R.id.item_layout, R.mipmap.coupon_red_bj)
                        .setText(R.id.tv_symbol, "￥")
                        .setVisible(R.id.couponUsed, false);
                break;
            case FREE_COUPON:
                // Free card: the symbol shows 1 and the amount field shows 次, so the card reads
                // 1次, with the range freeLMoney to freeHMoney in the condition text.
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
                        .setVisible(R.id.couponUsed, false);
                // Swapped after the chain so the digit is large and 次 small, the reverse of the
                // reset above.
                tvDiscountAmount.setTextSize(20);
                tvSymbol.setTextSize(40);
                break;
        }
        // Runs after the type switch so the grey background and colours override the type's own.
        if (!isCanUse){
            baseViewHolder.setBackgroundResource(R.id.item_layout,R.mipmap.coupon_grey_bj)
                            .setTextColorRes(R.id.tv_symbol,R.color.coupon_color_gry)
                            .setTextColorRes(R.id.tv_discount_amount,R.color.coupon_color_gry);
        }
        if(isCanUse) {
            setSelectionItem(baseViewHolder,  item);
        }
    }

    /**
     * The row at currentPosition gets the type's selected background and icon, and every other row
     * gets normal_select with its plain type background. For example, with currentPosition 2 only
     * the card at layout position 2 shows a selected drawable.
     */
    private void setSelectionItem(BaseViewHolder baseViewHolder, PurchaseCouponBean.UselessCouponListDTO item) {
        if(!isCanUse || baseViewHolder.getLayoutPosition() != currentPosition) {
            baseViewHolder.setImageResource(R.id.couponUsed, R.mipmap.normal_select);

            switch (item.getCouponType()) {
                case FULL_REDUCTION:
                    baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_yellow_bj);
                    break;
                case CASH_COUPON:
                    baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_red_bj);
                    break;
                case FREE_COUPON:
                    baseViewHolder.setBackgroundResource(R.id.item_layout, R.mipmap.coupon_blue_bj);
                    break;
            }
        }else {
            switch (item.getCouponType()){
                case FULL_REDUCTION:
                    baseViewHolder.setImageResource(R.id.couponUsed,R.mipmap.huan_icon);
                    baseViewHolder.setBackgroundResource(R.id.item_layout,R.drawable.huang_sel_icon);
                    break;
                case CASH_COUPON:
                    baseViewHolder.setImageResource(R.id.couponUsed,R.mipmap.hong_icon);
                    baseViewHolder.setBackgroundResource(R.id.item_layout,R.drawable.hong_sel_icon);
                    break;
                case FREE_COUPON:
                    baseViewHolder.setImageResource(R.id.couponUsed,R.mipmap.icon_sele_blue);
                    baseViewHolder.setBackgroundResource(R.id.item_layout,R.drawable.blue_sel_icon);
                    break;
            }
        }
    }

    /**
     * Maps the purpose code to a string resource id, which setText resolves; any other code gives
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
