/*
 * Settings screen that combines local switches with server calls. The float window and floating
 * video switches change "1"/"0" strings in DataUtils and redraw at once, and onResume reads the
 * stored login to decide which rows show. The reminder switch depends on the server: onResume
 * fetches the value for module 1 into whetherRemind, and a tap asks the server to flip it, with
 * the icon changing only after a 1000 reply. Logout and account cancellation both go through one
 * confirm dialog and end by clearing the stored login keys and closing the screen; cancellation
 * does this only after the server accepts.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.LoginOutMo;
import com.zendedex.xueqiutiyv.bean.RemindDetailBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Settings reached from 我的: bound phone, password, cache, privacy policy, the float window,
 * reminder and floating video switches, logout, and account cancellation when the "loginShow"
 * extra is "1".
 */
public class MoreSettingActivity extends BaseActivity {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.layout_update_mobile)
    RelativeLayout layout_update_mobile;
    @BindView(R.id.layout_login_pwd)
    RelativeLayout layout_login_pwd;
    @BindView(R.id.layout_clear)
    RelativeLayout layout_clear;
    @BindView(R.id.layout_private)
    RelativeLayout layout_private;
    @BindView(R.id.layout_loginout)
    LinearLayout layout_loginout;
    @BindView(R.id.text_size)
    TextView text_size;
    @BindView(R.id.text_version)
    TextView text_version;
    @BindView(R.id.check_float_window)
    ImageView check_float_window;
    @BindView(R.id.check_remind)
    ImageView check_remind;
    @BindView(R.id.layout_login_out)
    RelativeLayout layout_login_out;
    @BindView(R.id.check_video_window)
    ImageView mCheckVideoWindow;

    /**
     * The dictionary value MineFragement read for the key CANCEL; null until it had an answer.
     */
    private String loginShow;
    /**
     * 1 - 开 , 2 - 关, as setting/remindDetail answers it.
     */
    private int whetherRemind = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Read once here; onResume shows the cancel row only while this equals "1".
        loginShow = getIntent().getStringExtra("loginShow");
        text_version.setText("V" + AppTools.getVersion(this));
        // Measured when the screen opens; clearCache measures again after deleting.
        text_size.setText(getCacheSize());
    }

    /**
     * Runs on every resume, so a phone changed in UpdatePhoneActivity or a login made meanwhile
     * shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppTools.Login()) {
            text_phone.setText(DataUtils.getData(this, "MOBILE"));
            layout_loginout.setVisibility(View.VISIBLE);
            layout_login_out.setVisibility("1".equals(loginShow) ? View.VISIBLE : View.GONE);
            // This call is asynchronous: the setSwitch below first draws the previous
            // whetherRemind, and the callback redraws it when the answer arrives.
            getRemindDetail();
        } else {
            text_phone.setText("");
            layout_loginout.setVisibility(View.GONE);
            layout_login_out.setVisibility(View.GONE);
            // Without a login the switch shows the default 1 (on) instead of a value left from the
            // last logged-in user.
            whetherRemind = 1;
        }
        setSwitch(check_remind, whetherRemind == 1);
        // Any stored value other than "1", including no value, draws the switch as off.
        setSwitch(check_float_window, "1".equals(DataUtils.getData(this, "FLOATWINDOW")));
        setSwitch(mCheckVideoWindow, "1".equals(DataUtils.getData(this, "FLOATING_VIDEO_WINDOW")));
    }

    @OnClick({R.id.layout_close, R.id.layout_update_mobile, R.id.layout_login_pwd, R.id.layout_clear,
            R.id.layout_private, R.id.layout_loginout, R.id.check_float_window, R.id.check_remind,
            R.id.layout_login_out, R.id.check_video_window})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.layout_update_mobile:
                // Changing the phone or password needs a login; the user is sent to LoginActivity
                // and this screen stays open underneath.
                if (!AppTools.Login()) {
                    toLogin();
                    return;
                }
                intent.putExtra("phone", DataUtils.getData(this, "MOBILE"));
                intent.setClass(this, CheckPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_login_pwd:
                if (!AppTools.Login()) {
                    toLogin();
                    return;
                }
                intent.setClass(this, SetNewPassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_clear:
                clearCache();
                break;
            case R.id.layout_private:
                intent.putExtra("url", "https://mobile.app-host.example:442/appH5/snowball/agreement.html");
                intent.putExtra("title", "隐私政策");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_loginout:
                initTipDialog("确定退出登录？", "退出后需重新登录", false);
                break;
            case R.id.layout_login_out:
                initTipDialog("确定注销账号？", "注销后账号将无法恢复", true);
                break;
            case R.id.check_float_window:
                // The same two keys ChatBallActivity writes for the bar's float window.
                String floatWindow = "1".equals(DataUtils.getData(this, "FLOATWINDOW")) ? "0" : "1";
                // Both keys always get the same value here, and the new state is computed from
                // FLOATWINDOW alone.
                DataUtils.setData(this, "FLOATWINDOW", floatWindow);
                DataUtils.setData(this, "FLOATWINDOWSHOW", floatWindow);
                setSwitch(check_float_window, "1".equals(floatWindow));
                break;
            case R.id.check_video_window:
                // The toggle reads the stored value rather than the icon, so an unset key counts
                // as off and the first tap turns it on.
                String videoWindow = "1".equals(DataUtils.getData(this, "FLOATING_VIDEO_WINDOW")) ? "0" : "1";
                DataUtils.setData(this, "FLOATING_VIDEO_WINDOW", videoWindow);
                setSwitch(mCheckVideoWindow, "1".equals(videoWindow));
                break;
            case R.id.check_remind:
                if (!AppTools.Login()) {
                    toLogin();
                    return;
                }
                // Asks for the opposite state, 1 → 2 or 2 → 1. whetherRemind changes only in the
                // success callback, so a failed call leaves both the icon and the state as they
                // were.
                remindUpdate(whetherRemind == 1 ? 2 : 1);
                break;
            default:
                break;
        }
    }

    private void toLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    private void setSwitch(ImageView imageView, boolean open) {
        imageView.setImageResource(open ? R.mipmap.icon_open : R.mipmap.icon_off);
    }

    /**
     * Confirm dialog for logout and, with isCancel, for cancelling the account.
     */
    private void initTipDialog(String title, String content, final boolean isCancel) {
        final Dialog tipDialog = new Dialog(this, R.style.single_fullscreen_dialog_theme);
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog_no_register layout is reused: layout_copy acts as the confirm button and
        // layout_cancle only closes the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_no_register, null);
        LinearLayout layout_cancle = view.findViewById(R.id.layout_cancle);
        LinearLayout layout_copy = view.findViewById(R.id.layout_copy);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        text1.setText(title);
        text2.setText(content);
        tipDialog.setContentView(view);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        Window window = tipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set after show, at 80 % of the screen width; for example a 1080 px wide
        // display gives 864 px.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancel();
            }
        });
        layout_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the action runs; logout only clears the local keys and
                // makes no server call.
                tipDialog.cancel();
                if (isCancel) {
                    cancelAccount();
                } else {
                    loginOut();
                    ToastUtils.toastLong("已退出登录");
                    finish();
                }
            }
        });
    }

    /**
     * Clears every key a login writes, so AppTools.Login() is false again.
     */
    private void loginOut() {
        // Each key is overwritten with an empty string rather than removed.
        DataUtils.setData(this, "USERID", "");
        DataUtils.setData(this, "USERNICKNAME", "");
        DataUtils.setData(this, "USERLOGO", "");
        DataUtils.setData(this, "USERTOKEN", "");
        DataUtils.setData(this, "MOBILE", "");
        DataUtils.setData(this, "REFRESHTOKEN", "");
        DataUtils.setData(this, "OLDTOKEN", "");
        DataUtils.setData(this, "ANALYST", "");
        DataUtils.setData(this, "LEVEL", "");
        DataUtils.setData(this, "roleType", "");
    }

    /**
     * Only code 1000 logs out and closes the screen; otherwise the server's msg is shown.
     */
    private void cancelAccount() {
        Map<String, Integer> map = new TreeMap<>();
        // Integer.valueOf throws NumberFormatException if USERID is empty or not a number, before
        // any request is sent.
        map.put("userId", Integer.valueOf(DataUtils.getData(this, "USERID")));
        new BaseTask<LoginOutMo>(this, RServices.get(this).sendLoginOutCancel(map)).handleNoBaseResponse(new BaseTask.ResponseListener<LoginOutMo>() {
            @Override
            public void onSuccess(LoginOutMo bean) {
                // A null body is ignored with no message, unlike onFail, which shows a toast.
                if (bean == null) {
                    return;
                }
                if (1000 == bean.getCode()) {
                    loginOut();
                    ToastUtils.toastLong("账号已注销");
                    finish();
                } else {
                    ToastUtils.toastLong(bean.getMsg());
                }
            }

            @Override
            public void onFail() {
                ToastUtils.toastLong("注销失败");
            }
        });
    }

    /**
     * Module 1 is the app-wide reminder; bars use module 2 in UserBallBarSettingActivity. A
     * missing value counts as on.
     */
    private void getRemindDetail() {
        // The TreeMap keeps the parameters in sorted key order.
        Map<String, Object> param = new TreeMap<>();
        param.put("userId", DataUtils.getData(this, "USERID"));
        param.put("module", 1);
        new BaseTask<ResultNewVo<RemindDetailBean>>(this, RServices.get(this).remindDetail(param))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<RemindDetailBean>>() {
                    @Override
                    public void onSuccess(ResultNewVo<RemindDetailBean> result) {
                        // Any code other than 1000 leaves whetherRemind at its previous value.
                        if (result != null && 1000 == result.getCode()) {
                            RemindDetailBean data = result.getData();
                            // A null data or a null whetherRemind both fall back to 1; any other
                            // number is stored as sent, and only 1 draws the switch as on.
                            whetherRemind = data == null || data.getWhetherRemind() == null ? 1 : data.getWhetherRemind();
                            setSwitch(check_remind, whetherRemind == 1);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * remind is final so the callback can copy it into whetherRemind once the server confirms.
     */
    private void remindUpdate(final int remind) {
        Map<String, Object> param = new TreeMap<>();
        param.put("userId", DataUtils.getData(this, "USERID"));
        param.put("module", 1);
        param.put("whetherRemind", remind);
        new BaseTask<ResultNewVo<String>>(this, RServices.get(this).remindUpdate(param))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<String>>() {
                    @Override
                    public void onSuccess(ResultNewVo<String> result) {
                        if (result == null) {
                            return;
                        }
                        if (1000 == result.getCode()) {
                            whetherRemind = remind;
                            setSwitch(check_remind, whetherRemind == 1);
                            ToastUtils.toastLong(remind == 1 ? "设置提醒成功" : "取消提醒成功");
                        } else {
                            ToastUtils.toastLong(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("设置失败");
                    }
                });
    }

    /**
     * The internal and external cache folders, where Glide keeps its pictures, in megabytes.
     */
    private String getCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts that as 0.
        long size = getFolderSize(getCacheDir()) + getFolderSize(getExternalCacheDir());
        // Converts bytes to megabytes with two decimals; for example 5,242,880 bytes gives 5.00M
        // and 1,572,864 gives 1.50M.
        return String.format("%.2fM", size / 1024f / 1024f);
    }

    private long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for unreadable directories or on I/O errors, and those count as
        // empty.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside file but not file itself, so the cache folders remain.
     */
    private void deleteFolder(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    // Subfolders are emptied first because File.delete fails on a non-empty
                    // directory; any failed delete is ignored.
                    deleteFolder(child);
                }
                child.delete();
            }
        }
    }

    private void clearCache() {
        // Only Glide's memory cache is cleared here, on the main thread as Glide requires; its
        // files on disk go with the folder deletes below.
        Glide.get(this).clearMemory();
        deleteFolder(getCacheDir());
        deleteFolder(getExternalCacheDir());
        // Measured again, so the label shows whatever the deletes could not remove.
        text_size.setText(getCacheSize());
        ToastUtils.toastLong("清除成功");
    }
}
