/*
 * Drives the bar chat room under Robolectric. enter() registers replies for the recommended-bar
 * list and the bar detail, launches the home screen, taps the bar titled 篮球之夜 and builds
 * ChatBallActivity from the intent that tap started. The tests then read what the room renders,
 * the requests it sent, score messages pushed to it and what it starts once the main looper clock
 * is moved on. chat() and started() are public helpers that work on any room built by enter().
 * StandIns.start() runs before each test, so every test sets up its own backend replies and login.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.BarSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import android.view.View;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.BaLiveFragement;
import org.json.JSONObject;
import com.zendedex.xueqiutiyv.fragement.BarBrowseTest;
import com.zendedex.xueqiutiyv.fragement.ChatFragement;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarRoomTest {
    /**
     * Default bar-detail reply: bar 12, owner userId 502, title 篮球之夜, intro 只聊篮球, attentionCount
     * 5, matchType "0" and matchId 0. aPushedScoreStaysWhenStatsFollowIt builds its room with
     * replace() on exact substrings of this text, so reformatting it would make those replacements
     * silently match nothing.
     */
    public static final String DETAIL = "{\"code\":1000,\"data\":{\"barId\":12,\"barNo\":\"B12\",\"gtvId\":0,\"userId\":502,\"userPic\":\"\",\"pushStream\":\"\",\"liveCode\":\"\",\"userLiveState\":\"1\",\"liveMethod\":1,\"leagueId\":0,\"heat\":80,\"state\":1,\"userNickName\":\"小李\",\"barTitle\":\"篮球之夜\",\"barIntroduction\":\"只聊篮球\",\"matchType\":\"0\",\"matchId\":0,\"attentionCount\":5,\"liveState\":\"1\",\"animationState\":\"1\",\"matchDetailVO\":{\"matchId\":0}}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    public static ChatBallActivity enter() {
        return enter(DETAIL);
    }

    /**
     * Both replies are registered before launch, so the home list loaded by the launch and the
     * detail fetched by the room each find their reply.
     */
    public static ChatBallActivity enter(String detail) {
        backend.put("rollball-bar/bar/recommendBarList", BarBrowseTest.BARS);
        backend.put("rollball-bar/bar/barDetail", detail);
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        // The tap is only made once the title is shown, because tapping earlier would find no view
        // to click.
        settle(() -> shown(root, "篮球之夜") != null);
        tap(root, "篮球之夜");
        // Robolectric records the started intent on the main activity's shadow but does not open
        // the screen, so the room is built here from that same intent with its extras.
        Intent i = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChatBallActivity.class, i).setup().get();
    }

    /** The view of the room's chat tab. */
    public static View chat(ChatBallActivity room) {
        // Only the first ChatFragement found is used. Throwing AssertionError makes a caller fail
        // with a clear message when the room has no chat tab.
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragement) return f.getView();
        }
        throw new AssertionError("no chat tab");
    }

    /** The next started screen of class c, skipping others (the permission request), or null. */
    public static Intent started(ChatBallActivity room, Class<?> c) {
        Intent i;
        // Each call removes intents from the shadow's queue, including those it skips. A second
        // call cannot see anything an earlier call passed over, and the loop returns null once the
        // queue is empty.
        while ((i = shadowOf(room).getNextStartedActivity()) != null) {
            // Intents without a component are skipped rather than dereferenced.
            if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void enteringShowsTheRoomWithItsTabs() {
        // User 700 is a member but not the owner, who is 502 in DETAIL.
        StandIns.login("700");
        ChatBallActivity room = enter();
        View root = room.getWindow().getDecorView();
        // "关注人数： 5" comes from attentionCount 5 and "只聊篮球" from barIntroduction in DETAIL.
        assertTrue(settle(() -> StandIns.texts(root).containsAll(List.of("篮球之夜", "吧主", "聊球", "吧友", "关注人数： 5", "只聊篮球"))));
        // Only the first 8 characters are compared, which is exactly the length of "barId=12"; any
        // later parameters are ignored.
        assertEquals("barId=12", StandIns.request("rollball-bar/bar/barDetail").query.substring(0, 8));
        assertTrue(StandIns.request("rollball-bar/guess/match/list") != null);
        // matchId=0 comes from the matchDetailVO in DETAIL.
        assertTrue(StandIns.request("matchInner/liveMatchData").query.startsWith("matchId=0"));
    }

    /** A basketball room's 直播 page keeps a pushed score when the match's stats are pushed after it. */
    @Test
    public void aPushedScoreStaysWhenStatsFollowIt() throws Exception {
        // Initial live data for match 7: home 48, away 50, plus foul and pause counts. The away
        // score of 50 is the value a later stats push must not bring back.
        backend.put("rollball-score/xueqiu/bb/matchInner/liveMatchData", "{\"code\":1000,\"data\":{\"matchId\":\"7\","
                + "\"homeNameCnShort\":\"湖人\",\"awayNameCnShort\":\"勇士\",\"homeScore\":\"48\",\"awayScore\":\"50\","
                + "\"awayNodeFoulsCount\":\"1\",\"awayNodePauseCount\":\"1\",\"homeNodeFoulsCount\":\"2\",\"homeNodePauseCount\":\"2\"}}");
        // Makes the room a basketball match room by setting matchType "2" and matchId 7, and gives
        // matchDetailVO matchState "4" and matchTime 300.
        ChatBallActivity room = enter(DETAIL.replace("\"matchType\":\"0\",\"matchId\":0", "\"matchType\":\"2\",\"matchId\":7")
                .replace("\"matchDetailVO\":{\"matchId\":0}", "\"matchDetailVO\":{\"matchId\":7,\"matchState\":\"4\",\"matchTime\":300}"));
        // The test waits on the static BaLiveFragement.baLiveFragement because the 直播 page is
        // reached through it, not through the fragment manager.
        assertTrue(settle(() -> BaLiveFragement.baLiveFragement != null));
        TextView away = BaLiveFragement.baLiveFragement.getView().findViewById(R.id.text_top_score6);
        assertTrue(settle(() -> "50".contentEquals(away.getText())));
        // Pushing before the client has sent an auth naming the basketball_jsbf topic could reach
        // no subscriber, so the test waits for that auth first.
        assertTrue(StandIns.waitFor(() -> StandIns.push.auths.stream().anyMatch(a -> a.contains("\"topic\":\"basketball_jsbf\""))));
        // An eventType 1 push raises the away score from 50 to 52.
        push(1, new JSONObject().put("matchId", "7").put("status", "4").put("nodeResidueTime", "280").put("homeScore", "48").put("awayScore", "52"));
        assertTrue(settle(() -> "52".contentEquals(away.getText())));
        // An eventType 5 push carries only homeNodePauseCount. The final assert checks that the
        // away score is still 52 after it, and was not reset to the 50 from live data.
        push(5, new JSONObject().put("matchId", "7").put("homeNodePauseCount", "4"));
        TextView pauses = BaLiveFragement.baLiveFragement.getView().findViewById(R.id.text_right_syzt);
        assertTrue(settle(() -> "4".contentEquals(pauses.getText())));
        assertEquals("52", away.getText().toString());
    }

    /**
     * Double-encodes the message: detail becomes a JSON string inside data, and data becomes a
     * string inside the outer envelope, with type 3 and time 0. The assert requires push() to
     * return a positive count.
     */
    private static void push(int eventType, JSONObject detail) throws Exception {
        JSONObject data = new JSONObject().put("type", 3).put("eventType", eventType).put("time", 0).put("detail", detail.toString());
        assertTrue(StandIns.push.push("basketball_jsbf", new JSONObject().put("data", data.toString()).toString()) > 0);
    }

    @Test
    public void aGuestIsAskedToLogInAfterAMinute() {
        // No login, so the room is entered as a guest.
        ChatBallActivity room = enter();
        settle(() -> shown(room.getWindow().getDecorView(), "聊球") != null);
        // This call also drains any permission-request intent, so the check after the clock moves
        // sees only what started later.
        assertNull(started(room, UmVerifyActivity.class));
        // Advancing the main looper 61 seconds runs anything posted for one minute after entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(started(room, UmVerifyActivity.class) != null);
    }

    @Test
    public void theOwnerAsksForHisLiveStateAndSeesNoGuestPrompt() {
        // Logging in as 502, the userId in DETAIL, makes this user the bar owner.
        StandIns.login("502");
        backend.put("rollball-bar/bar/queryUserLiveState", "{\"code\":1000,\"data\":{\"userLiveState\":\"2\"}}");
        ChatBallActivity room = enter();
        View root = room.getWindow().getDecorView();
        // The owner's room shows the tab 成员, while the member in enteringShowsTheRoomWithItsTabs
        // sees 吧友.
        assertTrue(settle(() -> shown(root, "成员") != null));
        assertTrue(StandIns.request("rollball-bar/bar/queryUserLiveState").query.startsWith("barId=12"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The same 61-second wait that prompts a guest starts no UmVerifyActivity for a logged-in
        // owner.
        assertNull(started(room, UmVerifyActivity.class));
    }
}
