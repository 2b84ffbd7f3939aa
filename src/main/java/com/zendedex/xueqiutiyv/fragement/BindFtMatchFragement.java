/*
 * Shows a list of type "1" matches and binds the tapped match, either through a server request or
 * by handing it to other screens. onCreateView builds the list once, loads it unfiltered, and
 * registers a receiver for "updateMatch" broadcasts that reload it by league ids. A tap marks one
 * item selected, stores its index in postion and calls bindBarMsg. With bindType 0 a background
 * saveBar call follows and, on code 1000, a "home vs away" label and a dialog-close broadcast go
 * out; otherwise the match is posted on EventBus and the dialog-close broadcast is sent directly.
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
import com.zendedex.xueqiutiyv.adapter.MatchBarAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.GbMatchVO;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindFtMatchFragement extends BaseFragement {
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    private View view;

    private List<GbMatchVO> gbMatchVOList = new ArrayList<>();
    /**
     * Index of the tapped row, read by BindBarMsgTask only when its request completes, so the list
     * must not be replaced in between for the label to match the bound item.
     */
    private int postion;
    private UpdateReceiver updateReceiver;
    private MatchBarAdapter matchBarAdapter;
    /**
     * Read from the "bindType" argument; 0 means bind through saveBar, anything else hands the
     * match over through EventBus without a request.
     */
    private int bindType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read each time, but inflation, binding, loading and receiver registration
        // happen only on the first call because the view is cached.
        Bundle args = getArguments();
        if (args != null) {
            bindType = args.getInt("bindType", 0);
        }
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_bind_ft_match, container, false);
            ButterKnife.bind(this, view);
            init();
            doRegisterReceiver();
        }

        return view;
    }

    private void init() {
        initAdapter();
        getMatch("");
    }

    private void doRegisterReceiver() {
        // Guards against registering twice; onDestroy relies on this field to decide whether to
        // unregister.
        if (null == updateReceiver) {
            updateReceiver = new BindFtMatchFragement.UpdateReceiver();
            IntentFilter filter = new IntentFilter("updateMatch");
            getContext().registerReceiver(updateReceiver, filter);
        }
    }

    public void initAdapter() {
        matchBarAdapter = new MatchBarAdapter(getContext(), "1", new SelectItemLister() {
            @Override
            public void selectItem(int position) {
                postion = position;
                // Unset all flags first so that only the tapped item stays selected after setItem
                // refreshes the adapter.
                for (int i = 0; i < gbMatchVOList.size(); i++) {
                    gbMatchVOList.get(i).setSelect(false);
                }
                gbMatchVOList.get(position).setSelect(true);
                matchBarAdapter.setItem(gbMatchVOList);
                bindBarMsg(gbMatchVOList.get(position));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        lr1.setLayoutManager(linearLayoutManager);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(matchBarAdapter);
        lr1.setAdapter(adapter);
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }


    /**
     * leagueId is sent only when Tools.isEmpty reports ids as non-empty; otherwise the request
     * carries just type "1". A successful response replaces the whole list content.
     */
    public void getMatch(String ids) {
        Map<String, String> signMap = new HashMap<>();
        signMap.put("type", "1");
        if (!Tools.isEmpty(ids)) {
            signMap.put("leagueId", ids);
        }
        HttpUtil.postNew(getContext(), RServices.get(getContext()).barMatchList(signMap), matchList -> {
            gbMatchVOList.clear();
            gbMatchVOList.addAll(matchList);
            matchBarAdapter.setItem(gbMatchVOList);
        }, ex -> {
            ToastUtils.toastLong(ex);
        });

    }

    //绑定吧比赛消息
    public void bindBarMsg(GbMatchVO gbMatchVO) {
        Integer leagueId = gbMatchVO.getLeagueId();
        Integer matchId = gbMatchVO.getMatchId();
        try {
            // A missing bar id stops the bind with a retry toast and no request.
            if (Tools.isEmpty(Config.barId)) {
                Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
            } else {
                if (bindType == 0) {
                    // E.g. barId 7, leagueId 3, matchId 42 give
                    // rollball-bar/bar/saveBar?barId=7&matchType=1&leagueId=3&matchId=42; a null
                    // Integer appears as null in the path.
                    new BindFtMatchFragement.BindBarMsgTask("rollball-bar/bar/saveBar?barId=" + Config.barId + "&matchType=1&leagueId=" + leagueId + "&matchId=" + matchId).execute();
                } else {
                    sendBroadcastUpdatePublishUI(gbMatchVO);
                    sendBroadcastCloseDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendBroadcastUpdatePublishUI(GbMatchVO gbMatchVO) {
        // Sets type 1 on the match before posting, the same type used in the list request and
        // saveBar path.
        gbMatchVO.setMatchType(1);
        EventBus.getDefault().post(gbMatchVO);
    }

    private void sendBroadcastCloseDialog() {
        Intent intent = new Intent();
        intent.setAction("selectDialog");
        intent.putExtra("type", "0");
        getContext().sendBroadcast(intent);
    }

    //吧绑定比赛消息
    private class BindBarMsgTask extends AsyncTask {
        private Dialog dialog;
        private String value, info;
        private FormBody.Builder builder;
        private String opts;

        private BindBarMsgTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {

            try {
                // Sends an empty form body; if the call throws, value stays null and onPostExecute
                // shows the retry toast.
                value = new Netutils().getPostFormData(opts, new FormBody.Builder());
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
                if (value == null) {
                    Toast.makeText(getContext(), "数据异常,请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject(value);
                int errno = jsonObject.getInt("code");
                // Success is code 1000 only; any other code ends without feedback, and JSON errors
                // are caught and printed.
                if (1000 == errno) {
                    Intent intent = new Intent();
                    // Here the home team comes first, e.g. home "B" and away "A" give "B vs A",
                    // the reverse of BindBaMatchFragement.
                    String League = gbMatchVOList.get(postion).getHomeNameCn() + " vs " + gbMatchVOList.get(postion).getAwayNameCn();
                    intent.putExtra("League", League);
                    intent.setAction("updateSettingUI");
                    getContext().sendBroadcast(intent);
                    Toast.makeText(getContext(), "绑定成功", Toast.LENGTH_LONG).show();

                    // Reuses the helper so the successful request path ends with the same
                    // "selectDialog" type "0" broadcast as the EventBus path.
                    sendBroadcastCloseDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ids may be absent from the intent; getMatch then adds no leagueId if Tools.isEmpty
            // treats null as empty.
            String ids = intent.getStringExtra("ids");
            getMatch(ids);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was registered in doRegisterReceiver.
        if (updateReceiver != null) {
            getContext().unregisterReceiver(updateReceiver);
        }
    }
}
