/*
 * Shows one bar's profile header (logo, owner nickname, introduction, follower count, bar number,
 * recommendation count), a follow button, and a paged list that switches between the bar's schemes
 * and its gift records. newInstance puts the arguments into a Bundle. onCreateView inflates and
 * binds once, then init reads those arguments, starts the first scheme page and, for the bar user,
 * the first gift page. Pull-to-refresh and load-more call the loader for the active tab, and each
 * tab keeps its own page counter that a failed load rolls back. Header data and follow state come
 * from AsyncTasks keyed by barid. Trade-state updates for scheme rows arrive both through EventBus
 * and through the local "updateLike" broadcast.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.GiftRecordAdapter;
import com.zendedex.xueqiutiyv.adapter.MineBarSchemeAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarLikeListBean;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailBean;
import com.zendedex.xueqiutiyv.bean.RecordGiftBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.SchemeListMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both lists stay in memory together; only one adapter is attached to the shared RecyclerView at a
 * time, chosen by showType.
 */
public class MineBarLikeFragement extends BaseFragement {

    /**
     * Cached root view. onCreateView inflates, binds and registers only while this is null, so a
     * recreated view hierarchy reuses the same views and listeners.
     */
    private View view;

    @BindView(R.id.text_gzrs)
    TextView text_gzrs;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.text_bar_id)
    TextView text_bar_id;
    @BindView(R.id.icon_bar_user)
    ImageView icon_bar_user;
    @BindView(R.id.text_like)
    TextView text_like;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows for mineBarSchemeAdapter. A non-empty first page replaces this reference and passes it
     * to setItem. Later pages append to it and only call notifyDataSetChanged, without calling
     * setItem again.
     */
    private List<SchemeListMo.Scheme> list = new ArrayList<>();
    @BindView(R.id.layout_bar_user)
    View layout_bar_user;
    private MineBarSchemeAdapter mineBarSchemeAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView lr1;

    private UpdateReceiver updateReceiver;
    private String name;
    private String barNo;
    private String logo;
    private String like;
    private String barid;
    /**
     * Followed-bar list from the last GetLikeListTask; it is read only by selectInfo, which runs
     * right after this is assigned.
     */
    private BarLikeListBean barLikeListBean;
    /**
     * Last follow action passed to setlike: 1 means unfollow and 2 means follow, as onClick
     * chooses them. SetlikeTask reads this field on completion to pick its UI update and
     * broadcasts.
     */
    private int status;
    private String des;
    private String userId;
    //显示记录
    @BindView(R.id.rg_jilu)
    RadioGroup rg_jilu;
    @BindView(R.id.rd_tdjl)
    RadioButton rd_tdjl;
    @BindView(R.id.rd_wljl)
    RadioButton rd_wljl;
    @BindView(R.id.recommendCount)
    TextView recommendCount;
    @BindView(R.id.layout_like)
    LinearLayout layout_like;
    @BindView(R.id.layout_no_info)
    View layout_no_info;
    @BindView(R.id.layout_scheme)
    LinearLayout layout_scheme;//方案显示layout
    private List<RecordGiftBean.RecordGift> recordGiftList = new ArrayList<>();
    private GiftRecordAdapter giftRecordAdapter;
    /**
     * Follower count shown in text_gzrs. The bar-detail response sets it, and each follow or
     * unfollow success or "1"/"2" broadcast then moves it by one without a refetch; for example,
     * 12 followers plus one follow shows 13.
     */
    private Integer likeShow = 0;
    /**
     * Selects which loader refresh and load-more call, and which adapter the tab listener
     * attaches.
     */
    private int showType = 0;//0，推单记录 1，打赏记录
    /**
     * 1-based page of the scheme list. Refresh resets it to 1, load-more increments it before the
     * request, and a failed load decrements it again.
     */
    private int schemePage = 1;
    /**
     * 1-based page of the gift list, kept apart from schemePage so each tab pages on its own.
     */
    private int giftPage = 1;//打赏记录分页

    /**
     * 创建实例
     */
    public static MineBarLikeFragement newInstance(String name, String logo, String like, String barid, String des, String userId, String barNo) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("logo", logo);
        args.putString("like", like);
        args.putString("barid", barid);
        args.putString("des", des);
        args.putString("userId", userId);
        args.putString("barNo", barNo);
        // Config.desInfo is a shared static, so it keeps the des of the most recently created
        // instance.
        Config.desInfo = des;
        MineBarLikeFragement fragment = new MineBarLikeFragement();
        fragment.setArguments(args);
        return fragment;
    }

    public MineBarLikeFragement() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding, init, setLister and doRegisterReceiver run only once per instance.
        // This also keeps EventBus.register from running twice for the same subscriber, which
        // EventBus rejects with an exception.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_mine_bar, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
            doRegisterReceiver();
        }
        return view;
    }

    /**
     * 注册广播
     */
    private void doRegisterReceiver() {
        // onResume has the same null check. onCreateView runs first, so the receiver is registered
        // here and onResume's block does nothing.
        if (null == updateReceiver) {
            updateReceiver = new UpdateReceiver();
            IntentFilter filter = new IntentFilter("updateLike");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver, filter);
        }
    }

    /**
     * 接口的刷新的初始化
     */
    public void setLister() {
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts the active tab at page 1 and leaves the other tab's counter as
        // it was.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (showType == 0) {
                    schemePage = 1;
                    getAllScheme(barid, schemePage);
                } else {
                    giftPage = 1;
                    getRecordGift(barid, giftPage);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (showType == 0) {
                    // The counter moves before the request so the loader receives the new page. If
                    // that request fails its onFail rolls the counter back: schemePage 3 failing
                    // returns it to 2, so the next load-more asks for page 3 again.
                    schemePage++;
                    getAllScheme(barid, schemePage);
                } else {
                    giftPage++;
                    getRecordGift(barid, giftPage);
                }
            }
        });
        //记录选择监听
        rg_jilu.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_tdjl) {
                showType = 0;
                //推单记录
                lr1.setAdapter(mineBarSchemeAdapter);
                mineBarSchemeAdapter.notifyDataSetChanged();
                if (mineBarSchemeAdapter.getItemCount() > 0) {
                    layout_no_info.setVisibility(View.GONE);
                    lr1.setVisibility(View.VISIBLE);
                } else {
                    layout_no_info.setVisibility(View.VISIBLE);
                    lr1.setVisibility(View.GONE);
                }
            } else {
                showType = 1;
                //打赏记录
                lr1.setAdapter(giftRecordAdapter);
                giftRecordAdapter.notifyDataSetChanged();
                if (giftRecordAdapter.getItemCount() > 0) {
                    layout_no_info.setVisibility(View.GONE);
                    lr1.setVisibility(View.VISIBLE);
                } else {
                    layout_no_info.setVisibility(View.VISIBLE);
                    lr1.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initAdapter() {
        // The scheme adapter starts empty until the first scheme page arrives. The gift adapter is
        // handed recordGiftList here once, and getRecordGift changes that same list in place with
        // clear/addAll and then only notifies.
        mineBarSchemeAdapter = new MineBarSchemeAdapter(getContext());
        giftRecordAdapter = new GiftRecordAdapter(getContext());
        giftRecordAdapter.setItem(recordGiftList);
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(mineBarSchemeAdapter);
        lr1.setNestedScrollingEnabled(false);
        // The same global flag gates first-page scheme results in getAllScheme. While it is false,
        // the list starts hidden and a first page is not applied.
        if (Config.recommendAndPlan == true) {
            lr1.setVisibility(View.VISIBLE);
        } else {
            lr1.setVisibility(View.GONE);
        }
    }

    /**
     * 更新交易信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(RecommendDetailBean recommendDetailBean) {
        // Delivered by EventBus on the main thread. It finds the first scheme whose parsed
        // recommendation has the same recommendId and copies only orderState into it. Rows without
        // a parsed recommendation (content type other than "3") are skipped. The adapter is
        // notified after the loop even when nothing matched.
        if (null == list || list.size() <= 0) {
            return;
        }
        for (SchemeListMo.Scheme item : list) {
            if (null == item.getRecommendDetailBean()) {
                continue;
            }
            if (recommendDetailBean.getRecommendId().equals(item.getRecommendDetailBean().getRecommendId())) {
                //修改交易状态
                item.getRecommendDetailBean().setOrderState(recommendDetailBean.getOrderState());
                break;
            }
        }
        mineBarSchemeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取吧下面所有的推单
     */
    public void getAllScheme(String id, int page) {
        Map<String, Object> map = new TreeMap<>();
        map.put("sourceType", 1);
        // The bar id is parsed as an integer, so a non-numeric barid throws NumberFormatException
        // before any request is built.
        map.put("roomId", Integer.valueOf(id));
        map.put("page", page);
        // This local shadows the userId field read from the arguments. The stored login id is sent
        // only when it is present and non-empty.
        String userId = DataUtils.getData(getContext(), "USERID");
        if (null != userId && userId.length() > 0) {
            map.put("userId", Integer.valueOf(userId));
        }
        // Scheme pages hold 20 rows, while gift pages use 10.
        map.put("limit", 20);

        new BaseTask<SchemeListMo>(getContext(), RServices.get(getContext()).getAllScheme(map)).handleNoBaseResponse(new BaseTask.ResponseListener<SchemeListMo>() {
            @Override
            public void onSuccess(SchemeListMo data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Pages after the first append. Each content type "3" row has its content
                // serialized to JSON and parsed into a RecommendDetailBean, which then receives
                // the row's buy state, order state, order id and real amount. receiveMessage and
                // UpdateReceiver later match trade updates against that bean by recommendId.
                if (1 != page) {
                    List<SchemeListMo.Scheme> schemeList = data.getData();
                    for (SchemeListMo.Scheme item : schemeList) {
                        if ("3".equals(item.getContentType())) {
                            RecommendDetailBean recommendData = JSONObject.parseObject(JSONObject.toJSONString(item.getContent()), RecommendDetailBean.class);
                            item.setRecommendDetailBean(recommendData);
                            recommendData.setBuyState(item.getBuyState());
                            recommendData.setOrderState(item.getOrderState());
                            recommendData.setOrderId(item.getOrderId());
                            recommendData.setRealAmount(item.getRealAmount());
                        }
                    }
                    if (null != schemeList && schemeList.size() != 0) {
                        list.addAll(schemeList);
                        mineBarSchemeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The first page replaces the rows only when it is non-empty and
                    // Config.recommendAndPlan is true. An empty first page leaves the previously
                    // shown rows in place.
                    if (data.getData().size() != 0 && Config.recommendAndPlan == true) {
                        list = data.getData();
                        for (SchemeListMo.Scheme item : list) {
                            if ("3".equals(item.getContentType())) {
                                RecommendDetailBean recommendData = JSONObject.parseObject(JSONObject.toJSONString(item.getContent()), RecommendDetailBean.class);
                                item.setRecommendDetailBean(recommendData);
                                recommendData.setBuyState(item.getBuyState());
                                recommendData.setOrderState(item.getOrderState());
                                recommendData.setOrderId(item.getOrderId());
                                recommendData.setRealAmount(item.getRealAmount());
                            }
                        }
                        mineBarSchemeAdapter.setItem(list);
                    }

                }
                // Runs after either branch so the empty view always follows what the adapter
                // holds, but only while the recommendation tab is shown.
                if (showType != 0) {
                    return;
                }
                if (mineBarSchemeAdapter.getItemCount() > 0) {
                    layout_no_info.setVisibility(View.GONE);
                    lr1.setVisibility(View.VISIBLE);
                } else {
                    layout_no_info.setVisibility(View.VISIBLE);
                    lr1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolls back only while the failed page still equals the counter, so a stale
                // request cannot move a counter that a newer refresh or load-more has already
                // changed. Page 1 is never rolled back.
                if (page > 1 && page == schemePage) {
                    schemePage--;
                }
            }
        });

    }


    /**
     * 获取打赏记录
     */
    public void getRecordGift(String id, int page) {
        // Gift records are keyed by barId rather than roomId and use their own page size of 10. A
        // non-numeric id throws before the request.
        Map<String, Object> params = new TreeMap<>();
        params.put("barId", Integer.valueOf(id));
        params.put("page", page);
        params.put("size", 10);

        new BaseTask<ResultNewVo<RecordGiftBean>>(getContext(), RServices.get(getContext()).recordGift(params)).handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<RecordGiftBean>>() {
            @Override
            public void onSuccess(ResultNewVo<RecordGiftBean> result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null body is reported as a query failure, and the current rows stay.
                if (result == null) {
                    ToastUtils.toastLong("查询失败");
                    return;
                }
                if (result.getCode() == 1000) {
                    // Code 1000 is success here, as in the AsyncTasks below. Page 1 clears the
                    // list so a refresh replaces it, while later pages append.
                    if (page == 1) {
                        recordGiftList.clear();
                    }
                    recordGiftList.addAll(result.getData().getList());
                    giftRecordAdapter.notifyDataSetChanged();
                    // The empty view is recomputed only while the gift tab is active, so a
                    // background load does not hide or show the scheme list.
                    if (showType == 1) {
                        if (giftRecordAdapter.getItemCount() > 0) {
                            layout_no_info.setVisibility(View.GONE);
                            lr1.setVisibility(View.VISIBLE);
                        } else {
                            layout_no_info.setVisibility(View.VISIBLE);
                            lr1.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtils.toastLong(result.getMsg());
                }
            }

            @Override
            public void onFail() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1 && page == giftPage) {
                    giftPage--;
                }
            }
        });
    }


    private void init() {
        // Registered here and unregistered in onDestroy. onCreateView's null check keeps this from
        // running twice for one instance.
        EventBus.getDefault().register(this);
        name = getArguments().getString("name");
        logo = getArguments().getString("logo");
        like = getArguments().getString("like");
        barid = getArguments().getString("barid");
        des = getArguments().getString("des");
        userId = getArguments().getString("userId");
        barNo = getArguments().getString("barNo");
        Log.e("获取地址", logo + "获取地址https://img.example/avatar" + logo);
        // Logos that already contain "http" are loaded as given. Any other value is treated as a
        // path and prefixed with a fixed image host. A null logo argument would throw here.
        if (logo.contains("http")) {
            Glide.with(getContext())
                    .load(logo)
                    .into(icon_bar_user);
        } else {
            Glide.with(getContext())
                    .load("https://img.example/avatar" + logo)
                    .into(icon_bar_user);
        }

        // Visitors get the follow button and only the scheme list. The bar user gets the tab
        // group, the scheme layout and an initial gift-record load, and the follow button is
        // hidden for them.
        if (!AppTools.isBarUser(getContext(), userId)) {
            text_like.setVisibility(View.VISIBLE);
        }
        initAdapter();
        // Follow state is fetched only for a logged-in user; otherwise text_like keeps whatever
        // text it already has.
        if (AppTools.Login()) {
            getLikeList();
        }
        //获取方案消息
        getAllScheme(barid, schemePage);
        if (!AppTools.isBarUser(getContext(), userId)) {
            rg_jilu.setVisibility(View.GONE);
            text_like.setVisibility(View.VISIBLE);
            layout_scheme.setVisibility(View.GONE);
        } else {
            getRecordGift(barid, giftPage);
            rg_jilu.setVisibility(View.VISIBLE);
            text_like.setVisibility(View.GONE);
            layout_scheme.setVisibility(View.VISIBLE);
        }
    }


    public void getBarInfo() {
        try {
            // Runs the bar-detail request off the main thread. Because onResume calls this, the
            // header is refetched on every resume.
            new GetbarInfoTask("rollball-bar/bar/barDetail?barId=" + barid + "&repet=1").execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关注按钮点击
     */
    @OnClick({R.id.layout_like})
    public void onClick(View view) {
        // A second tap inside ClickUtil's window is dropped, so a double tap cannot send two
        // follow requests.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_like:
                if (AppTools.Login()) {
                    if (AppTools.isBarUser(getContext(), userId)) {
                        Toast.makeText(getContext(), "吧主无法关注自己", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The current state is read from the button label: the followed label sends 1
                    // (unfollow) and any other label sends 2 (follow). Only GetLikeListTask,
                    // SetlikeTask and UpdateReceiver set this label.
                    if ("已关注".equals(text_like.getText().toString().trim())) {
                        setlike(1);
                    } else {
                        setlike(2);
                    }

                } else {
                    // Without a login, the user is sent to LoginActivity with a prompt toast, and
                    // no request is made.
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    ToastUtils.toastLong("请先去登录");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the header. autoRefresh fires the refresh listener, so page 1 of
        // the active tab is reloaded too.
        getBarInfo();
        refreshLayout.autoRefresh();
        //注册进入这个页面的广播
        if (null == updateReceiver) {
            // After onCreateView the receiver already exists, so this only registers when it is
            // still null.
            updateReceiver = new UpdateReceiver();
            IntentFilter filter = new IntentFilter("updateLike");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver, filter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


    }


    /**
     * 获取关注列表
     */
    public void getLikeList() {
        try {
            // Fetches the logged-in user's followed bars. GetLikeListTask then sets the button
            // label by looking for barid in that list.
            new GetLikeListTask("rollball-bar/bar/myAttentionList?userId=" + DataUtils.getData(getContext(), "USERID")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 比对信息
     */
    private boolean selectInfo() {
        // Linear scan comparing barid as an int with each entry's barId; for example, barid "42"
        // matches an entry whose barId is 42. An empty list returns false. A null data list or a
        // non-numeric barid throws, and GetLikeListTask's catch absorbs it.
        for (int i = 0; i < barLikeListBean.getData().size(); i++) {
            if (Integer.valueOf(barid).intValue() == barLikeListBean.getData().get(i).getBarId()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 设置关注
     */
    public void setlike(int status) {
        try {
            // The action is stored on the fragment, and SetlikeTask reads this field when its
            // response arrives. The state value goes into the query string as given.
            this.status = status;
            new SetlikeTask("rollball-bar/bar/attention?barId=" + barid + "&userIds=" + DataUtils.getData(getContext(), "USERID") + "&state=" + status).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取吧的详细信息
     */
    private class GetbarInfoTask extends AsyncTask {
        /**
         * doInBackground stores the response in value, and onPostExecute reads that field rather
         * than its argument. A failed request leaves value null, so the JSON constructor throws
         * and the catch skips every UI update.
         */
        private String value;
        private Dialog dialog;
        private String opts;
        private FormBody.Builder builder;
        private String info;

        private GetbarInfoTask(String opts) {
            this.opts = opts;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(value);
                int code = jsonObject.getInt("code");
                // Only code 1000 updates the header; any other code is ignored without a message.
                if (1000 == code) {
                    GbBarSettingBean barSetting = JSON.parseObject(value, GbBarSettingBean.class);
                    Log.e("滚吧信息", "滚吧信息" + JSON.toJSON(barSetting));
                    // The server's introduction is written first and then replaced by the des
                    // argument below, so the argument's text is what stays on screen.
                    text_des.setText(barSetting.getData().getBarIntroduction());
                    // This resets the count from the server and discards any local adjustments
                    // made since the last fetch.
                    likeShow = barSetting.getData().getAttentionCount();
                    text_user_name.setText(barSetting.getData().getUserNickName());
                    text_gzrs.setText(getString(R.string.roll_bar_member) + String.valueOf(likeShow));
                    text_bar_id.setText(getString(R.string.roll_bar_id) + barSetting.getData().getBarNo());
                    text_des.setText(des);
                    recommendCount.setText(getString(R.string.recommend_count) + barSetting.getData().getRecommendCount());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前关注列表
     */
    private class GetLikeListTask extends AsyncTask {
        private Dialog dialog;
        private String opts;
        private FormBody.Builder builder;
        private String info;
        private String value;

        private GetLikeListTask(String opts) {
            this.opts = opts;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // The same pattern as GetbarInfoTask: the response lands in value, and a null
                // value makes onPostExecute's parse throw into the catch.
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("获取关注的list", "获取关注的list" + value);
                org.json.JSONObject jsonObject = new org.json.JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    // selectInfo needs this field assigned first, and it is read right away to
                    // pick the followed or unfollowed label and background.
                    barLikeListBean = JSON.parseObject(value, BarLikeListBean.class);
                    if (selectInfo()) {
                        text_like.setText("已关注");
                        text_like.setBackgroundResource(R.drawable.cancel_like_bg);
                    } else {
                        text_like.setText("关注");
                        text_like.setBackgroundResource(R.drawable.background_buy_btn);
                    }
                    // The bar user's follow button is hidden again, even though the label was just
                    // set above.
                    if (AppTools.isBarUser(getContext(), userId)) {
                        text_like.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置关注
     */
    private class SetlikeTask extends AsyncTask {
        private Dialog dialog = new Dialog(getContext(), R.style.single_fullscreen_dialog_theme);
        private String opts;
        private FormBody.Builder builder;
        private String info;
        private String value;

        private SetlikeTask(String opts) {
            this.opts = opts;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON value throws into the catch, leaving the label and count
                // unchanged.
                org.json.JSONObject jsonObject = new org.json.JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    // On success the label, background and count flip locally, and
                    // ChatFragement.isShow becomes true after an unfollow and false after a
                    // follow. Three broadcasts follow: two local "update" broadcasts (types 5 and
                    // 7 for unfollow, 4 and 6 for follow) and one app-wide "updateFloat" carrying
                    // cancel or like. This fragment's receiver listens only for "updateLike", so
                    // none of these come back to it.
                    if (1 == status) {
                        Toast.makeText(getContext(), "取消关注成功", Toast.LENGTH_LONG).show();
                        text_like.setText("关注");
                        text_like.setBackgroundResource(R.drawable.background_buy_btn);
                        ChatFragement.isShow = true;
                        likeShow--;
                        text_gzrs.setText(getString(R.string.roll_bar_member) + String.valueOf(likeShow));
                        //发送取消关注广播
                        Intent intent2 = new Intent();
                        intent2.setAction("update");
                        intent2.putExtra("type", "5");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                        Intent intent3 = new Intent();
                        intent3.setAction("update");
                        intent3.putExtra("type", "7");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent3);
                        Intent intent4 = new Intent();
                        intent4.setAction("updateFloat");
                        intent4.putExtra("type", "cancel");
                        getContext().sendBroadcast(intent4);
                    } else {
                        Toast.makeText(getContext(), "关注成功", Toast.LENGTH_LONG).show();
                        text_like.setText("已关注");
                        text_like.setBackgroundResource(R.drawable.cancel_like_bg);
                        ChatFragement.isShow = false;
                        likeShow++;
                        text_gzrs.setText(getString(R.string.roll_bar_member) + String.valueOf(likeShow));
                        Intent intent2 = new Intent();
                        intent2.setAction("update");
                        intent2.putExtra("type", "4");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                        Intent intent3 = new Intent();
                        intent3.setAction("update");
                        intent3.putExtra("type", "6");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent3);
                        Intent intent4 = new Intent();
                        intent4.setAction("updateFloat");
                        intent4.putExtra("type", "like");
                        getContext().sendBroadcast(intent4);
                    }
                } else {
                    // Any code other than 1000 shows the server's msg, and the UI stays as it was.
                    Toast.makeText(getContext(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations are undone here rather than when the view is destroyed, to match
        // onCreateView registering once per instance. A failure to unregister the receiver is only
        // logged.
        EventBus.getDefault().unregister(this);
        //注销广播
        try {
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 布局显示， 隐藏监听
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //每次进当前fragment刷新请求接口
        if (isVisibleToUser) {
            // A pager may call this before onCreateView, while the bound views are still null.
            // Becoming visible reloads page 1 of the active tab.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 广播接收
     * 关注广播
     */
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //得到广播中得到的数据
            String data_type = intent.getStringExtra("type");

            // getString needs an attached fragment, so broadcasts that arrive while detached are
            // ignored. Types "1" and "2" repeat follow and unfollow made elsewhere by moving
            // likeShow by one and switching the label.
            if (isAdded())
                switch (data_type) {
                    case "1": //关注
                        likeShow++;
                        text_gzrs.setText(getString(R.string.roll_bar_member) + String.valueOf(likeShow));
                        text_like.setText("已关注");
                        text_like.setBackgroundResource(R.drawable.cancel_like_bg);
                        break;
                    case "2": //取消关注
                        likeShow--;
                        text_gzrs.setText(getString(R.string.roll_bar_member) + String.valueOf(likeShow));
                        text_like.setText("关注");
                        text_like.setBackgroundResource(R.drawable.background_buy_btn);
                        text_gzrs.setVisibility(View.VISIBLE);
                        break;
                    case "updateRecommend":
                        //更新交易状态
                        RecommendDetailBean rdBean = (RecommendDetailBean) intent.getSerializableExtra("recommendDetail");
                        // A broadcast without the Serializable extra changes nothing.
                        if (null == rdBean) {
                            return;
                        }
                        for (SchemeListMo.Scheme item : list) {
                            RecommendDetailBean innerRecommend = item.getRecommendDetailBean();
                            if (null == innerRecommend) {
                                continue;
                            }
                            // Only the first row whose recommendId matches gets the new
                            // orderState. The adapter is notified only when a match is found,
                            // unlike receiveMessage, which always notifies.
                            if (innerRecommend.getRecommendId().equals(rdBean.getRecommendId())) {
                                //修改交易状态
                                innerRecommend.setOrderState(rdBean.getOrderState());
                                mineBarSchemeAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        break;
                }
        }
    }

}
