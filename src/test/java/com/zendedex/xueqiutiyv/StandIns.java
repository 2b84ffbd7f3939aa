package com.zendedex.xueqiutiyv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.websocket.JWebSocketClientService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.BackendStandIn;
import standin.ChatStandIn;
import standin.PushStandIn;

/** Test helper: the stand-in servers (once per JVM), the host's part of a launch, and waiting for the app. */
public final class StandIns {
    public static BackendStandIn backend;
    public static ChatStandIn chat;
    public static ChatStandIn appSocket;
    public static PushStandIn push;

    /** Starts the stand-ins once per JVM; each call forgets the backend's data and requests of the test before. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> launched;

    public static synchronized void start() throws Exception {
        // the screen an earlier test launched leaves the event bus and its receivers
        if (launched != null) {
            try {
                launched.pause().stop().destroy();
            } catch (Throwable e) {
                // it was destroyed already, or belonged to the earlier test's application
            }
            launched = null;
        }
        // the event bus is static: screens of earlier tests, which never unregister, would get this test's events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife's click debounce is static: a test that ended before its re-enable ran would leave clicks off
        // the JVM's own handling of an uncaught exception, not the crash SDK's, which ends the process
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (backend != null) {
            backend.clear();
            return;
        }
        backend = new BackendStandIn(null).start();
        chat = new ChatStandIn(8126, true);
        chat.start();
        appSocket = new ChatStandIn(3201, false);
        appSocket.start();
        push = new PushStandIn(8511);
    }

    /** Binds the app's websocket service as the system would, accepts the agreement and lets the splash through. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent i = new Intent(app, JWebSocketClientService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, i.getComponent(),
                Robolectric.buildService(JWebSocketClientService.class).create().get().onBind(i));
        DataUtils.setData(app, "USERSERVER", "1");
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = launched.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return a;
    }

    /** Stores the keys a login stores. */
    public static void login(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        DataUtils.setData(app, "USERID", userId);
        DataUtils.setData(app, "USERTOKEN", "token-" + userId);
        DataUtils.setData(app, "OLDTOKEN", "old-" + userId);
        DataUtils.setData(app, "REFRESHTOKEN", "refresh-" + userId);
        DataUtils.setData(app, "USERNICKNAME", "user" + userId);
    }

    /** Runs the main looper until cond holds (background threads answer meanwhile); false after 10 s. */
    public static boolean waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The first request whose path ends with pathEnd, waiting for it. */
    public static BackendStandIn.Request request(String pathEnd) {
        BackendStandIn.Request[] found = new BackendStandIn.Request[1];
        waitFor(() -> {
            for (BackendStandIn.Request r : backend.requests()) {
                if (r.path.endsWith(pathEnd)) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The texts of the visible TextViews under v. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
