/*
 * Drives the chat of a bar room opened through BarOwnerRoom. Tapping a message author's name there
 * opens a popup whose buttons depend on the viewing user. setUp registers a two-message history in
 * room 7 and the list of reasons. tapAuthor opens the room as a given user, finds the row showing
 * 刷屏广告 and taps its nickname, and pick selects a reason or a duration in the popup. Each test then
 * checks the popup's labels, the toast, and the URL-decoded query of the request it sends, with
 * everything from &pkg= onward cut off.
 */
package com.zendedex.xueqiutiyv.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BarOwnerRoom;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.config.DataUtils;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** Reporting a chat user, and muting or banning one as the bar's owner or a roleType 2 user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarOwnerReportTest {
    /**
     * Message c1, from user 6 with the text 刷屏广告, is the one every test acts on. Message c2, from
     * user 8, only fills the list.
     */
    static final String HISTORY = "{\"code\":1000,\"data\":["
            + "{\"chatId\":\"c1\",\"roomId\":\"7\",\"userId\":\"6\",\"nickName\":\"阿强\",\"pic\":\"\",\"content\":\"刷屏广告\",\"contentType\":1,\"createTime\":\"2026-12-15 20:00:00\"},"
            + "{\"chatId\":\"c2\",\"roomId\":\"7\",\"userId\":\"8\",\"nickName\":\"小红\",\"pic\":\"\",\"content\":\"主队加油\",\"contentType\":1,\"createTime\":\"2026-12-15 20:01:00\"}]}";

    private ChatBallActivity room;
    private View decor;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.backend.put("rollball-bar/chat/list", HISTORY);
        StandIns.backend.put("rollball-bar/bar/shutUpItemList", "{\"code\":1000,\"data\":[{\"dictValue\":\"广告\"},{\"dictValue\":\"辱骂\"}]}");
    }

    /** Opens the room as userId and taps the name on 阿强's message. */
    private void tapAuthor(String userId) {
        // The tests show that user 99 gets 禁言 for this bar, while user 5 gets 举报, or 封禁 when
        // roleType is 2.
        room = BarOwnerRoom.open(userId, BarOwnerRoom.bar("今晚英超", "1"));
        decor = room.getWindow().getDecorView();
        StandIns.request("bar/shutUpItemList");
        RecyclerView rv = BarOwnerRoom.chat(room).getView().findViewById(R.id.lr1);
        // A lambda cannot assign a local variable, so the found row is passed through a one-slot
        // array. The loop keeps the last child that matches.
        View[] row = new View[1];
        assertTrue(StandIns.waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (BarOwnerRoom.find(rv.getChildAt(i), "刷屏广告") != null) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        }));
        row[0].findViewById(R.id.nickName).performClick();
        // left_tv appearing marks the author popup as open.
        StandIns.waitFor(() -> decor.findViewById(R.id.left_tv) != null);
    }

    /** Picks the entry of the popup's list (rv_types or rv_times) with that label. */
    private void pick(int list, String label) {
        // Waits for the entry to appear, clicks it, then waits until it reads as not enabled,
        // which is how this list shows a picked entry.
        StandIns.waitFor(() -> BarOwnerRoom.find(decor.findViewById(list), label) != null);
        BarOwnerRoom.find(decor.findViewById(list), label).performClick();
        StandIns.waitFor(() -> !BarOwnerRoom.find(decor.findViewById(list), label).isEnabled());
    }

    @Test
    public void ownerMutesAnAuthorForADay() {
        StandIns.backend.put("rollball-bar/bar/shutUp", "{\"code\":1000,\"msg\":\"ok\"}");
        tapAuthor("99");
        // The owner sees only 禁言, and right_tv stays hidden.
        assertEquals("禁言", ((TextView) decor.findViewById(R.id.left_tv)).getText().toString());
        assertEquals(View.GONE, decor.findViewById(R.id.right_tv).getVisibility());
        decor.findViewById(R.id.left_tv).performClick();
        StandIns.waitFor(() -> decor.findViewById(R.id.tv_confirm) != null);
        assertTrue(StandIns.texts(decor).containsAll(java.util.List.of("禁言", "阿强", "刷屏广告", "广告", "辱骂", "一个小时", "一天")));

        pick(R.id.rv_types, "广告");
        pick(R.id.rv_times, "一天");
        decor.findViewById(R.id.tv_confirm).performClick();
        // A day-long mute for 广告 is expected to send forbidType=2 and state=2, keyed to chat c1
        // and user 6 in bar 7.
        BackendStandIn.Request r = StandIns.request("bar/shutUp");
        assertEquals("barId=7&chatId=c1&forbidType=2&reason=广告&state=2&userIds=6", URLDecoder.decode(r.query, StandardCharsets.UTF_8).replaceAll("&pkg=.*", ""));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("操作成功")));
        // A successful mute closes the popup, so tv_confirm is no longer in the window.
        assertNull(decor.findViewById(R.id.tv_confirm));
    }

    @Test
    public void viewerCanOnlyReportAndTheReportCarriesTheMessage() {
        StandIns.backend.put("rollball-bar/bar/report", "{\"code\":1000,\"msg\":\"ok\"}");
        tapAuthor("5");
        assertEquals("举报", ((TextView) decor.findViewById(R.id.left_tv)).getText().toString());
        assertEquals(View.GONE, decor.findViewById(R.id.right_tv).getVisibility());
        decor.findViewById(R.id.left_tv).performClick();
        StandIns.waitFor(() -> decor.findViewById(R.id.tv_confirm) != null);
        // A report takes no duration, so the list of times is hidden.
        assertEquals(View.GONE, decor.findViewById(R.id.rv_times).getVisibility());

        pick(R.id.rv_types, "辱骂");
        decor.findViewById(R.id.tv_confirm).performClick();
        BackendStandIn.Request r = StandIns.request("bar/report");
        assertEquals("POST", r.method);
        // Sent as POST, the report carries the reporter 5, the reported user 6, and the message
        // text as content.
        assertEquals("barId=7&userId=5&beUserId=6&content=刷屏广告&reason=辱骂", URLDecoder.decode(r.query, StandardCharsets.UTF_8).replaceAll("&pkg=.*", ""));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("举报已提交")));
    }

    @Test
    public void longPressReportSendsThePickedReason() {
        StandIns.backend.put("rollball-bar/bar/report", "{\"code\":1000,\"msg\":\"ok\"}");
        tapAuthor("5");
        RecyclerView rv = BarOwnerRoom.chat(room).getView().findViewById(R.id.lr1);
        View text = BarOwnerRoom.find(rv, "刷屏广告");
        while (text.getId() != R.id.layout_chat) text = (View) text.getParent();
        text.performLongClick();
        assertTrue(StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layout_jb) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_jb).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The report dialog's third option reads 色情低俗, and that label is sent as the reason.
        assertEquals("色情低俗", ((TextView) report.findViewById(R.id.text_report3)).getText().toString());
        report.findViewById(R.id.layout_report3).performClick();
        report.findViewById(R.id.text_sure).performClick();
        assertEquals("barId=7&userId=5&beUserId=6&content=刷屏广告&reason=色情低俗",
                URLDecoder.decode(StandIns.request("bar/report").query, StandardCharsets.UTF_8).replaceAll("&pkg=.*", ""));
    }

    @Test
    public void roleTypeTwoBansOnlyWithAReasonAndSeesARefusal() {
        StandIns.backend.put("rollball-bar/bar/shutUp", "{\"code\":3001,\"msg\":\"无权操作\"}");
        // roleType is stored before the room opens, so the popup adds 封禁 on right_tv.
        DataUtils.setData(RuntimeEnvironment.getApplication(), "roleType", "2");
        tapAuthor("5");
        assertEquals("封禁", ((TextView) decor.findViewById(R.id.right_tv)).getText().toString());
        decor.findViewById(R.id.right_tv).performClick();
        StandIns.waitFor(() -> decor.findViewById(R.id.tv_confirm) != null);
        assertEquals("封禁", ((TextView) decor.findViewById(R.id.type_name)).getText().toString());

        decor.findViewById(R.id.tv_confirm).performClick(); // no reason picked yet: nothing is sent
        pick(R.id.rv_types, "广告");
        decor.findViewById(R.id.tv_confirm).performClick();
        // A ban sends state=3 and has no forbidType, unlike a mute.
        assertEquals("barId=7&chatId=c1&reason=广告&state=3&userIds=6",
                URLDecoder.decode(StandIns.request("bar/shutUp").query, StandardCharsets.UTF_8).replaceAll("&pkg=.*", ""));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("无权操作")));
        // The count of 1 covers both taps on confirm. The refusal code 3001 still shows its msg as
        // a toast.
        assertEquals(1, StandIns.backend.requests().stream().filter(q -> q.path.endsWith("bar/shutUp")).count());
    }
}
