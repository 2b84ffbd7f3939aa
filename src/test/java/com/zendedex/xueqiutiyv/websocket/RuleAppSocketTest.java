package com.zendedex.xueqiutiyv.websocket;

import static com.zendedex.xueqiutiyv.StandIns.appSocket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The app socket service: what the server sends goes out as "updateFloat" with the JSON in "value"; closeConnect ends it. */
@RunWith(RobolectricTestRunner.class)
public class RuleAppSocketTest {
    /**
     * Gives the "value" extra of the last recorded updateFloat broadcast, or null if there is none
     * yet. Later intents overwrite earlier ones in the loop, so the newest one wins.
     */
    private static String lastUpdateFloat() {
        while (true) {
            try {
                String value = null;
                for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                    if ("updateFloat".equals(i.getAction())) value = i.getStringExtra("value");
                }
                return value;
            } catch (java.util.ConcurrentModificationException e) {
                // a socket thread broadcast meanwhile: read again
            }
        }
    }

    @Test
    public void receivedJsonIsBroadcastAsUpdateFloatUntilClosed() throws Exception {
        StandIns.start();
        StandIns.login("7");
        ServiceController<JWebSocketClientService> c = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        JWebSocketClientService service = c.get();
        // Waits until the service has built its client and it is open, so that the server's
        // message below has a connection to reach.
        assertTrue(StandIns.waitFor(() -> service.client != null && service.client.isOpen()));
        String ban = "{\"state\":\"3\",\"userId\":\"7\"}";
        appSocket.sendToRoom("", ban);
        // The text must come back byte for byte as the extra; the wait gives the socket thread
        // time to broadcast it.
        assertTrue(StandIns.waitFor(() -> ban.equals(lastUpdateFloat())));
        service.closeConnect();
        // This is sent after closeConnect, then 300 ms are allowed. If the newest updateFloat is
        // still the ban message, nothing from the closed connection was broadcast.
        appSocket.sendToRoom("", "{\"state\":\"1\"}");
        Thread.sleep(300);
        assertEquals(ban, lastUpdateFloat());
    }

    @Test
    public void receivedJsonIsBroadcastToThisAppOnly() throws Exception {
        StandIns.start();
        StandIns.login("7");
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1).get();
        assertTrue(StandIns.waitFor(() -> service.client != null && service.client.isOpen()));
        appSocket.sendToRoom("", "{\"state\":\"1\"}");
        assertTrue(StandIns.waitFor(() -> lastUpdateFloat() != null));
        // Checks every recorded updateFloat, not only the last, for this app's package, so none of
        // them is an open broadcast that other apps could receive.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("updateFloat".equals(i.getAction())) assertEquals(RuntimeEnvironment.getApplication().getPackageName(), i.getPackage());
        }
        service.closeConnect();
    }
}
