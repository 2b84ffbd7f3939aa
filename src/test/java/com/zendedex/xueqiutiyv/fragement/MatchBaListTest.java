/*
 * Robolectric tests of the basketball page under 赛事. basketball() reaches that page through the
 * UI: it taps 赛事, collects the indicator's title views and taps the second. The tests then read
 * fragment views through static fields such as BasketBallTodayFragement.basketBallTodayFragement
 * and BasketBallFragement.badgeTextView. They check the rows and the requests that filled them.
 * Covered are the live list and row opening, starring and the follow page, a followed-ids body
 * that is not JSON, logged-out prompts and a failed follow, and the date strips of 赛果 and 赛程.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.MatchSteps.click;
import static com.zendedex.xueqiutiyv.MatchSteps.request;
import static com.zendedex.xueqiutiyv.MatchSteps.row;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BasketBallMatchinfoActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** Under 赛事 → 篮球: the four pages, the star and the rows opening the match. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MatchBaListTest {
    /**
     * Match 201 is NBA with state 1 and no scores; match 202 is CBA with state 10 and scores 101
     * to 99. The tests expect state 1 shown as 未 and state 10 as 完场. The same body also answers
     * historyList and haveList in later tests.
     */
    public static final String BA_MATCHES = "{\"code\":1000,\"data\":["
            + "{\"matchId\":201,\"leagueId\":1,\"leagueNameCnShort\":\"NBA\",\"state\":1,\"matchStartTime\":\"1893488400\",\"matchConductTime\":0,\"homeNameCn\":\"湖人\",\"awayNameCn\":\"勇士\"},"
            + "{\"matchId\":202,\"leagueId\":5,\"leagueNameCnShort\":\"CBA\",\"state\":10,\"matchStartTime\":\"1893402000\",\"matchConductTime\":0,\"homeNameCn\":\"广东\",\"awayNameCn\":\"辽宁\",\"homeScore\":101,\"awayScore\":99}]}";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Every test gets the today list answered; tests that need more paths add them before
        // launching.
        backend.put("rollball-score/xueqiu/bb/match/timelyList", BA_MATCHES);
    }

    /** 赛事, then the second sport title (篮球, drawn by the title view, not a TextView); the basketball page. */
    public static View basketball(MainActivity main) {
        click(main.getWindow().getDecorView(), "赛事");
        // The titles are not TextViews, so they are found by type through collect, not by text as
        // 赛事 is.
        View indicator = MatchFragement.matchFragement.getView().findViewById(R.id.magic_indicator);
        List<View> titles = new ArrayList<>();
        collect(indicator, titles);
        // Index 1 is the second title in the depth-first order collect adds them in.
        titles.get(1).performClick();
        StandIns.waitFor(() -> true);
        // Child fragment 1 of MatchFragement is taken as the basketball page, the same index as
        // the title tapped.
        return MatchFragement.matchFragement.getChildFragmentManager().getFragments().get(1).getView();
    }

    /**
     * Walks the tree depth-first in child order and adds every ClipPagerTitleView; it keeps
     * descending into a match's children too.
     */
    private static void collect(View v, List<View> out) {
        if (v instanceof ClipPagerTitleView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void liveListShowsMatchesAndARowOpensTheMatch() {
        // Only match 201 is related to a bar here, through sourceId 9201.
        backend.put("rollball-bar/bar/matchRelevanceBarList", "{\"code\":1000,\"data\":[{\"sourceId\":\"9201\",\"matchId\":\"201\"}]}");
        main = StandIns.launch();
        View page = basketball(main);
        View today = BasketBallTodayFragement.basketBallTodayFragement.getView();
        View coming = row(today, "湖人");
        assertTrue(StandIns.texts(coming).containsAll(List.of("NBA", "未", "勇士", "湖人")));
        assertTrue(StandIns.texts(row(today, "广东")).containsAll(List.of("CBA", "完场", "99", "101")));
        // The flash icon on the 201 row is only expected after waiting. On the 202 row it is
        // INVISIBLE, not GONE.
        assertTrue(StandIns.waitFor(() -> row(today, "湖人").findViewById(R.id.icon_unstart_flash).getVisibility() == View.VISIBLE));
        assertEquals(View.INVISIBLE, row(today, "广东").findViewById(R.id.icon_unstart_flash).getVisibility());
        // matchType=2 is the code the hot list also gives its basketball row.
        assertTrue(request("bar/matchRelevanceBarList", "matchType=2") != null);

        // Tapping the row starts the match screen with matchId 201 as a string extra.
        coming.findViewById(R.id.layout_ba_match).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BasketBallMatchinfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("matchId"));
    }

    @Test
    public void starFollowsAMatchAndTheFollowPageListsFollowed() {
        StandIns.login("7");
        // Match 202 is already followed when the list loads; the test then stars 201.
        backend.put("rollball-score/xueqiu/bb/match/userAttentionMatchIdList", "{\"code\":1000,\"data\":[\"202\"]}");
        backend.put("rollball-score/xueqiu/bb/match/historyList", BA_MATCHES);
        backend.put("score-api/bb/match/userAttention", "{\"code\":1000}");
        main = StandIns.launch();
        View page = basketball(main);
        View today = BasketBallTodayFragement.basketBallTodayFragement.getView();
        // Only the first eight characters are compared, so userId=7 must lead the query.
        assertEquals("userId=7", StandIns.request("bb/match/userAttentionMatchIdList").query.substring(0, 8));
        row(today, "湖人").findViewById(R.id.icon_un_star).performClick();
        BackendStandIn.Request follow = StandIns.request("score-api/bb/match/userAttention");
        // Following is a POST with userId then matchId as its whole query, sent to a different
        // host than the lists.
        assertEquals("POST", follow.method);
        assertEquals("api.scores.example:442", follow.host);
        assertEquals("userId=7&matchId=201", follow.query);
        StandIns.waitFor(() -> ShadowToast.showedToast("操作成功"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        click(page, "关注");
        // The follow page asks for today with the dashes dropped: a date written 2030-01-02 would
        // be sent as dateTime=20300102.
        String day = "dateTime=" + com.zendedex.xueqiutiyv.config.Tools.getCurrentTime2().replace("-", "");
        // Exact equality, so the query holds nothing but userId and the day.
        assertEquals("userId=7&" + day, request("bb/match/historyList", day).query);
        // The follow page is child 3 of the basketball page's own child fragments.
        View likes = MatchFragement.matchFragement.getChildFragmentManager().getFragments().get(1)
                .getChildFragmentManager().getFragments().get(3).getView();
        assertTrue(StandIns.texts(row(likes, "广东")).containsAll(List.of("CBA", "辽宁")));
        assertTrue(StandIns.texts(likes).containsAll(List.of("湖人", "勇士")));
        assertTrue(StandIns.waitFor(() -> "2".equals(BasketBallFragement.badgeTextView.getText().toString())));
    }

    /** Logged in, the followed-ids list answers a body that is not JSON; the today list loads all the same. */
    @Test
    public void aFollowedIdsAnswerThatIsNotJsonStillLoadsTheTodayList() {
        StandIns.login("7");
        // The followed-ids request is made and answered with a body that is not JSON.
        backend.put("rollball-score/xueqiu/bb/match/userAttentionMatchIdList", "<html>busy</html>");
        main = StandIns.launch();
        basketball(main);
        View today = BasketBallTodayFragement.basketBallTodayFragement.getView();
        assertTrue(StandIns.request("bb/match/userAttentionMatchIdList") != null);
        assertTrue(StandIns.waitFor(() -> StandIns.texts(today).containsAll(List.of("湖人", "勇士"))));
    }

    @Test
    public void starAndFollowPageAskForLoginWhenLoggedOutAndAFailedFollowSaysSo() {
        main = StandIns.launch();
        View page = basketball(main);
        View today = BasketBallTodayFragement.basketBallTodayFragement.getView();
        // Logged out, the star opens LoginActivity with the 请先登录 toast instead of following.
        row(today, "广东").findViewById(R.id.icon_star).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(page, "关注");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logging in after the page is open takes effect on the next tap, without relaunching.
        StandIns.login("7");
        // A code 500 answer ends in the 操作失败，请重试 toast.
        backend.put("score-api/bb/match/userAttention", "{\"code\":500}");
        row(today, "广东").findViewById(R.id.icon_star).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("操作失败，请重试")));
    }

    @Test
    public void resultsAndScheduleListTheirMatchesAndReloadForTheTappedDay() {
        // systemTime is answered before launch. The strips below are expected to offer 12-30 and
        // 01-03 to tap.
        backend.put("rollball-score/xueqiu/bb/match/systemTime", "{\"code\":1000,\"data\":1893499200}");
        backend.put("rollball-score/xueqiu/bb/match/haveList", BA_MATCHES);
        backend.put("rollball-score/xueqiu/bb/match/willList", "{\"code\":1000,\"data\":["
                + "{\"matchId\":203,\"leagueId\":1,\"leagueNameCnShort\":\"NBA\",\"state\":1,\"matchStartTime\":\"1893578400\",\"matchConductTime\":0,\"homeNameCn\":\"凯尔特人\",\"awayNameCn\":\"尼克斯\"},"
                + "{\"matchId\":204,\"leagueId\":1,\"leagueNameCnShort\":\"NBA\",\"state\":1,\"matchStartTime\":\"1893582000\",\"matchConductTime\":0,\"homeNameCn\":\"热火\",\"awayNameCn\":\"魔术\"}]}");
        main = StandIns.launch();
        View page = basketball(main);
        click(page, "赛果");
        View results = BasketBallResultFragement.basketBallResultFragement.getView();
        assertTrue(StandIns.texts(row(results, "广东")).containsAll(List.of("完场", "99", "101")));
        assertEquals("api.sports-data.example:442", StandIns.request("bb/match/haveList").host);
        // Cleared so that request() below can only find what the tap sends.
        backend.requests().clear();
        click(results, "12-30");
        // 12-30 on the 赛果 strip becomes dateTime=20291230, while 01-03 on the 赛程 strip becomes
        // 20300103. The year is added to the tapped month and day and the dashes are dropped.
        assertTrue(request("bb/match/haveList", "dateTime=20291230") != null);

        click(page, "赛程");
        View schedule = BasketBallMatchFragement.basketBallMatchFragement.getView();
        assertTrue(StandIns.texts(schedule).containsAll(List.of("凯尔特人", "尼克斯", "热火", "魔术")));
        backend.requests().clear();
        click(schedule, "01-03");
        BackendStandIn.Request again = request("bb/match/willList", "dateTime=20300103");
        // 赛程 reloads go to a different host than 赛果's.
        assertEquals("api.scoreboard.example:442", again.host);
    }
}
