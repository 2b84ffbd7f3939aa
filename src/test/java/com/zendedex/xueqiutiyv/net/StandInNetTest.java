/*
 * Confirms that the app's own network clients reach StandIns through the hosts named in the app:
 * the Retrofit RServices, Netutils form posts, Glide image loads and the JWebSocketClientService
 * chat socket. Each test registers an answer with backend.put and makes the call through the app's
 * code. It then checks both what came back and the request that was recorded. The chat test also
 * registers this class on EventBus, so that onMsg catches the NewMsgBean the service posts.
 */
package com.zendedex.xueqiutiyv.net;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.bean.HotMatchInfoBean;
import com.zendedex.xueqiutiyv.bean.NewMsgBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.im.JWebSocketClientService;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own network code reaches the stand-ins through the hosts it names. */
@RunWith(RobolectricTestRunner.class)
public class StandInNetTest {
    /**
     * Set by onMsg and polled by waitFor. It stays null until a chat message is delivered.
     */
    private NewMsgBean received;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void retrofitCallReadsTheStandInsAnswer() {
        backend.put("rollball-bar/match/hotMatchList", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"matchId\":\"88\"}]}");
        // hotMatchList takes a parameter map, and an empty one is enough for this call.
        ResultNewVo<List<HotMatchInfoBean>> r = RServices.get().hotMatchList(new HashMap<>()).blockingFirst();
        assertEquals(200, r.getCode());
        assertEquals(1, r.getData().size());
        // The recorded host includes an explicit port taken from the app's default base URL.
        assertEquals("api.matchday.example:442", StandIns.request("rollball-bar/match/hotMatchList").host);
    }

    @Test
    public void netutilsPostsItsForm() {
        backend.put("inter-user/user/register", "{\"code\":1000}");
        // getPostFormData returns the raw answer body as a string, without parsing it.
        String answer = new Netutils().getPostFormData("inter-user/user/register", new FormBody.Builder().add("mobile", "13800000000"));
        assertEquals("{\"code\":1000}", answer);
        // The form is sent URL-encoded as name=value.
        assertEquals("mobile=13800000000", StandIns.request("inter-user/user/register").body);
    }

    @Test
    public void glideLoadsAPicture() throws Exception {
        // A 3×2 PNG is enough for a decodable image. Glide waits for a target size, so the view is
        // laid out at 30×20 before the load.
        Bitmap dot = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        dot.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.put("img/dot.png", png.toByteArray());
        android.widget.ImageView view = new android.widget.ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 30, 20);
        Glide.with(RuntimeEnvironment.getApplication()).load("https://pics.example/img/dot.png").into(view);
        assertTrue(StandIns.waitFor(() -> view.getDrawable() != null));
        assertEquals("pics.example", StandIns.request("img/dot.png").host);
    }

    @Subscribe
    public void onMsg(NewMsgBean msg) {
        received = msg;
    }

    @Test
    public void chatMessageOfTheRoomReachesTheApp() throws Exception {
        EventBus.getDefault().register(this);
        Map<String, Object> q = new HashMap<>();
        q.put("roomid", 5);
        q.put("userid", "u1");
        // The map holds the room id and user id for the service's connection.
        JWebSocketClientService app = new JWebSocketClientService("wss://sock.app.example:8126/websocketServer", q);
        app.start();
        assertTrue(StandIns.waitFor(() -> app.client != null && app.client.isOpen()));
        // A second client opens the same socket URL for room 5. Its message is expected to reach
        // the app's connection and be posted as a NewMsgBean.
        WebSocketClient other = new WebSocketClient(URI.create("wss://sock.app.example:8126/websocketServer?roomid=5")) {
            @Override public void onOpen(ServerHandshake h) {}
            @Override public void onMessage(String message) {}
            @Override public void onClose(int code, String reason, boolean remote) {}
            @Override public void onError(Exception ex) {}
        };
        assertTrue(other.connectBlocking(10, TimeUnit.SECONDS));
        // detail.roomId matches the app's room, and nickName is the field read back by the
        // assertion.
        other.send("{\"detail\":{\"roomId\":\"5\",\"nickName\":\"fan\"}}");
        assertTrue(StandIns.waitFor(() -> received != null));
        assertEquals("fan", received.getDetail().getNickName());
        // Both sockets are closed and this class is unregistered, so no later test receives chat
        // events.
        app.closeConnect();
        other.closeBlocking();
        EventBus.getDefault().unregister(this);
    }
}
