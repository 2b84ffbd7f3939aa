/*
 * Checks the basketball match detail screen. setUp registers replies for the live list, live data,
 * text live, the newest notice and odds. open() launches the home screen, switches to basketball,
 * clicks the 广东 row and builds BasketBallMatchinfoActivity from the intent that click started. One
 * test reads the header, tabs and text live, then follows a company's odds row into
 * ComPanyActivity. The other gives the live data a null body and expects no pages and no text-live
 * request.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.MatchSteps.click;
import static com.zendedex.xueqiutiyv.MatchSteps.find;
import static com.zendedex.xueqiutiyv.MatchSteps.row;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static com.zendedex.xueqiutiyv.fragement.MatchBaListTest.BA_MATCHES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.BasketBallTodayFragement;
import com.zendedex.xueqiutiyv.fragement.MatchBaListTest;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** Basketball match detail, opened from a row of 赛事 → 篮球 → 即时. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MatchBaInfoTest {
    /**
     * Kept so open() can read the intent the click on the row started from this activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend.put("rollball-score/xueqiu/bb/match/timelyList", BA_MATCHES);
        // Match 202 with home 广东 101 and away 辽宁 99. The header is expected to read "99 - 101",
        // away score first, and state "10" is expected to show as 完场.
        backend.put("rollball-score/xueqiu/bb/matchInner/liveMatchData", "{\"code\":1000,\"data\":{\"matchId\":\"202\","
                + "\"leagueNameCnShort\":\"CBA\",\"matchStartTime\":\"2029-12-31 17:00\",\"state\":\"10\",\"homeNameCnShort\":\"广东\","
                + "\"awayNameCnShort\":\"辽宁\",\"homeScore\":\"101\",\"awayScore\":\"99\"}}");
        // Two text-live events. The test waits for the second, 辽宁 罚球命中, before reading any texts.
        backend.put("rollball-score/xueqiu/bb/matchInner/textLiveData", "{\"code\":1000,\"data\":["
                + "{\"matchId\":202,\"nodeCount\":4,\"eventTime\":\"00:12\",\"eventExplain\":\"广东 两分球命中\",\"score\":\"99-101\"},"
                + "{\"matchId\":202,\"nodeCount\":4,\"eventTime\":\"00:40\",\"eventExplain\":\"辽宁 罚球命中\",\"score\":\"99-99\"}]}");
        // The notice's content is expected to end up in the static Config.content.
        backend.put("rollball-bar/notice/newest", "{\"code\":1000,\"data\":{\"isUp\":\"2\",\"content\":\"今晚球吧有直播\"}}");
        // Two 让分 rows: companyId 3 甲公司 and companyId 8 乙公司. Clicking 甲公司 must send companyId "3"
        // in the intent.
        backend.put("rollball-score/xueqiu/bb/matchInner/oddsData", "{\"code\":1000,\"data\":{\"asiaOddsList\":["
                + "{\"matchId\":202,\"companyId\":3,\"companyNameCn\":\"甲公司\",\"firstHomeOdds\":0.9,\"firstGoal\":-3.5,\"firstAwayOdds\":0.8,\"homeOdds\":0.95,\"goal\":-4.5,\"awayOdds\":0.75},"
                + "{\"matchId\":202,\"companyId\":8,\"companyNameCn\":\"乙公司\",\"firstHomeOdds\":0.85,\"firstGoal\":-3.5,\"firstAwayOdds\":0.85,\"homeOdds\":0.85,\"goal\":-3.5,\"awayOdds\":0.85}],"
                + "\"europeOddsList\":[],\"bsOddsList\":[]}}");
    }

    private BasketBallMatchinfoActivity open() {
        main = StandIns.launch();
        MatchBaListTest.basketball(main);
        View today = BasketBallTodayFragement.basketBallTodayFragement.getView();
        // The click goes to layout_ba_match inside the row holding 广东, not to the row itself.
        row(today, "广东").findViewById(R.id.layout_ba_match).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BasketBallMatchinfoActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BasketBallMatchinfoActivity.class, next).setup().get();
    }

    @Test
    public void detailShowsTheMatchTextLiveAndOddsAndOpensACompanysOdds() {
        // Two odds changes with changeTime in seconds. 1893430200 − 1893405600 = 24600 s, which is
        // 6 h 50 min and matches the gap between the two times of day the company screen is
        // expected to show.
        backend.put("rollball-score/xueqiu/bb/matchInner/oddsDetailData", "{\"code\":1000,\"data\":["
                + "{\"homeOdds\":0.95,\"goal\":-4.5,\"awayOdds\":0.75,\"changeTime\":1893430200},"
                + "{\"homeOdds\":0.9,\"goal\":-3.5,\"awayOdds\":0.8,\"changeTime\":1893405600}]}");
        BasketBallMatchinfoActivity info = open();
        View root = info.getWindow().getDecorView();
        assertTrue(StandIns.waitFor(() -> find(root, "辽宁 罚球命中") != null));
        // containsAll compares whole texts, so each item must be the exact text of one view.
        assertTrue(StandIns.texts(root).containsAll(List.of("CBA", "辽宁", "广东", "99 - 101", "完场", "直播", "聊球", "统计", "分析", "指数", "广东 两分球命中")));
        assertEquals("matchId=202", StandIns.request("matchInner/liveMatchData").query.substring(0, 11));
        // statisticData and analysisData must carry only matchId=202, compared as the full query.
        assertEquals("matchId=202", StandIns.request("matchInner/statisticData").query);
        assertEquals("matchId=202", StandIns.request("matchInner/analysisData").query);
        assertTrue(StandIns.waitFor(() -> "今晚球吧有直播".equals(com.zendedex.xueqiutiyv.config.Config.content)));

        // The 指数 tab must be opened before the odds rows can be found.
        click(root, "指数");
        assertTrue(StandIns.waitFor(() -> find(root, "乙公司") != null));
        click(root, "甲公司");
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ComPanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("matchId"));
        // The type extra "1" reappears as type=1 in the oddsDetailData query at the end.
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("3", next.getStringExtra("companyId"));
        View company = Robolectric.buildActivity(ComPanyActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(StandIns.waitFor(() -> find(company, "12-31 10:00") != null));
        // "4.5" is the later goal of −4.5 shown without its sign, and "0.75" and "0.95" are that
        // row's odds.
        assertTrue(StandIns.texts(company).containsAll(List.of("让分指数变化", "甲公司", "乙公司", "12-31 16:50", "0.75", "4.5", "0.95")));
        assertEquals("matchId=202&companyId=3&type=1", StandIns.request("matchInner/oddsDetailData").query);
    }

    @Test
    public void aMatchTheServerHasNoDataForBuildsNoPages() {
        // A body with null data replaces the reply from setUp for this test only.
        backend.put("rollball-score/xueqiu/bb/matchInner/liveMatchData", "{\"code\":1000,\"data\":null}");
        View root = open().getWindow().getDecorView();
        StandIns.request("matchInner/liveMatchData");
        StandIns.waitFor(() -> true);
        // Neither the 统计 tab nor the CBA league name may appear, which shows that no pages or
        // header were filled from null data.
        assertTrue(!StandIns.texts(root).contains("统计"));
        assertTrue(!StandIns.texts(root).contains("CBA"));
        // Text live is never requested when the live data has no body.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("matchInner/textLiveData")));
    }
}
