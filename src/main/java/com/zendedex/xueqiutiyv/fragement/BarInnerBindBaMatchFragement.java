/*
 * Shows the matches for one day as a list and lets the user bind each one to, or unbind it from,
 * the bar in Config.barId. Creating the view sets up the adapter, loads the list and registers a
 * receiver that reloads it filtered by league ids. Tapping an unbound row checks for conflicts
 * before binding, showing a popup when any exist; tapping a bound row unbinds it. After each
 * successful bind or unbind, the bound set is fetched again to refresh the row marks and is posted
 * on EventBus. gbMatchVOList is shared by the loader, the tap handler and the bind task, and row
 * positions index into it.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.BarInnerMatchBarAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.CheckRelevanceMatchBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.GbMatchVO;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.LoadingObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.MatchRelationConflictPop;
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 赛事列表
 */
public class BarInnerBindBaMatchFragement extends BaseFragement {

    /**
     * Filled by BarInnerBindBaMatchFragement_ViewBinding when ButterKnife.bind runs in
     * onCreateView.
     */
    @BindView(R.id.lr1)
    LRecyclerView lr1;

    private View view;
    private BarInnerMatchBarAdapter matchBarAdapter;
    private UpdateReceiver updateReceiver;
    private LoadService mLoadService;

    /**
     * Holds the rows last loaded by getMatch and is handed to the adapter, so tap positions from
     * the adapter index into it.
     */
    private List<GbMatchVO> gbMatchVOList = new ArrayList<>();

    /**
     * Read from the "bindType" argument in onCreateView; getInstance stores only "dateType", so
     * instances made through it keep 0.
     */
    private int bindType=0;

    /**
     * Read by BindBarMsgTask to build the label it broadcasts after a bind succeeds.
     */
    private int postion;   //用户选择的位置

    /**
     * The dateType stored here is sent as "dayTime" by getMatch, which reads the arguments without
     * a null check, so the fragment needs arguments that contain it.
     */
    public static BarInnerBindBaMatchFragement getInstance(String dateType) {
        BarInnerBindBaMatchFragement f = new BarInnerBindBaMatchFragement();
        Bundle args = new Bundle();
        args.putString("dateType", dateType);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle=getArguments();
        if(bundle!=null){
            bindType=bundle.getInt("bindType",0);
        }

        // The inflated view is kept across calls, so binding, the first load and receiver
        // registration run once per fragment instance, not on every view recreation.
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_bind_ft_match, container, false);
            ButterKnife.bind(this, view);
            init();
            doRegisterReceiver();
        }
        // Registered once around the kept view. getMatch's callbacks use mLoadService, which is
        // assigned here only after init has already started the request.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view);
        }
        // Returns the LoadSir wrapper rather than the raw view, so the empty and success states
        // can replace the content.
        return mLoadService.getLoadLayout();
    }

    /**
     * 注册广播
     */
    private void doRegisterReceiver() {

        // The null check stops a second registration; the receiver is unregistered only in
        // onDestroy.
        if (updateReceiver == null) {
            updateReceiver = new UpdateReceiver();
            IntentFilter filter = new IntentFilter("updateBaMatch");
            getContext().registerReceiver(updateReceiver, filter);
        }
    }

    /**
     * The adapter must exist before the load starts, because the load callback passes the rows to
     * it; the empty id loads every league.
     */
    private void init() {

        initAdapter();
        getMatch("");

    }

    public void initAdapter() {
        // The callback gets the row position and whether that row is currently marked as bound.
        matchBarAdapter = new BarInnerMatchBarAdapter(getContext(), "2", new BarInnerMatchBarAdapter.SelectItemLister() {
            @Override
            public void selectItem(int position, boolean isAgree) {

                // Stores the last tapped row; bindMatch labels its broadcast from the match it was given.
                postion = position;
                // An unbound row goes through the conflict check before any bind, while a bound
                // row is unbound at once.
                if (!isAgree) {
                    //绑定
                    checkRelevanceMatch(gbMatchVOList.get(position));

                } else {

                    //解绑
                    unBindMatch(gbMatchVOList.get(position));

                }

            }
        });

        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(matchBarAdapter));
        // The list has no pull refresh or paging; each getMatch replaces its contents.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);


    }


    /**
     * Without a bar id it only shows a toast and sends nothing; otherwise it sends operatorType 1
     * with the same fields that unBindMatch uses.
     */
    private void bindMatch(GbMatchVO gbMatchVO) {
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        // A null match id would throw at toString below, while a null league id is sent as the
        // text "null".
        Integer LeagueID = gbMatchVO.getLeagueId();
        Integer MatchID = gbMatchVO.getMatchId();


        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("barId", Config.barId);
        reqMap.put("matchType", "2");
        reqMap.put("matchId", MatchID.toString());
        reqMap.put("operatorType", "1");  // 操作类型：1绑定2解绑
        reqMap.put("leagueId", LeagueID + "");
        RequestUtils.relevanceMatch(requireActivity(), reqMap, new LoadingObserver<Object>(requireActivity()) {
            @Override
            public void onSuccess(Object object) {
                // Reloads the bound set so the row marks reflect the new binding.
                getRelevanceMatch();

                Intent intent = new Intent();
                // The label is home then away, so home A and away B give "A vs B".
                intent.putExtra("League", gbMatchVO.getHomeNameCn() + " vs " + gbMatchVO.getAwayNameCn());
                intent.setAction("updateSettingUI");
                getContext().sendBroadcast(intent);
                Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();

                EventBus.getDefault().post(new EventMessage("MATCH_RELATION_UPDATE"));  //post 界面更新赛事列表


            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.toastLong(errorMsg);
            }
        });

    }

    /**
     * 获取已绑定的赛事，更新UI
     */
    private void getRelevanceMatch() {
        // Fetches the matches already bound to the bar; a null result and failures leave the marks
        // as they were.
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        RequestUtils.relevanceMatchList(requireActivity(), Config.barId, new BaseObserver<CheckRelevanceMatchBean>() {
            @Override
            public void onSuccess(CheckRelevanceMatchBean checkRelevanceMatchBean) {
                if (checkRelevanceMatchBean != null) {
                    // The adapter marks rows from this bean, and the same bean is reposted for
                    // other subscribers.
                    matchBarAdapter.updateChange(checkRelevanceMatchBean);
                    EventBus.getDefault().post(checkRelevanceMatchBean);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    /**
     * Sends the same request as bindMatch but with operatorType 2; on success it refreshes the
     * marks and posts the update event, with no broadcast or toast.
     */
    private void unBindMatch(GbMatchVO gbMatchVO) {   //解除绑定的比赛
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        Integer LeagueID = gbMatchVO.getLeagueId();
        Integer MatchID = gbMatchVO.getMatchId();


        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("barId", Config.barId);
        reqMap.put("matchType", "2");
        reqMap.put("matchId", MatchID.toString());
        reqMap.put("operatorType", "2");  // 操作类型：1绑定2解绑
        reqMap.put("leagueId", LeagueID + "");
        RequestUtils.relevanceMatch(requireActivity(), reqMap, new LoadingObserver<Object>(requireActivity()) {
            @Override
            public void onSuccess(Object object) {


                getRelevanceMatch();
                EventBus.getDefault().post(new EventMessage("MATCH_RELATION_UPDATE"));  //post 界面更新赛事列表

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.toastLong(errorMsg);
            }
        });

    }


    /**
     * 先查询关联的赛事，查询是否有冲突的赛事
     */
    public void checkRelevanceMatch(GbMatchVO gbMatchVO) {
        // The try covers only the code that runs before the request returns; exceptions thrown
        // inside the callbacks are not caught here.
        Integer MatchID = gbMatchVO.getMatchId();
        try {

            if (Tools.isEmpty(Config.barId)) {
                Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
                return;
            }

            Map<String, String> reqMap = new HashMap<>();
            reqMap.put("barId", Config.barId);
            reqMap.put("matchType", "2");
            reqMap.put("matchId", MatchID.toString());
            RequestUtils.checkRelevanceMatch(requireActivity(), reqMap, new BaseObserver<CheckRelevanceMatchBean>() {
                @Override
                public void onSuccess(CheckRelevanceMatchBean checkRelevanceMatchBean) {
                    // A result of 0 means no conflict, and the match is bound directly; any other
                    // value asks the user first.
                    if (checkRelevanceMatchBean.getResult() == 0) {
                        bindMatch(gbMatchVO);
                    }else{    //有冲突
                        showConflictPop(checkRelevanceMatchBean.getFbMatchList(),gbMatchVO);
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    ToastUtils.toastLong(errorMsg);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 已绑定的赛事与要绑定的赛事冲突，弹窗询问用户是否继续
     */
    private void showConflictPop(List<Integer> list,GbMatchVO gbMatchVO) {
        // The popup is shown before its click action is set; binding happens only if the user
        // chooses to continue, and closing it does nothing else.
        MatchRelationConflictPop pop = new MatchRelationConflictPop(requireActivity());
        new XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(pop)
                .show();

        pop.setOnClickAction(() -> {
            //继续使用
            bindMatch(gbMatchVO);
        });
    }

    //根据联赛Ids,筛选比赛
    public void getMatch(String leagueId) {

        // Type "2" and the day from the arguments are always sent; the league filter is added only
        // when leagueId is non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("dayTime", getArguments().getString("dateType"));
        if (!Tools.isEmpty(leagueId)) {
            map.put("leagueId", leagueId);
        }
        HttpUtil.postNew(getContext(), RServices.get(getContext()).barMatchList(map), data -> {

                    // On an empty result the list and adapter keep their previous rows and only
                    // the load layout switches to the empty view.
                    if (data.size() <= 0) {
                        mLoadService.showCallback(EmptyCallback.class);
                    } else {
                        gbMatchVOList.clear();
                        gbMatchVOList.addAll(data);
                        // Rows are set before the bound set is fetched so the marks apply to the
                        // new rows.
                        matchBarAdapter.setItem(gbMatchVOList);

                        //更新绑定状态
                        getRelevanceMatch();


                        mLoadService.showSuccess();
                    }

                },
                errorMsg -> {
                    // A failed load shows the empty view and the server message.
                    mLoadService.showCallback(EmptyCallback.class);
                    ToastUtils.toastLong(errorMsg);
                });

    }


    /**
     * 绑定赛事信息
     */
    public void bindBarMsg(GbMatchVO gbMatchVO) {
        // With bindType 0 it saves the match through BindBarMsgTask; with any other value it hands
        // the match to the publish screen and asks the dialog to close, with no request.
        Integer LeagueID = gbMatchVO.getLeagueId();
        Integer MatchID = gbMatchVO.getMatchId();
        try {

            if (Tools.isEmpty(Config.barId)) {
                Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
                return;
            }

            if (bindType == 0) {
                new BindBarMsgTask("rollball-bar/bar/saveBar?barId=" + Config.barId
                        + "&matchType=2&leagueId=" + LeagueID + "&matchId=" + MatchID).execute();
            } else {
                sendBroadcastUpdatePublishUI(gbMatchVO);
                sendBroadcastCloseDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过EventBus通知发布界面更新UI
     */
    private void sendBroadcastUpdatePublishUI(GbMatchVO gbMatchVO) {
        // Changes the given object itself, so subscribers see matchType 2.
        gbMatchVO.setMatchType(2);
        EventBus.getDefault().post(gbMatchVO);

    }

    private void sendBroadcastCloseDialog() {
        // Broadcasts action "selectDialog" with type "0", used on both bindBarMsg paths.
        Intent intent = new Intent();
        intent.setAction("selectDialog");
        intent.putExtra("type", "0");
        getContext().sendBroadcast(intent);
    }

    /**
     * Sends the save request off the main thread and reports the result on it.
     */
    private class BindBarMsgTask extends AsyncTask {

        //异步请求
        private String opts;
        private FormBody.Builder builder;
        private String value;
        private String info;
        private Dialog dialog;


        private BindBarMsgTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {  //后台任务

            // If the request throws, value stays null, which the parse in onPostExecute then
            // rejects.
            try {
                Netutils net = new Netutils();
                value = net.getPostFormData(opts, new FormBody.Builder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("绑定比赛", "绑定比赛" + value);
                JSONObject jsonObject = new JSONObject(value);
                // 1000 is the success code. Any other code, or a response that does not parse,
                // shows a failure message to the user.
                if (1000 == jsonObject.getInt("code")) {
                    Intent intent = new Intent();
                    // Builds the label from the last tapped row in postion, away team first, so
                    // away B and home A give "B vs A".
                    intent.putExtra("League", gbMatchVOList.get(postion).getAwayNameCn() + " vs " + gbMatchVOList.get(postion).getHomeNameCn());
                    intent.setAction("updateSettingUI");
                    getContext().sendBroadcast(intent);
                    Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();

                    //发送关闭弹窗广播
                    sendBroadcastCloseDialog();
                } else {
                    Toast.makeText(getContext(), "绑定失败", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "绑定失败", Toast.LENGTH_LONG).show();
            }

        }
    }


    public class UpdateReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            // The ids go unchanged to getMatch, which reloads the same day's matches filtered by
            // them.
            String leagueIds = intent.getStringExtra("ids");  //要筛选联赛的Ids
            getMatch(leagueIds);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in doRegisterReceiver; the receiver stays active
        // while the kept view outlives its screen.
        if (updateReceiver != null) {
            getContext().unregisterReceiver(updateReceiver);
        }

    }
}
