package com.zendedex.xueqiutiyv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import butterknife.internal.DebouncingOnClickListener;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import com.zendedex.xueqiutiyv.pop.SliderVerifyPop;
import com.zendedex.xueqiutiyv.utils.SliderVerifyHelp;
import com.zendedex.xueqiutiyv.view.SwipeCaptchaView;
import com.zendedex.xueqiutiyv.view.TextSeekbar;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the account tests share: the next screen, typing, the stored keys and the two captcha checks. */
public final class AccountSteps {

    /** ButterKnife's click debounce is static: a test that ended before its re-enable ran leaves every click off. */
    public static void clicksOn() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The view of the 我的 tab. */
    public static View mine(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragement) return f.getView();
        }
        return null;
    }

    /** The next started screen of class c (earlier ones of other classes are skipped), or null. */
    public static Intent started(Class<?> c) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String stored(String key) {
        return DataUtils.getData(RuntimeEnvironment.getApplication(), key);
    }

    /** Taps the picture entry, picks the album in the dialog and hands back a small PNG as the gallery would. */
    public static void pickPicture(Activity a, int entryId) throws Exception {
        StandIns.waitFor(() -> true);
        a.findViewById(entryId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_photo).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File png = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Drags the puzzle of the shown CaptchaDialog along the track until it fits, then waits out its 3 s. */
    public static void passPuzzle() {
        Dialog captcha = ShadowDialog.getLatestDialog();
        SwipeCaptchaView puzzle = captcha.findViewById(R.id.swipeCaptchaView);
        TextSeekbar bar = captcha.findViewById(R.id.dragBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        StandIns.waitFor(() -> puzzle.getWidth() > 0);
        for (int x = 0; x <= puzzle.getMaxSwipeValue() && captcha.findViewById(R.id.layCaptchaSuc).getVisibility() != View.VISIBLE; x++) {
            drag.onStartTrackingTouch(bar);
            bar.setProgress(x);
            drag.onStopTrackingTouch(bar);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** The slider page's report of a passed check, as the page hands it to the app. */
    public static void passSlider() {
        StandIns.waitFor(() -> SliderVerifyHelp.INSTANCE.getMPopup().isShown());
        ((SliderVerifyPop) SliderVerifyHelp.INSTANCE.getMPopup())
                .aliAWSC("{\"sessionId\":\"s1\",\"sig\":\"g1\",\"token\":\"t1\",\"scene\":\"nc_message\"}");
    }
}
