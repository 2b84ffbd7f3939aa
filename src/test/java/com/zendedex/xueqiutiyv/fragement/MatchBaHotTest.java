/*
 * Robolectric tests of the hot-match list on the home tab of MainActivity. The first test loads
 * one football and one basketball match and checks each row's texts. It then checks that tapping a
 * row starts FtMatchInfoActivity or BasketBallMatchinfoActivity with the expected id. The second
 * test checks that an empty list hides the 热门赛事 header and that a logged-out launch sends no
 * userId. It also checks that a failing reload toasts the server msg. The third lets a basketball
 * quarter clock run out and checks that the list is reloaded and the new clock keeps running.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.MatchSteps.find;
import static com.zendedex.xueqiutiyv.MatchSteps.row;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BasketBallMatchinfoActivity;
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Hot matches on the home tab (首页), opening the football or basketball match. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MatchBaHotTest {
    /**
     * The football row (matchType 1) has sourceId 101 and matchId 9101; the basketball row
     * (matchType 2) has matchId 202 and sourceId 9202. The first test expects 101 and 202 in the
     * opened intents, so football opens by sourceId and basketball by matchId. The football row
     * has two related bars and the basketball row has one.
     */
    private static final String HOT = "{\"code\":1000,\"data\":["
            + "{\"matchType\":1,\"sourceId\":\"101\",\"matchId\":9101,\"matchState\":0,\"matchStartTime\":1893488400,\"leagueNameCnShort\":\"英超\","
            + "\"homeTeamNameCn\":\"红队\",\"awayTeamNameCn\":\"蓝队\",\"firstHalfStartTime\":0,\"secondHalfStartTime\":0,"
            + "\"relevanceBarList\":[{\"barId\":\"11\",\"userPic\":\"\"},{\"barId\":\"12\",\"userPic\":\"\"}]},"
            + "{\"matchType\":2,\"sourceId\":\"9202\",\"matchId\":202,\"matchState\":4,\"matchTime\":300,\"matchStartTime\":1893402000,\"leagueNameCnShort\":\"CBA\","
            + "\"homeTeamNameCn\":\"广东\",\"awayTeamNameCn\":\"辽宁\",\"homeScore\":60,\"awayScore\":58,\"firstHalfStartTime\":0,\"secondHalfStartTime\":0,"
            + "\"relevanceBarList\":[{\"barId\":\"13\",\"userPic\":\"\"}]}]}";
    /**
     * Set by each test from StandIns.launch(); hotList reads through it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Looks the list up again on each call, so after a reload it returns whatever view is current.
     */
    private View hotList() {
        return main.getWindow().getDecorView().findViewById(R.id.hot_match_list);
    }

    @Test
    public void hotMatchesShowBothSportsAndOpenTheirMatch() {
        backend.put("rollball-bar/match/hotMatchList", HOT);
        // Logging in before launch makes the first request carry userId=7; the second test
        // launches logged out and checks that userId= is absent.
        StandIns.login("7");
        main = StandIns.launch();
        View list = hotList();
        View football = row(list, "红队");
        // "2个球吧关联" counts the two relevanceBarList entries. The football JSON has no scores, and
        // the row shows "-" in their place.
        assertTrue(StandIns.texts(football).containsAll(List.of("英超", "红队", "蓝队", "-", "2个球吧关联")));
        View basketball = row(list, "辽宁");
        // The basketball row says 直播中 for its one bar instead of 关联. 58 and 60 come from awayScore
        // and homeScore. On failure the message lists the row's texts.
        assertTrue(StandIns.texts(basketball).toString(), StandIns.texts(basketball).containsAll(List.of("CBA", "辽宁", "58", "广东", "60", "1个球吧直播中")));
        assertTrue(StandIns.request("rollball-bar/match/hotMatchList").query.contains("userId=7"));

        football.findViewById(R.id.layout_item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FtMatchInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("matchId"));
        basketball.findViewById(R.id.layout_item).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(BasketBallMatchinfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("matchId"));
    }

    @Test
    public void noHotMatchesHideTheSectionAndAFailureSaysWhy() {
        backend.put("rollball-bar/match/hotMatchList", "{\"code\":1000,\"data\":[]}");
        main = StandIns.launch();
        StandIns.request("rollball-bar/match/hotMatchList");
        View root = main.getWindow().getDecorView();
        // An empty data array removes the whole section, header included.
        assertTrue(StandIns.waitFor(() -> find(root, "热门赛事") == null));
        assertFalse(StandIns.request("rollball-bar/match/hotMatchList").query.contains("userId="));

        backend.put("rollball-bar/match/hotMatchList", "{\"code\":500,\"msg\":\"热门赛事维护中\"}");
        // Clearing the recorded requests first leaves only what the refresh sends.
        backend.requests().clear();
        // the user pulls the home list down
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(settle(() -> ShadowToast.showedToast("热门赛事维护中")));
    }

    /** A basketball quarter's clock runs out: the list is reloaded and the clock of the reloaded match runs on. */
    @Test
    public void theClockRunsOnAfterAQuarterEndsAndTheListIsReloaded() {
        // With matchTime 1 the basketball row's quarter clock runs out almost at once. More than
        // one hot-list request shows the list was asked for again.
        backend.put("rollball-bar/match/hotMatchList", HOT.replace("\"matchTime\":300", "\"matchTime\":1"));
        main = StandIns.launch();
        assertTrue(settle(() -> backend.requests().stream().filter(r -> r.path.endsWith("match/hotMatchList")).count() > 1));
        // The reload gets the 300-second clock. Two seconds of running bring it to 00:04:58, shown
        // under 第二节 for matchState 4.
        backend.put("rollball-bar/match/hotMatchList", HOT);
        assertTrue(settle(() -> StandIns.texts(row(hotList(), "辽宁")).contains("第二节 00:04:58")));
    }
}
