/*
 * Drives MainActivity against the app socket server from StandIns and checks what each pushed JSON
 * message does on screen and to the stored login. Each test calls launchConnected first: it hands
 * the recorded service start to the bound service and waits until its client is open. popupAfter
 * then pushes one message and returns the popup it produced, if any. Messages carry state and
 * userId. State 1 with a type shows a popup whose tap opens a bar room, and state 3 bans the user
 * it names.
 */
package com.zendedex.xueqiutiyv.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import com.zendedex.xueqiutiyv.config.DataUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the app socket ("updateFloat") pushes, a ban included, shows on any screen. */
@RunWith(RobolectricTestRunner.class)
public class StartSocketTest {
    /**
     * Every check reads the services, popups and toasts recorded for the whole process through
     * shadowOf(app).
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by launchConnected. Tests read its bound service and the activities it starts.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Launches and delivers the start MainActivity asked for to the service it bound, as the system does. */
    private void launchConnected() {
        main = StandIns.launch();
        Intent start = shadowOf(app).getNextStartedService();
        // Robolectric records the start request without running it, so it is handed to the service
        // here. Flags 0 and start id 1 are what a first start carries.
        main.jWebSClientService.onStartCommand(start, 0, 1);
        // Waits for the socket to open. Otherwise the pushes below could go out before the client
        // is connected.
        assertTrue(StandIns.waitFor(() -> main.jWebSClientService.client != null && main.jWebSClientService.client.isOpen()));
        // Drains every activity started so far. The next getNextStartedActivity in a test then
        // returns only the one its own tap or message started.
        while (shadowOf(main).getNextStartedActivity() != null) { }
    }

    private static void settle() {
        try {
            // Gives the socket thread time to deliver. Idling the main looper then runs whatever
            // it posted, so a message that should change nothing has had its chance to act.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private PopupWindow popupAfter(String message) {
        // The popup already on record, compared by identity so that only a newer one counts.
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        StandIns.appSocket.sendToRoom("", message);
        // The wait's result is not checked. When no new popup appears, the wait times out and null
        // is returned below.
        StandIns.waitFor(() -> shadowOf(app).getLatestPopupWindow() != before);
        return shadowOf(app).getLatestPopupWindow() == before ? null : shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void barStartLiveShowsItsPopupAndOpensTheBar() {
        launchConnected();
        // barId and matchId arrive as numbers, yet they are handed on as the string extras "12"
        // and "34".
        PopupWindow pop = popupAfter("{\"state\":\"1\",\"userId\":\"0\",\"type\":\"barStartLive\",\"barId\":12,\"matchId\":34,\"title\":\"吧主开播了\",\"content\":\"皇马 vs 巴萨\"}");
        assertTrue(pop.isShowing());
        assertTrue(StandIns.texts(pop.getContentView()).containsAll(java.util.List.of("吧主开播了", "皇马 vs 巴萨")));
        pop.getContentView().findViewById(R.id.layout_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatBallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("barId"));
        assertEquals("34", next.getStringExtra("matchId"));

        // A second push on the same connection. Here barId is already a string, and the popup text
        // is built from nickName as 球王发布了滚单.
        PopupWindow scheme = popupAfter("{\"state\":\"1\",\"userId\":\"0\",\"type\":\"barPushOrder\",\"barId\":\"12\",\"nickName\":\"球王\",\"pic\":\"\"}");
        assertTrue(StandIns.texts(scheme.getContentView()).contains("球王发布了滚单"));
        scheme.getContentView().findViewById(R.id.layout_view).performClick();
        assertEquals("12", shadowOf(main).getNextStartedActivity().getStringExtra("barId"));
    }

    @Test
    public void aMessageWithoutStateOrUserIdShowsNothing() {
        launchConnected();
        // The same barStartLive body as above but without state and userId, so no popup may
        // appear.
        assertNull(popupAfter("{\"type\":\"barStartLive\",\"barId\":12,\"matchId\":34,\"title\":\"吧主开播了\",\"content\":\"x\"}"));
    }

    @Test
    public void banOfTheLoggedInUserLogsOut() {
        StandIns.login("7");
        launchConnected();
        // A ban (state 3) for user 8 while user 7 is logged in. settle gives it time to act, and
        // the stored USERID must stay 7.
        StandIns.appSocket.sendToRoom("", "{\"state\":\"3\",\"userId\":\"8\"}");
        settle();
        assertEquals("7", DataUtils.getData(app, "USERID"));

        StandIns.appSocket.sendToRoom("", "{\"state\":\"3\",\"userId\":\"7\"}");
        // The ban for user 7: USERID and OLDTOKEN are emptied, a toast is shown, LoginActivity is
        // started and the service drops its client.
        assertTrue(StandIns.waitFor(() -> "".equals(DataUtils.getData(app, "USERID"))));
        assertEquals("", DataUtils.getData(app, "OLDTOKEN"));
        assertEquals("您已被封禁", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StandIns.waitFor(() -> main.jWebSClientService.client == null));
    }

    /** A "closeSocket" broadcast unbinds the app socket's service; destroying the screen afterwards does not unbind it again. */
    @Test
    public void closeSocketThenDestroyDoesNotUnbindTwice() {
        launchConnected();
        app.sendBroadcast(new Intent("com.snowball.msg").setPackage(app.getPackageName()).putExtra("message", "closeSocket"));
        assertTrue(StandIns.waitFor(() -> main.jWebSClientService.client == null));
        // From here on, unbinding a connection that is no longer bound throws. The destroy below
        // therefore fails if the screen unbinds again.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true); // the system refuses a connection no longer bound
        org.robolectric.android.controller.ActivityController<?> launched =
                org.robolectric.util.ReflectionHelpers.getStaticField(StandIns.class, "launched");
        launched.pause().stop().destroy();
        assertTrue(main.isDestroyed());
    }
}
