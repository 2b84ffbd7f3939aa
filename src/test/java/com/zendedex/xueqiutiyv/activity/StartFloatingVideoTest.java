/*
 * Posts the OPEN_FLOATING_WINDOW_VIDEO EventBus message and checks whether LiveUtils opens a
 * floating window over the app. In these tests the window needs the FLOATING_VIDEO_WINDOW
 * preference set to 1, a non-empty stream URL and overlay permission. Without the permission, a
 * toast is shown and the overlay settings are requested instead. Windows are counted through
 * Robolectric's window manager shadow, and each test removes the window and unregisters the
 * activity afterwards.
 */
package com.zendedex.xueqiutiyv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FloatingVideoBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.utils.LiveUtils;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The event a bar or match screen posts when it is left while its live video plays (reaching a playing stream
 * belongs to the bar-live jobs and the player stand-in) opens LiveUtils' floating window over the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFloatingVideoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        main = StandIns.launch();
        // Drains the intents started at launch, so later reads see only what the event or a tap
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
    }

    @After
    public void tearDown() {
        // The floating window state lives in LiveUtils beyond this test, so it is removed, and
        // main is unregistered so a later test's MainActivity is not joined by a stale subscriber.
        LiveUtils.remove();
        EventBus.getDefault().unregister(main);
    }

    private static void leaveThePlayingBar(String url) {
        // The bean names bar 12 and ChatBallActivity as the screen a tap on the window goes back
        // to.
        EventBus.getDefault().post(new EventMessage<>("OPEN_FLOATING_WINDOW_VIDEO", new FloatingVideoBean("12", ChatBallActivity.class, url)));
        // Lets the posted event be handled on the main thread before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> overlays() {
        // Views currently added through the window manager, which is where the floating window
        // goes.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void floatingVideoOpensAndTappingItGoesBackToTheBar() {
        DataUtils.setData(app, "FLOATING_VIDEO_WINDOW", "1");
        ShadowSettings.setCanDrawOverlays(true);
        // Other views may already be attached, so the test counts the increase rather than an
        // absolute number.
        int before = overlays().size();
        leaveThePlayingBar("rtmp://live.example/bar12");
        assertTrue(LiveUtils.isShowFloating());
        assertEquals(before + 1, overlays().size());
        // The last added view is the floating window; tapping it reopens the bar and closes the
        // window.
        overlays().get(overlays().size() - 1).performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatBallActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("12", back.getStringExtra("barId"));
        assertFalse(LiveUtils.isShowFloating());
    }

    @Test
    public void switchedOffOrWithoutPermissionOrUrlNoWindowOpens() {
        DataUtils.setData(app, "FLOATING_VIDEO_WINDOW", "0");
        ShadowSettings.setCanDrawOverlays(true);
        leaveThePlayingBar("rtmp://live.example/bar12");
        assertFalse(LiveUtils.isShowFloating());

        DataUtils.setData(app, "FLOATING_VIDEO_WINDOW", "1");
        // The preference is back on, but an empty URL still opens no window.
        leaveThePlayingBar("");
        assertFalse(LiveUtils.isShowFloating());

        ShadowSettings.setCanDrawOverlays(false);
        leaveThePlayingBar("rtmp://live.example/bar12");
        assertFalse(LiveUtils.isShowFloating());
        assertEquals("请开启悬浮窗权限", ShadowToast.getTextOfLatestToast());
        // The overlay permission screen is requested with startActivityForResult on MainActivity.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }
}
