/*
 * Shared constants: int codes for share targets and withdrawal targets, one regex, and string keys
 * whose values are mostly the lower-case or upper-case form of the field name.
 */
package com.zendedex.xueqiutiyv.cons;

/**
 * REGEX_CHINESE has no quantifier, so it matches one character from U+4E00 to U+9FA5; a full match
 * succeeds only on a one-character string.
 */
public class Constants {
    
    /**微信分享目标位置*/
    public static final int WX = 1;

    /**微信朋友圈分享目标位置*/
    public static final int WX_CIRCLE = 2;

    /**以图片的形式进行分享*/
    public static final int SAVE_IMAGE = 3;

    /**匹配任何汉字的正则表达式*/
    public static final String REGEX_CHINESE = "[\u4e00-\u9fa5]";

    /**订单中的真实金额*/
    public static final String REAL_PRICE = "real_price";

    /**推荐详情*/
    public static final String RECOMMEND_DETAIL = "recommend_detail";

    /**订单的id*/
    public static final String ORDER_ID = "order_id";

    /**滚单订单的id*/
    public static final String ROLL_ORDER_ID = "roll_order_id";

    /**订单的收益总额*/
    public static final String ORDER_REVENUE_TOTAL = "order_revenue_total";

    /**订单名称*/
    public static final String ORDER_NAME = "order_name";

    /**订单时间*/
    public static final String ORDER_TIME = "order_time";

    /**跳转类型*/
    public static final String PURPOSE_TYPE = "purpose_type";

    /**选定的优惠券信息*/
    public static final String SELECT_COUPON_DATA = "SELECT_COUPON_DATA";

    /**RTC的悬浮窗是否处于展示的状态*/
    public static final String RTC_FLOATING_ISSHOW = "RTC_FLOATING_ISSHOW";

    /**提现的目标位置*/
    public static final String WITHDRAW_TARGET = "withdraw_target";
    /**
     * Withdrawal target codes listed after WITHDRAW_TARGET; they reuse the values 1 and 2 of WX
     * and WX_CIRCLE, so a number alone cannot tell the two sets apart.
     */
    public static final int COMMON_WITHDRAW = 1;
    public static final int BAR_WITHDRAW = 2;
}
