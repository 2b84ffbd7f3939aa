/*
 * Tests PushClient both against StandIns.push and against a raw loopback socket. For the static
 * initFootDetail path, the test checks the auth JSON that is sent and the "com.snowball.msg"
 * broadcast that carries a pushed frame. A second initFootDetail call must leave a single
 * subscriber on the topic. The last test acts as the server itself: it reads the auth frame field
 * by field, replies with a frame whose header is 20 bytes, then closes the socket and expects the
 * observer to be notified.
 */
package com.zendedex.xueqiutiyv.im;

import static com.zendedex.xueqiutiyv.StandIns.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendedex.xueqiutiyv.StandIns;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live-score push client: auth with its topic, frames to "com.snowball.msg", a dropped line to the observer. */
@RunWith(RobolectricTestRunner.class)
public class RulePushClientTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** The "message" extras of the "com.snowball.msg" broadcasts sent so far. */
    private static List<String> messages() {
        List<String> out = new ArrayList<>();
        try {
            // Robolectric records the application's broadcasts in a list that the push thread can
            // add to while this loop reads it.
            for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("com.snowball.msg".equals(i.getAction())) out.add(i.getStringExtra("message"));
            }
        } catch (java.util.ConcurrentModificationException e) {
            return new ArrayList<>(); // the push thread broadcast meanwhile: the caller looks again
        }
        return out;
    }

    @Test
    public void authsWithTheMatchTopicAndBroadcastsAPushedMessage() {
        // Counting from the size before the call lets the checks find this call's auth even when
        // earlier auths were already recorded.
        int before = push.auths.size();
        PushClient.initFootDetail(42);
        assertTrue(StandIns.waitFor(() -> push.auths.size() > before));
        JSONObject auth = JSON.parseObject(push.auths.get(before));
        assertEquals("detail_match_football", auth.getString("topic"));
        assertEquals(42, auth.getIntValue("matchId"));
        // The frame's data field is an escaped JSON string. The broadcast's message extra must
        // carry the whole frame text unchanged.
        String score = "{\"data\":\"{\\\"type\\\":1,\\\"sourceId\\\":42}\"}";
        // Retried until push reaches at least one subscriber, because the client may still be
        // connecting after its auth.
        assertTrue(StandIns.waitFor(() -> push.push("detail_match_football", score) > 0));
        assertTrue(StandIns.waitFor(() -> messages().contains(score)));
    }

    @Test
    public void aSecondMatchDetailClosesTheFirstOnesLine() {
        int before = push.auths.size();
        PushClient.initFootDetail(42);
        assertTrue(StandIns.waitFor(() -> push.auths.size() > before));
        PushClient.initFootDetail(43);
        assertTrue(StandIns.waitFor(() -> push.auths.size() > before + 1));
        // Exactly one subscriber is left after the second call, so the line opened for match 42 no
        // longer receives pushes.
        assertTrue(StandIns.waitFor(() -> push.push("detail_match_football", "{}") == 1));
    }

    @Test
    public void readsALongerHeaderAndTellsTheObserverWhenTheServerDrops() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // client.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        PushClient client = new PushClient(InetAddress.getLoopbackAddress(), server.getLocalPort(), 1, "basketball_jsbf", 0);
        AtomicBoolean dropped = new AtomicBoolean();
        // Any notification sets the flag. After the server goes away the flag is expected to
        // become true.
        client.addObserver((o, arg) -> dropped.set(true));
        new Thread(client).start();
        try (Socket s = server.accept()) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            // The auth frame is a 4-byte total length, then a 16-byte header whose fields are
            // checked in order, then the JSON body, which is the total length minus 16 bytes.
            int packetLength = in.readInt();
            assertEquals(16, in.readUnsignedShort());
            assertEquals(1, in.readUnsignedShort());
            assertEquals(7, in.readInt());
            assertEquals(1, in.readInt());
            byte[] body = new byte[packetLength - 16];
            in.readFully(body);
            assertEquals("basketball_jsbf", JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getString("topic"));
            // The reply header is 20 bytes, 4 more than the auth's: a length int, a header-length
            // short of 20, a short, then three ints. The message is 10 UTF-8 bytes, so the length
            // field is 30, and the client must skip by the header length to land on the body.
            byte[] msg = "比分 2:1".getBytes(StandardCharsets.UTF_8);
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeInt(20 + msg.length);
            out.writeShort(20);
            out.writeShort(1);
            out.writeInt(5);
            out.writeInt(1);
            out.writeInt(0);
            out.write(msg);
            out.flush();
            assertTrue(StandIns.waitFor(() -> messages().contains("比分 2:1")));
        }
        // The accepted socket is already closed by try-with-resources. Closing the listener too
        // leaves the client's reading thread with a dropped line.
        server.close();
        assertTrue(StandIns.waitFor(dropped::get));
    }
}
