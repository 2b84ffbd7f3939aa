/*
 * Fills one recommendation card from a RecommendDetailBean: setData stores the context, bean and a
 * display type of 1 to 4, then initRecommendInfo sets the title, state flags, icons, times,
 * background and price. It then branches into dealLogin or dealNoLogin, which pass on to dealFree
 * or dealPrice and from there to dealMatch. The holder also subscribes to sticky FirstOrderData
 * events on EventBus and keeps the latest one in mFirstOrderData. When a first-order tier matches,
 * that data replaces the shown price with a discounted amount, and openBuyPage later reads that
 * amount back from text_price. The card and buy-button listeners read the state flags at click
 * time, so they follow the most recent bind.
 */
package com.zendedex.xueqiutiyv.holder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.zendedex.xueqiutiyv.activity.BuyActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.RecommedDetailActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.bean.FirstOrderData;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DisplayUtil;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CenterAlignImageSpan;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A plain object rather than a list-adapter holder; the view keeps a link to its current instance
 * through the tag under R.id.v_order_detail.
 */
public class RollOrderViewHolder {
    @BindView(R.id.layout_top)                      View layout_top;                    //最上面的标题
    @BindView(R.id.layout_bottom)                   View layout_bottom;                 //方案下的赛事布局
    @BindView(R.id.text_roll_title)                 TextView text_roll_title;           //标题
    @BindView(R.id.text_content)                    TextView text_content;              //方案推荐
    @BindView(R.id.ll_match)                        LinearLayout ll_match;              //赛事信息布局
    @BindView(R.id.ll_match_info)                   View ll_match_info;                 //赛事信息
    @BindView(R.id.text_roll_id)                    TextView text_roll_id;              //已购买的显示id
    @BindView(R.id.text_match_info)                 TextView text_match_info;           //比分消息
    @BindView(R.id.text_league)                     TextView text_league;               //赛事名称
    @BindView(R.id.text_advise)                     TextView text_advise;               //资金建议
    @BindView(R.id.text_price)                      TextView text_price;                //多少钱
    @BindView(R.id.text_roll_match)                 TextView text_roll_match;           //主客队
    @BindView(R.id.text_league_time)                TextView text_league_time;          //赛事时间
    @BindView(R.id.text_roll_time)                  TextView text_roll_time;            //发布时间
    @BindView(R.id.img_fd)                          ImageView img_fd;                   //返单的红色标识
    @BindView(R.id.iv_sai)                          ImageView iv_sai;                   //送或抢的图标
    @BindView(R.id.rl_roll_mid_buy)                 View rl_roll_mid_buy;               //购买布局
    @BindView(R.id.rl_roll_mid_nobuy)               View rl_roll_mid_nobuy;             //未购买的布局
    @BindView(R.id.v_order_detail)                  View v_order_detail;                //方案详情布局
    @BindView(R.id.imgBztk)                         ImageView imgBztk;                  //首单优惠图标
    @BindView(R.id.discardPrice)                    TextView discardPrice;              //原价（划线）
    @BindView(R.id.btn_buy)                         View btn_buy;                       //按键
    @BindView(R.id.rollOrderId)                     TextView rollOrderId;               //id
    @BindView(R.id.unit)                            TextView unit;                      //价格单位
    @BindView(R.id.unitIcon)                        ImageView unitIcon;                 //价格单位图标
    @BindView(R.id.imgState)                        ImageView imgState;                 //方案状态图标
    /**
     * These four flags are recomputed on each initRecommendInfo and read later by the click
     * lambdas, so a click always uses the values from the last bind.
     */
    boolean isFinish = false;//是否结束
    boolean isBar = false;//是否包月
    boolean isBuy = false;//是否购买
    boolean isFree = false;//是否免费方案
    //展示场景类型，取值1-4
    private int type = 0;
    private RecommendDetailBean recommendDetail;
    private Context mContext;
    /**
     * Written only as a side effect of checkCondition and read right after that call returns true.
     */
    private int mFirstMoney;//首单人可支付的金额
    private NotifyDataSetChanged notifyDataSetChanged;
    private Integer mRealAmount;
    /**
     * Stays null until a sticky event with a non-null activity list arrives; while it is null, no
     * first-order discount is shown and the realAmount strike-through branch can run instead.
     */
    private FirstOrderData mFirstOrderData;

    /**
     * The holder itself subscribes here; unregistering is left to the view callbacks and to the
     * next holder built over the same view.
     */
    public RollOrderViewHolder(View view) {
        ButterKnife.bind(this, view);
        // Registration happens as soon as the holder is built. The sticky FirstOrderData can
        // therefore arrive before setData and already be in place when the discount is evaluated.
        // It lasts while the view is on screen: leaving the window releases the view's holder,
        // and coming back registers it again. The lists build a new holder over the same view on
        // every bind, so the view keeps only its latest holder and releases the one before.
        Object previous = view.getTag(R.id.v_order_detail);
        // The tag now points at this holder, so the attach and detach callbacks, which read the
        // tag when they fire, act on it and not on the older one.
        view.setTag(R.id.v_order_detail, this);
        if (previous != null) {
            // Stops the replaced holder from receiving FirstOrderData; EventBus keeps a reference
            // to each registered subscriber until it is unregistered.
            EventBus.getDefault().unregister(previous);
        } else {
            // Added only the first time a view gets a holder, so each view carries a single
            // listener no matter how often it is rebound.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Object holder = v.getTag(R.id.v_order_detail);
                    // The constructor may already have registered this holder, and EventBus throws
                    // if the same subscriber is registered twice.
                    if (!EventBus.getDefault().isRegistered(holder)) {
                        EventBus.getDefault().register(holder);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(v.getTag(R.id.v_order_detail));
                }
            });
        }
        // Because the subscription is sticky, the most recent FirstOrderData already posted is
        // handed to receiveData as part of registration.
        EventBus.getDefault().register(this);
    }

    /**
     * Rebinds the whole card on each call and must run before any click, since the listeners use
     * mContext and recommendDetail.
     */
    public void setData(Context context, RecommendDetailBean recommendDetail, int type) {
        this.mContext = context;
        this.recommendDetail = recommendDetail;
        this.type = type;
        initRecommendInfo();
    }

    /**
     * 根据状态值设置数据
     */
    private void initRecommendInfo() {
        //方案身份信息
        try {

            Log.d("滚单vo", "获取返回:" + JSON.toJSON(recommendDetail));
            // A null or empty title hides the whole top bar.
            if (TextUtils.isEmpty(recommendDetail.getTitle())) {
                layout_top.setVisibility(View.GONE);
            } else {
                Integer matchType = recommendDetail.getMatchType();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
                String title = recommendDetail.getTitle();
                if (matchType != null) {
                    // matchType 1 picks the football icon; any other non-null value picks the
                    // basketball icon.
                    Drawable drawable = mContext.getResources().getDrawable(1 == matchType ? R.mipmap.icon_football : R.mipmap.icon_basketball);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    // A single placeholder character carries the image span, which draws in its
                    // place; for a title "ABC" the text becomes that character plus " ABC", shown
                    // as icon, space, ABC.
                    stringBuilder.append("1");
                    stringBuilder.setSpan(span, 0, "1".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    title = " " + title;
                }
                stringBuilder.append(title);
                text_roll_title.setText(stringBuilder);
                layout_top.setVisibility(View.VISIBLE);
            }

            //方案状态
            isFinish = recommendDetail.getOrderState() != null && recommendDetail.getOrderState() == 6 || (recommendDetail.getAccountResult() != null && recommendDetail.getAccountResult() != 0);
            isBar = AppTools.isBarUser(mContext, String.valueOf(recommendDetail.getUserId()));
            isBuy = recommendDetail.getBuyState() != null && recommendDetail.getBuyState() == 1;//是否已购买
            // A missing free flag counts as free; only a non-null value other than 1 (for example
            // 0) makes the card paid.
            isFree = recommendDetail.getFree() == null || recommendDetail.getFree() == 1;//是否免费

            RecommendDetailBean.RecommendMatchVOBean recommendMatchVO = recommendDetail.getRecommendMatchVO();
            // A creation time after the match time picks the sz icon and any other case picks sq;
            // type 3 uses the variants without the _r suffix. dealMatch may later recompute or
            // hide this icon.
            if (recommendDetail.getCreateTime() != null && recommendMatchVO != null && recommendMatchVO.getMatchTime() != null) {
                iv_sai.setVisibility(View.VISIBLE);
                if (recommendDetail.getCreateTime() > recommendMatchVO.getMatchTime()) {
                    iv_sai.setImageResource(type == 3 ? R.mipmap.icon_sz : R.mipmap.icon_sz_r);
                } else {
                    iv_sai.setImageResource(type == 3 ? R.mipmap.icon_sq : R.mipmap.icon_sq_r);
                }
            } else {
                iv_sai.setVisibility(View.GONE);
            }

            //发布时间
            if (recommendDetail.getCreateTime() == null) {
                text_roll_time.setVisibility(View.GONE);
            } else {
                // Times are in seconds; the cast to long comes before multiplying by 1000, because
                // a value such as 1,700,000,000 times 1000 would overflow an int.
                text_roll_time.setText(DateUtils.formatDateTime((long) recommendDetail.getCreateTime() * 1000));
            }

            //设置背景
            if (type == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgState.getLayoutParams();
                layoutParams.height = DisplayUtil.dp2px(mContext,40);
                layoutParams.width = DisplayUtil.dp2px(mContext,40);
                imgState.setLayoutParams(layoutParams);
                v_order_detail.setBackgroundResource(R.mipmap.chat_roll_bg);
            } else if (type == 2) {
                v_order_detail.setBackgroundResource(R.drawable.background_white_corners4_bg);
            } else {
                v_order_detail.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
            }

            //页面处理
            if (type == 3) {
                text_price.setVisibility(View.VISIBLE);
                unit.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps its space; showView treats anything that is not
                // VISIBLE as absent, so the price unit can still appear.
                text_roll_id.setVisibility(View.INVISIBLE);
                text_price.setText(Utils.formatPrice(recommendDetail.getPrice()));

                //调整送抢图标的边距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_sai.getLayoutParams();
                layoutParams.setMargins(DisplayUtil.dp2px(mContext,12), 0, 0, DisplayUtil.dp2px(mContext,5));
                iv_sai.setLayoutParams(layoutParams);
                //调整图标边距
                RelativeLayout.LayoutParams layoutParamsImageView = (RelativeLayout.LayoutParams) imgBztk.getLayoutParams();
                layoutParamsImageView.setMargins(0, 0, DisplayUtil.dp2px(mContext,12), 0);
                imgBztk.setLayoutParams(layoutParamsImageView);

                rollOrderId.setVisibility(View.VISIBLE);
                // A null recommendId shows the label with no number after it.
                rollOrderId.setText("滚单ID：" + (recommendDetail.getRecommendId() == null ? "" : recommendDetail.getRecommendId()));

                // Called whatever the login state is; it goes on to dealFree or dealPrice, which
                // overwrite text_price and the unit visibility set above.
                dealLogin(recommendDetail);

                // realAmount and price are unboxed directly here. If either is null, the
                // exception ends binding through the catch at the bottom.
                if (isBuy) {
                    // If realAmount is 80 and price is 100, text_price shows the formatted 80 and
                    // discardPrice shows the formatted 100 plus the coin label, struck through.
                    if (recommendDetail.getRealAmount().intValue() != recommendDetail.getPrice().intValue()) {
                        discardPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        discardPrice.getPaint().setAntiAlias(true);
                        text_price.setText(Utils.formatPrice(recommendDetail.getRealAmount().intValue()));
                        discardPrice.setVisibility(View.VISIBLE);
                        discardPrice.setText(Utils.formatPrice(recommendDetail.getPrice().intValue()) + mContext.getString(R.string.ball_coin));
                        unit.setVisibility(View.VISIBLE);
                    } else {
                        discardPrice.setText("");
                    }
                }
                //去掉按钮显示
                rl_roll_mid_nobuy.setVisibility(View.GONE);
                return;//直接返回
            } else {

                text_price.setVisibility(View.VISIBLE);
                showView();
                // With the roll id gone, the later showView calls in dealPrice and dealNoLogin can
                // show the price unit again.
                text_roll_id.setVisibility(View.GONE);

                // Type 4 hides the price, unit and send/grab icon and moves the state icon 35dp
                // down to fill the space.
                if (type == 4) {
                    text_price.setVisibility(View.GONE);
                    hideView();
                    iv_sai.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgState.getLayoutParams();
                    layoutParams.setMargins(0, DisplayUtil.dp2px(mContext,35), 0, 0);
                    imgState.setLayoutParams(layoutParams);
                }
            }

            // Login is checked again inside each click lambda, so a card bound while logged out
            // still routes correctly after a later login.
            if (AppTools.Login()) {
                dealLogin(recommendDetail);
            } else {
                dealNoLogin();
            }

            // Type 4 stops here without setting listeners or evaluating discounts; type 3 has
            // already returned above.
            if (type == 3 || type == 4) {
                return;
            }
            //查看详情的点击
            v_order_detail.setOnClickListener(view -> {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (AppTools.Login()) {
                    if (recommendDetail.getRecommendId() == null) {
                        return;
                    }
                    Log.e("layoutClick", "isFinish:" + isFinish + "    isBar:" + isBar + " isBuy:" + isBuy + "  isFree:" + isFree);
                    // Any one of free, finished, monthly or bought opens the detail screen; only a
                    // paid card that is still locked goes to the buy page.
                    if (isFree || isFinish || isBar || isBuy) {
                        //免费、已经购买、已经结束或者包月状态
                        Intent intent1 = new Intent();
                        intent1.putExtra("recommendId", "" + recommendDetail.getRecommendId());
                        intent1.setClass(mContext, RecommedDetailActivity.class);
                        mContext.startActivity(intent1);
                    } else {
                        //跳转购买
                        openBuyPage(recommendDetail);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            });

            //购买按键的点击
            btn_buy.setOnClickListener(v -> {
                if (ClickUtil.isFastDoubleClick())
                    return;

                if (AppTools.Login()){
                    openBuyPage(recommendDetail);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // State -1 forces the bought layout no matter what dealLogin or dealNoLogin chose; it
            // also makes the discount check below fail, because that check needs the unbought
            // block to be visible.
            if (recommendDetail.getState() != null && recommendDetail.getState() == -1) {
                rl_roll_mid_buy.setVisibility(View.VISIBLE);
                rl_roll_mid_nobuy.setVisibility(View.GONE);
            }

            if (!isFree) {
                    // The null check comes before checkCondition because that method iterates
                    // mFirstOrderData's list; getPrice is unboxed to int, so a null price throws
                    // and the catch ends binding.
                    if (mFirstOrderData != null && mFirstOrderData.isFirstOrder() && checkCondition(recommendDetail.getPrice()) && AppTools.Login() && rl_roll_mid_nobuy.getVisibility() == View.VISIBLE) {
                        imgBztk.setVisibility(View.VISIBLE);
                        discardPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        discardPrice.getPaint().setAntiAlias(true);
                        // The discounted amount shown here is what openBuyPage later reads back from
                        // text_price and sends as "real_price", so the displayed text and the
                        // charged amount must stay in step.
                        text_price.setText(Utils.formatPrice(mFirstMoney));
                        discardPrice.setVisibility(View.VISIBLE);
                        discardPrice.setText(Utils.formatPrice(recommendDetail.getPrice().intValue()) + mContext.getString(R.string.ball_coin));
                    } else {
                        // INVISIBLE keeps the badge's space so the price row does not shift
                        // between discounted and plain cards.
                        imgBztk.setVisibility(View.INVISIBLE);
                        discardPrice.setText("");
                    }

                    //单号可见时隐藏价格单位
                    if (text_roll_id.getVisibility() == View.VISIBLE) {
                        hideView();
                    }
                } else {
                    imgBztk.setVisibility(View.INVISIBLE);
                }

            // Only for logged-in, non-monthly, bought cards when no first-order data is present; a
            // null realAmount leaves whatever dealPrice set.
            if (AppTools.Login() && !isBar && isBuy && mFirstOrderData ==null) {
                if(recommendDetail.getRealAmount()==null)return;
                // With price 100 and realAmount 100, there is no strike-through and discardPrice
                // is cleared; with realAmount 60, the formatted 60 becomes the shown price.
                if (recommendDetail.getRealAmount()!=null&&recommendDetail.getRealAmount().intValue() != recommendDetail.getPrice().intValue()) {
                    discardPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    discardPrice.getPaint().setAntiAlias(true);
                    text_price.setText(Utils.formatPrice(recommendDetail.getRealAmount().intValue()));
                    discardPrice.setVisibility(View.VISIBLE);
                    discardPrice.setText(Utils.formatPrice(recommendDetail.getPrice().intValue()) + mContext.getString(R.string.ball_coin));
                } else {
                    discardPrice.setText("");
                }
            }

        } catch (Exception e) {
            // Any runtime exception, such as unboxing a null price, only prints a trace and leaves
            // the card partly updated from this bind and partly from the one before.
            e.printStackTrace();
        }
    }

    /**
     * Walks the tiers in list order and the first match wins. Limit 0 needs sMoney <= money <=
     * eMoney, both ends inclusive; limit 1 matches any amount; other limits are skipped. With
     * tiers {0, 10..50, first 5} then {1, first 8}: money 30 sets mFirstMoney to 5, and money 100
     * sets it to 8.
     */
    private boolean checkCondition(int money) {
        for (FirstOrderData.RecommendActivityDTO dto : mFirstOrderData.getRecommendActivity()) {
            if (dto.getLimit() == 0) {
                if (money >= dto.getSMoney() && money <= dto.getEMoney()) {
                    mFirstMoney = dto.getFirstMoney();
                    return true;
                }
            } else if (dto.getLimit() == 1) {
                mFirstMoney = dto.getFirstMoney();
                return true;
            }
        }
        return false;
    }

    /**
     * 处理登录的信息
     *
     * @param recommendDetail
     */
    private void dealLogin(RecommendDetailBean recommendDetail) {
        // The state icon is reset, then overwritten in order: state 1 or 2, then accountResult 1,
        // 2 or 3, then state 4. Later checks win, so state 4 with accountResult 1 shows the
        // cancelled icon.
        imgState.setVisibility(View.GONE);

        if (recommendDetail.getState() != null && (recommendDetail.getState() == 1 || recommendDetail.getState() == 2)) {

            imgState.setImageResource(R.mipmap.icon_s_daijiesuan);
            imgState.setVisibility(View.VISIBLE);

        }

        if (recommendDetail.getAccountResult() != null) {
            if (recommendDetail.getAccountResult() == 1) {

                imgState.setImageResource(R.mipmap.icon_s_hong);
                imgState.setVisibility(View.VISIBLE);

            } else if (recommendDetail.getAccountResult() == 2) {

                imgState.setImageResource(R.mipmap.icon_s_zou);
                imgState.setVisibility(View.VISIBLE);

            } else if (recommendDetail.getAccountResult() == 3) {

                imgState.setImageResource(R.mipmap.icon_s_hei);
                imgState.setVisibility(View.VISIBLE);

            }
        }

        if (recommendDetail.getState() != null && recommendDetail.getState() == 4) {

            imgState.setImageResource(R.mipmap.icon_s_yiquxiao);
            imgState.setVisibility(View.VISIBLE);

        }

        //跟单推荐
        text_content.setText(recommendDetail.getContent());
        //资金建议
        Integer moneyAdvice = recommendDetail.getMoneyAdvice();
        // Zero and null both mean no advice. Values 1, 2 and 3 map to their own labels, and any
        // other non-zero value takes the last one.
        if (null != moneyAdvice && moneyAdvice != 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            SpannableString spannableString = new SpannableString("资金建议：");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_37)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(spannableString);

            String adviceText = moneyAdvice == 1 ? "均注" : moneyAdvice == 2 ? "小注" : moneyAdvice == 3 ? "2倍" : "4倍";
            spannableString = new SpannableString(adviceText);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(spannableString);
            text_advise.setText(stringBuilder);
            text_advise.setVisibility(View.GONE);
        } else {
            text_advise.setVisibility(View.GONE);
        }

        // Finished cards in types 1 and 2 collapse the recommendation text to a single line ending
        // in an ellipsis.
        if (type == 1 || type == 2) {
            if (isFinish) {
                text_content.setLines(1);
                text_content.setEllipsize(TextUtils.TruncateAt.END);
                text_advise.setVisibility(View.GONE);
            }
        }


        if (isFree) {
            dealFree(recommendDetail);
        } else {
            dealPrice(recommendDetail);
        }
    }

    /**
     * Logged-out users always see the unbought block; type 2 cards drop the buy button from it.
     */
    private void dealNoLogin() {
        rl_roll_mid_buy.setVisibility(View.GONE);
        rl_roll_mid_nobuy.setVisibility(View.VISIBLE);
        if (type == 2) {
            btn_buy.setVisibility(View.GONE);
        }
        if (isFree) {
            text_price.setText("免费方案");
            hideView();
        } else {
            // The price is unboxed here, so a null price throws and is caught in
            // initRecommendInfo.
            text_price.setText(Utils.formatPrice(recommendDetail.getPrice().intValue()));
            showView();
        }
    }


    /**
     * Free cards are always treated as unlocked: the bought block and match details show, while
     * the price unit and the red flag are hidden.
     */
    private void dealFree(RecommendDetailBean recommendDetail) {
        rl_roll_mid_buy.setVisibility(View.VISIBLE);
        rl_roll_mid_nobuy.setVisibility(View.GONE);
        dealMatch(recommendDetail);
        text_price.setText("免费方案");
        hideView();
        img_fd.setVisibility(View.GONE);
    }

    /**
     * Monthly, bought or finished cards are unlocked. Type 4 hides the match details unless the
     * card is finished; locked cards show the unbought block instead.
     */
    private void dealPrice(RecommendDetailBean recommendDetail) {
        if (isBar || isBuy || isFinish) {
            rl_roll_mid_buy.setVisibility(View.VISIBLE);
            rl_roll_mid_nobuy.setVisibility(View.GONE);
            if (type == 4 && !isFinish) {//type为4且方案未结束时隐藏比分等信息
                rl_roll_mid_buy.setVisibility(View.GONE);
                layout_bottom.setVisibility(View.GONE);
            } else {
                dealMatch(recommendDetail);
            }
        } else {
            rl_roll_mid_buy.setVisibility(View.GONE);
            rl_roll_mid_nobuy.setVisibility(View.VISIBLE);
            if (type == 2) {
                btn_buy.setVisibility(View.GONE);
            }
        }
        //价格
        text_price.setText(Utils.formatPrice(recommendDetail.getPrice().intValue()));
        showView();

        if (type == 3 || type == 4) {
            img_fd.setVisibility(View.GONE);
        } else {
            // The red flag shows only for state 1, and only outside types 3 and 4.
            img_fd.setVisibility((recommendDetail.getState() != null && recommendDetail.getState() == 1) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 处理比赛
     *
     * @param recommendDetail
     */
    private void dealMatch(RecommendDetailBean recommendDetail) {
        RecommendDetailBean.RecommendMatchVOBean recommendMatchVO = recommendDetail.getRecommendMatchVO();
        Integer matchType = recommendDetail.getMatchType();
        // Match info is hidden for a null or -1 match type, a missing match object or a match id
        // of 0; the send/grab icon is hidden with it.
        if (null == matchType || matchType == -1 || recommendMatchVO == null || recommendMatchVO.getMatchId() == 0) {
            ll_match.setVisibility(View.GONE);

            iv_sai.setVisibility(View.GONE);
        } else {
            ll_match.setVisibility(View.VISIBLE);

            //赛事名称
            text_league.setText(recommendMatchVO.getLeagueNameCn());
            if (type == 4) {
                iv_sai.setVisibility(View.GONE);
            } else {
                //送或抢的图标
                if (recommendDetail.getCreateTime() != null) {
                    iv_sai.setVisibility(View.VISIBLE);
                    if (recommendDetail.getCreateTime() > recommendMatchVO.getMatchTime()) {
                        iv_sai.setImageResource(type == 3 ? R.mipmap.icon_sz : R.mipmap.icon_sz_r);
                    } else {
                        iv_sai.setImageResource(type == 3 ? R.mipmap.icon_sq : R.mipmap.icon_sq_r);
                    }
                } else {
                    iv_sai.setVisibility(View.GONE);
                }
            }

            //赛事时间
            text_league_time.setText(DateUtils.formatDateTime((long) recommendMatchVO.getMatchTime() * 1000));

            //主客队
            text_roll_match.setText(recommendMatchVO.getHomeNameCn() + " vs " + recommendMatchVO.getAwayNameCn());

            String stateName;
            // matchType 1 uses the football state names and every other value uses the basketball
            // names.
            if (1 == matchType) {
                stateName = MatchStateFootBall.getNameByCode(recommendMatchVO.getMatchState());//赛事状态
            } else {
                stateName = MatchStateBasketBall.getNameByCode(recommendMatchVO.getMatchState());//赛事状态
            }
            StringBuilder score_info = new StringBuilder("(");
            score_info.append(stateName);

            // For football in state 1 or 3 with minute 35, score "1-0" and corners "3-2", the text
            // becomes "(" + state name + "35‘， 比分1-0， 角球3-2)"; basketball adds a formatted clock
            // only in states 2, 4, 6 or 8 and has no corner part.
            if (1 == matchType) {
                if (recommendMatchVO.getMatchState() == 1 || recommendMatchVO.getMatchState() == 3) {
                    score_info.append(recommendMatchVO.getCurrentMinute());
                    score_info.append("‘");
                }
                score_info.append("， 比分");
                score_info.append(recommendMatchVO.getScore());
                score_info.append("， 角球");
                score_info.append(recommendMatchVO.getCorner());
            } else {
                if (recommendMatchVO.getMatchState() == 2 || recommendMatchVO.getMatchState() == 4 || recommendMatchVO.getMatchState() == 6 || recommendMatchVO.getMatchState() == 8) {
                    score_info.append(DateUtils.formatHHmmss(recommendMatchVO.getCurrentMinute()));
                }
                score_info.append("， 比分");
                score_info.append(recommendMatchVO.getScore());
            }

            score_info.append(")");
            text_match_info.setText(score_info);
        }
    }


    /**
     * The price sent as real_price is whatever text_price shows: the list price, the realAmount or
     * the first-order amount, so changes to that text change what the buy screen receives. Without
     * a network connection, only a toast is shown.
     */
    private void openBuyPage(RecommendDetailBean recommendDetail) {
        if (NetworkUtils.isConnected()) {
            Intent intent = new Intent(mContext, BuyActivity.class);
            intent.putExtra("recommend_detail", recommendDetail);
            intent.putExtra("real_price", text_price.getText().toString().trim());
            mContext.startActivity(intent);
        } else {
            ToastUtils.toastShort(R.string.no_net_work_argin);
        }
    }

    /**
     * 订单购买
     *
     * @param recommendDetail
     */
    private void orderPurchase(RecommendDetailBean recommendDetail) {
        Dialog dialog = new Dialog(mContext, R.style.single_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View contentView = inflater.inflate(R.layout.dialog_common_red, null);
        TextView text_close = contentView.findViewById(R.id.text_close);
        TextView text_info = contentView.findViewById(R.id.text_info);
        TextView text_sure = contentView.findViewById(R.id.text_sure);
        text_info.setText("本单需要" + Utils.formatPrice(recommendDetail.getPrice().intValue()) + "球币解锁？");
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        /** 关闭点击 */
        text_close.setOnClickListener((View v) -> {
            btn_buy.setEnabled(true);
            dialog.dismiss();
        });

        /** 支付点击 */
        text_sure.setOnClickListener((View v) -> {
            Map<String, String> param = new TreeMap<>();
            param.put("userId", DataUtils.getData(mContext, "USERID"));
            param.put("recommendId", "" + recommendDetail.getRecommendId());
            // Used only to log how many milliseconds the purchase request took.
            long startTime = System.currentTimeMillis();
            HttpUtil.postNew(mContext, RServices.get(mContext).orderPurchase(param), s -> {
                Log.d("orderPurchase", "orderPurchase time:" + (System.currentTimeMillis()-startTime));
                btn_buy.setEnabled(true);
                // Marking the bean as bought means the refresh triggered next rebinds it with
                // isBuy true and the unlocked layout.
                recommendDetail.setBuyState(1);
                recommendDetail.setOrderState(2);
                //刷新列表
                if(notifyDataSetChanged!=null){
                    notifyDataSetChanged.notifyDataSetChanged();
                }
                if (recommendDetail.getRecommendId() != null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("recommendId", "" + recommendDetail.getRecommendId());
                    intent1.setClass(mContext, RecommedDetailActivity.class);
                    mContext.startActivity(intent1);
                }
            }, s -> {
                btn_buy.setEnabled(true);
                ToastUtils.toastLong(s);
            });

            dialog.dismiss();
        });
    }

    /**
     * 充值球币
     *
     * @param recommendDetail
     */
    private void recharge(RecommendDetailBean recommendDetail) {
        MobclickAgentUtil.onEventObject(mContext, "invested");
        btn_buy.setEnabled(true);
        Dialog dialog = new Dialog(mContext, R.style.single_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View contentView = inflater.inflate(R.layout.dialog_recharge, null);
        TextView text_info = contentView.findViewById(R.id.text_info);
        TextView text_recharge = contentView.findViewById(R.id.text_recharge);
        text_info.setText("本单需要" + Utils.formatPrice(recommendDetail.getPrice().intValue()) + "球币解锁？");
        dialog.setContentView(contentView);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        /** 充值 */
        text_recharge.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("url", "https://mobile.example:442/appH5/pay/buy-coin.html");
            intent.putExtra("title", "充值");//标题从intent传过来
            mContext.startActivity(intent);
            dialog.dismiss();
        });
    }

    /**
     * The owner of the list supplies this so a successful purchase can refresh the list.
     */
    public void setNotifyDataSetChanged(NotifyDataSetChanged notifyDataSetChanged) {
        this.notifyDataSetChanged = notifyDataSetChanged;
    }

    public void setRealAmount(Integer realAmount) {
        this.mRealAmount = realAmount;
    }

    /**
     * Delivered on the main thread. A null event or a null activity list clears the field, so
     * checkCondition never iterates a null list; the card is not rebound here, so a new value
     * takes effect at the next setData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveData(FirstOrderData data) {
        if (data == null || data.getRecommendActivity() == null) {
            mFirstOrderData = null;
        } else {
            mFirstOrderData = data;
        }
    }

    /**
     * Hides the price unit text and icon regardless of the roll id.
     */
    private void hideView() {
        unit.setVisibility(View.GONE);
        unitIcon.setVisibility(View.GONE);
    }

    /**
     * Shows the unit only while the roll id is not VISIBLE, so the id and the unit never appear
     * together.
     */
    private void showView() {
        if (text_roll_id.getVisibility() != View.VISIBLE) {
            unit.setVisibility(View.VISIBLE);
            unitIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback through which the holder asks its list to rebind after a purchase.
     */
    public interface NotifyDataSetChanged{void notifyDataSetChanged();}
}
