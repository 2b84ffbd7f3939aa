/*
 * Shows and edits the settings of one bar, identified by the barId intent extra. Each onResume
 * downloads the bar detail and its follower list with AsyncTasks; their onPostExecute methods
 * store the parsed beans in fields and fill the bound views, and click handlers read those fields,
 * which is why most actions return early until the detail has arrived. The user picks match type
 * "1" or "2" with two check boxes that behave as a radio pair, then a league from a bottom dialog;
 * the chosen leagueId and matchId are sent in a saveBar request. The main button either opens the
 * chat screen for the bar or sends a live-start reminder, depending on the goBar extra. A
 * broadcast receiver and an EventBus subscription are registered in onCreate and released in
 * onDestroy, and the MATCH_RELATION_UPDATE event reloads the detail.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchBarAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectBarLeagueItemAdapter;
import com.zendedex.xueqiutiyv.adapter.UserBarAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BarUserListBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.bean.GbLeagueLsitBean;
import com.zendedex.xueqiutiyv.bean.GbMatchDetailListBean;
import com.zendedex.xueqiutiyv.bean.MessageMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.BarBindMatchFragement;
import com.zendedex.xueqiutiyv.fragement.BindBaMatchFragement;
import com.zendedex.xueqiutiyv.fragement.BindFtMatchFragement;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BallBarSettingActivity extends BaseActivity{
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.edit_info)
    TextView edit_info;
    @BindView(R.id.text_nickname)
    TextView text_nickname;
    @BindView(R.id.text_copy_url)
    TextView text_copy_url;
    @BindView(R.id.layout_go_bar)
    LinearLayout layout_go_bar;
    @BindView(R.id.text_go_bar)
    TextView text_go_bar;

    @BindView(R.id.text_copy_code)
    TextView text_copy_code;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.layout_select_match)
    RelativeLayout layout_select_match;
    @BindView(R.id.layout_select_matchs)
    RelativeLayout layout_select_matchs;
    @BindView(R.id.check_ft)
    CheckBox check_ft;
    @BindView(R.id.check_ba)
    CheckBox check_ba;
    @BindView(R.id.text_league)
    TextView text_league;
    @BindView(R.id.text_match)
    TextView text_match;
    /**
     * live_url and live_code receive the push stream address and live code in setUi; the copy
     * handlers copy whatever text they show at that moment.
     */
    @BindView(R.id.live_url)
    TextView live_url;
    @BindView(R.id.live_code)
    TextView live_code;

    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.recycler_view)
    LRecyclerView lr1;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    /**
     * Non-null only after doRegisterReceiver has registered it, which is the condition onDestroy
     * checks before unregistering.
     */
    public UpdateUiReceiver updateUiReceiver;
    /**
     * barId comes straight from the intent and is placed into every request path; goBar only
     * matters as empty or non-empty, switching the main button between opening the bar and sending
     * the reminder.
     */
    private String barId,goBar;

    @BindView(R.id.text_all_user)
    TextView text_all_user;
    @BindView(R.id.layout_jc)
    LinearLayout layout_jc;
    @BindView(R.id.layout_live)
    LinearLayout layout_live;
    /**
     * Overwritten with the owner's user id, as a string, each time a successful bar detail
     * response arrives.
     */
    private String barUserId;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    private BindFtMatchFragement bindFtMatchFragement;
    private BindBaMatchFragement bindBaMatchFragement;
    private SelectBarLeagueItemAdapter selectBarLeagueItemAdapter;
    /**
     * Filled by GetLeagueTask. The league dialog's adapter shows this same list, selectItemLister
     * flips the select flags on its items, and the dialog's confirm button reads those flags back.
     */
    private GbLeagueLsitBean gbLeagueLsitBean;
    private GbMatchDetailListBean gbMatchDetailListBean;
    private UserBarAdapter userBarAdapter;
    private MatchBarAdapter matchBarAdapter;
    /**
     * Both ids stay 0 until chosen. leagueId is also copied from the loaded detail in setUi, while
     * matchId changes only in the match dialog's confirm handler; both are sent as-is in the
     * saveBar query.
     */
    private int leagueId=0;
    private int matchId=0;
    private String title,like,name,url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks the ids up in
        // the inflated layout; init then depends on the bound views, and EventBus registration
        // lets onEventMessage receive events until onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_setting);
        ButterKnife.bind(this);
        init();
        doRegisterReceiver();
        EventBus.getDefault().register(this);
    }
    private void doRegisterReceiver() {
        // The null guard means repeated calls register only one receiver for the "updateSettingUI"
        // action.
        if (updateUiReceiver == null) {
            updateUiReceiver = new UpdateUiReceiver();
            IntentFilter filter = new IntentFilter("updateSettingUI");
            registerReceiver(updateUiReceiver, filter);
        }
    }
    /**
     * Extras that are missing come back as null. barId must be a decimal integer string, because
     * sendBarLineTip parses it with Integer.valueOf; the request paths just concatenate it.
     */
    private void init(){
        name= getIntent().getStringExtra("name");
        url= getIntent().getStringExtra("url");
        title= getIntent().getStringExtra("title");
        like= getIntent().getStringExtra("like");
        barId = getIntent().getStringExtra("barId");
        goBar= getIntent().getStringExtra("goBar");

        // The global Config.liveShow flag alone decides whether the live section is visible.
        if(Config.liveShow){
            layout_live.setVisibility(View.VISIBLE);
        }else{
            layout_live.setVisibility(View.GONE);
        }

        // This is the same goBar test that onClick uses to choose between opening the bar and
        // sending the reminder, so the button text and its action always agree.
        if(Tools.notEmpty(goBar)){
            text_go_bar.setText("进入我的球吧");

        }else {
            text_go_bar.setText("设置完成并发送开播提醒");
        }
        initAdapter();
        setLister();
        // onResume runs right after onCreate and requests the follower list again, so on first
        // launch two responses refresh the same adapter.
        getBarUserInfo();
    }
    private void initAdapter(){
        userBarAdapter = new UserBarAdapter(this);
        // Followers are laid out five per row. Pull-to-refresh and load-more are disabled because
        // the list is always loaded whole, and nested scrolling is off so it scrolls together with
        // the page.
        lr1.setLayoutManager(new GridLayoutManager(this, 5));
        lr1.setAdapter(new LRecyclerViewAdapter(userBarAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);

    }
    @OnClick({R.id.edit_info,R.id.layout_title,R.id.layout_select_match,R.id.layout_select_matchs,R.id.text_copy_code,R.id.layout_jc,
            R.id.text_copy_url,R.id.text_go_bar,R.id.text_all_user,R.id.layout_close,R.id.check_ft,R.id.check_ba})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before dispatch. check_ft and check_ba are bound here
        // but have no case in the switch; their changes are handled by the listeners in setLister.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.layout_select_match:
                // This only requests the league list; the dialog opens later, from GetLeagueTask,
                // and only when the response code is 1000.
                getLeague();
                break;
            case R.id.layout_select_matchs:
                // A new fragment with bind type 0 is created and shown through the support
                // fragment manager on every tap, under an empty tag.
                BarBindMatchFragement fragement = new BarBindMatchFragement();
                fragement.setBindType(0);
                fragement.show(getSupportFragmentManager(),"");
                break;
            case R.id.edit_info:
                // gbBarBean stays null until the first detail response with code 1000, so taps
                // that come earlier are ignored.
                if (gbBarBean == null){
                    return;
                }
                Intent bar_infointent = new Intent();
                bar_infointent.setClass(this, EditLiveDesActivity.class);
                // The intro text is sent trimmed as currently displayed; appending "" turns the
                // numeric bar id into a string, and a null value into "null".
                bar_infointent.putExtra("info", edit_info.getText().toString().trim());
                bar_infointent.putExtra("barId", gbBarBean.getData().getBarId()+"");
                startActivity(bar_infointent);
                break;
            case R.id.text_copy_url:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The trimmed text shown in live_url is placed on the clipboard as plain text
                // under the label "Label", and a toast confirms the copy.
                ClipData mClipData = ClipData.newPlainText("Label", live_url.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();

                break;
            case R.id.text_copy_code:
                ClipboardManager cm_code = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData Clip = ClipData.newPlainText("Label", live_code.getText().toString().trim());
                cm_code.setPrimaryClip(Clip);
                Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();

                break;
            case R.id.layout_title:
                if (gbBarBean == null){
                    return;
                }
                Intent title_intent = new Intent();
                // The title screen gets the bar id and the current title taken from the loaded
                // bean, not from the title TextView.
                title_intent.putExtra("barId",gbBarBean.getData().getBarId()+"");
                title_intent.putExtra("title",gbBarBean.getData().getBarTitle()+"");
                title_intent.setClass(this, EditLiveTitleActivity.class);
                startActivity(title_intent);

                break;
            case R.id.text_all_user:
                if (gbBarBean == null){
                    return;
                }
                // Both the detail and the follower list must be loaded; the list is serialized to
                // a JSON string with fastjson so it can travel as a single intent extra.
                if (barUserListBean == null){
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, BallUserListActivity.class);
                intent.putExtra("userList", JSON.toJSONString(barUserListBean));
                intent.putExtra("barId", gbBarBean.getData().getBarId()+"");
                intent.putExtra("type","1");
                intent.putExtra("barUserId", gbBarBean.getData().getUserId()+"");
                startActivity(intent);
                break;
            case R.id.layout_jc:
                Intent web_intent = new Intent();
                // Opens the web view with the tutorial address held in Config.pushSteamJc.
                web_intent.putExtra("url", Config.pushSteamJc);
                web_intent.putExtra("title","推流教程");
                web_intent.setClass(this, WebViewActivity.class);
                startActivity(web_intent);
                break;
            case R.id.text_go_bar:
                // When goBar is non-empty, the chat screen gets every bar field as a string extra.
                // The two time extras read getMatchDetailVO(), so the detail response must contain
                // a match detail object for this branch to work.
                if (gbBarBean == null){
                    return;
                }
                // 进入我的球吧
                if(Tools.notEmpty(goBar)){
                    if (gbBarBean == null){
                        Toast.makeText(this,"数据异常",Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent bar_intent = new Intent();
                    bar_intent.setClass(this, ChatBallActivity.class);
                    bar_intent.putExtra("like", gbBarBean.getData().getAttentionCount()+"");
                    bar_intent.putExtra("name", gbBarBean.getData().getUserNickName()+"");
                    bar_intent.putExtra("url", "https://images.example/avatar"+gbBarBean.getData().getUserPic());
                    bar_intent.putExtra("title", gbBarBean.getData().getBarTitle()+"");
                    bar_intent.putExtra("barId", gbBarBean.getData().getBarId()+"");
                    bar_intent.putExtra("barUserId", gbBarBean.getData().getUserId()+"");
                    bar_intent.putExtra("des", gbBarBean.getData().getBarIntroduction()+"");
                    bar_intent.putExtra("matchType", gbBarBean.getData().getMatchType()+"");
                    bar_intent.putExtra("state", gbBarBean.getData().getState()+"");
                    bar_intent.putExtra("time", gbBarBean.getData().getMatchDetailVO().getMatchTime()+"");
                    bar_intent.putExtra("updateTime", gbBarBean.getData().getMatchDetailVO().getMatchStartTime()+"");
                    startActivity(bar_intent);
                }else {
                    // 发送开播提醒 然后返回我的直播间
                    sendBarLineTip();
                }
                break;
        }
    }
    /**
     * Makes the two check boxes a radio pair. Checking one unchecks the other, and unchecking one
     * checks the other. CompoundButton notifies only on a real change, so the chain stops after
     * one bounce: a user checking check_ft with check_ba checked fires check_ba's listener with
     * false, which calls check_ft.setChecked(true), and that is already true. Each listener resets
     * only the league and match labels to their prompt text; leagueId and matchId keep their
     * values.
     */
    private void setLister(){
        check_ft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                text_league.setText("请选择要关注的联赛");
                text_league.setTextColor(getResources().getColor(R.color.color_match_status));

                text_match.setText("请选择要关联的赛事");
                text_match.setTextColor(getResources().getColor(R.color.color_match_status));
                if(b){
                    check_ba.setChecked(false);
                }else {
                    check_ba.setChecked(true);
                }
            }
        });
        check_ba.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                text_league.setText("请选择要关注的联赛");
                text_league.setTextColor(getResources().getColor(R.color.color_match_status));

                text_match.setText("请选择要关联的赛事");
                text_match.setTextColor(getResources().getColor(R.color.color_match_status));
                if(b){
                    check_ft.setChecked(false);
                }else {
                    check_ft.setChecked(true);
                }
            }
        });
    }

    public void sendBarLineTip() {
        // An analytics event is logged before the request. The reminder request carries barId as
        // an Integer inside a TreeMap.
        MobclickAgentUtil.onEventObject(getApplicationContext(), "bar_set_direct");
        Log.e("发送开播提醒", "发送开播提醒" + barId);
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("barId",Integer.valueOf(barId));
        new BaseTask<>(this, RServices.get(this).sendBarLineTip(params))
                .handleNoBaseResponse(new BaseTask.ResponseListener<MessageMo>() {
                    @Override
                    public void onSuccess(MessageMo data) {
                        // Code 1000 shows the "sent" message; any other code, or a null body,
                        // shows the message saying the reminder was already sent. onFail shows
                        // nothing at all.
                        if (data != null && 1000 == data.getCode()) {
                            initBarTipDialog("已发送开播提醒");
                        } else {
                            initBarTipDialog("您已发送开播提醒 暂不可再次发送");
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    public class UpdateUiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    public void getBarInfo(){
        // The task runs the GET on a background thread and handles the result on the main thread
        // in onPostExecute; this path is called from onResume and from the MATCH_RELATION_UPDATE
        // event.
        try {
            GetbarInfoTask getbarInfoTask = new GetbarInfoTask("rollball-bar/bar/barDetail?barId="+barId);
            getbarInfoTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getBarUserInfo(){
        try {
            GetbarUserInfoTask getbarUserInfoTask = new GetbarUserInfoTask("rollball-bar/user/attentionList?barId="+barId);
            getbarUserInfoTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getLeague(){
        try {
            // The result depends only on check_ba: the else branch overrides the first if. For
            // example, with check_ft checked and check_ba unchecked, type ends as "1"; with
            // check_ba checked, it is "2".
            String type=null;
            if(check_ft.isChecked()){
                type="1";
            }
            if(check_ba.isChecked()){
                type="2";
            }else {
                type="1";
            }
            GetLeagueTask getLeagueTask = new GetLeagueTask("rollball-bar/match/leagueList?type="+type);
            getLeagueTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shared between the tasks and the click handlers. Each stays null until its first successful
     * response and is replaced, not merged, on every later success.
     */
    private GbBarSettingBean gbBarBean;
    private BarUserListBean barUserListBean;
    private class GetbarInfoTask extends AsyncTask {
        private Dialog dialog;
        private String info;
        private String value; // 接接数据

        private String opts;
        private FormBody.Builder builder;

        private GetbarInfoTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Network exceptions are printed and swallowed, so value stays null when the request
         * fails.
         */
        @Override
        protected String doInBackground(Object... params) {
            try {
                Netutils netutils = new Netutils();
                value =netutils.getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * onPostExecute reads the value field, not result; both hold the same string. A null or
         * non-JSON value makes the parse throw, the catch absorbs it, and the screen keeps its
         * previous state.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {

                JSONObject jo = new JSONObject(value);
                int code = jo.getInt("code");
                // Only code 1000 counts as success; any other code leaves every field and view
                // unchanged, with no message.
                if (1000 == code) {
                    gbBarBean = JSON.parseObject(value, GbBarSettingBean.class);
                    barUserId=gbBarBean.getData().getUserId()+"";
                    // The bar id is also stored in the global Config.barId, so it is available
                    // outside this activity.
                    Config.barId=gbBarBean.getData().getBarId()+"";
                    setUi(gbBarBean);
                    // The first-visit tip appears only when the current user owns the bar, goBar
                    // is empty, and the ENTERBARSETTING flag is not yet stored. Writing "1" right
                    // after showing it keeps it from appearing again while that stored value
                    // remains.
                    if(AppTools.isBarUser(BallBarSettingActivity.this,gbBarBean.getData().getUserId()+"")){
                        if(Tools.isEmpty(goBar)&&Tools.isEmpty(DataUtils.getData(BallBarSettingActivity.this,"ENTERBARSETTING"))){
                            initBarNewTipDialog();
                            DataUtils.setData(BallBarSettingActivity.this,"ENTERBARSETTING","1");
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    private class GetbarUserInfoTask extends AsyncTask {
        private Dialog dialog;
        private String info;
        private String value; // 接接数据

        private String opts;
        private FormBody.Builder builder;

        private GetbarUserInfoTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            try {
                Netutils netutils = new Netutils();
                value =netutils.getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {

                JSONObject jo = new JSONObject(value);
                int code = jo.getInt("code");
                // On success the whole follower list replaces the adapter's items; a failed or
                // non-1000 response leaves the previous grid showing.
                if (1000 == code) {
                    barUserListBean = JSON.parseObject(value, BarUserListBean.class);
                    userBarAdapter.setItem(barUserListBean.getData());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Each successful league response opens a new selection dialog, so every tap on the league row
     * that succeeds produces a fresh dialog and adapter.
     */
    private class GetLeagueTask extends AsyncTask {
        private Dialog dialog;
        private String info;
        private String value; // 接接数据

        private String opts;
        private FormBody.Builder builder;

        private GetLeagueTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            try {
                Netutils netutils = new Netutils();
                value =netutils.getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {

                Log.e("回去联赛列表","回去联赛列表"+value);
                JSONObject jo = new JSONObject(value);
                int code = jo.getInt("code");
                // The parsed list replaces gbLeagueLsitBean before the dialog is built, since
                // initSelectLeagueDialog reads that field.
                if (1000 == code) {
                    gbLeagueLsitBean = JSON.parseObject(value, GbLeagueLsitBean.class);
                    initSelectLeagueDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * The whole body sits in one try block, so an exception partway through leaves every later
     * view unset. For example, a null match type throws at the first equals call, and no text is
     * set after that.
     */
    private void setUi(GbBarSettingBean bean){
        try {
            edit_info.setText(bean.getData().getBarIntroduction());
            text_nickname.setText(bean.getData().getUserNickName());
            text_title.setText(bean.getData().getBarTitle());

            // setChecked triggers the setLister listeners, which reset the league and match labels
            // to prompt text. That is why the labels are filled only after the check box is set;
            // reversing the order would wipe them. Any type other than "1" or "2" falls back to
            // check_ft.
            if(bean.getData().getMatchType().equals("1")){
                check_ft.setChecked(true);
            }else if(bean.getData().getMatchType().equals("2")){
                check_ba.setChecked(true);
            }else{
                check_ft.setChecked(true);
            }
            live_url.setText(bean.getData().getPushStream());
            live_code.setText(bean.getData().getLiveCode());
            text_title.setText(bean.getData().getBarTitle());
            edit_info.setText(bean.getData().getBarIntroduction());
            // String.valueOf of an int is never empty, so this copies the league id and short name
            // whenever the league object is present, including id 0; a null league object throws
            // and ends setUi here.
            if(Tools.notEmpty(String.valueOf(bean.getData().getLeagueDetailVO().getLeagueId()))){
                leagueId=bean.getData().getLeagueDetailVO().getLeagueId();
                text_league.setText(bean.getData().getLeagueDetailVO().getNameCnShort());
                text_league.setTextColor(getResources().getColor(R.color.color_tab_unselect));
            }
            // Type "1" labels the match home VS away, and type "2" labels it away VS home; both
            // only when matchId is non-zero. For example, home A and away B show "A VS B" for type
            // 1 and "B VS A" for type 2.
            if(Tools.notEmpty(bean.getData().getMatchType())&&"1".equals(bean.getData().getMatchType())){
                if(bean.getData().getMatchDetailVO().getMatchId()!=0){
                    text_match.setText(bean.getData().getMatchDetailVO().getHomeTeamNameCn()+" VS "+bean.getData().getMatchDetailVO().getAwayTeamNameCn());
                    text_match.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                }
            }
            if(Tools.notEmpty(bean.getData().getMatchType())&&"2".equals(bean.getData().getMatchType())){
                if(bean.getData().getMatchDetailVO().getMatchId()!=0){
                    text_match.setText(bean.getData().getMatchDetailVO().getAwayTeamNameCn()+" VS "+bean.getData().getMatchDetailVO().getHomeTeamNameCn());
                    text_match.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Dialog width is 85% of the screen width, truncated: a 1080 px wide screen gives 918 px. The
     * local text_go_bar is the dialog's own button and hides the field of the same name; tapping
     * it finishes the whole activity, while close only dismisses the dialog.
     */
    private void initBarTipDialog(String info){
        final Dialog mDialog = new Dialog(this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        LayoutInflater inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.dialog_bar_tip, null);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        TextView text_tip = (TextView) view.findViewById(R.id.text_tip);
        final TextView text_go_bar=(TextView)view.findViewById(R.id.text_go_bar);

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        text_tip.setText(info);
        WindowManager m = getWindowManager();
        DisplayMetrics dis = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dis);
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (dis.widthPixels * 0.85);
        mWindow.setAttributes(lp);
        close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        text_go_bar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }
    /**
     * A one-time notice with the same 85% width; both of its buttons only dismiss it.
     */
    private void initBarNewTipDialog(){
        final Dialog mDialog = new Dialog(this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        LayoutInflater inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.dialog_bar_new_tip, null);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        TextView text_sure = (TextView) view.findViewById(R.id.text_sure);

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        WindowManager m = getWindowManager();
        DisplayMetrics dis = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dis);
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (dis.widthPixels * 0.85);
        mWindow.setAttributes(lp);
        close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        text_sure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
    }
    /**
     * Single selection. The adapter reports the tapped league's id: only that league is selected,
     * and the whole list is handed back to the adapter to redraw.
     */
    private SelectItemLister selectItemLister=new SelectItemLister() {
        @Override
        public void selectItem(int leagueId) {
            // Relies on gbLeagueLsitBean already holding the list shown in the open dialog. With
            // league ids 3, 7 and 9, tapping 7 sets the flags to false, true, false, so at most
            // one league is selected; duplicate ids would all be selected.
            for(int i=0;i<gbLeagueLsitBean.getData().size();i++){
                gbLeagueLsitBean.getData().get(i).setSelect(gbLeagueLsitBean.getData().get(i).getLeagueId()==leagueId);
            }
            selectBarLeagueItemAdapter.setItem(gbLeagueLsitBean.getData());
        }
    };
    /**
     * A new adapter replaces selectBarLeagueItemAdapter on every call, and selectItemLister writes
     * through that field, so taps always redraw the adapter of the most recently opened dialog.
     * The dialog sits at the bottom, full width, with 85% of the screen height: a 2000 px tall
     * screen gives 1700 px.
     */
    private void initSelectLeagueDialog(){
        final Dialog mDialog = new Dialog(this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        LayoutInflater inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.dialog_select_league, null);
        TextView text_cancel = (TextView) view.findViewById(R.id.text_cancel);
        TextView text_sure = (TextView) view.findViewById(R.id.text_sure);
        LRecyclerView recyclerView=view.findViewById(R.id.recycler_view);

        selectBarLeagueItemAdapter = new SelectBarLeagueItemAdapter(this,selectItemLister);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(new LRecyclerViewAdapter(selectBarLeagueItemAdapter));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        selectBarLeagueItemAdapter.setItem(gbLeagueLsitBean.getData());

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        WindowManager m = getWindowManager();
        DisplayMetrics dis = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dis);
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = dis.widthPixels;
        lp.height = (int) (dis.heightPixels * 0.85);
        mWindow.setAttributes(lp);
        text_cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        text_sure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first selected league wins. If none is selected, leagueId and the league
                // label keep their old values, but the match label is still reset to its prompt,
                // because any match chosen earlier belonged to the previous league.
                for(int i=0;i<gbLeagueLsitBean.getData().size();i++){
                    if(gbLeagueLsitBean.getData().get(i).isSelect()){
                        leagueId=gbLeagueLsitBean.getData().get(i).getLeagueId();
                        text_league.setText(gbLeagueLsitBean.getData().get(i).getNameCnShort());
                        text_league.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                        break;
                    }
                }
                text_match.setText("请选择要关联的赛事");
                text_match.setTextColor(getResources().getColor(R.color.color_match_status));
                mDialog.dismiss();

            }
        });
    }
    /**
     * Reuses the league dialog layout with a single-column list. The match adapter receives the
     * current league label text, and its callback passes a list position rather than an id: all
     * flags are cleared, then only that position is set. It reads gbMatchDetailListBean, which
     * must hold the list before the dialog is built.
     */
    private void initSelectMatchDialog(){
        final Dialog mDialog = new Dialog(this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        LayoutInflater inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.dialog_select_league, null);
        TextView text_cancel = (TextView) view.findViewById(R.id.text_cancel);
        TextView text_sure = (TextView) view.findViewById(R.id.text_sure);
        LRecyclerView recyclerView=view.findViewById(R.id.recycler_view);

        matchBarAdapter = new MatchBarAdapter(this,text_league.getText().toString().trim(),new SelectItemLister() {
            @Override
            public void selectItem(int position) {
                for(int i=0;i<gbMatchDetailListBean.getData().size();i++){
                    gbMatchDetailListBean.getData().get(i).setSelect(false);
                }
                gbMatchDetailListBean.getData().get(position).setSelect(true);
                matchBarAdapter.setItem(gbMatchDetailListBean.getData());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LRecyclerViewAdapter(matchBarAdapter));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        matchBarAdapter.setItem(gbMatchDetailListBean.getData());

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        WindowManager m = getWindowManager();
        DisplayMetrics dis = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dis);
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = dis.widthPixels;
        lp.height = (int) (dis.heightPixels * 0.85);
        mWindow.setAttributes(lp);
        text_cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        text_sure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                // The first selected match sets both the label and matchId; if nothing is
                // selected, the previous matchId stays.
                for(int i=0;i<gbMatchDetailListBean.getData().size();i++){
                    if(gbMatchDetailListBean.getData().get(i).isSelect()){
                        text_match.setText(gbMatchDetailListBean.getData().get(i).getHomeNameCn()+" VS "+gbMatchDetailListBean.getData().get(i).getAwayNameCn());
                        text_match.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                        matchId=gbMatchDetailListBean.getData().get(i).getMatchId();
                        break;
                    }
                }
                // Missing choices are detected by comparing the labels with their prompt strings,
                // so these literals must stay identical to the ones set in setLister and in the
                // league confirm handler. bindBarMsg runs only when both a league and a match are
                // shown.
                if("请选择要关注的联赛".equals(text_league.getText().toString().trim())){
                    Toast.makeText(BallBarSettingActivity.this,"请选择要关注的联赛",Toast.LENGTH_LONG).show();
                }else{
                    if("请选择要关联的赛事".equals(text_match.getText().toString().trim())){
                        Toast.makeText(BallBarSettingActivity.this,"请选择要关联的赛事",Toast.LENGTH_LONG).show();
                    }else {
                        bindBarMsg();
                    }
                }
            }
        });
    }

    private class BindBarMsgTask extends AsyncTask {
        private Dialog dialog;
        private String info;
        private String value; // 接接数据

        private String opts;
        private FormBody.Builder builder;

        private BindBarMsgTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The request is a POST with an empty form body; every parameter travels in the query
         * string built by bindBarMsg.
         */
        @Override
        protected String doInBackground(Object... params) {
            try {
                Netutils netutils = new Netutils();
                value =netutils.getPostFormData(opts,new FormBody.Builder());
                // 连接网络提交数据

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {

                Log.e("回去联赛列表","回去联赛列表"+value);
                JSONObject jo = new JSONObject(value);
                int code = jo.getInt("code");
                if (1000 == code) {
                    gbLeagueLsitBean = JSON.parseObject(value, GbLeagueLsitBean.class);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * type follows the same rule as getLeague: "2" only when check_ba is checked, otherwise "1".
     * With barId 12, check_ba checked, leagueId 5 and matchId 88, the path becomes
     * rollball-bar/bar/saveBar?barId=12&matchType=2&leagueId=5&matchId=88. A null gbBarBean throws
     * inside the try, so nothing is sent.
     */
    public void bindBarMsg(){
        String type = null;
        if(check_ft.isChecked()){
            type="1";
        }
        if(check_ba.isChecked()){
            type="2";
        }else {
            type = "1";
        }
        try {
            BindBarMsgTask bindBarMsgTask = new BindBarMsgTask("rollball-bar/bar/saveBar?barId="+gbBarBean.getData().getBarId()+"&matchType="+type+"&leagueId="+leagueId+"&matchId="+matchId);
            bindBarMsgTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading both on every resume is how edits made in the title, intro and follower
        // screens show up after returning here.
        getBarUserInfo();
        getBarInfo();
    }
    /**
     * The receiver and the event bus registration are released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This guard pairs the unregister with the single registration made by doRegisterReceiver.
        if(updateUiReceiver != null){
            unregisterReceiver(updateUiReceiver);
        }
    }
    /**
     * Delivered on the main thread, so the reload can start an AsyncTask and later update views.
     * Only MATCH_RELATION_UPDATE triggers it, and the reload refreshes the league and match labels
     * through setUi; every other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        if( "MATCH_RELATION_UPDATE".equals(msg.getMsgKey())){
            getBarInfo();
        }

    }
}
