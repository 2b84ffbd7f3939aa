/*
 * Opens bar 7 through BarOwnerRoom as user 5, with the bar bound to football match 5. It then
 * checks what the room plays: the live signal through the Aliyun player, or the animation page in
 * a web view. bar() rewrites the JSON from BarOwnerRoom.bar with string replacements, and signal()
 * builds the signal list reply. Whether the player ran is read from its log lines under the tag
 * AliyunVodPlayerView, so setUp and the replay step clear ShadowLog first.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** A bar bound to a running match plays its live signal or its animation on entering, and again from the buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarKeeperLiveTest {

    /** Bar 7 bound to football match 5 (阿森纳 vs 切尔西), with the owner's live state and the animation state given. */
    static String bar(String userLiveState, String animationState) {
        // Each replace only works if its target text appears exactly as written in
        // BarOwnerRoom.bar's JSON; if that text changes, String.replace finds no match and the bar
        // silently stays unbound. animationState is inserted right after userLiveState.
        return BarOwnerRoom.bar("今晚英超", "1")
                .replace("\"matchId\":0,", "\"matchId\":5,")
                .replace("\"gtvId\":0", "\"gtvId\":31")
                .replace("\"userLiveState\":\"1\"", "\"userLiveState\":\"" + userLiveState + "\",\"animationState\":\"" + animationState + "\"")
                .replace("\"matchDetailVO\":{\"matchTime\":0,\"matchStartTime\":\"\"}",
                        "\"leagueDetailVO\":{\"leagueId\":3,\"nameCnShort\":\"英超\"},\"matchDetailVO\":{\"matchId\":5,\"matchTime\":0,"
                                + "\"matchStartTime\":\"1700000000000\",\"sourceId\":\"88\",\"matchState\":\"0\",\"homeTeamNameCn\":\"阿森纳\","
                                + "\"awayTeamNameCn\":\"切尔西\",\"homeTeamLogo\":\"h.png\",\"awayTeamLogo\":\"a.png\",\"homeScore\":0,\"awayScore\":0}");
    }

    static String signal(String state, String url) {
        // With state "2" the first entry is expected to play; with "1" the room reports no source,
        // even though the spare state-2 entry stays in the list.
        return "{\"code\":1000,\"data\":[{\"state\":\"" + state + "\",\"contentType\":\"1\",\"liveUrl\":{\"p\":\"" + url + "\"}},"
                + "{\"state\":\"2\",\"contentType\":\"3\",\"liveUrl\":{\"p\":\"rtmp://live.example/spare\"}}]}";
    }

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // The log is the only evidence of playback, so it is cleared to judge each test only by
        // lines written during it.
        ShadowLog.clear();
    }

    private static boolean played(String url) {
        // A line counts only if it starts with "source: ", the url and a space, so a url that is
        // merely a prefix of another does not match.
        return ShadowLog.getLogsForTag("AliyunVodPlayerView").stream().anyMatch(l -> l.msg.startsWith("source: " + url + " "));
    }

    @Test
    public void enteringALiveBarPlaysTheSignalAndTheLiveButtonPlaysItAgain() throws Exception {
        StandIns.backend.put("signal-front/live/matchLiveInfoUseForAppClient", signal("2", "rtmp://live.example/match5"));
        // userLiveState 2 with animationState 1 is the live-signal case; the reversed pair in the
        // animation test opens the web view instead.
        ChatBallActivity room = BarOwnerRoom.open("5", bar("2", "1"));
        BackendStandIn.Request r = StandIns.request("signal-front/live/matchLiveInfoUseForAppClient");
        // gtvId=31 comes from the replace in bar(); source=4 and liveType=3 are values the room
        // itself adds.
        assertTrue(r.query, r.query.contains("gtvId=31") && r.query.contains("source=4") && r.query.contains("liveType=3"));
        AliyunVodPlayerView player = room.findViewById(R.id.ali_player);
        assertTrue(settle(() -> played("rtmp://live.example/match5")));
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_live).getVisibility());

        // Clearing the log before the tap makes the second played check show a fresh start of the
        // same url, not the one logged on entering.
        ShadowLog.clear();
        BarOwnerRoom.tap(room.findViewById(R.id.layout_live));
        assertTrue(settle(() -> played("rtmp://live.example/match5")));
    }

    @Test
    public void aSignalWithoutSourceIsToldAndNothingPlays() throws Exception {
        StandIns.backend.put("signal-front/live/matchLiveInfoUseForAppClient", signal("1", "rtmp://live.example/off"));
        ChatBallActivity room = BarOwnerRoom.open("5", bar("2", "1"));
        // Signal state "1" is the no-source case: a toast is shown and the player must stay GONE.
        assertTrue(settle(() -> ShadowToast.showedToast("暂无信号源")));
        assertFalse(played("rtmp://live.example/off"));
        assertEquals(View.GONE, room.findViewById(R.id.ali_player).getVisibility());
    }

    @Test
    public void anAnimationBarOpensTheAnimationPageOfTheMatch() {
        // This endpoint answers code 1 rather than the 1000 used elsewhere, with the page address
        // as data.
        StandIns.backend.put("api-live/livestv/getAnimationLiveUrl", "{\"code\":1,\"data\":\"https://anim.example/page/88\"}");
        ChatBallActivity room = BarOwnerRoom.open("5", bar("1", "2"));
        BackendStandIn.Request r = StandIns.request("api-live/livestv/getAnimationLiveUrl");
        // gqId=88 is the sourceId from matchDetailVO in bar(), not the matchId 5.
        assertTrue(r.query, r.query.startsWith("gqId=88&") && r.query.contains("class1=1"));
        assertTrue(settle(() -> room.findViewById(R.id.layout_webview).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_flash).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.ali_player).getVisibility());
    }
}
