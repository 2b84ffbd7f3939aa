package com.zendedex.xueqiutiyv;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.Robolectric;

/** Steps the scheme tests share: tapping what the user sees and following the screen it opens. */
public final class SchemeSteps {
    /** Taps the visible text under root, through the nearest view that listens for clicks. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no visible " + text, v);
        try {
            Thread.sleep(550); // the app drops a second tap within half a second
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Lets the main looper's clock run, so delayed work such as a pull-to-refresh animation happens. */
    public static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The screen that from started last, or null. */
    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen the Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        settle();
        return a;
    }

    /** The texts shown by a. */
    public static java.util.List<String> shown(Activity a) {
        return StandIns.texts(a.getWindow().getDecorView());
    }
}
