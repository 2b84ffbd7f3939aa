/*
 * Covers the notification prompt MainActivity shows at launch and the LoginSuc broadcast. The
 * prompt is found among the dialogs shown since the launch by its layout_open view. It appears
 * while notifications are off and no choice is stored, and it is not shown after the open choice
 * or while notifications are on. The open button stores PUSHTIPDIALOG 1 and the later button
 * stores 0. The previous MainActivity is unregistered from EventBus before each relaunch and after
 * each test.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The notification prompt at start (once) and the push token sent after a login. */
@RunWith(RobolectricTestRunner.class)
public class StartPushTipTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(main);
    }

    /**
     * Returns this launch's prompt or null; counting the dialogs first keeps a dialog from an
     * earlier launch from being returned.
     */
    private Dialog launchAndFindPrompt() {
        if (main != null) EventBus.getDefault().unregister(main);
        int before = ShadowDialog.getShownDialogs().size();
        main = StandIns.launch();
        for (Dialog d : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            if (d.findViewById(R.id.layout_open) != null) return d;
        }
        return null;
    }

    @Test
    public void promptOpensTheNotificationSettingsAndIsNotShownAgain() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        launchAndFindPrompt().findViewById(R.id.layout_open).performClick();
        assertEquals("1", DataUtils.getData(app, "PUSHTIPDIALOG"));
        Intent settings = null;
        // Drains every started intent and keeps the app-notification-settings one.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if ("android.settings.APP_NOTIFICATION_SETTINGS".equals(i.getAction())) settings = i;
        }
        // The settings intent must name this app's package.
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // With PUSHTIPDIALOG at 1, the next launch shows no prompt even though notifications are
        // still off.
        assertNull(launchAndFindPrompt());
    }

    @Test
    public void laterStoresTheChoiceAndEnabledNotificationsAskNothing() {
        // Notifications start enabled, so the first launch shows no prompt.
        assertNull(launchAndFindPrompt());
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Dialog prompt = launchAndFindPrompt();
        prompt.findViewById(R.id.layout_cancel).performClick();
        assertEquals("0", DataUtils.getData(app, "PUSHTIPDIALOG"));
        assertTrue(!prompt.isShowing());
    }

    /** The push SDK registers no device here, so it hands no token on and updateUPushToken is not sent. */
    @Test
    public void loginBroadcastRefreshesMineWhileTheOfflinePushSdkGivesNoToken() {
        main = StandIns.launch();
        StandIns.login("7");
        // The LoginSuc broadcast makes the 我的 tab reload and show user7 with its 编辑资料 entry.
        app.sendBroadcast(new Intent("LoginSuc"));
        assertTrue(StandIns.waitFor(() -> StandIns.texts(main.getWindow().getDecorView()).contains("user7")));
        assertTrue(StandIns.texts(main.getWindow().getDecorView()).contains("编辑资料"));
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.endsWith("updateUPushToken")));
    }
}
