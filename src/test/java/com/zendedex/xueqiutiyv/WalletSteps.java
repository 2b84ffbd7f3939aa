package com.zendedex.xueqiutiyv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import com.zendedex.xueqiutiyv.activity.NewUserBalanceActivity;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Steps the Wallet tests share: a tab of the main screen, a user's click, the screen started next. */
public final class WalletSteps {
    /** Clicks the bottom tab titled title and returns its fragment of class c. */
    public static <T extends Fragment> T tab(FragmentActivity a, String title, Class<T> c) {
        View v = withText(a.getWindow().getDecorView(), title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getSimpleName());
    }

    /** Launches the app (logged-in keys already stored), opens 我的 and taps 我的收入; returns the income screen. */
    public static <T extends Activity> T income(Class<T> c) {
        MainActivity main = StandIns.launch();
        MineFragement mine = tab(main, "我的", MineFragement.class);
        if (c == NewUserBalanceActivity.class) {
            StandIns.waitFor(() -> mine.getView().findViewById(R.id.layout_bar_setting).getVisibility() == View.VISIBLE);
        }
        click(mine.getView().findViewById(R.id.layout_wdsr));
        return next(main, c);
    }

    /** Clicks v as a user would, outside the app's double-click window (its last click time outlives a test's clock). */
    public static void click(View v) {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that from started a screen of class c and opens it with the Intent the program built. */
    public static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Lets the app's clock run (animations, delays) while the stand-ins answer, until root shows all texts (10 s). */
    public static void assertShows(View root, String... texts) {
        if (!settle(() -> StandIns.texts(root).containsAll(List.of(texts)))) {
            throw new AssertionError("shown: " + StandIns.texts(root));
        }
    }

    /** Like StandIns.waitFor, with the app's clock running meanwhile. */
    public static boolean settle(BooleanSupplier cond) {
        return StandIns.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    /** The first visible TextView under root showing text. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
