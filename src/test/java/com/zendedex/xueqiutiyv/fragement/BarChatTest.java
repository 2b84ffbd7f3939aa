/*
 * Exercises the chat part of a bar room: history loading, sending text and emoji, pushed messages,
 * the guest path and the mute notice. setUp stubs the room's endpoints. Each test then enters room
 * 12 through BarRoomTest.enter and reads the texts of the decor view. Sent messages are found in
 * the backend's request log by path and query.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.calm;
import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BarRoomTest;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import java.util.List;
import org.junit.Before;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarChatTest {
    /**
     * Two text messages (contentType 1) in room 12. The newer one, 主队稳了, is awaited as the sign
     * that the history has loaded.
     */
    static final String HISTORY = "{\"code\":1000,\"data\":["
            + "{\"chatId\":\"1\",\"roomId\":\"12\",\"userId\":\"801\",\"nickName\":\"球迷甲\",\"content\":\"今晚谁赢\",\"contentType\":1,\"createTime\":\"1765828800\"},"
            + "{\"chatId\":\"2\",\"roomId\":\"12\",\"userId\":\"802\",\"nickName\":\"球迷乙\",\"content\":\"主队稳了\",\"contentType\":1,\"createTime\":\"1765828860\"}]}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Every endpoint the room entry touches gets an answer, and sendMessage always answers ok.
        backend.put("rollball-bar/bar/recommendBarList", BarBrowseTest.BARS);
        backend.put("rollball-bar/bar/barDetail", BarRoomTest.DETAIL);
        backend.put("rollball-bar/chat/list", HISTORY);
        backend.put("rollball-bar/chat/sendMessage", "{\"code\":1000,\"data\":\"ok\"}");
    }

    static boolean says(View root, String text) {
        // Matches a part of any text, because a row may put a name or a prefix around the content.
        for (String t : StandIns.texts(root)) if (t.contains(text)) return true;
        return false;
    }

    @Test
    public void historySendAndTheRoomsMessages() {
        StandIns.login("700");
        ChatBallActivity room = BarRoomTest.enter();
        View root = room.getWindow().getDecorView();
        assertTrue(settle(() -> says(root, "主队稳了")));
        assertTrue(says(root, "今晚谁赢"));

        ((EditText) BarRoomTest.chat(room).findViewById(R.id.edit_msg)).setText("加油");
        click(BarRoomTest.chat(room).findViewById(R.id.text_send));
        // The trailing & in contentType=1& keeps the match off the welcome message, which goes out
        // with contentType=10.
        assertTrue(settle(() -> sent("contentType=1&") != null));
        // The typed 加油 appears percent-encoded in UTF-8, beside room 12 and the user logged in as
        // 700.
        assertTrue(sent("contentType=1&").query.contains("content=%E5%8A%A0%E6%B2%B9&contentType=1&roomId=12"));
        assertTrue(sent("contentType=1&").query.contains("type=chatroom_anchor_gq&userId=700"));

        // Waits until the chat server holds an open connection tagged with room 12, so the push
        // below is received. The wait's result is not asserted.
        settle(() -> StandIns.chat.getConnections().stream().anyMatch(c -> c.isOpen() && "12".equals(c.getAttachment())));
        // A pushed message sits under detail, unlike the flat rows of the history.
        StandIns.chat.sendToRoom("12", "{\"detail\":{\"roomId\":\"12\",\"userId\":\"803\",\"nickName\":\"球迷丙\",\"content\":\"绝杀\",\"contentType\":1,\"createTime\":\"1765828900\"}}");
        assertTrue(settle(() -> says(root, "绝杀")));

        // The tip shows once, five seconds after entering, and settle waits past that delay.
        assertTrue(settle(() -> says(root, "输入@"))); // the one-time tip, 5 s after entering
        ((EditText) BarRoomTest.chat(room).findViewById(R.id.edit_msg)).setText("@");
        assertEquals(com.zendedex.xueqiutiyv.activity.AtUserActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    /** History: an @all message (contentType 6) shorter than the mention "全体成员" it lacks → its text shows. */
    @Test
    public void anAtAllMessageShorterThanItsMentionShowsItsText() {
        StandIns.login("700");
        // The first row is the load marker. The second is contentType 6 with the two-character 开球,
        // which is shorter than the four-character 全体成员.
        backend.put("rollball-bar/chat/list", "{\"code\":1000,\"data\":["
                + "{\"chatId\":\"2\",\"roomId\":\"12\",\"userId\":\"802\",\"nickName\":\"球迷乙\",\"content\":\"主队稳了\",\"contentType\":1,\"createTime\":\"1765828860\"},"
                + "{\"chatId\":\"3\",\"roomId\":\"12\",\"userId\":\"801\",\"nickName\":\"球迷甲\",\"content\":\"开球\",\"contentType\":6,\"createTime\":\"1765828900\"}]}");
        ChatBallActivity room = BarRoomTest.enter();
        View root = room.getWindow().getDecorView();
        assertTrue(settle(() -> says(root, "主队稳了")));
        // The message shows as the sender's nickname, a colon and a space, then the content.
        assertTrue(says(root, "球迷甲: 开球"));
    }

    static BackendStandIn.Request sent(String part) {
        // Returns the first sendMessage request whose query contains part, or null when there is
        // none yet.
        for (BackendStandIn.Request r : backend.requests()) if (r.path.endsWith("chat/sendMessage") && r.query.contains(part)) return r;
        return null;
    }

    @Test
    public void emojiGoesOutAsItsConfigId() {
        StandIns.login("700");
        backend.put("rollball-bar/chat/emojiList", "{\"code\":1000,\"data\":[{\"configId\":31,\"name\":\"赞\",\"staticUrl\":\"\"},{\"configId\":32,\"name\":\"哭\",\"staticUrl\":\"\"}]}");
        ChatBallActivity room = BarRoomTest.enter();
        // the welcome message's answer closes the panels: let it come first
        settle(() -> sent("contentType=10") != null);
        calm();
        click(BarRoomTest.chat(room).findViewById(R.id.send_gif));
        androidx.recyclerview.widget.RecyclerView emoji = BarRoomTest.chat(room).findViewById(R.id.emoji_recycleview);
        assertTrue(settle(() -> emoji.getChildCount() == 2));
        // The second item is configId 32, which must go out as sourceId with contentType 8.
        click(emoji.getChildAt(1));
        assertTrue(settle(() -> sent("contentType=8") != null));
        assertTrue(sent("contentType=8").query.contains("sourceId=32"));
    }

    @Test
    public void aGuestIsSentToLoginInsteadOfSending() {
        ChatBallActivity room = BarRoomTest.enter();
        // Nobody is logged in here. The wait only lets the chat tab come up, and its result is not
        // checked.
        settle(() -> StandIns.texts(room.getWindow().getDecorView()).contains("聊球"));
        ((EditText) BarRoomTest.chat(room).findViewById(R.id.edit_msg)).setText("加油");
        click(BarRoomTest.chat(room).findViewById(R.id.text_send));
        // The send is refused: a toast shows, LoginActivity is started, and no text message
        // appears in the request log.
        assertEquals("请先去登录", ShadowToast.getTextOfLatestToast());
        assertTrue(BarRoomTest.started(room, LoginActivity.class) != null);
        assertEquals(null, sent("contentType=1&"));
    }

    @Test
    public void aMutedUserSeesWhenTheMuteEnds() {
        StandIns.login("700");
        // An answer with state "2" and an endTime. The notice shown is that endTime text followed
        // by 解除禁言.
        backend.put("rollball-bar/chat/shutUpState", "{\"code\":1000,\"data\":{\"state\":\"2\",\"endTime\":\"2026-12-16 08:00\"}}");
        ChatBallActivity room = BarRoomTest.enter();
        View root = room.getWindow().getDecorView();
        assertTrue(settle(() -> says(root, "2026-12-16 08:00解除禁言")));
        // The state is asked for room 12 as relationId, with type 1 and the logged-in user.
        assertTrue(StandIns.request("rollball-bar/chat/shutUpState").query.startsWith("relationId=12&type=1&userId=700"));
    }
}
