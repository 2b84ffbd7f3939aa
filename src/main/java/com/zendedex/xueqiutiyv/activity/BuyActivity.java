/*
 * Shows a purchase screen for a recommendation. The intent's recommendation and real price fill in
 * the title and the amount to pay. A coupon chosen elsewhere and delivered over EventBus lowers
 * that amount, and the buy button leads to recharge, coin payment or Alipay. The amount text in
 * mBallCoin is the shared state: coupon handling writes it, and the funds check and the submitted
 * price read it. Payment channels come from a list whose first entry is always the local "球币"
 * entry, and Alipay results return through the PayStateCallback methods, which need the order
 * saved by aliPay.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.adapter.PayTypeRvAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FirstOrderData;
import com.zendedex.xueqiutiyv.bean.PayOrderInfo;
import com.zendedex.xueqiutiyv.bean.PayTypeBean;
import com.zendedex.xueqiutiyv.bean.PurchaseCouponBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.SpacesItemDecoration;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.AlipayPayHelper;
import pay.PayStateCallback;

/**
 * 购买方案页面
 */
public class BuyActivity extends BaseActivity implements PayStateCallback {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so any use before that call sees
     * null.
     */
    @BindView(R.id.payType)
    RecyclerView mPayTypeRv;

    @BindView(R.id.balance)
    TextView mBalance;

    /**
     * Holds the amount still to pay as text. Coupon handling writes it, and checkInsufficientFunds
     * and getSubmitPrice parse it, so it must stay a plain number such as "7.0" or "0".
     */
    @BindView(R.id.ball_coin)
    TextView mBallCoin;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.user_icon)
    CircleImageView mUserIcon;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.select_coupon)
    TextView tvSelectCoupon;

    @BindView(R.id.select_coupon_target)
    TextView mSelectCouponTarget;

    @BindView(R.id.fl_select_coupon)
    FrameLayout mFlSelectCoupon;

    @BindView(R.id.firstDiscountImage)
    ImageView mFirstDiscountImage;

    @BindView(R.id.pay_money)
    TextView mPayMoney;

    @BindView(R.id.btnBuy)
    Button mBtnBuy;

    /**
     * Payment channels shown in the list, with the "球币" entry at index 0; the adapter's selected
     * position indexes into this list.
     */
    private List<PayTypeBean> mPayTypeData;

    private PayTypeRvAdapter mAdapter;

    /**
     * Recommendation from the "recommend_detail" extra, or null if that extra is missing.
     */
    private RecommendDetailBean mRecommendDetailBean;

    private PayOrderInfo mPayOrderInfo;
    /**
     * Recommendation id sent with coupon and order requests; it stays 0 until getRollOrderInfo
     * reads the recommendation.
     */
    private int mSourceId = 0;
    /**
     * Values matched against the coupon's type in refreshCoupon.
     */
    private static final int FULL_REDUCTION = 1;
    private static final int CASH_COUPON = 2;
    private static final int FREE_COUPON = 3;

    /**
     * Purpose code sent both to the coupon list request and to the coupon selection page.
     */
    private int mPurpose = 1;
    /**
     * Coupon received over EventBus, or null when none is selected; its receive id goes into each
     * order.
     */
    private PurchaseCouponBean.UsefulCouponListDTO mSelectCouponData;

    /**
     * mRealPrice is the price from the "real_price" extra and the base for every coupon deduction;
     * balanceValue is the formatted account balance, null until the asset request succeeds.
     */
    private String mRealPrice, balanceValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_layout);

        // Registered before any request starts, so coupon events posted while this page is open
        // are received; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must come before initView, which uses the bound views.
        ButterKnife.bind(this);

        // initView creates mAdapter and mPayTypeData, which getRollOrderInfo uses.
        // getRollOrderInfo in turn sets mSourceId before getCanUseCoupons sends it.
        initView();
        getRollOrderInfo();
        getCanUseCoupons();
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each return to the page, for example after the recharge web page, so the
        // balance and the button label reflect a top-up.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 刷新账户余额
    private void getUserInfo() {
        Utils.setCacheUserImg(this, DataUtils.getData(this, "USERLOGO"), mUserIcon);
        mUserName.setText(DataUtils.getData(this, "USERNICKNAME"));
        RequestUtils.getUserAsset(this, DataUtils.getData(this, "USERID"), new LoadingObserver<UserAssetBean>(this) {
            @Override
            public void onSuccess(UserAssetBean assetBean) {
                Integer diamond = assetBean.getDiamond();
                // Kept as text so checkInsufficientFunds can parse it later.
                BuyActivity.this.balanceValue = Utils.formatPrice(diamond);
                Spanned spanned = Html.fromHtml(getString(R.string.balance) + "<font color='red'>" + BuyActivity.this.balanceValue + "</font>", Html.FROM_HTML_MODE_LEGACY);
                mBalance.setText(spanned);
                // The button label depends on both the balance and the amount to pay, so it is
                // recomputed whenever the balance arrives.
                mBtnBuy.setText(checkInsufficientFunds() ? R.string.insufficient_funds : R.string.buyNow);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 检测余额是否不足
     */
    private boolean checkInsufficientFunds() {
        // A null channel list or a selected "球币" channel means paying from the balance; any other
        // channel never reports a shortfall.
        if (mPayTypeData == null || mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("球币")) {
            String ballCoinValue = mBallCoin.getText().toString();
            // An amount of "0", for instance after a free coupon, never needs funds.
            if ("0".equals(ballCoinValue)) {
                return false;
            }
            if (TextUtils.isEmpty(balanceValue)) {
                balanceValue = "0";
            }
            // Example: amount "12" and balance "8.5" give 12 > 8.5, so this returns true and the
            // button asks for recharge; an empty amount text counts as 0.
            return Double.valueOf(TextUtils.isEmpty(ballCoinValue) ? "0" : ballCoinValue) > Double.valueOf(balanceValue);

        } else {
            return false;
        }
    }

    /**
     * 获取滚单数据
     */
    private void getRollOrderInfo() {
        mRecommendDetailBean = (RecommendDetailBean) getIntent().getSerializableExtra("recommend_detail");
        mRealPrice = getIntent().getStringExtra("real_price");
        // Without both extras the page keeps its defaults: the single "球币" channel and an empty
        // title and amount.
        if (mRecommendDetailBean == null || TextUtils.isEmpty(mRealPrice)) {
            return;
        }
        mBallCoin.setText(mRealPrice);
        // For a normal order the price row shows and the full channel list is fetched. For a first
        // order the coupon area is hidden instead, so no coupon can lower the first-order price.
        if (!checkFirstOrder()) {
            mPayMoney.setVisibility(View.VISIBLE);
            mFirstDiscountImage.setVisibility(View.INVISIBLE);

            //设置支付方法列表
            mAdapter.setNewData(mPayTypeData);
            getPayMethods();
        } else {
            mPayMoney.setVisibility(View.INVISIBLE);
            mFirstDiscountImage.setVisibility(View.VISIBLE);
            hideCouponLayout();
        }
        // getCanUseCoupons, called next in onCreate, relies on this id being set by now.
        mSourceId = mRecommendDetailBean.getRecommendId();

        mTitle.setText(mRecommendDetailBean.getTitle());
    }

    /**
     * 根据价格判断是否是首单
     */
    private boolean checkFirstOrder() {
        if (mRecommendDetailBean == null || TextUtils.isEmpty(mRealPrice)) {
            return false;
        }
        // The real price counts as a first-order price when it differs from the recommendation's
        // own formatted price; an equal price means a normal purchase.
        return !Utils.formatPrice(mRecommendDetailBean.getPrice().intValue()).equals(mRealPrice);
    }

    private void initView() {
        mAdapter = new PayTypeRvAdapter();
        mPayTypeRv.setAdapter(mAdapter);
        // Selecting a channel relabels the buy button, and only "球币" can show the
        // insufficient-funds label.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAdapter.setCurrentSelectPosition(position);
            if (mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("球币")) {
                mBtnBuy.setText(checkInsufficientFunds() ? R.string.insufficient_funds : R.string.buyNow);
            } else if (mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("微信")) {
                mBtnBuy.setText(R.string.buyNow);
            } else if (mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("支付宝")) {
                mBtnBuy.setText(R.string.buyNow);
            }
        });
        mPayTypeRv.addItemDecoration(new SpacesItemDecoration(5));

        // Starts with just the "球币" entry so the list is usable before, or without, the channel
        // request.
        mPayTypeData = new ArrayList<>();
        PayTypeBean payTypeBean = new PayTypeBean();
        payTypeBean.setPayChannel("球币");
        mPayTypeData.add(payTypeBean);
        mAdapter.setNewData(mPayTypeData);
    }

    /**
     * 获取可用支付方法列表
     */
    private void getPayMethods() {
        RequestUtils.getPayMethods(this, new BaseObserver<List<PayTypeBean>>() {
            @Override
            public void onSuccess(List<PayTypeBean> list) {
                // Rebuilt in place so the adapter keeps the same list object. "球币" goes back
                // first, then each enabled server channel except "applePay".
                mPayTypeData.clear();
                PayTypeBean payTypeBean = new PayTypeBean();
                payTypeBean.setPayChannel("球币");
                mPayTypeData.add(payTypeBean);
                for (PayTypeBean bean : list) {
                    //屏蔽applePay付费方式
                    if (bean.getIsUse() == 1 && !"applePay".equals(bean.getPayMethod())) {
                        mPayTypeData.add(bean);
                    }
                }
                mAdapter.setNewData(mPayTypeData);
                // the adapter already holds this list, so setNewData alone redraws nothing
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure the list keeps what it already held, which includes at least the "球币"
                // entry.
                mAdapter.setNewData(mPayTypeData);
            }
        });
    }

    @OnClick({R.id.btnBuy, R.id.back, R.id.fl_select_coupon})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fl_select_coupon:
                selectCoupon();
                break;
            case R.id.btnBuy:
                buy();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Passes the recommendation id, the purpose and the current coupon's receive id to the picker;
     * the choice comes back through onSubscribe or cancelSelect.
     */
    private void selectCoupon() {
        Intent intent = new Intent(BuyActivity.this, SelectCouponActivity.class);
        intent.putExtra("roll_order_id", mSourceId);
        intent.putExtra("purpose_type", mPurpose);
        if (mSelectCouponData != null) {
            intent.putExtra("RECEIVE_ID", mSelectCouponData.getReceiveId());
        }
        startActivity(intent);
    }

    /**
     * 购买
     */
    private void buy() {
        // Any exception from the branches below, such as a selected position outside the channel
        // list, ends in an error toast instead of a crash.
        try {
            // The shortfall check runs first, so a short balance opens recharge instead of paying.
            if (checkInsufficientFunds()) {
                //充值跳转
                openRecharge();
            } else if (mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("球币")) {
                platformPay();
            } else if (mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("微信")) {
                ToastUtils.toastShort("正在开发微信支付");
            } else if (mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayChannel().equals("支付宝")) {
                aliPay(mPayTypeData.get(mAdapter.getCurrentSelectPosition()).getPayMethod());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toastShort("支付异常,请稍后再试！");
        }

    }

    /**
     * Creates the order on the server with the chosen pay method, then hands the order body to the
     * Alipay helper, which reports back through the PayStateCallback methods.
     */
    private void aliPay(String payMethod) {
        Map<String, String> map = new HashMap<>();
        map.put("recommendId", String.valueOf(mSourceId));
        map.put("userId", DataUtils.getData(this, "USERID"));
        // The amount is sent in hundredths and taken from the shown amount after any coupon.
        map.put("realAmount", getSubmitPrice());
        // An empty receive id means no coupon.
        map.put("receiveId", mSelectCouponData == null ? "" : String.valueOf(mSelectCouponData.getReceiveId()));
        // "firstOrder" is sent only for a first-order price and left out otherwise.
        if (checkFirstOrder()) {
            map.put("firstOrder", "1");
        }
        map.put("payMethod", payMethod);
        RequestUtils.newBuy(BuyActivity.this, map, new LoadingObserver<PayOrderInfo>(this) {
            @Override
            public void onSuccess(PayOrderInfo info) {
                // Kept for queryOrderPayResult, which reads its order id after Alipay reports
                // success.
                mPayOrderInfo = info;
                AlipayPayHelper.getInstance(BuyActivity.this, BuyActivity.this).startPay(info.getBody());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 平台币支付
     */
    private void platformPay() {
        // Uses the same order fields as aliPay but without a pay method. The order request alone
        // completes the purchase, so success is handled here directly.
        Map<String, String> map = new HashMap<>();
        map.put("recommendId", String.valueOf(mSourceId));
        map.put("userId", DataUtils.getData(this, "USERID"));
        map.put("realAmount", getSubmitPrice());
        map.put("receiveId", mSelectCouponData == null ? "" : String.valueOf(mSelectCouponData.getReceiveId()));
        if (checkFirstOrder()) {
            map.put("firstOrder", "1");
        }

        RequestUtils.newBuy(BuyActivity.this, map, new LoadingObserver<PayOrderInfo>(this) {
            @Override
            public void onSuccess(PayOrderInfo info) {
                FirstOrderData data = new FirstOrderData();
                // The sticky FirstOrderData stays on the bus for subscribers that register later,
                // while PAY_SUCCESS notifies current ones.
                EventBus.getDefault().postSticky(data);
                EventBus.getDefault().post(new EventMessage("PAY_SUCCESS"));
                // Opening the detail page and closing this one happen only when the recommendation
                // has an id; otherwise the page stays open.
                if (mRecommendDetailBean.getRecommendId() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("recommendId", mRecommendDetailBean.getRecommendId() + "");
                    intent.setClass(BuyActivity.this, RecommedDetailActivity.class);
                    ToastUtils.toastShort(R.string.pay_success);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 充值
     */
    private void openRecharge() {
        // A user who is not logged in is sent to login instead of recharge.
        if (!AppTools.Login()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else {
            MobclickAgentUtil.onEventObject(this, "invest");
            Intent intent = new Intent();
            intent.setClass(this, WebViewActivity.class);
            intent.putExtra("url", "https://mobile.coinshop.example:442/appH5/snowball/buy-coin.html");
            intent.putExtra("title", getString(R.string.text_recharge));
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(PurchaseCouponBean.UsefulCouponListDTO data) {
        mSelectCouponData = data;
        refreshCoupon();
    }


    // 不使用优惠券刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelSelect(EventMessage message) {
        // Other event keys, including the PAY_SUCCESS that this page posts, are ignored.
        if ("CANCEL_SELECT".equals(message.getMsgKey())) {
            mSelectCouponData = null;
            refreshCoupon();

        }
    }

    private void refreshCoupon() {
        if (mSelectCouponData == null) {
            // With no coupon, the full real price is restored and the usable coupon count is
            // fetched again, which also rewrites the coupon label.
            mBallCoin.setText(mRealPrice);
            getCanUseCoupons();
        } else {
            mSelectCouponTarget.setVisibility(View.VISIBLE);
            mSelectCouponTarget.setText(mSelectCouponData.getCouponName());
            mSelectCouponTarget.setTextColor(getColor(R.color.coupon_color_y));
            // A coupon type other than the three constants changes only the label and leaves the
            // amount as it was.
            switch (mSelectCouponData.getCouponType()) {
                case FULL_REDUCTION:
                    double subtractMoney = mSelectCouponData.getSubtractMoney();
                    computedValue(subtractMoney);
                    break;
                case CASH_COUPON:
                    double deductionMoney = mSelectCouponData.getDeductionMoney();
                    computedValue(deductionMoney);
                    break;
                case FREE_COUPON:
                    // A free coupon sets the amount to "0", which also clears the shortfall in
                    // checkInsufficientFunds.
                    mBallCoin.setText("0");
                    break;
            }
        }
    }

    private void computedValue(double value) {
        // Deducts from the real price, not from the shown amount, so switching coupons never
        // stacks deductions. Example: real price "10" and coupon value 300 give 10 - 3 = 7, shown
        // as "7.0"; any result at or below zero shows "0".
        double remaining = getCurrentPrice() - (value / 100);
        if (remaining <= 0) {
            mBallCoin.setText("0");
        } else {
            mBallCoin.setText(String.valueOf(remaining));
        }
    }

    /**
     * 获取可用优惠券
     */
    private void getCanUseCoupons() {
        // Sends the user id, mSourceId and mPurpose; on success only the count label changes.
        RequestUtils.getPurchaseCouponList(this, DataUtils.getData(this, "USERID"), mSourceId, mPurpose, new LoadingObserver<PurchaseCouponBean>(this) {
            @Override
            public void onSuccess(PurchaseCouponBean bean) {
                if (bean != null && bean.getUsefulCouponList() != null) {
                    mSelectCouponTarget.setText(String.format(getString(R.string.can_use_coupon_num), bean.getUsefulCouponList().size()));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 隐藏优惠券相关布局
     */
    private void hideCouponLayout() {
        mFlSelectCoupon.setVisibility(View.GONE);

        tvSelectCoupon.setVisibility(View.GONE);
    }

    private double getCurrentPrice() {
        // Parses the intent's real price; a missing or non-numeric value throws.
        return Double.valueOf(mRealPrice);
    }

    /**
     * 获取提交订单的价格（乘以100）
     */
    private String getSubmitPrice() {
        // Example: a shown amount of "7.0" gives "700.0", and an empty text gives "0".
        String s = mBallCoin.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            return String.valueOf(Double.parseDouble(s) * 100.0);
        }
        return "0";
    }

    @Override
    public void onPaySuccess(String msg) {
        // Confirms the order with the server before treating the purchase as done.
        queryOrderPayResult();
    }

    /**
     * 查询下单结果
     */
    private void queryOrderPayResult() {
        // Needs the mPayOrderInfo that aliPay saved from its order response.
        RequestUtils.queryOrderPayResult(this, mPayOrderInfo.getOrderId(), new LoadingObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                // Handles success the same way as platformPay.
                FirstOrderData data = new FirstOrderData();
                EventBus.getDefault().postSticky(data);
                EventBus.getDefault().post(new EventMessage("PAY_SUCCESS"));
                if (mRecommendDetailBean.getRecommendId() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("recommendId", mRecommendDetailBean.getRecommendId() + "");
                    intent.setClass(BuyActivity.this, RecommedDetailActivity.class);
                    ToastUtils.toastShort(R.string.pay_success);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void onPayWatting(String msg) {
        ToastUtils.toastShort("支付结果确认中");
    }

    @Override
    public void onPayFailed(String msg) {
        ToastUtils.toastShort("支付失败");
    }
}
