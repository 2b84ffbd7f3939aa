/*
 * Every method is static; several read string settings through DataUtils, so login, alert and
 * clipboard results depend on keys like USERID, FTSOUND and WECHAT_SERVICE saved elsewhere.
 * Turning a view into a shared image is a chain: layoutView sizes an off-screen view,
 * loadBitmapFromView draws it, and showShareDialog hands the bitmap to WeChat through shareImage.
 */
package com.zendedex.xueqiutiyv.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.LevelImageBean;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.fragement.BasketBallFragement;
import com.zendedex.xueqiutiyv.fragement.FootBallFragement;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.zendedex.xueqiutiyv.view.ShareDialog;
import com.evlemex.tthc.R;

import java.util.List;

/**
 * Login state, version, input checks, score push alerts, followed-match badges and the share and
 * float-window helpers the screens share.
 */
public class AppTools {

    /**
     * The only stored state: null until setLevelImageList runs, and the same list object is
     * returned to every caller, so changing it changes it for all.
     */
    private static List<LevelImageBean> levelImageList;

    /**
     * 已登录：保存了用户 ID（退出、封禁、登录失效时清空）
     */
    public static boolean Login() {
        return Tools.notEmpty(DataUtils.getData(AppAplication.getAppContext(), "USERID"));
    }

    /**
     * 当前登录用户是否是这个吧主
     */
    public static boolean isBarUser(Context context, String barUserId) {
        // Login() runs first so the && stops early for a logged-out user; a null barUserId makes
        // equals return false.
        return Login() && DataUtils.getData(context, "USERID").equals(barUserId);
    }

    public static String getVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 版本号 versionCode
     */
    public static String getVersion2(Context context) {
        return String.valueOf(getPackageInfo(context).versionCode);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package record; the checked lookup error is rethrown as
            // an unchecked IllegalStateException, so callers need no try/catch.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNumFormat(String mobile) {
        // matches() needs the whole string to fit, so "13800138000" passes while a 10-digit value,
        // a leading +86 or spaces fail; null returns false.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    /**
     * 密码：8 到 16 位，字母加数字
     */
    public static boolean isLetterDigit(String str) {
        // Each lookahead needs at least one letter or one digit anywhere: "abc12345" passes,
        // "abcdefgh" and "12345678" fail, and "abc_1234" fails on the underscore.
        return str != null && str.matches("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z0-9]{8,16}$");
    }

    /**
     * 138****1234，不是 11 位的原样返回
     */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps the first 3 and last 4 characters: "13812341234" becomes "138****1234"; only
        // length is checked, so any 11-character string is masked.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * The server's encoding of the live address is not known here, so none is applied: the
     * address field p is handed on as it comes.
     */
    public static String decodeUrl(LiveBean.Data.Live live) {
        return live.getP();
    }

    /**
     * 足球推送：按设置响铃(FTSOUND)和震动(FTZD)
     */
    public static void getFtDataPush(Context context) {
        // Only the exact value "1" turns a switch on; "" for an unsaved key, or any other value,
        // leaves it off.
        remind(context, "1".equals(DataUtils.getData(context, "FTSOUND")), "1".equals(DataUtils.getData(context, "FTZD")));
    }

    /**
     * 篮球推送：按设置响铃(BASOUND)和震动(BAZD)
     */
    public static void getBaDataPush(Context context) {
        remind(context, "1".equals(DataUtils.getData(context, "BASOUND")), "1".equals(DataUtils.getData(context, "BAZD")));
    }

    private static void remind(Context context, boolean sound, boolean vibrate) {
        if (sound) {
            // Uses the device's default notification sound; getRingtone can return null, hence the
            // check before play().
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (vibrate) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        }
    }

    /**
     * 关注一场足球比赛，"关注" 页签的数字加一
     */
    public static void setAddText() {
        // Acts on FootBallFragement's static badge and does nothing while it is null; the other
        // three helpers use -1 or the basketball badge.
        addBadge(FootBallFragement.badgeTextView, 1);
    }

    public static void setDeleteText() {
        addBadge(FootBallFragement.badgeTextView, -1);
    }

    public static void setBaAddText() {
        addBadge(BasketBallFragement.badgeTextView, 1);
    }

    public static void setBaDeleteText() {
        addBadge(BasketBallFragement.badgeTextView, -1);
    }

    private static void addBadge(TextView badge, int add) {
        if (badge == null) {
            return;
        }
        String text = badge.getText().toString();
        // The badge text is the count itself: text that Tools.isEmpty accepts counts as 0, and "3"
        // with -1 gives 2; non-numeric text makes parseInt throw NumberFormatException.
        int count = (Tools.isEmpty(text) ? 0 : Integer.parseInt(text)) + add;
        // A count of 0 or less clears and hides the badge, so "1" with -1 leaves it empty and gone
        // instead of showing 0.
        badge.setText(count > 0 ? String.valueOf(count) : "");
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public static List<LevelImageBean> getLevelImageList() {
        return levelImageList;
    }

    public static void setLevelImageList(List<LevelImageBean> list) {
        levelImageList = list;
    }

    public static boolean isForeground(Activity activity, String className) {
        return BaseActivity.isForeground(activity, className);
    }

    public static boolean checkFloatPermission(Context context) {
        // Settings.canDrawOverlays exists only from API 23, so older devices are reported as
        // allowed without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开悬浮窗权限设置，结果回到 onActivityResult(requestCode)
     */
    public static void requestFloatPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 复制微信客服号
     */
    public static void copyText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", DataUtils.getData(context, "WECHAT_SERVICE")));
        ToastUtils.toastShort("复制成功");
    }

    /**
     * 语音连麦中第一次退出球吧时的提示
     */
    public static void initTipDialog(Activity activity, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setMessage("您正在语音连麦，再次返回将退出连麦")
                .setPositiveButton("知道了", null)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * 按屏幕宽度测量并布局一个未显示的 View，以便画成图片
     */
    public static void layoutView(Activity activity, View view) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout() must follow measure(), or getWidth() and getHeight() stay 0 and
        // Bitmap.createBitmap in loadBitmapFromView throws IllegalArgumentException.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static Bitmap loadBitmapFromView(View view) {
        // Uses the laid-out size, so the view must be laid out first; ARGB_8888 takes 4 bytes a
        // pixel, so 1080 by 3000 needs about 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 分享图片到微信好友或朋友圈
     */
    public static void showShareDialog(BaseActivity activity, Bitmap bitmap) {
        ShareDialog instance = ShareDialog.getInstance(activity);
        instance.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToSina() {
            }

            @Override
            public void onShareToWX() {
                shareImage(bitmap, WXShareManager.ShareType.FRIENDS);
            }

            @Override
            public void onShareToWXCircle() {
                shareImage(bitmap, WXShareManager.ShareType.FRIENDSCIRCLE);
            }

            @Override
            public void onDismiss() {
            }
        });
        // isAdded() keeps an already attached dialog from being shown again, which would throw
        // IllegalStateException.
        if (!instance.isAdded()) {
            instance.show(activity.getSupportFragmentManager(), "Share");
        }
    }

    private static void shareImage(Bitmap bitmap, WXShareManager.ShareType shareType) {
        // Passes 32 and the two empty strings as they stand; the callback maps true to
        // share_success and false to share_failure.
        WXShareManager.get().shareImage(Utils.bmpToByteArray(bitmap, 32), "", "", shareType,
                result -> ToastUtils.toastShort(result ? R.string.share_success : R.string.share_failure));
    }
}
