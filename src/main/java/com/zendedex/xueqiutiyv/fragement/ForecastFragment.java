/*
 * Shows a match score-prediction screen with team headers, a countdown to the close time, three
 * score grids (win, defeat, draw) and the user's remaining prediction count. initView fills the
 * screen from mForecastInfo; if that is null, getMatchIsForecast fetches it and calls initView
 * again on success, and each refresh or successful submission repeats that cycle. Tapping a score
 * opens a prediction popup when predictions remain, or an invite popup that leads to sharing.
 * Sharing reports the channel to the server, and the invite QR bitmap loaded in getInviteScan is
 * the image saveImage writes, with a bundled image used until it arrives. EventBus is registered
 * in onCreateView and unregistered in onDestroy.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MyForecastActivity;
import com.zendedex.xueqiutiyv.adapter.DefeatForecastAdapter;
import com.zendedex.xueqiutiyv.adapter.ForecastAdapter;
import com.zendedex.xueqiutiyv.adapter.WinForecastAdapter;
import com.zendedex.xueqiutiyv.base.MyBaseFragment;
import com.zendedex.xueqiutiyv.bean.CanGuessData;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.zendedex.xueqiutiyv.bean.ForecastRequestBody;
import com.zendedex.xueqiutiyv.bean.ScanInfoData;
import com.zendedex.xueqiutiyv.bean.ShareBody;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.ForecastPop;
import com.zendedex.xueqiutiyv.pop.ForecastRulePop;
import com.zendedex.xueqiutiyv.pop.InvitedTipPop;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.ShareHelp;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class ForecastFragment extends MyBaseFragment {

    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tvDay)
    TextView mDay;
    @BindView(R.id.countDownForHours)
    View countDownForHours;
    @BindView(R.id.wait)
    TextView wait;
    @BindView(R.id.countDownForDay)
    View countDownForDay;
    @BindView(R.id.tv_text_value)
    TextView mForecastTimes;
    @BindView(R.id.left_team_icon)
    ImageView leftTeamIcon;
    @BindView(R.id.left_team_name)
    TextView leftTeamName;
    @BindView(R.id.right_team_icon)
    ImageView rightTeamIcon;
    @BindView(R.id.right_team_name)
    TextView rightTeamName;
    @BindView(R.id.number_of_participants_count)
    TextView numberOfParticipantsCount;
    @BindView(R.id.partake_count_value)
    TextView partakeCountValue;
    @BindView(R.id.winRv)
    RecyclerView winRv;
    @BindView(R.id.negativeRv)
    RecyclerView negativeRv;
    @BindView(R.id.llFlat)
    RecyclerView llFlat;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Popup handles are kept so a callback can dismiss the popup that opened it.
     */
    private BasePopupView mForecastPop;
    private BasePopupView mInvitedPop;
    /**
     * Null until the arguments or a server reply supply it; initView uses its null state to decide
     * whether to fetch first.
     */
    private ForecastInfo mForecastInfo;
    private WinForecastAdapter mWinAdapter;
    private DefeatForecastAdapter mNegativeAdapter;
    private ForecastAdapter mFlatAdapter;
    private String mMatchId;
    /**
     * Height delivered by the sticky NEED_VIEW_HEIGHT event and passed to the rules popup; stays 0
     * if no event has arrived.
     */
    private int popHeight = 0;
    /**
     * Predictions the user may still make, set by getForecastTimes; a value of 0 or less routes
     * score taps to the invite popup.
     */
    private int mSurplusCount = 0;
    /**
     * The running countdown; countDownTask and onDestroy unsubscribe it so only one timer ticks at
     * a time.
     */
    private Subscription mSubscription;
    private String mSourceId;

    /**
     * Only ever set to true in this class, so onResume refetches on every resume.
     */
    private boolean isFirstIn = true;

    /**
     * Share channel codes passed to share and sent as the share type in sharePost.
     */
    private static final int WX = 1;
    private static final int WX_CIRCLE = 2;
    private static final int SAVE_IMAGE = 3;

    /**
     * Invite QR image, filled asynchronously by getInviteScan; getSecureBitmap falls back to a
     * bundled image while it is null.
     */
    private Bitmap mShareBitmap;
    private BasePopupView mSharePop;

    /**
     * Packs the preloaded info, match id and source id into the arguments under the keys initData
     * reads back.
     */
    public static ForecastFragment getInstance(ForecastInfo forecastInfo, String matchId,String sourceId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", forecastInfo);
        bundle.putString("matchId", matchId);
        bundle.putString("sourceId", sourceId);
        ForecastFragment forecastFragment = new ForecastFragment();
        forecastFragment.setArguments(bundle);
        return forecastFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the base inflates the view, so a sticky height event posted earlier is
        // delivered at once to onSubscribe.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_forecast_layout;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initView() {
        // With no data yet, fetch it; the fetch callback calls initView again with mForecastInfo
        // set, so this branch runs at most once per fetch.
        if (mForecastInfo == null) {
            getMatchIsForecast();
            return;
        }
        initForecastView();
        getInviteScan();

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_ball_default)
                .fallback(R.mipmap.ic_ball_default)   //url为空的时候,显示的图片
                .error(R.mipmap.ic_ball_default)     //图片加载失败后，显示的图片
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.DATA);//缓存原始数据，仅仅缓存原本的全分辨率的图像
        // Away logo goes to the right icon and home logo to the left, matching the team names set
        // below.
        Glide.with(this).load(mForecastInfo.getLiveGuess().getAway_team_logo())
                .apply(options).into(rightTeamIcon);
        Glide.with(this).load(mForecastInfo.getLiveGuess().getHome_team_logo())
                .apply(options).into(leftTeamIcon);
        leftTeamName.setText(mForecastInfo.getLiveGuess().getHome_team_name());
        rightTeamName.setText(mForecastInfo.getLiveGuess().getAway_team_name());
        numberOfParticipantsCount.setText(mForecastInfo.getGuessStatistic().getUser_num() + "");
        partakeCountValue.setText(mForecastInfo.getGuessStatistic().getTotal_num() + "");
        getForecastTimes();
        // Status 3 replaces the countdown with the wait label; any other status starts the
        // countdown.
        if (mForecastInfo.getLiveGuess().getGuess_status()==3) {
            wait.setVisibility(View.VISIBLE);
            countDownForHours.setVisibility(View.INVISIBLE);
            countDownForDay.setVisibility(View.INVISIBLE);
        }else{
            initCountDown();
        }

        // Only pull-to-refresh is used; it refetches, which rebuilds adapters and restarts the
        // countdown through initView.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMatchIsForecast();
            }
        });
    }

    void refreshUi() {
        getMatchIsForecast();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstIn) {
            refreshUi();
        }
        isFirstIn = true;
    }

    /**
     * 初始化时间和倒计时
     */
    private void initCountDown() {
        // The close time is in seconds, hence the multiplication by 1000 before comparing with the
        // millisecond clock.
        long close_datetime = mForecastInfo.getLiveGuess().getClose_datetime();
        long currentTimeMillis = System.currentTimeMillis();
        if (close_datetime * 1000 > currentTimeMillis) {
            // Hours between close time and now; under 48 the live hour countdown runs, otherwise
            // whole days are shown, for example 50 hours gives 50 / 24 = 2 days.
            long diff = TimeUtils.getTimeSpan(close_datetime * 1000, currentTimeMillis, TimeConstants.HOUR);
            if (diff < 48) {
                countDownForDay.setVisibility(View.INVISIBLE);
                countDownForHours.setVisibility(View.VISIBLE);
                countDownTask(close_datetime);
            } else {
                mDay.setText("" + (diff / 24));
            }
        } else {
            // Already closed, so the clock is shown as zeros and no timer is started.
            tvHours.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("00");

        }
    }

    /**
     * Creates fresh adapters on every call, so each refresh replaces the grids and their click
     * listeners.
     */
    private void initForecastView() {
        mWinAdapter = new WinForecastAdapter();
        mNegativeAdapter = new DefeatForecastAdapter();
        mFlatAdapter = new ForecastAdapter();

        winRv.setAdapter(mWinAdapter);
        negativeRv.setAdapter(mNegativeAdapter);
        llFlat.setAdapter(mFlatAdapter);
        winRv.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除滑到底部的阴影效果
        negativeRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        llFlat.setOverScrollMode(View.OVER_SCROLL_NEVER);


        // Ids of scores already predicted are handed to all three adapters, which use them to
        // block repeat taps on those scores.
        if (mForecastInfo.getGuessInfo()!=null){
            List<Integer> integers = new ArrayList<>();
            for (ForecastInfo.GuessInfo guessInfo : mForecastInfo.getGuessInfo()) {
                integers.add(guessInfo.getGuess_score_id());
            }
            mFlatAdapter.setSelectedPositionList(integers);
            mNegativeAdapter.setSelectedPositionList(integers);
            mWinAdapter.setSelectedPositionList(integers);
        }
        //赛果预测
        mWinAdapter.setNewData(getSuitableData(mForecastInfo.getScoreOptions().getWin()));
        mNegativeAdapter.setNewData(getSuitableData(mForecastInfo.getScoreOptions().getDefeat()));
        mFlatAdapter.setNewData(getSuitableData(mForecastInfo.getScoreOptions().getDraw()));

        // Each grid's handler requires login, ignores padding cells and already-predicted scores,
        // and when predictions remain highlights the tapped cell while clearing the other two
        // grids with -1.
        mWinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!AppTools.Login()){
                toClass(requireActivity(), LoginActivity.class);
                return;
            }
         if (  !"empty".equals(mWinAdapter.getData().get(position).getScore()) && !mWinAdapter.isSelected(mWinAdapter.getData().get(position).getId())) {

           if (isForecast()){
               mNegativeAdapter.setSelectPosition(-1);
               mWinAdapter.setSelectPosition(position);
               mFlatAdapter.setSelectPosition(-1);
           }
            showForecastPop(mWinAdapter.getData().get(position).getScore(), mWinAdapter.getData().get(position).getGuessId(), mWinAdapter.getData().get(position).getOdds(), mWinAdapter.getData().get(position).getId());
        }
        });
        mNegativeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!AppTools.Login()){
                toClass(requireActivity(), LoginActivity.class);
                return;
            }
            if (!"empty".equals(mNegativeAdapter.getData().get(position).getScore())&&!mNegativeAdapter.isSelected(mNegativeAdapter.getData().get(position).getId())) {
                if (isForecast()){
                    mWinAdapter.setSelectPosition(-1);
                    mNegativeAdapter.setSelectPosition(position);
                    mFlatAdapter.setSelectPosition(-1);
                }
                showForecastPop(mNegativeAdapter.getData().get(position).getScore(),mNegativeAdapter .getData().get(position).getGuessId(),mNegativeAdapter.getData().get(position).getOdds(),mNegativeAdapter.getData().get(position).getId());
        }
        });
        mFlatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!AppTools.Login()){
                toClass(requireActivity(), LoginActivity.class);
                return;
            }
            if (!"empty".equals(mFlatAdapter.getData().get(position).getScore())&&!mFlatAdapter.isSelected(mFlatAdapter .getData().get(position).getId())) {
                if (isForecast()){
                    mWinAdapter.setSelectPosition(-1);
                    mFlatAdapter.setSelectPosition(position);
                    mNegativeAdapter.setSelectPosition(-1);
                }
                showForecastPop(mFlatAdapter.getData().get(position).getScore(),mFlatAdapter.getData().get(position).getGuessId(),mFlatAdapter.getData().get(position).getOdds(),mFlatAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // Reads back what getInstance stored; if the parcel read throws, mForecastInfo stays null
        // and initView fetches the data instead.
        mMatchId = getArguments().getString("matchId");
        mSourceId = getArguments().getString("sourceId");
        try {
            mForecastInfo = getArguments().getParcelable("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isForecast(){
        return   mSurplusCount>0;
    }

    private void getForecastTimes() {
        // Sets the remaining count and its label; on failure the label shows 0 but mSurplusCount
        // keeps its previous value.
        RequestUtils.getForecastTimes(requireActivity(), new BaseObserver<CanGuessData>() {
            @Override
            public void onSuccess(CanGuessData bean) {
                mSurplusCount = bean.getCanGuessNum();
                mForecastTimes.setText(String.format(getResources().getString(R.string.forecast_free_count), bean.getCanGuessNum()));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mForecastTimes.setText(String.format(getResources().getString(R.string.forecast_free_count), 0));
            }

            @Override
            public boolean getIsLogin() {
                return false;
            }
        });
    }


    private void countDownTask(long close_datetime) {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Ticks every second from time zero; each tick recomputes the remaining time from the
        // clock rather than counting down a stored value.
        mSubscription = Observable.interval(0, 1, TimeUnit.SECONDS) //每间隔1秒发送消息
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return aLong + 1;
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long elapse) {
                        long newTime = close_datetime - System.currentTimeMillis() / 1000;
                        // Unsubscribing stops later ticks, and this tick still falls through and
                        // writes zero.
                        if (newTime <= 0) {
                            //倒计时结束，关闭订阅者
                            mSubscription.unsubscribe();
                            newTime = 0;
                        }
                        int hours = 0;
                        int minutes = 0;
                        int seconds = 0;
                        // Whole days are folded into hours, so the hour field can exceed 24; for
                        // example 90061 seconds left gives 1*24 + 3661/3600 = 25 hours, 61/60 = 1
                        // minute and 1 second, shown as 25:01:01.
                        hours = ((int) newTime) / 86400 * 24 + (((int) newTime) % 86400) / 3600;
                        minutes = (((int) newTime) % 86400) % 3600 / 60;
                        seconds = (((int) newTime) % 86400) % 3600 % 60 % 60;
                        // The tick arrives off the main thread, so the text is posted to the view;
                        // the null checks skip updates once the view is unbound.
                        TextView hoursView = tvHours;
                        if (hoursView != null) {
                            final String h = getTimeFormat(hours + "");
                            final String m = getTimeFormat(minutes + "");
                            final String s = getTimeFormat(seconds + "");
                            hoursView.post(() -> {
                                if (tvHours != null) {
                                    tvHours.setText(h);
                                    tvMinute.setText(m);
                                    tvSecond.setText(s);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer posts to views after the fragment is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only the height event this fragment
        // consumes.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Pads single digits to two, for example "5" becomes "05"; empty input becomes "00" and longer
     * strings are returned unchanged.
     */
    String getTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "00";
        }
        if (!TextUtils.isEmpty(time) && time.length() == 1) {
            return "0" + time;
        }
        return time;
    }
    void showForecastPop(String score, int guessId, double odds,int id) {
        // Without remaining predictions the prediction popup is never built; the invite popup
        // offers sharing instead.
        if (mSurplusCount<=0){
            showInvitedPop();
            return;
        }
        // The first callback opens sharing; the second receives the chosen guess id and times and
        // submits only if the user is still logged in. Both return null to satisfy the callback's
        // return type.
        ForecastPop forecastPop = new ForecastPop(requireActivity(), () -> {
            showSharePop();
            return null;
        }, (guessId1, times) -> {
            if (AppTools.Login()){
                submitForecast( guessId1, times);
            }else {
                toClass(requireActivity(), LoginActivity.class);
            }

            return null;
        });
        forecastPop.setData(mSurplusCount, score, guessId, odds,id);
        mForecastPop = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                .hasShadowBg(true)
                .asCustom(forecastPop).show();
    }

    private void submitForecast(Integer guessId, Integer times) {
        // A successful submission refetches everything, which redraws the grids and refreshes the
        // remaining count.
        RequestUtils.postForecast(requireActivity(), new ForecastRequestBody(guessId, times), new LoadingObserver<Integer>(requireActivity()) {
            @Override
            public void onSuccess(Integer integer) {
                refreshUi();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    void showInvitedPop() {
        // The invite popup is dismissed before the share sheet opens, so the two are not stacked.
        InvitedTipPop invitedTipPop = new InvitedTipPop(requireActivity(), view -> {
            mInvitedPop.dismiss();
            showSharePop();
        });
        mInvitedPop = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                .hasShadowBg(true)
                .asCustom(invitedTipPop).show();
    }


    @OnClick({R.id.how_to_play, R.id.my_forecast})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.how_to_play:
                // Uses whatever height the sticky event delivered, 0 if none has arrived.
                ForecastRulePop forecastRuleV = new ForecastRulePop(requireActivity(), popHeight);
                new XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                        .hasShadowBg(true)
                        .asCustom(forecastRuleV).show();
                break;
            case R.id.my_forecast:
                if (AppTools.Login()) {
                    toClass(requireActivity(), MyForecastActivity.class);
                } else {
                    toClass(requireActivity(), LoginActivity.class);
                }

                break;
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSubscribe(EventMessage<Integer> message) {
        // Only the NEED_VIEW_HEIGHT key is handled; other messages of this type are ignored.
        if ("NEED_VIEW_HEIGHT".equals(message.getMsgKey())) {
            popHeight = message.getData();
        }
    }


    //分享的核心代码
    void showSharePop() {
        // Each option maps to one share code; the lambdas return null to satisfy the callback
        // type.
        ShareHelp.Companion.share(requireActivity(), () -> {
            share(WX);
            return null;
        }, () -> {
            share(WX_CIRCLE);
            return null;
        }, () -> {
            share(SAVE_IMAGE);
            return null;
        });
    }


    public void getInviteScan() {
        // Only logged-in users have an invite QR; otherwise mShareBitmap stays null and the
        // bundled image is used.
        if (AppTools.Login()) {
            RequestUtils.getScanInfo(requireActivity(), DataUtils.getData(requireActivity(), "USERID"), 1, new BaseObserver<ScanInfoData>() {
                @Override
                public void onSuccess(ScanInfoData bean) {

                    // The QR is decoded as a bitmap and stored for later saving; an empty URL
                    // leaves the previous bitmap in place.
                    if (!TextUtils.isEmpty(bean.getQrcodeUrl())) {
                        Glide.with(requireActivity()).asBitmap()
                                .load(bean.getQrcodeUrl())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        mShareBitmap = bitmap;
                                    }
                                });

                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                }
            });
        }

    }


    void share(int index) {
        switch (index) {
            // Chat and moments shares log an analytics event before reporting; saving the image
            // only reports.
            case WX:
                MobclickAgentUtil.onEventObject(requireActivity(),"share_wechat");
                sharePost(WX);
                break;
            case WX_CIRCLE:
                MobclickAgentUtil.onEventObject(requireActivity(),"share_zoom");
                sharePost(WX_CIRCLE);
                break;
            case SAVE_IMAGE:
                sharePost(SAVE_IMAGE);
                break;
        }
    }

    private void sharePost(int shareOrigin) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shareOrigin", "1");
            jsonObject.put("shareType", "" + shareOrigin);
            // Reports the share with source "1" and the channel code as text, for example
            // WX_CIRCLE sends type "2"; both outcomes are ignored.
            RequestUtils.shareForForecast(requireActivity(), new ShareBody("1", "" + shareOrigin), new BaseObserver<Integer>() {
                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }

                @Override
                public void onSuccess(Integer bean) {

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Bitmap getSecureBitmap() {
        Bitmap bitmap = mShareBitmap;
        if (bitmap != null) {
            return bitmap;
        } else {
            // Fallback image used while the QR has not loaded; the cast assumes the resource
            // decodes as a BitmapDrawable.
            Drawable ic_default_qrcode = getResources().getDrawable(R.mipmap.share_defaule_bg);
            return ((BitmapDrawable) ic_default_qrcode).getBitmap();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 申请存储读写权限
     */
    private void requestPermission() {
        //申请读取手机状态、存储空间、相机权限
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    //全部同意后调用方法
                    saveImage();
                    sharePost(SAVE_IMAGE);
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //用户拒绝授权
                        sharePost(SAVE_IMAGE);
                    }
                })
                .start();
    }

    /**
     * 保存分享图片到本地
     */
    void saveImage() {
        // Saves the QR or the fallback image; the completion callback dismisses the share popup
        // and shows a success toast.
        ShareHelp.Companion.saveImage(getSecureBitmap(), () -> {
            mSharePop.dismiss();
            ToastUtils.toastShort("保存成功！");
            return null;
        });
    }


    private <T> List<T> getSuitableData(List<T> selectPositionList) {
        // The bound is re-read after each add, so the list is padded up to a multiple of 4: a list
        // of 5 gets 1, 2 and 3 checked in turn and stops at 8, and a list of 7 gets one cell to
        // reach 8. An empty list or a multiple of 4 is left as is.
        for (int i = 0; i < selectPositionList.size() % 4; i++) {
            // The element type is judged by the first item only, and the padding is added to the
            // passed list itself.
            if (selectPositionList.get(0) instanceof ForecastInfo.ScoreOptionsDTO.WinDTO) {
                ForecastInfo.ScoreOptionsDTO.WinDTO winDTO = new ForecastInfo.ScoreOptionsDTO.WinDTO();
                // Padding cells carry score "empty" and id -1; the click handlers skip cells with
                // the "empty" score.
                winDTO.setScore("empty");
                winDTO.setId(-1);
                selectPositionList.add((T) winDTO);
            } else if (selectPositionList.get(0) instanceof ForecastInfo.ScoreOptionsDTO.DefeatDTO) {
                ForecastInfo.ScoreOptionsDTO.DefeatDTO defeatDTO = new ForecastInfo.ScoreOptionsDTO.DefeatDTO();
                defeatDTO.setScore("empty");
                defeatDTO.setId(-1);
                selectPositionList.add((T) defeatDTO);
            } else if (selectPositionList.get(0) instanceof ForecastInfo.ScoreOptionsDTO.DrawDTO) {
                ForecastInfo.ScoreOptionsDTO.DrawDTO drawDTO = new ForecastInfo.ScoreOptionsDTO.DrawDTO();
                drawDTO.setScore("empty");
                drawDTO.setId(-1);
                selectPositionList.add((T) drawDTO);
            }
        }
        return selectPositionList;
    }

    //初始化赛果竞猜数据
    private void getMatchIsForecast() {
        // Fetches the prediction data for this match and source, then stops the refresh spinner on
        // either outcome.
        RequestUtils.canForecast(requireActivity(), mMatchId,mSourceId, new BaseObserver<ForecastInfo>() {
            @Override
            public void onSuccess(ForecastInfo bean) {
                mForecastInfo = bean;
                smartRefreshLayout.finishRefresh();
                // Rebuilds the whole screen from the new data, including adapters, the countdown
                // timer and the remaining-count request.
                initView();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
