/*
 * Shows the detail page of one recommendation, named by the "recommendId" intent extra, and lets
 * the viewer share it as an image card. Each time the screen resumes, the pull-to-refresh layout
 * starts a refresh whose listener calls getRecommendDetail. A response with code 1000 is stored in
 * recommendDetailBean, which fills the header and status views through initRecommendInfo and then
 * rebuilds the two record tabs in init. That stored bean is the state that the appeal button and
 * the share flow read, so sharing returns at once until one load has succeeded. Sharing requests a
 * QR code URL, fills an off-screen card view, turns it into a bitmap and hands it to a share
 * dialog.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.encoding.EncodingHandler;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailRBean;
import com.zendedex.xueqiutiyv.bean.ResultVo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.fragement.RecommedDetailFragement;
import com.zendedex.xueqiutiyv.holder.RollOrderViewHolder;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Screen for one recommendation; its views are bound by ButterKnife in onCreate, so no bound field
 * may be used before bind runs.
 */
public class RecommedDetailActivity extends BaseActivity {
    @BindView(R.id.icon_user_tx)  CircleImageView icon_user_tx;
    @BindView(R.id.text_bar_name) TextView  text_bar_name;
    @BindView(R.id.text_introduction) TextView text_introduction;
    @BindView(R.id.layout_back) LinearLayout layout_back;
    @BindView(R.id.img_fd2)
    ImageView img_fd2;
    @BindView(R.id.rl_listcontext)  View rl_listcontext;
    @BindView(R.id.ll_state_price) View ll_state_price;
    @BindView(R.id.ll_state_appeal) View ll_state_appeal;
    @BindView(R.id.text_tuihui_price)  TextView text_tuihui_price;
    @BindView(R.id.text_ss_time)  TextView text_ss_time;
    @BindView(R.id.text_reason)  TextView text_reason;
    @BindView(R.id.text_ddyw)  TextView text_ddyw;
    @BindView(R.id.img_astate)  ImageView img_astate;
    @BindView(R.id.ll_reason)  View ll_reason;
    @BindView(R.id.layout_content)  View layout_content;
    @BindView(R.id.v_order_detail)  View v_order_detail;
    @BindView(R.id.text_share)  View text_share;
    /**
     * Built again on each successful load, together with the fragment list that holds the two
     * record pages.
     */
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    private List<Fragment> fragments;
    @BindView(R.id.text_price2)
    TextView text_price2;
    @BindView(R.id.buyNum)
    FrameLayout buyNum;
    @BindView(R.id.buyCount)
    TextView buyCount;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The last successfully loaded detail; null until the first response with code 1000 arrives.
     */
    private RecommendDetailBean recommendDetailBean;
    /**
     * Collects every badge title the navigator creates; it is only ever added to, so each rebuild
     * of the tabs appends more entries.
     */
    private List<BadgePagerTitleView> badgePagerTitleViewList = new ArrayList<BadgePagerTitleView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommed_detail);
        ButterKnife.bind(this);
        // Read once and kept by the refresh listener, so every later refresh reloads the same
        // recommendation.
        final String recommendId = getIntent().getStringExtra("recommendId");
        // Only pull-to-refresh is used; the page has no paged list to extend.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRecommendDetail(recommendId);
            }
        });
    }


    /**
     * Builds the two tabs from recommendDetailBean, so it must run after that field is set; it is
     * called from the success path of getRecommendDetail, after initRecommendInfo.
     */
    private void init() {
        fragments = new ArrayList<>();
        // Both pages get the same bean; the second argument picks which record list a page shows
        // (1 for the first tab, 2 for the second).
        fragments.add(RecommedDetailFragement.newInstance(recommendDetailBean, 1));
        fragments.add(RecommedDetailFragement.newInstance(recommendDetailBean, 2));
        // Tab titles embed list sizes, e.g. three orders and no appeals give counts of 3 and 0. A
        // null order or appeal list would throw here, and the exception is caught in
        // getRecommendDetail.
        final List<String> mList = Arrays.asList("购买记录（" + recommendDetailBean.getOrderList().size() + "人）", "申诉记录（" + recommendDetailBean.getAllegeList().size() + "人）");
        // The buyer count is wrapped in a red font tag and parsed as HTML, so a count of 12 shows
        // with only the number in red.
        String netString = "共计<font color='red'>" + recommendDetailBean.getBuyCount() + "</font>人";
        buyCount.setText(Html.fromHtml(netString));
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // With two pages a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles to share the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a badge container so a badge can be attached later;
                // auto-cancel is off, so selecting a tab does not clear its badge.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mList.get(index));
                titleView.setTextSize(14);
                titleView.setPadding(DisplayUtils.dip2px(getBaseContext(), 10), 0, DisplayUtils.dip2px(getBaseContext(), 10), 0);
                titleView.setNormalColor(getResources().getColor(R.color.color_tab_unselect));
                titleView.setSelectedColor(getResources().getColor(R.color.color_tab_black_select));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to that index; the page listener below
                        // then moves the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);
                badgeTitleView.setAutoCancelBadge(false);
                badgePagerTitleViewList.add(badgeTitleView);
                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16dp width set below rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtils.dip2px(getBaseContext(), 16));
                indicator.setLineHeight(DisplayUtils.dip2px(getBaseContext(), 3));
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // init runs after every successful refresh, so old listeners are removed first; otherwise
        // each reload would add another listener that forwards the same events to the indicator
        // again.
        mViewPager.clearOnPageChangeListeners();
        // Forwards every pager event to the indicator so the underline and title colors follow
        // swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mMagicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mMagicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.layout_back, R.id.text_ddyw, R.id.text_share})
    public void onClick(View v) {
        // Clicks that ClickUtil reports as fast repeats are ignored, so one tap cannot open two
        // screens or start two share requests.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_back:
                    finish();
                    break;
                case R.id.text_share:
                    getInviateScan();
                    break;
                // Relies on recommendDetailBean having been loaded; the id goes to the appeal
                // screen under the same extra key this activity reads.
                case R.id.text_ddyw:
                    Intent intent = new Intent();
                    intent.putExtra("recommendId", recommendDetailBean.getRecommendId() + "");
                    intent.setClass(this, AppealActivity.class);
                    startActivity(intent);
                    break;
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the header, price and order-status area from a loaded bean; the RollOrderViewHolder
     * call uses mode 3 for this on-screen card, while the share card uses 4.
     */
    private void initRecommendInfo(RecommendDetailBean bean) {
        layout_content.setVisibility(View.VISIBLE);
        new RollOrderViewHolder(v_order_detail).setData(this, bean, 3);
        text_bar_name.setText(bean.getNickname());
        String intro = bean.getBarIntroduction();
        if (TextUtils.isEmpty(intro)) {
            text_introduction.setVisibility(View.GONE);
        } else {
            text_introduction.setVisibility(View.VISIBLE);
            text_introduction.setText(intro);
        }
        text_introduction.setVisibility(View.GONE);
        // A free value of 1, or no value, makes the price label show the free text; any other
        // value, e.g. 0, shows the formatted price followed by the coin unit.
        boolean isFree = false;
        Utils.setCacheUserImg(this, bean.getUserPic(), icon_user_tx);
        // a missing "free" flag counts as free
        if (bean.getFree() == null || bean.getFree() == 1) {
            isFree = true;
        }

        if (isFree) {
            text_price2.setText("免费");
        } else {
            text_price2.setText(Utils.formatPrice(bean.getPrice()) + "球币");
        }

        // Compares the poster's user id with the current user to choose between the poster layout,
        // which shows the buyer count, and the buyer layout.
        boolean isOwnerBar = AppTools.isBarUser(getBaseContext(), String.valueOf(bean.getUserId()));
        // The marker image shows only when state is exactly 1; a null state hides it.
        img_fd2.setVisibility(bean.getState() != null && bean.getState() == 1 ? View.VISIBLE : View.GONE);
        if (isOwnerBar) { //自己发的帖
            ll_state_appeal.setVisibility(View.GONE);
            buyNum.setVisibility(View.VISIBLE);
            text_ddyw.setVisibility(View.INVISIBLE);
        } else {//普通用户
            buyNum.setVisibility(View.GONE);
            ll_state_appeal.setVisibility(View.GONE);
            text_tuihui_price.setVisibility(View.GONE);
            ll_reason.setVisibility(View.GONE);
            text_ddyw.setVisibility(View.INVISIBLE);
            if (!isFree) {
                // A missing order state is treated as 0, which matches no case below, so all
                // appeal views stay hidden. States 3, 4 and 5 show the appeal row with a different
                // status icon; only 3 adds the refunded amount and only 5 shows the reason row.
                int state = bean.getOrderState() == null ? 0 : bean.getOrderState();
                if (state == 2) {
                    ll_state_appeal.setVisibility(View.GONE);
                    text_ddyw.setVisibility(View.INVISIBLE);
                } else if (state == 3) {//已退还
                    ll_state_appeal.setVisibility(View.VISIBLE);
                    text_tuihui_price.setText("（" + Utils.formatPrice(bean.getPrice()) + "球币已退还）");
                    text_tuihui_price.setVisibility(View.VISIBLE);
                    img_astate.setImageResource(R.mipmap.icon_yth);
                } else if (state == 4) {//已申诉
                    ll_state_appeal.setVisibility(View.VISIBLE);
                    img_astate.setImageResource(R.mipmap.icon_ssz);
                } else if (state == 5) {//申诉被驳回
                    ll_state_appeal.setVisibility(View.VISIBLE);
                    img_astate.setImageResource(R.mipmap.icon_ybh);
                    ll_reason.setVisibility(View.VISIBLE);
                }
            }
            // The operator time is read as seconds and multiplied by 1000 before formatting, e.g.
            // 1,700,000,000 becomes 1,700,000,000,000 ms; null or 0 leaves the time text
            // unchanged.
            if (bean.getOperatorTime() != null && bean.getOperatorTime() > 0) {
                text_ss_time.setText(DateUtils.formatDateTime(bean.getOperatorTime() * 1000L));
            }
        }

        if (isOwnerBar && !isFree) {
            mMagicIndicator.setVisibility(View.GONE);
            rl_listcontext.setVisibility(View.GONE);
        } else {
            mMagicIndicator.setVisibility(View.GONE);
            rl_listcontext.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the detail for one id and always ends the refresh animation, both on success and on
     * failure.
     */
    private void getRecommendDetail(final String recommendId) {
        Log.d("recommendDetailBean", "recommendId:"+recommendId);
        // Without an id no request is sent and the listener never calls finishRefresh.
        if (recommendId == null) return;
        // A TreeMap keeps the request parameters in key order, so recommendId is placed before
        // userId.
        Map<String, String> map = new TreeMap<>();
        map.put("recommendId", recommendId);
        String userId = DataUtils.getData(this, "USERID");
        map.put("userId", userId);
        final BaseTask<RecommendDetailRBean> baseTask = new BaseTask<RecommendDetailRBean>(getBaseContext(), RServices.get(getBaseContext()).recommendDetail(map));
        baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<RecommendDetailRBean>() {
            @Override
            public void onSuccess(RecommendDetailRBean recommendDetailRBean) {
                try {
                    if (recommendDetailRBean != null) {
                        // Only code 1000 counts as success; any other code shows the server
                        // message and keeps the previous bean and views.
                        if (1000 == recommendDetailRBean.getCode()) {
                            recommendDetailBean = recommendDetailRBean.getData();
                            initRecommendInfo(recommendDetailBean);
                            init();
                        } else {
                            ToastUtils.toastLong(recommendDetailRBean.getMsg());
                        }
                    } else {
                        ToastUtils.toastLong("操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFail() {
                ToastUtils.toastLong("操作失败");
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds and shares an image card; it needs a loaded recommendDetailBean and returns quietly
     * without one.
     */
    public void getInviateScan() {
        if (recommendDetailBean == null) return;
        Map<String, String> map = new TreeMap<>();
        final String userId = DataUtils.getData(this, "USERID");
        map.put("userId", userId);
        // The share button is disabled and a loading dialog shown while the QR request runs;
        // onFail and the end of onSuccess turn the button back on.
        text_share.setEnabled(false);
        showLoadingDialog();
        final BaseTask<ResultVo<String>> baseTask = new BaseTask<ResultVo<String>>(this,
                RServices.get(this).getUserQrCodeUrl(DaoUtils.getInstance().getMapPub(map)));
        baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<ResultVo<String>>() {
            @Override
            public void onSuccess(ResultVo<String> result) {
                if (result == null) {
                    text_share.setEnabled(true);
                    ToastUtils.toastLong("获取分享链接失败");
                    return;
                }
                if (result.getData() != null) {
                    final String qrUrl = result.getData();
                    // Inflated with no parent, so the card is never on screen; AppTools.layoutView
                    // sizes it before it is drawn into a bitmap.
                    final View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_share_roll_detail_new, null);
                    CircleImageView icon_user_tx = v.findViewById(R.id.icon_user_tx);
                    TextView text_user_name = v.findViewById(R.id.text_user_name);
                    ImageView iv_share_left = v.findViewById(R.id.iv_share_left);
                    ImageView iv_share_right = v.findViewById(R.id.iv_share_right);
                    final ImageView img_qr = v.findViewById(R.id.img_qr);


                    boolean isFinished = false;
                    // The card uses the finished backgrounds when the order state is 6 or the
                    // account result is set and non-zero (e.g. 2); otherwise it uses the
                    // unfinished ones.
                    if ((recommendDetailBean != null && recommendDetailBean.getOrderState() != null && recommendDetailBean.getOrderState() == 6) ||
                            (recommendDetailBean != null && recommendDetailBean.getAccountResult() != null && recommendDetailBean.getAccountResult() != 0)
                    ) {
                        isFinished = true;
                    }
                    if (isFinished) {
                        iv_share_left.setImageResource(R.mipmap.share_finish_left_bg);
                        iv_share_right.setImageResource(R.mipmap.share_finish_right_bg);
                    } else {
                        iv_share_left.setImageResource(R.mipmap.share_unfinish_left_bg);
                        iv_share_right.setImageResource(R.mipmap.share_unfinish_right_bg);
                    }
                    Utils.setCacheUserImg(getBaseContext(), recommendDetailBean.getUserPic(), icon_user_tx);
                    text_user_name.setText(recommendDetailBean.getNickname());
                    // With an empty URL, a 300 by 300 QR code is made locally from a fixed link
                    // carrying the current user id, and the card is rendered and shared at once.
                    if (TextUtils.isEmpty(qrUrl)) {
                        img_qr.setImageBitmap(EncodingHandler.createQRCode("https://m.sportsapp.example/share/invite.html" + "?userId=" + userId, 300, 300, null, 8));
                        new RollOrderViewHolder(v).setData(getBaseContext(), recommendDetailBean, 4);
                        AppTools.layoutView(RecommedDetailActivity.this, v);
                        final Bitmap bitmap = AppTools.loadBitmapFromView(v);
                        AppTools.showShareDialog(RecommedDetailActivity.this, bitmap);
                    } else {
                        // With a URL, Glide loads the QR image asynchronously and the card is
                        // rendered and shared only in onResourceReady; a null bitmap stops the
                        // share.
                        Glide.with(getBaseContext())
                                .asBitmap()
                                .load(qrUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (resource == null) return;
                                        img_qr.setImageBitmap(resource);
                                        new RollOrderViewHolder(v).setData(getBaseContext(), recommendDetailBean, 4);
                                        AppTools.layoutView(RecommedDetailActivity.this, v);
                                        final Bitmap bitmap = AppTools.loadBitmapFromView(v);
                                        AppTools.showShareDialog(RecommedDetailActivity.this, bitmap);
                                    }
                                });
                    }
                } else {
                    ToastUtils.toastLong("获取分享链接失败");
                }
                // Runs right after the load starts, so the dialog closes and the button comes back
                // before a remote QR image has arrived.
                dissLoadingDialog();
                text_share.setEnabled(true);
            }

            @Override
            public void onFail() {
                text_share.setEnabled(true);
                dissLoadingDialog();
            }
        });
    }
}
