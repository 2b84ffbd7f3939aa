/*
 * Checks that a basketball score pushed through StandIns.push reaches a visible row of the 赛事 list
 * in MainActivity. The timelyList answer is registered before launch, so the list renders two
 * matches. The test then waits for the client's auth on topic basketball_jsbf and pushes a frame
 * whose data field is itself a JSON string. The new score must then appear as text. The activity
 * is kept in a field so that the @After method can unregister it from the default EventBus.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertTrue;

import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live basketball score pushed on basketball_jsbf reaches the 赛事 list through "com.snowball.msg". */
@RunWith(RobolectricTestRunner.class)
public class StartScorePushTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @After
    public void unregister() {
        // EventBus.getDefault() is a process-wide instance, so the activity must be unregistered
        // after each test to stop it receiving events from later tests.
        EventBus.getDefault().unregister(main);
    }

    /**
     * Builds one timelyList entry with state 2. homeNode1Score and awayNode1Score are set equal to
     * the totals. Values are concatenated straight into the JSON, so names must not contain
     * quotes.
     */
    private static String match(int id, String home, String away, int homeScore, int awayScore) {
        return "{\"matchId\":" + id + ",\"state\":2,\"leagueNameCnShort\":\"NBA\",\"homeNameCn\":\"" + home + "\",\"awayNameCn\":\"" + away
                + "\",\"homeScore\":" + homeScore + ",\"awayScore\":" + awayScore + ",\"matchConductTime\":300,\"homeNode1Score\":" + homeScore
                + ",\"awayNode1Score\":" + awayScore + ",\"matchStartTime\":\"1797364800\"}";
    }

    @Test
    public void pushedScoreUpdatesTheListRow() throws Exception {
        backend.put("rollball-score/xueqiu/bb/match/timelyList", "{\"code\":1000,\"data\":[" + match(501, "湖人", "勇士", 20, 18) + ","
                + match(502, "凯尔特人", "热火", 11, 13) + "]}");
        main = StandIns.launch();
        assertTrue(StandIns.waitFor(() -> StandIns.texts(main.getWindow().getDecorView()).contains("凯尔特人")));
        // Pushing before this auth arrives could reach no subscriber, so the test waits until an
        // auth naming the topic has been recorded.
        assertTrue(StandIns.waitFor(() -> StandIns.push.auths.stream().anyMatch(a -> a.contains("\"topic\":\"basketball_jsbf\""))));

        // The detail object is serialized into a string inside data, and data into a string inside
        // the frame. Match 502 goes from 11 to 15. No earlier score or node score is 15, so the
        // text "15" can only come from this push.
        JSONObject detail = new JSONObject().put("matchId", "502").put("status", "2").put("nodeResidueTime", "280")
                .put("homeScore", "15").put("awayScore", "13");
        JSONObject data = new JSONObject().put("type", 3).put("eventType", 1).put("time", 0).put("detail", detail.toString());
        assertTrue(StandIns.push.push("basketball_jsbf", new JSONObject().put("data", data.toString()).toString()) > 0);
        assertTrue(StandIns.waitFor(() -> StandIns.texts(main.getWindow().getDecorView()).contains("15")));
    }
}
