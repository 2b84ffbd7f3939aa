/*
 * Checks the football match detail screen opened from a 即时 row, and its chat tab. setUp registers
 * replies for the live list, match detail, related bars, animation URL, live lines, chat history
 * and notice, then launches the home screen. openFromRow() clicks 赛事, clicks the 红队 row's team
 * area, builds FtMatchInfoActivity from the started intent and waits for the 聊球 tab. The tests
 * check the tabs, requests, animation and stream; chat history, sending and a pushed message; and
 * the prompts for login and for empty text.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.MatchSteps.FT_MATCHS;
import static com.zendedex.xueqiutiyv.MatchSteps.click;
import static com.zendedex.xueqiutiyv.MatchSteps.find;
import static com.zendedex.xueqiutiyv.MatchSteps.request;
import static com.zendedex.xueqiutiyv.MatchSteps.row;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.ChatBallFragement;
import com.zendedex.xueqiutiyv.fragement.FootBallTodayFragement;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** Football match detail from a row of 即时, and its chat room (tab 聊球). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MatchFtInfoTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend.put("interface/v3.6/bifen2/live", FT_MATCHS);
        // The match detail reply uses code 200, unlike the code 1000 replies elsewhere. It sets 红队
        // 1 : 0 蓝队, and matchstate "2" is expected to show as 中场.
        backend.put("interface/v3.6/match", "{\"code\":200,\"data\":{\"mid\":\"101\",\"league\":\"英超\",\"matchtime\":\"2030-01-02 19:30:00\","
                + "\"matchstate\":\"2\",\"hometeam\":\"红队\",\"guestteam\":\"蓝队\",\"homescore\":\"1\",\"guestscore\":\"0\",\"hometeamid\":\"5\",\"guestteamid\":\"6\"}}");
        backend.put("rollball-bar/bar/matchRelationBar", "{\"code\":1000,\"data\":[]}");
        // The animation and live-line replies use code 1. The single line 线路一 carries its stream
        // URL under liveUrl.p.
        backend.put("api-live/livestv/getAnimationLiveUrl", "{\"code\":1,\"data\":\"https://anim.scorehub.example:442/flash/101\"}");
        backend.put("signal-front/live/matchLiveInfoUseForAppClient", "{\"code\":1,\"data\":[{\"state\":\"0\",\"name\":\"线路一\",\"liveUrl\":{\"p\":\"https://live.scorehub.example/101.m3u8\"}}]}");
        // Two history messages, shown as "nickName: content", e.g. "老张: 开球了".
        backend.put("rollball-bar/chat/list", "{\"code\":1000,\"data\":[{\"roomId\":\"101\",\"userId\":\"31\",\"nickName\":\"老张\",\"content\":\"开球了\",\"contentType\":1,\"sourceType\":2,\"createTime\":\"1893583860\"},"
                + "{\"roomId\":\"101\",\"userId\":\"32\",\"nickName\":\"小李\",\"content\":\"好球\",\"contentType\":1,\"sourceType\":2,\"createTime\":\"1893583920\"}]}");
        backend.put("rollball-bar/notice/newest", "{\"code\":1000,\"data\":{\"isUp\":\"2\",\"content\":\"今晚球吧有直播\"}}");
        main = StandIns.launch();
    }

    private FtMatchInfoActivity openFromRow() {
        click(main.getWindow().getDecorView(), "赛事");
        row(FootBallTodayFragement.footBallTodayFragement.getView(), "红队").findViewById(R.id.layout_dt_team).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        FtMatchInfoActivity info = Robolectric.buildActivity(FtMatchInfoActivity.class, next).setup().get();
        // The result of waitFor is ignored here, so a page that never shows 聊球 fails at the
        // callers' asserts.
        StandIns.waitFor(() -> find(info.getWindow().getDecorView(), "聊球") != null);
        return info;
    }

    @Test
    public void rowOpensTheMatchWithItsTabsAnimationAndLiveStream() {
        FtMatchInfoActivity info = openFromRow();
        View root = info.getWindow().getDecorView();
        assertTrue(StandIns.texts(root).containsAll(List.of("英超", "红队", "蓝队", "1 - 0", "中场", "赛况", "聊球", "指数", "数据", "情报", "方案")));
        BackendStandIn.Request match = StandIns.request("interface/v3.6/match");
        assertEquals("h5.scorehub.example:442", match.host);
        // The detail request must start with flag=3, sid=101 and visit=1, in that order.
        assertTrue(match.query.startsWith("flag=3&sid=101&visit=1"));
        assertTrue(StandIns.request("bar/matchRelationBar").query.contains("sourceId=101"));
        assertTrue(StandIns.request("guess/can-forecast").query.contains("sourceId=101"));
        assertNotNull(request("getAnimationLiveUrl", "gqId=101"));
        assertTrue(request("matchLiveInfoUseForAppClient", "id=101").query.contains("type=1"));

        // The flash layout must end up GONE while layout_all stays visible.
        assertTrue(StandIns.waitFor(() -> root.findViewById(R.id.layout_flash).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_all).getVisibility());
        root.findViewById(R.id.layout_all_live).performClick();
        // The player is checked through its AliyunVodPlayerView log lines, which must mention the
        // URL from liveUrl.p.
        assertTrue(ShadowLog.getLogsForTag("AliyunVodPlayerView").stream().anyMatch(l -> l.msg.contains("https://live.scorehub.example/101.m3u8")));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ali_player).getVisibility());
    }

    private static String shown(View v) {
        // Joining all texts with "|" lets one contains() search every view, and gives a readable
        // failure message.
        return String.join("|", StandIns.texts(v));
    }

    @Test
    public void chatTabShowsTheRoomSendsAndReceivesMessages() throws Exception {
        FtMatchInfoActivity info = openFromRow();
        View root = info.getWindow().getDecorView();
        click(root, "聊球");
        View chat = ChatBallFragement.chatBallFragement.getView();
        StandIns.waitFor(() -> shown(chat).contains("老张: 开球了") && shown(chat).contains("小李: 好球"));
        // Re-asserting after the wait puts all texts into the failure message when a line is
        // missing.
        assertTrue(shown(chat), shown(chat).contains("老张: 开球了") && shown(chat).contains("小李: 好球"));
        // History is asked for by sourceType 2, room 101, first page of 20.
        assertTrue(StandIns.request("rollball-bar/chat/list").query.startsWith("sourceType=2&roomId=101&page=1&limit=20"));
        assertTrue(StandIns.waitFor(() -> "今晚球吧有直播".equals(com.zendedex.xueqiutiyv.config.Config.content)));

        // The login is done only now, so the sent body must carry userId=7.
        StandIns.login("7");
        backend.put("rollball-bar/chat/sendMessage", "{\"code\":1000}");
        EditText edit = info.editMsg;
        edit.setText("加油");
        info.textSend.performClick();
        // The body is form-encoded, so it is URL-decoded before the Chinese content is searched.
        String body = java.net.URLDecoder.decode(StandIns.request("rollball-bar/chat/sendMessage").body, "UTF-8");
        assertTrue(body, body.contains("content=加油") && body.contains("roomId=101") && body.contains("sourceType=2") && body.contains("userId=7"));

        // A message sent before a connection is attached to room "101" would reach no one, so the
        // test waits for one.
        assertTrue(StandIns.waitFor(() -> StandIns.chat.getConnections().stream().anyMatch(c -> "101".equals(c.getAttachment()))));
        // The pushed message is wrapped in detail, and must show as "老王: 扳平了".
        StandIns.chat.sendToRoom("101", "{\"detail\":{\"roomId\":\"101\",\"userId\":\"33\",\"nickName\":\"老王\",\"content\":\"扳平了\",\"contentType\":1,\"sourceType\":2,\"createTime\":\"1893584400\"}}");
        assertTrue(StandIns.waitFor(() -> shown(chat).contains("老王: 扳平了")));
    }

    @Test
    public void sendingAsksForLoginAndForText() {
        FtMatchInfoActivity info = openFromRow();
        View root = info.getWindow().getDecorView();
        // Sending while logged out starts LoginActivity and shows 请先去登录.
        info.textSend.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先去登录", ShadowToast.getTextOfLatestToast());
        StandIns.login("7");
        // Once logged in, sending an empty box shows 请先输入聊天信息.
        info.textSend.performClick();
        assertEquals("请先输入聊天信息", ShadowToast.getTextOfLatestToast());
    }
}
