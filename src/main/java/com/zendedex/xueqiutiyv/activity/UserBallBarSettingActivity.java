/*
 * Shows the settings of one bar, identified by the barId extra: its introduction, sport type, push
 * stream URL and live code, a grid of users from the attentionList endpoint, a join/leave control
 * and a reminder switch. On creation it reads the intent extras and starts two background tasks,
 * one for the bar details and one for the user list. onResume queries the reminder state through
 * BaseTask. Each AsyncTask subclass fetches a relative path through Netutils behind a blocking
 * loading dialog and, on code 1000, stores a parsed bean in an activity field that later handlers
 * read: gbBarBean supplies the match type for the league query, and barUserListBean and barUserID
 * go to the user list screen. Joining or leaving records the requested state in status, so
 * SetlikeTask can tell which action succeeded.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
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
import com.zendedex.xueqiutiyv.bean.GbUserVO;
import com.zendedex.xueqiutiyv.bean.RemindDetailBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserBallBarSettingActivity extends BaseActivity {
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.text_nickname)
    TextView text_nickname;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_all_user)
    TextView text_all_user;
    @BindView(R.id.edit_info)
    TextView edit_info;
    @BindView(R.id.check_ft)
    CheckBox check_ft;
    @BindView(R.id.check_ba)
    CheckBox check_ba;
    @BindView(R.id.text_copy_url)
    TextView text_copy_url;
    @BindView(R.id.live_url)
    TextView live_url;
    @BindView(R.id.text_copy_code)
    TextView text_copy_code;
    @BindView(R.id.live_code)
    TextView live_code;
    @BindView(R.id.text_status)
    TextView text_status;
    @BindView(R.id.text_match)
    TextView text_match;
    @BindView(R.id.text_league)
    TextView text_league;
    @BindView(R.id.layout_commit)
    LinearLayout layout_commit;
    @BindView(R.id.layout_jc)
    LinearLayout layout_jc;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.layout_select_match)
    RelativeLayout layout_select_match;
    @BindView(R.id.layout_select_matchs)
    RelativeLayout layout_select_matchs;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;

    @BindView(R.id.iv_tixin)
    ImageView iv_tixin; // 提醒开关

    private String name;
    private String url;
    private String title;
    /**
     * Set only when a bar detail response returns code 1000, so it is null until then; getLeague
     * and setUi both read its data.
     */
    private GbBarSettingBean gbBarBean;
    private  GbMatchDetailListBean gbMatchDetailListBean;
    private  GbLeagueLsitBean gbLeagueLsitBean;
    private  BarUserListBean barUserListBean;
    /**
     * Taken from the intent extra and concatenated into every endpoint query; if the extra is
     * absent, Java string concatenation puts the text "null" into the URL.
     */
    private String barId;
    /**
     * Requested state of the most recent setlike call, 1 to leave and 2 to join, read back by
     * SetlikeTask.onPostExecute once the response arrives.
     */
    private  int status;
    /**
     * Stays 0 until a league is confirmed in the league dialog.
     */
    private  int leagueId=0;
    private String like;
    /**
     * Derived from the bar detail's getBarId and passed to the user list screen as the "barUserId"
     * extra.
     */
    private String barUserID;
    private UserBarAdapter userBarAdapter;
    private  SelectBarLeagueItemAdapter selectBarLeagueItemAdapter;
    private  MatchBarAdapter matchBarAdapter;

    private int whetherRemind = 1; //提醒状态  1 - 开 , 2 - 关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bar_setting);
        // Binding must happen after setContentView and before init, because init and setLister use
        // the @BindView fields straight away.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    /**
     * Reads the extras before starting either task, because barId is built into both request URLs.
     * For logged-out users the join/leave area is hidden here, and GetbarUserInfoTask checks login
     * again after it makes the area visible.
     */
    private void init()
    {
        name=getIntent().getStringExtra("name");
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        like=getIntent().getStringExtra("like");
        barId=getIntent().getStringExtra("barId");


        Log.e("获取吧ID","获取吧ID"+barId);

        text_nickname.setText(name);
        text_title.setText(title);
        initAdapter();
        getBarInfo();
        getBarUserInfo();

        if (!AppTools.Login()) {
            layout_jc.setVisibility(View.GONE);
        }
    }


    /**
     * Five-column grid with pull-to-refresh and load-more turned off, so the list is filled only
     * once, when GetbarUserInfoTask succeeds. Nested scrolling is off so the list scrolls with the
     * surrounding page.
     */
    private  void  initAdapter()
    {
        userBarAdapter = new UserBarAdapter(this);
        lr1.setLayoutManager(new GridLayoutManager(this, 5));
        lr1.setAdapter(new LRecyclerViewAdapter(userBarAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void setLister()
    {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the user list screen with the already loaded list serialized as JSON, plus barId,
        // barUserID and the fixed type "2".
        text_all_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(UserBallBarSettingActivity.this,BallUserListActivity.class);
                intent.putExtra("userList",JSON.toJSONString(barUserListBean));
                intent.putExtra("barId",barId);
                intent.putExtra("type","2");
                intent.putExtra("barUserId",barUserID);
                startActivity(intent);
            }
        });

        layout_select_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", text_copy_url.getText().toString().trim());
                cm.setPrimaryClip(clipData);
                Toast.makeText(UserBallBarSettingActivity.this, "复制成功", Toast.LENGTH_LONG).show();
            }
        });


        // Tapping the match-selection row requests the league list; the dialog opens only after
        // GetLeagueTask succeeds.
        layout_select_match.setOnClickListener(new View.OnClickListener() {//获取联赛列表
            @Override
            public void onClick(View v) {
                getLeague();
            }
        });


        // Copies the trimmed push stream URL shown in live_url, not the text of the button itself.
        text_copy_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", live_url.getText().toString().trim());
                cm.setPrimaryClip(clipData);
                Toast.makeText(UserBallBarSettingActivity.this, "复制成功", Toast.LENGTH_LONG).show();
            }
        });

        // Copies the trimmed live code in the same way as the URL handler above.
        text_copy_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", live_code.getText().toString().trim());
                cm.setPrimaryClip(clipData);
                Toast.makeText(UserBallBarSettingActivity.this, "复制成功", Toast.LENGTH_LONG).show();
            }
        });

        text_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come in quick succession are dropped, so one press cannot start two
                // join or leave requests.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(getBaseContext(), "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }

                // The button label serves as the state: the join label sends state 2 and the leave
                // label sends state 1. Any other label text does nothing, so no request is sent
                // until GetbarUserInfoTask has set the label.
                if ("加入该吧".equals(text_status.getText().toString().trim())) {
                    setlike(2);
                } else if ("退出该吧".equals(text_status.getText().toString().trim())) {
                    setlike(1);
                }

            }
        });

        iv_tixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(getBaseContext(), "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }

                // The whetherRemind field is not flipped here; remindUpdate changes it only after
                // the server confirms, so a failed request leaves the icon as it was.
                if(whetherRemind == 1) { //开 --> 取消提醒
                    remindUpdate(2);
                } else { //  关 --> 设置提醒
                    remindUpdate(1);
                }
            }
        });

    }

    /**
     * Runs each time the screen comes back, so after the user logs in through LoginActivity the
     * reminder state is fetched. While logged out, no request is made and the icon is forced to
     * the on state.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(AppTools.Login()){ // 登陆状态查询提醒
            getRemindDetail();
        } else {
            whetherRemind = 1;
            setTixinSwitch(whetherRemind);
        }
    }

    /**
     * 设置提醒图标的状态
     *  @param whetherRemind 1 - 开 , 2 - 关
     *
     */
    private void setTixinSwitch(int whetherRemind) {

        // Any value other than 1 shows the off icon, so an unexpected server value shows as off.
        if(whetherRemind == 1)
            iv_tixin.setImageResource(R.mipmap.icon_open);
        else
            iv_tixin.setImageResource(R.mipmap.icon_off);
    }

    /**
     * 功能描述：查询是否提醒吧消息
     *
     */
    private void getRemindDetail() {

        // TreeMap keeps the request parameters sorted by key, so they always go out in the same
        // order.
        final Map<String, Object> param = new TreeMap<>();
        param.put("userId", DataUtils.getData(getBaseContext(), "USERID"));
        param.put("module", 2);

        new BaseTask<ResultNewVo<RemindDetailBean>>(getBaseContext(), RServices.get(getBaseContext()).remindDetail(param))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<RemindDetailBean>>() {
                    @Override
                    public void onSuccess(ResultNewVo<RemindDetailBean> remindDetailBeanResultNewVo) {
                        try {
                            // 1000 is the success code used throughout this screen. Both a null
                            // data object and a null whetherRemind fall back to 1, the on state.
                            if (1000 == remindDetailBeanResultNewVo.getCode()) {
                                RemindDetailBean data = remindDetailBeanResultNewVo.getData();
                                if (data == null) {
                                    whetherRemind = 1;
                                } else {
                                    Integer whetherRemind1 = data.getWhetherRemind();
                                    if (whetherRemind1 != null) {
                                        UserBallBarSettingActivity.this.whetherRemind = whetherRemind1;
                                    } else {
                                        UserBallBarSettingActivity.this.whetherRemind = 1;
                                    }
                                }
                                setTixinSwitch(whetherRemind);
                            } else {
                                // On a non-success code the server message is shown and both the
                                // field and the icon keep their previous values.
                                ToastUtils.toastLong(remindDetailBeanResultNewVo.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("查询失败");

                    }
                });
    }

    /**
     * 功能描述：修改提醒状态（开、关）
     *
     */
    private void remindUpdate(final int whetherRemind) {
        final Map<String, Object> param = new TreeMap<>();
        param.put("userId", DataUtils.getData(getBaseContext(), "USERID"));
        param.put("module", 2);
        param.put("whetherRemind", whetherRemind);

        new BaseTask<ResultNewVo<String>>(getBaseContext(), RServices.get(getBaseContext()).remindUpdate(param))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<String>>() {
                    @Override
                    public void onSuccess(ResultNewVo<String> remindDetailBeanResultNewVo) {
                        try {
                            if (1000 == remindDetailBeanResultNewVo.getCode()) {

                                // The qualified this. is needed to write the field, because the
                                // plain name refers to the captured parameter.
                                UserBallBarSettingActivity.this.whetherRemind = whetherRemind;
                                setTixinSwitch(whetherRemind);
                                ToastUtils.toastLong(whetherRemind == 1 ? "设置提醒成功" : "取消提醒成功");
                            } else {
                                ToastUtils.toastLong(remindDetailBeanResultNewVo.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("设置失败");

                    }
                });
    }

    /**
     * Builds the bar detail path with barId as its query; the catch only covers starting the task,
     * not the network call.
     */
    public void  getBarInfo()
    {
        try {
            new GetbarInfoTask("rollball-bar/bar/barDetail?barId=" + barId).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void  getBarUserInfo()
    {
        try {
            new GetbarUserInfoTask("rollball-bar/user/attentionList?barId=" + barId).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the match type from gbBarBean. If the bar details have not loaded yet, gbBarBean is
     * null, the exception is caught and printed, and no request or dialog follows.
     */
    public void  getLeague()
    {
        try {
            new GetLeagueTask("rollball-bar/match/leagueList?type=" + gbBarBean.getData().getMatchType()).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A raw AsyncTask: doInBackground stores the response in the value field, and onPostExecute
     * reads that field rather than its own argument.
     */
    private class GetbarInfoTask extends AsyncTask {
        private String value;
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private  String info;
        private GetbarInfoTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled or closed by touching outside, so it blocks input
            // until onPostExecute dismisses it.
            dialog = new LoadingDailog.Builder(UserBallBarSettingActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
        }
        @Override
        protected String doInBackground(Object[] params) {
            try {
                // If the call throws, value stays null, and the JSONObject parse in onPostExecute
                // then fails into its catch, which dismisses the dialog.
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
                // The dialog is dismissed before parsing, so any parse or bean error still leaves
                // the screen usable; the catch dismisses it again as well.
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    gbBarBean = JSON.parseObject(value, GbBarSettingBean.class);
                    // Stores the id as text so it can go into an intent extra when the user list
                    // is opened.
                    barUserID=String.valueOf(gbBarBean.getData().getBarId());
                    setUi(gbBarBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    /**
     * likes is 1 to leave or 2 to join. It is saved in status before the task starts, and the
     * stored USERID is sent as the userIds query parameter.
     */
    public void setlike(int likes)
    {
        try {
            status=likes;
            new SetlikeTask("rollball-bar/bar/attention?barId=" + barId+"&userIds="+ DataUtils.getData(UserBallBarSettingActivity.this, "USERID")+"&state="+likes).execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class SetlikeTask extends AsyncTask {
        private String value;
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private  String info;
        private SetlikeTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(UserBallBarSettingActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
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
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    // After a successful leave the screen closes and posts a QUIT_BAR event so
                    // subscribers can react. The toast still shows because finish does not stop
                    // the current callback.
                    if(1==status) {
                        finish();
                        Toast.makeText(UserBallBarSettingActivity.this, "退出该吧成功", Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(new EventMessage<>("QUIT_BAR"));
                    }
                    else {
                        // After a successful join the label switches to the leave text, so the
                        // next tap sends state 1.
                        text_status.setText("退出该吧");
                        Toast.makeText(UserBallBarSettingActivity.this, "加入该吧成功", Toast.LENGTH_LONG).show();
                    }
                    // Config.isLike is set to true after either a successful join or a successful
                    // leave.
                    Config.isLike=true;
                } else {
                    // Any other code shows the server's msg field, and the label and status stay
                    // as they were.
                    Toast.makeText(UserBallBarSettingActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }
    private class GetbarUserInfoTask extends AsyncTask {
        private String value;
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private  String info;
        private GetbarUserInfoTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(UserBallBarSettingActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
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
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    barUserListBean = JSON.parseObject(value, BarUserListBean.class);
                    // The adapter gets the full list before the membership check, so the grid
                    // fills even if the check below throws.
                    userBarAdapter.setItem(barUserListBean.getData());
                    List<GbUserVO> datas = new ArrayList<>();
                    datas.clear();
                    // Compares each userId, converted to a string, with the stored USERID. One or
                    // more matches means the current user is already in the list, so the button
                    // offers to leave; no match offers to join.
                    for (GbUserVO p : barUserListBean.getData()) {
                        if (String.valueOf(p.getUserId()).equals(DataUtils.getData(UserBallBarSettingActivity.this, "USERID"))) {
                            datas.add(p);
                        }
                    }
                    if (datas.size() == 0) {
                        layout_jc.setVisibility(View.VISIBLE);
                        text_status.setText("加入该吧");
                    } else {
                        layout_jc.setVisibility(View.VISIBLE);
                        text_status.setText("退出该吧");
                    }
                    // Login is checked again because the branches above always make the area
                    // visible; logged-out users must not see the control.
                    if (!AppTools.Login()) {
                        layout_jc.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    private class GetLeagueTask extends AsyncTask {
        private String value;
        private String opts;
        private FormBody.Builder builder;
        private Dialog dialog;
        private  String info;
        private GetLeagueTask(String opts) {
            this.opts = opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(UserBallBarSettingActivity.this)
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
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
                dialog.dismiss();
                Log.e("回去联赛列表","回去联赛列表"+value);
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                if (1000 == code) {
                    // Parsing the league list must happen before the dialog opens, because both
                    // the dialog and selectItemLister read gbLeagueLsitBean.
                    gbLeagueLsitBean=JSON.parseObject(value, GbLeagueLsitBean.class);
                    initSelectLeagueDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    /**
     * Builds a new bottom dialog on each call, with a new adapter tied to the shared
     * selectItemLister. The dialog is full screen width and 30% of the screen height; for example,
     * a 2400 px tall display gives (int)(0.3 × 2400) = 720 px.
     */
    private void initSelectLeagueDialog() {
        final Dialog mDialog = new Dialog(UserBallBarSettingActivity.this,
                R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View inflate = LayoutInflater.from(UserBallBarSettingActivity.this).inflate(
                R.layout.dialog_select_league, null);

        TextView text_cancel = (TextView) inflate.findViewById(R.id.text_cancel);
        TextView text_sure = (TextView) inflate.findViewById(R.id.text_sure);
        LRecyclerView lr2= (LRecyclerView) inflate.findViewById(R.id.lr1);

        selectBarLeagueItemAdapter = new SelectBarLeagueItemAdapter(this,selectItemLister);
        lr2.setLayoutManager(new GridLayoutManager(this, 3));
        lr2.setAdapter(new LRecyclerViewAdapter(selectBarLeagueItemAdapter));
        lr2.setPullRefreshEnabled(false);
        lr2.setLoadMoreEnabled(false);
        lr2.setNestedScrollingEnabled(false);
        selectBarLeagueItemAdapter.setItem(gbLeagueLsitBean.getData());

        // Size and gravity are set on the window after show, once the content view is attached.
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        //Window对象, 指该Activity的窗口
        WindowManager windowManager = getWindowManager();
        //Display对象, 指定是手机屏幕
        Display display = windowManager.getDefaultDisplay();
        // DisplayMetrics对象, 负责储存手机屏幕的参数信息
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = (int) (0.3 * displayMetrics.heightPixels);
        dialogWindow.setAttributes(layoutParams);


        //取消
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        //确定
        text_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the first league marked as selected. If none is selected, leagueId and the
                // league label keep their previous values and the dialog still closes.
                for (int i = 0; i <gbLeagueLsitBean.getData().size() ; i++) {
                    if(gbLeagueLsitBean.getData().get(i).isSelect())
                    {
                        leagueId=gbLeagueLsitBean.getData().get(i).getLeagueId();
                        text_league.setText(gbLeagueLsitBean.getData().get(i).getNameCnShort());
                        break;
                    }
                }
                mDialog.dismiss();
            }
        });
    }


    /**
     * Shared by every league dialog; it reads gbLeagueLsitBean, so it must only run while the
     * dialog opened after GetLeagueTask is showing.
     */
    private SelectItemLister selectItemLister=new SelectItemLister() {
        @Override
        public void selectItem(int leagueId) {
            // Single selection: the adapter reports the tapped league's id, and only that league is set.
            for (int i = 0; i <gbLeagueLsitBean.getData().size() ; i++) {
                gbLeagueLsitBean.getData().get(i).setSelect(gbLeagueLsitBean.getData().get(i).getLeagueId()==leagueId);
            }
            selectBarLeagueItemAdapter.setItem(gbLeagueLsitBean.getData());
        }
    };

    /**
     * A match type of "1" checks check_ft, "2" checks check_ba, and any other value falls back to
     * check_ft. Both boxes are then disabled, so they only display the type. A null match type
     * throws into the caller's catch.
     */
    private void setUi(GbBarSettingBean gbBar) {
        edit_info.setText(gbBar.getData().getBarIntroduction());

        if(gbBar.getData().getMatchType().equals("1"))
        {
            check_ft.setChecked(true);
        }else if(gbBar.getData().getMatchType().equals("2"))
        {
            check_ba.setChecked(true);
        }
        else
        {
            check_ft.setChecked(true);
        }
        // The URL and code shown here are the sources for the two copy buttons.
        live_url.setText(gbBar.getData().getPushStream());
        live_code.setText(gbBar.getData().getLiveCode());

        check_ft.setEnabled(false);
        check_ba.setEnabled(false);


    }

    /**
     * Builds a bottom dialog with the same layout and size as the league dialog, but with a
     * vertical list of matches from gbMatchDetailListBean. The adapter also receives the current
     * league label.
     */
    private void initSelectMatchDialog() {
        final Dialog mDialog = new Dialog(UserBallBarSettingActivity.this,
                R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View inflate = LayoutInflater.from(UserBallBarSettingActivity.this).inflate(
                R.layout.dialog_select_league, null);

        TextView text_cancel = (TextView) inflate.findViewById(R.id.text_cancel);
        TextView text_sure = (TextView) inflate.findViewById(R.id.text_sure);
        LRecyclerView lr2= (LRecyclerView) inflate.findViewById(R.id.lr1);

        matchBarAdapter=new MatchBarAdapter(this,text_league.getText().toString().trim(),new SelectItemLister() {
            @Override
            public void selectItem(int position) {
                // Single selection by position: every match is cleared, then only the tapped index
                // is marked, and the adapter is refreshed with the same list.
                for (int i = 0; i <gbMatchDetailListBean.getData().size() ; i++) {
                    gbMatchDetailListBean.getData().get(i).setSelect(false);
                }
                gbMatchDetailListBean.getData().get(position).setSelect(true);
                matchBarAdapter.setItem(gbMatchDetailListBean.getData());
            }
        });
        lr2.setLayoutManager(new LinearLayoutManager(this));
        lr2.setAdapter(new LRecyclerViewAdapter(matchBarAdapter));
        lr2.setPullRefreshEnabled(false);
        lr2.setLoadMoreEnabled(false);
        lr2.setNestedScrollingEnabled(false);
        matchBarAdapter.setItem(gbMatchDetailListBean.getData());

        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        //Window对象, 指该Activity的窗口
        WindowManager windowManager = getWindowManager();
        //Display对象, 指定是手机屏幕
        Display display = windowManager.getDefaultDisplay();
        // DisplayMetrics对象, 负责储存手机屏幕的参数信息
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = (int) (0.3 * displayMetrics.heightPixels);
        dialogWindow.setAttributes(layoutParams);


        //取消
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        //确定
        text_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first selected match is written as "home VS away" into text_match; with no
                // selection the label keeps its previous text.
                for (int i = 0; i <gbMatchDetailListBean.getData().size() ; i++) {
                    if(gbMatchDetailListBean.getData().get(i).isSelect())
                    {
                        text_match.setText(gbMatchDetailListBean.getData().get(i).getHomeNameCn()+" VS "+gbMatchDetailListBean.getData().get(i).getAwayNameCn());
                        break;
                    }
                }
                mDialog.dismiss();
            }
        });


    }
}
