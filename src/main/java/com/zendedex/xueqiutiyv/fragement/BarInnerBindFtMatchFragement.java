/*
 * Lists the matches of one day and lets the user bind each one to the bar in Config.barId, or
 * unbind it. onCreateView builds the view once, sets up the adapter, loads the list through
 * getMatch and registers a receiver that reloads it for a league. A tap on an unbound row goes to
 * checkRelevanceMatch, which binds at once or first shows a conflict popup; a tap on a bound row
 * goes to unBindMatch. After either succeeds, getRelevanceMatch refreshes which rows show as
 * bound, and an "updateSettingUI" broadcast plus EventBus posts tell other screens.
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
 * 酒吧绑定赛事
 */
public class BarInnerBindFtMatchFragement extends BaseFragement {

    /**
     * Kept across onCreateView calls, so inflation, binding, the first load and receiver
     * registration happen only once per fragment instance.
     */
    private View view;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    private BarInnerMatchBarAdapter matchBarAdapter;
    private List<GbMatchVO> gbMatchVOList = new ArrayList<>();

    /**
     * Index of the last tapped row in gbMatchVOList, set in selectItem and read by BindBarMsgTask
     * to build the match label.
     */
    private int postion;
    private int bindType = 0;
    /**
     * Non-null only after doRegisterReceiver has run, which is what onDestroy checks before
     * unregistering.
     */
    private UpdateReceiver updateReceiver;

    private LoadService mLoadService;

    /**
     * The date string is stored under "dateType" and later sent by getMatch as "dayTime". getMatch
     * reads getArguments() without a null check, so instances need this argument, as this factory
     * provides.
     */
    public static BarInnerBindFtMatchFragement getInstance(String dateType) {
        BarInnerBindFtMatchFragement barInnerBindFtMatchFragement = new BarInnerBindFtMatchFragement();
        Bundle bundle = new Bundle();
        bundle.putString("dateType", dateType);
        barInnerBindFtMatchFragement.setArguments(bundle);
        return barInnerBindFtMatchFragement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            bindType = b.getInt("bindType", 0);
        }
        // On a later call with the same instance, the old view, adapter and list are reused rather
        // than rebuilt.
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_bind_ft_match, container, false);
            ButterKnife.bind(this, view);
            init();
            doRegisterReceiver();
        }

        // Registered once around the kept view, so getMatch can switch between the empty
        // and success states.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view);
        }
        // The LoadSir wrapper is returned instead of view so the empty and success pages replace
        // the content inside the container.
        return mLoadService.getLoadLayout();
    }


    private void init() {
        initAdapter();
        // An empty league id sends no "leagueId" parameter, so the first load is not filtered by
        // league.
        getMatch("");
    }

    /**
     * The null check keeps the receiver from being registered twice for the same fragment.
     */
    private void doRegisterReceiver() {
        if (updateReceiver == null) {
            updateReceiver = new UpdateReceiver();
            IntentFilter filter = new IntentFilter("updateMatch");
            getContext().registerReceiver(updateReceiver, filter);
        }
    }

    public void initAdapter() {
        // The positions passed to selectItem index gbMatchVOList, so the adapter must be shown
        // that same list, which getMatch does.
        matchBarAdapter = new BarInnerMatchBarAdapter(getContext(), "1", new BarInnerMatchBarAdapter.SelectItemLister() {
            @Override
            public void selectItem(int postion, boolean isBind) {

                // isBind true means the row is already bound, so the tap removes the binding.
                BarInnerBindFtMatchFragement.this.postion = postion;
                if (!isBind) {
                    //绑定
                    checkRelevanceMatch(gbMatchVOList.get(postion));
                } else {
                    //删除
                    unBindMatch(gbMatchVOList.get(postion));
                }
            }
        });
        // Refresh and load-more are off, so the list changes only through getMatch; nested
        // scrolling is off so it scrolls with its parent.
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(matchBarAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the same relevanceMatch payload as bindMatch, but with operatorType "2" instead of
     * "1". It stops with a toast when there is no bar id. matchId must be non-null because
     * toString is called on it; a null leagueId is sent as the text "null".
     */
    private void unBindMatch(GbMatchVO matchVO) {
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        Integer leagueId = matchVO.getLeagueId();
        Integer matchId = matchVO.getMatchId();

        Map<String, String> map = new HashMap<>();
        map.put("barId", Config.barId);
        map.put("matchType", "1");
        map.put("matchId", matchId.toString());
        map.put("operatorType", "2");
        map.put("leagueId", leagueId + "");

        RequestUtils.relevanceMatch(requireActivity(), map, new LoadingObserver<Object>(requireActivity()) {
            @Override
            public void onSuccess(Object o) {
                // Re-reads the bound set from the server, so the row's state comes from the server
                // and is not toggled locally.
                getRelevanceMatch();
                Intent intent = new Intent();
                // On unbind the label is set back to the prompt "please select the match to link",
                // so the settings screen no longer names a match.
                intent.putExtra("League", "请选择要关联的赛事");
                intent.setAction("updateSettingUI");
                getContext().sendBroadcast(intent);

                EventBus.getDefault().post(new EventMessage<>("MATCH_RELATION_UPDATE"));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.toastLong(errorMsg);
            }
        });
    }

    /**
     * Fetches the bar's bound matches, hands them to the adapter to mark rows, and reposts the
     * same bean on EventBus for other listeners. A failure is dropped, so the existing marks stay
     * as they were.
     */
    private void getRelevanceMatch() {
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        RequestUtils.relevanceMatchList(requireActivity(), Config.barId, new BaseObserver<CheckRelevanceMatchBean>() {
            @Override
            public void onSuccess(CheckRelevanceMatchBean checkRelevanceMatchBean) {
                matchBarAdapter.updateChange(checkRelevanceMatchBean);

                EventBus.getDefault().post(checkRelevanceMatchBean);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Loads the day's matches, optionally narrowed to one league. An empty result shows the empty
     * page and returns before clearing, so gbMatchVOList keeps its previous contents. A non-empty
     * result replaces the list in place, then the bound marks are fetched for the new rows.
     */
    public void getMatch(String leagueId) {

        Map<String,String> param = new HashMap<>();
        param.put("type", "1");
        param.put("dayTime", getArguments().getString("dateType"));
        if (!Tools.isEmpty(leagueId))
            param.put("leagueId", leagueId);
        // On a request error the empty page is shown as well, along with the error text.
        HttpUtil.postNew(getContext(), RServices.get(getContext()).barMatchList(param)
                , list -> {
                    if(list.size()<=0){
                        mLoadService.showCallback(EmptyCallback.class);
                        return;
                    }
                    gbMatchVOList.clear();
            gbMatchVOList.addAll(list);
            matchBarAdapter.setItem(gbMatchVOList);
            // Called after setItem so the bound marks apply to the rows that were just loaded.
            getRelevanceMatch();
            mLoadService.showSuccess();
                }, s -> {mLoadService.showCallback(EmptyCallback.class);ToastUtils.toastLong(s);});

    }

    /**
     * Asks the server whether this match conflicts with existing bindings. A result of 0 binds at
     * once; any other value shows the conflict list in a popup. A null matchId makes toString
     * throw inside the try, so it is only printed and nothing is sent.
     */
    public void checkRelevanceMatch(GbMatchVO matchVO) {
        Integer matchId = matchVO.getMatchId();
        try {
            if (Tools.isEmpty(Config.barId)) {
                Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
                return;
            }

            Map<String,String> param = new HashMap<>();
            param.put("barId",Config.barId);
            param.put("matchType","1");
            param.put("matchId",matchId.toString());
            RequestUtils.checkRelevanceMatch(requireActivity(), param,
                    new BaseObserver<CheckRelevanceMatchBean>() {
                        @Override
                        public void onSuccess(CheckRelevanceMatchBean checkRelevanceMatchBean) {
                            if (checkRelevanceMatchBean.getResult() == 0) {
                                bindMatch(matchVO);
                            } else {
                                showConflictPop(checkRelevanceMatchBean.getFbMatchList(), matchVO);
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
     * Binding happens only if the popup's action fires; dismissing the popup leaves the match
     * unbound. isDestroyOnDismiss(true) makes each conflict build a new popup.
     */
    private void showConflictPop(List<Integer> fbMatchList, GbMatchVO matchVO) {
        MatchRelationConflictPop pop = new MatchRelationConflictPop(requireActivity());
        new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(pop)
                .show();

        pop.setOnClickAction(() -> {
            bindMatch(matchVO);
        });
    }

    /**
     * Binds with operatorType "1" and the same fields as unBindMatch. The bar id check repeats
     * here because the popup action can call this directly.
     */
    private void bindMatch(GbMatchVO matchVO) {
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        Integer leagueId = matchVO.getLeagueId();
        Integer matchId = matchVO.getMatchId();

        Map<String, String> map = new HashMap<>();
        map.put("barId", Config.barId);
        map.put("matchType", "1");
        map.put("matchId", matchId.toString());
        map.put("operatorType", "1");
        map.put("leagueId", leagueId + "");

        RequestUtils.relevanceMatch(requireActivity(), map, new LoadingObserver<Object>(requireActivity()) {
            @Override
            public void onSuccess(Object o) {
                getRelevanceMatch();
                Intent intent = new Intent();
                // The label comes from matchVO, so it names the match that was bound.
                intent.putExtra("League", matchVO.getHomeNameCn() + " vs " + matchVO.getAwayNameCn());
                intent.setAction("updateSettingUI");
                getContext().sendBroadcast(intent);
                // Unlike unbind, success is confirmed to the user with a "bound successfully"
                // toast.
                Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();

                EventBus.getDefault().post(new EventMessage<>("MATCH_RELATION_UPDATE"));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.toastLong(errorMsg);
            }
        });
    }

    //更新发帖界面UI
    private void sendBroadcastUpdatePublishUI(GbMatchVO matchVO) {
        matchVO.setMatchType(1);
        EventBus.getDefault().post(matchVO);
    }

    /**
     * Posts an empty form to the URL in opts on a background thread and keeps the raw response in
     * value. onPostExecute then reads it on the main thread.
     */
    private class BindBarMsgTask extends AsyncTask {

        private FormBody.Builder builder;
        private String opts;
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
        protected String doInBackground(Object[] objects) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getPostFormData(opts, new FormBody.Builder());
                return value;
            } catch (Exception e) {
                e.printStackTrace();
                // After an exception, value keeps whatever it held, possibly null. new JSONObject
                // then throws in onPostExecute, which shows a failure toast.
                return value;
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("绑定比赛", "绑定比赛" + value);
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                // Code 1000 is the only success value: it announces the tapped match, shows a
                // success toast and sends the close broadcast. Any other code, or a parse error,
                // gives the failure toast.
                if (1000 == code) {
                    Intent intent = new Intent();
                    intent.putExtra("League", gbMatchVOList.get(postion).getHomeNameCn() + " vs " + gbMatchVOList.get(postion).getAwayNameCn());
                    intent.setAction("updateSettingUI");
                    getContext().sendBroadcast(intent);
                    Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();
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

    /**
     * Sends the same "selectDialog" broadcast with type "0" that the cancel button of
     * BarInnerBindMatchFragement sends.
     */
    private void sendBroadcastCloseDialog() {
        Intent intent = new Intent();
        intent.setAction("selectDialog");
        intent.putExtra("type", "0");
        getContext().sendBroadcast(intent);
    }

    /**
     * Unregisters through getContext(), the same context used for registration in
     * doRegisterReceiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateReceiver != null) {
            getContext().unregisterReceiver(updateReceiver);
        }
    }

    /**
     * Reloads the list on each "updateMatch" broadcast, using its "ids" extra as the league
     * filter; if the extra is missing, the reload has no filter.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ids = intent.getStringExtra("ids");
            getMatch(ids);
        }
    }
}
