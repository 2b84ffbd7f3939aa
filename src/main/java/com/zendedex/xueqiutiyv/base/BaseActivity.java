/*
 * Shared base for the app's screens. On create it sets up the status bar, tells the push agent the
 * app started, registers a receiver for in-app "updateFloat" broadcasts and builds a loading
 * dialog; onDestroy clears pending handler messages, popups, dialogs and that receiver. The
 * receiver reads the broadcast's JSON value and either sends a banned user back to login or shows
 * one of two slide-in popups: type "1" for a bar going live and type "2" for a posted order. A
 * delayed Handler message closes each popup. onStop and onResume use isActive and the floating
 * window to follow the app into the background and back. The class also offers progress dialogs,
 * foreground checks, a bar online-status report, and a one-tap login that posts a form in an
 * AsyncTask and then saves the user, opens the binding screen or offers registration.
 */
package com.zendedex.xueqiutiyv.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.utils.VcPlayerLog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.activity.BindThirdActivity;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.RegisterActivity;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.bean.BarSchemeMo;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.MessageMo;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.StatusBarUtil;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.umeng.message.PushAgent;
import com.evlemex.tthc.R;
import com.yhao.floatwindow.FloatWindow;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseActivity extends RxFragmentActivity {
    /**
     * True while the app counts as in the foreground. onStop sets it false once no process of the
     * package is foreground, and onResume uses that false value to show the floating window again.
     */
    public boolean isActive = true;
    /**
     * Created on the first showProgressDialog call and reused by every later call.
     */
    private ProgressDialog progressDialog;
    private BaseLoadingDialog baseLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // 统一友盟数据
        PushAgent.getInstance(this).onAppStart();
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity. The null check keeps a second call from registering it twice.
        doRegisterReceiver();
        baseLoadingDialog = new BaseLoadingDialog(this);
    }

    public void showLoadingDialog() {
        if (baseLoadingDialog != null)
            baseLoadingDialog.show();
    }

    public void dissLoadingDialog() {
        if (baseLoadingDialog != null) {
            baseLoadingDialog.dismiss();
        }
    }

    /**
     * A touch that no child view consumes hides the soft keyboard whenever some view has focus. In
     * that case the method returns the result of the hide call instead of passing the event to
     * super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    private void doRegisterReceiver() {
        if (null == updateMessageReceiver) {
            updateMessageReceiver = new UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("updateFloat");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
            ContextCompat.registerReceiver(this, updateMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped first, so a queued auto-dismiss (what 0 or 2) or background
        // check (what 1) cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        dismissAllPopWindow("1");
        dismissAllPopWindow("2");
        dissLoadingDialog();
        dismissProgressDialog();
        if (null != updateMessageReceiver) {
            unregisterReceiver(updateMessageReceiver);
        }

    }

    /**
     * peekDecorView returns null before the window's decor view exists; in that case nothing is
     * hidden.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        // 使 ChildView 的 控件适应系统窗口，主要是paddingTop
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        // 设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);

        // setStatusBarDarkTheme returns false when dark status-bar text cannot be applied, which
        // leads to the fallback colour below.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // 如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            // 这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);

        }
    }

    /**
     * Returns true only for the listed Build.DEVICE values, matched case-insensitively. V4 and
     * m1metal also require the matching manufacturer. The result is logged on every call.
     */
    protected boolean isStrangePhone() {
        boolean isStrangePhone = false;
        if ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE)
                    && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                ||("m1metal".equalsIgnoreCase(Build.DEVICE)
                && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))){
            isStrangePhone = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = "+ Build.DEVICE + " , isStrange = "+ isStrangePhone );
        return isStrangePhone;

    }

    /**
     * A single dialog is reused. Title and message are updated on each call, but if the dialog is
     * already showing the call returns after the text update and does not show it again.
     */
    public void showProgressDialog(String title, String message ) {
        // 实例化

        if ( null == progressDialog ) {

           progressDialog = new ProgressDialog(this,

                    5);
            progressDialog.setCanceledOnTouchOutside(true);
        }
        progressDialog.setTitle(title);
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage( message);


        if (progressDialog.isShowing()) {
            return;
        }

        progressDialog.onStart();
        progressDialog.show();


    }

    /**
     * Does nothing if no progress dialog has been created yet.
     */
    public void dismissProgressDialog(){
        if ( null != progressDialog ){
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive is false only after onStop saw the app leave the foreground. The window is
        // shown again unless AppTools.isBarUser returns true for Config.barUserId; if it is not
        // shown, isActive stays false.
        if (!isActive) {
            try {
                if ( !AppTools.isBarUser(this, Config.barUserId) &&  null != FloatWindow.get()) {
                    FloatWindow.get().show();
                    isActive = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cancels the five-minute message that onStop queued, so that message fires only if the
        // app stays in the background for the whole delay.
        handler.removeMessages(1);

    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs only when no process named after this package has foreground importance.
        if (!isAppOnForeground()) {
            try {
                if( null != FloatWindow.get() ) {
                    FloatWindow.get().hide();
                    isActive = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //app 进入后台
            //全局变量isActive = false 记录当前已经进入后台
            Log.e("APP进入后台", "APP进入后台1111");
            // Overrides the true set inside the try, so after this block isActive is always false.
            isActive = false;
            // 1000 * 60 * 5 = 300000 ms. When it fires, handler case 1 calls AppTools.isBarUser.
            handler.sendEmptyMessageDelayed(1, 1000 * 60 * 5);
        }
    }

    /**
     * 判读app是否在前台
     */
    public boolean isAppOnForeground() {
        // Uses the application context. Returns false when the process list is null, and true only
        // if a process whose name equals the package name has IMPORTANCE_FOREGROUND.
        ActivityManager activityManager = (ActivityManager) AppAplication.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = AppAplication.getAppContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                return true;
        }
        return false;
    }

    /**
     * Uses the looper of the thread that constructs the activity. Message 0 closes the type "1"
     * popup, 1 runs AppTools.isBarUser, and 2 closes the type "2" popup.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://关闭开播提示弹窗
                    dismissAllPopWindow("1");
                    break;
                case 1:
                    AppTools.isBarUser(BaseActivity.this,Config.barUserId);
                    break;
                case 2:
                    dismissAllPopWindow("2");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * One slot per popup type; building a new popup replaces the reference held here.
     */
    private PopupWindow initSelectGamePopupWindow;
    private PopupWindow schemeTipPopupWindow;


    /**
     * For type "1", a call made while the popup is showing only hides it; otherwise a new popup is
     * built and shown. In both cases a close is queued 4000 ms later. Type must not be null,
     * because switching on a null String throws; any type other than "1" or "2" does nothing.
     */
    public void showPopWindow(String title, String content, final int barid, final int matchId, String userIcon, String userName, String type) {
        switch (type) {
            case "1":
                if( null != initSelectGamePopupWindow && initSelectGamePopupWindow.isShowing()){
                    dismissPopWindow(initSelectGamePopupWindow);
                }else {
                    initSelectGamePopupWindow = initSelectGamePopupWindow(title, content, barid, matchId);
                    showPopWindow(getWindow().getDecorView(), type);
                }
                handler.sendEmptyMessageDelayed(0,4000L);
                break;
            case "2":
                // Type "2" popups are suppressed while ChatBallActivity is the top activity or
                // while Config.barShow is set.
                if (isForeground(ChatBallActivity.chatBallActivity, ChatBallActivity.class.getName())||Config.barShow) {
                    return;
                }
                if( null != schemeTipPopupWindow && schemeTipPopupWindow.isShowing() ){
                    dismissPopWindow(schemeTipPopupWindow);
                }else {
                    schemeTipPopupWindow = initDiaologTipPopupWindow(userIcon,userName,barid );
                    showPopWindow(getWindow().getDecorView(), type);
                    // Unlike type "1", the 4000 ms close is queued only when a popup is newly
                    // shown.
                    handler.sendEmptyMessageDelayed(2,4000L);
                }
                break;
        }

    }

    /**
     * Tapping the banner opens ChatBallActivity with barId and matchId as string extras, for
     * example 12 becomes "12". It then sends a local "update" broadcast with type "8".
     */
    private PopupWindow initSelectGamePopupWindow(String title, String content, final int barid,  final int matchId) {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_tip_bar, null);
        LinearLayout layout_view = view.findViewById(R.id.layout_view);
        TextView text_title = view.findViewById(R.id.text_title);
        TextView text_info = view.findViewById(R.id.text_info);
        text_title.setText(title);
        text_info.setText(content);
        layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("barId", "" + barid);
                    intent.putExtra("matchId", "" + matchId);
                    intent.setClass(BaseActivity.this, ChatBallActivity.class);
                    startActivity(intent);
                    Intent intent2=new Intent();
                    intent2.setAction("update");
                    intent2.putExtra("type","8");
                    LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(intent2);
            }
        });

     return   generatePopupWindow(view, "1");
    }

    /**
     * The text reads "<userName>发布了滚单". The avatar loads only when userIcon is non-empty: values
     * containing "http" load as given, and others are appended to a fixed base address.
     */
    private PopupWindow initDiaologTipPopupWindow(String userIcon,String userName, final int barid ) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_scheme_right, null);
        RelativeLayout layout_view1 = view.findViewById(R.id.layout_view);
        TextView text_des = view.findViewById(R.id.text_des);
        ImageView icon_user = view.findViewById(R.id.icon_user);
        text_des.setText(userName+ "发布了滚单");
        if( Tools.notEmpty(userIcon)){
            if( userIcon.contains("http")) {
                Glide.with(this).load(userIcon).into(icon_user);
            }else {
                Glide.with(this).load("https://pic.example/avatar"+userIcon).into(icon_user);
            }
        }


        layout_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent intent = new Intent();
                    intent.putExtra("barId", "" + barid);
                    intent.putExtra("matchId", "" );
                    intent.setClass(BaseActivity.this, ChatBallActivity.class);
                    startActivity(intent);
                // Queues message 2 right away, so the popup closes as soon as the chat screen is
                // opened.
                handler.sendEmptyMessage(2);

            }
        });

      return  generatePopupWindow(view, "2" );
    }

    /**
     * 生成指定View的PopupWindow
     *
     * @param customView 自定义View
     * @return PopupWindow
     */
    public PopupWindow generatePopupWindow(View customView, String type) {
        // Full width and content height. The constructor makes the popup focusable, but
        // setFocusable(false) below overrides that. setClippingEnabled(false) lets the popup
        // extend past the screen edges.
        PopupWindow popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupwindow.setBackgroundDrawable(dw);
        popupwindow.setOutsideTouchable(false);
        popupwindow.setClippingEnabled(false);
        popupwindow.setAnimationStyle(R.style.AnimationRightFade);
        popupwindow.setFocusable(false);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        return popupwindow;
    }

    /**   关闭PopupWindow   **/
    public void dismissPopWindow(PopupWindow popWindow) {
        // popWindow must be non-null; it is dismissed without a check.
        popWindow.dismiss();
    }

    /**
     * Any type other than "1", including null, targets the scheme-tip popup.
     */
    public void dismissAllPopWindow(String type){
        if("1".equals(type)) {
            if( null != initSelectGamePopupWindow && initSelectGamePopupWindow.isShowing()){
                initSelectGamePopupWindow.dismiss();

            }
        }else {
            if( null != schemeTipPopupWindow && schemeTipPopupWindow.isShowing()){
                schemeTipPopupWindow.dismiss();

            }
        }
    }

    /**
     * Closes a showing popup of the same type first, so showAtLocation is not called on one that
     * is already visible. Both popups are offset 50 dp vertically. Exceptions from showing are
     * caught and printed.
     */
    public void showPopWindow(View parent, String type) {
        try {
            dismissAllPopWindow(type);
            if ("1".equals(type)) {
                initSelectGamePopupWindow.showAtLocation(parent, Gravity.TOP, 0, dip2px(this, 50));
            } else {
                schemeTipPopupWindow.showAtLocation(parent, Gravity.RIGHT, 0, dip2px(this, 50));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * dp转为px
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, at density
        // 2.75, 50 dp gives 50 * 2.75 + 0.5 = 138.0, which becomes 138.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Expects the "value" extra to hold a JSON object string.
     */
    public class UpdateMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                String message = intent.getStringExtra("value");
                JSONObject json = new JSONObject(message);
                // If state or userId is missing, getString throws and the catch ends handling, so
                // such messages never reach the popup branches below.
                String state = json.getString("state");
                String userId= json.getString("userId");
                // Forced logout: state "3" for the stored USERID opens LoginActivity, clears
                // USERID and OLDTOKEN, shows a ban toast and broadcasts "closeSocket". Handling
                // then continues with the popup checks.
                if(AppTools.Login()&&"3".equals(state)&& userId.equals(DataUtils.getData(BaseActivity.this, "USERID"))){
                    Intent intent1 = new Intent();
                    intent1.setClass(BaseActivity.this, LoginActivity.class);
                    startActivity(intent1);
                    DataUtils.setData(BaseActivity.this,"USERID", "");
                    DataUtils.setData(BaseActivity.this,"OLDTOKEN", "");
                    ToastUtils.toastLong("您已被封禁");
                    Intent intent2=new Intent();
                    intent2.setAction("com.snowball.msg");
                    intent2.putExtra("message","closeSocket");
                    sendBroadcast(intent2);
                }

                if( TextUtils.isEmpty(message) ){
                    return;
                }
                // Any message containing "ping" anywhere in its text is ignored.
                if( message.contains("ping")){
                    return ;
                }
                JSONObject jsonObject = new JSONObject(message);

                String title ="";
                String content = "";

                // Dispatch uses a substring search over the raw text, so "barStartLive" is checked
                // before "barPushOrder". A live popup is skipped when its barId equals
                // Config.barTipId.
                if( message.contains("barStartLive")){
                    int barId = jsonObject.getInt("barId");
                    int matchId = jsonObject.getInt("matchId");
                    title = jsonObject.getString("title");
                    content = jsonObject.getString("content");
                    if( barId != Config.barTipId ) {
                        showPopWindow(title, content, barId, matchId, "", "", "1");
                    }
                }else  if( message.contains("barPushOrder")){
                    // fastjson maps the whole message onto BarSchemeMo. The bar id must parse as
                    // an integer; otherwise Integer.valueOf throws and the catch ends handling.
                    // title and content are still empty strings at this point.
                    BarSchemeMo barSchemeMo = JSON.parseObject(message, BarSchemeMo.class);
                    showPopWindow(title, content, Integer.valueOf(barSchemeMo.getBarId()), 0, barSchemeMo.getPic(), barSchemeMo.getNickName(), "2");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Created and registered by doRegisterReceiver, unregistered in onDestroy.
     */
    private UpdateMessageReceiver updateMessageReceiver;


    /**
     * 上报吧在线状态
     */
    public void upBaseBarlineStatus(int status) {
        try {
            // Skips the report when no bar id is set. Otherwise the id must parse as an integer,
            // or the catch ends the call. Success and failure results are both ignored.
            if (Tools.isEmpty( Config.onLineStatusbarId)) {
                return;
            }

            Map<String, Object> map = new TreeMap<String, Object>();
            map.put("barId", Integer.valueOf(Config.onLineStatusbarId));
            map.put("onlineState", status);

            new BaseTask<MessageMo>(BaseActivity.this, RServices.get(BaseActivity.this).sendBarLineStatus(map)).handleNoBaseResponse(new BaseTask.ResponseListener<MessageMo>() {
                @Override
                public void onSuccess(MessageMo messageMo) {
                }

                @Override
                public void onFail() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断activity界面是否在前台
     *
     * @param className 完整包名的类名
     */
    public static boolean isForeground(Activity context, String className) {
        // Returns false for a null activity or an empty class name.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most the top task, and since Android 5.0 it reports only
        // the caller's own tasks. The result is true only when that task's top activity has
        // exactly this class name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * activity must be non-null, because getClass() is called before the null check in the
     * two-argument overload.
     */
    public static boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass().getName());
    }
    /**
     * addEncoded treats each value as already form-encoded, so fastToken and the other fields are
     * sent without further percent-encoding. If building the form throws, the exception is printed
     * and no request is sent.
     */
    public void dataProcessing( String fastToken) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.addEncoded("fastToken", fastToken);
            builder.addEncoded("platform", "1");
            builder.addEncoded("gqchannel", Config.channel);
            builder.addEncoded("pkg", "xqty");
            builder.addEncoded("sourceWhere", "3");
            builder.addEncoded("version", AppTools.getVersion(this));
            fastLogin(builder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fastLogin(FormBody.Builder formBody) {
        try {
            // A new task is created per call because an AsyncTask instance can execute only once.
            new FastLoginTask("inter-user/user/umengFastLogin", formBody).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground posts the form off the main thread and stores the response body in value.
     * onPostExecute then reads value on the main thread.
     */
    private class FastLoginTask extends AsyncTask {
        private FormBody.Builder builder;
        private String opts;
        private Dialog dialog;
        private String msg;
        private boolean load;
        private String value;

        private FastLoginTask(String opts, FormBody.Builder builder) {
            this.opts = opts;
            this.builder = builder;
        }

        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(Object[] params) {
            try {
                Netutils util = new Netutils();
                util.setPlatform1();
                value = util.getPostFormData(opts, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the request throws, value stays null. The JSONObject parse in onPostExecute then
            // fails and the catch ends handling without feedback to the user.
            return value;
        }

        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {

                // Code 1000 is success, 2002 opens the register dialog, and any other code shows
                // the server's msg as a toast. On success, an empty nickname or pic sends the user
                // to BindThirdActivity with mobile and tempToken, and nothing is saved locally.
                if (1000 == new JSONObject(value).getInt("code")) {
                    UserBean bean = new Gson().fromJson(value, UserBean.class);
                    if (Tools.isEmpty(bean.getData().getNickName()) || Tools.isEmpty(bean.getData().getPic())) {
                        String tempToken = bean.getData().getTempToken();
                        Intent intent = new Intent();
                        intent.putExtra("mobile", bean.getData().getMobile());
                        intent.setClass(BaseActivity.this, BindThirdActivity.class);
                        intent.putExtra("token", tempToken);
                        startActivity(intent);
                    } else {
                        Toast.makeText(BaseActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                        // Saves the profile under fixed keys. UpdateMessageReceiver compares
                        // USERID with incoming ban messages and clears USERID and OLDTOKEN on a
                        // ban.
                        DataUtils.setData(BaseActivity.this, "USERID", bean.getData().getId());
                        DataUtils.setData(BaseActivity.this, "USERNICKNAME", bean.getData().getNickName());
                        DataUtils.setData(BaseActivity.this, "LEVEL", bean.getData().getGradeSeq() + "");
                        DataUtils.setData(BaseActivity.this, "USERLOGO", bean.getData().getPic());
                        DataUtils.setData(BaseActivity.this, "USERTOKEN", bean.getData().getToken());
                        DataUtils.setData(BaseActivity.this, "MOBILE", bean.getData().getMobile());
                        DataUtils.setData(BaseActivity.this, "REFRESHTOKEN", bean.getData().getRefreshToken());
                        DataUtils.setData(BaseActivity.this, "OLDTOKEN", bean.getData().getOldToken());
                        DataUtils.setData(BaseActivity.this, "ANALYST", bean.getData().getAnalyst());
                        DataUtils.setData(BaseActivity.this, "roleType", bean.getData().getRoleType());
                        MobclickAgentUtil.onEventObject(getApplicationContext(), "login");
                        Intent intent = new Intent();
                        // Sends both a "LoginSuc" broadcast and an EventBus LOGIN_SUCCESS event,
                        // after all fields are saved.
                        intent.setAction("LoginSuc");
                        sendBroadcast(intent);
                        EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));
                    }
                } else if (2002 == new JSONObject(value).getInt("code")) {
                    initRegisterDialogs();
                } else {
                    Toast toast = Toast.makeText(BaseActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG);
                    toast.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 注册
     **/
    public void initRegisterDialogs() {

        // A new dialog is built on every call; no reference to it is kept.
        final Dialog dialog = new Dialog(this, R.style.single_fullscreen_dialog_theme);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        View view1 = LayoutInflater.from(this).inflate(
                R.layout.dialog_no_register, null);
        LinearLayout layout_cancle = (LinearLayout) view1.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = (LinearLayout) view1.findViewById(R.id.layout_copy);
        TextView text_num1 = (TextView) view1.findViewById(R.id.text1);
        TextView text_num2 = (TextView) view1.findViewById(R.id.text2);
        text_num1.setText("该账号尚未注册");
        text_num2.setText("是否用该手机号登录");
        dialog.setContentView(view1);
        dialog.setCanceledOnTouchOutside(false);

        //设置dialog大小为当前屏幕的百分比
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm); //得到屏幕的宽和高赋值
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
        WindowManager.LayoutParams  lp = dialogWindow.getAttributes();
        // 80% of the screen width; for example, 1080 px wide gives 864 px. The width is set on the
        // window after show().
        lp.width = (int) (dm.widthPixels * 0.8);  //宽度设置为屏幕宽度的0.8
        dialogWindow.setAttributes(lp);

        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the activity stays open.
                dialog.cancel();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BaseActivity.this, RegisterActivity.class);
                startActivity(intent);
                // Confirm opens RegisterActivity and finishes the current activity.
                finish();
            }
        });

    }

}
