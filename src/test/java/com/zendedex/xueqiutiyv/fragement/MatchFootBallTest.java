/*
 * Robolectric tests of the football page under 赛事. setUp answers both the live and matchs paths
 * with MatchSteps.FT_MATCHS. football() launches MainActivity and then calls tab(); tab() only
 * taps 赛事 and returns FootBallFragement's view, so it can reuse an activity already launched. The
 * tests cover the live list with its bar and forecast marks and row opening, and the 赛果 and 赛程
 * lists with their day reloads. They also cover starring and unstarring with the follow page, and
 * the login prompts shown when logged out.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.MatchSteps.FT_MATCHS;
import static com.zendedex.xueqiutiyv.MatchSteps.click;
import static com.zendedex.xueqiutiyv.MatchSteps.find;
import static com.zendedex.xueqiutiyv.MatchSteps.request;
import static com.zendedex.xueqiutiyv.MatchSteps.row;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** 即时, 赛果, 赛程 and follow under 赛事 → 足球. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MatchFootBallTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Both paths get the same body. 红队 is absent from 赛果 and 白队 from 赛程, so each page filters
        // the matches itself.
        backend.put("interface/v3.6/bifen2/live", FT_MATCHS);
        backend.put("interface/v3.6/bifen2/matchs", FT_MATCHS);
    }

    private View football() {
        main = StandIns.launch();
        return tab();
    }

    /**
     * main must already hold a launched activity.
     */
    private View tab() {
        click(main.getWindow().getDecorView(), "赛事");
        return FootBallFragement.footBallFragement.getView();
    }

    @Test
    public void liveListShowsMatchesWithBarAndForecastMarksAndOpensTheMatch() {
        // 101 has a related bar and 102 is in the forecast list. The video icon is expected on
        // 红队's row and yuce on 白队's, so in FT_MATCHS 101 is 红队 and 102 is 白队.
        backend.put("rollball-bar/bar/matchRelevanceBarList", "{\"code\":1000,\"data\":[{\"sourceId\":\"101\",\"matchId\":\"901\"}]}");
        backend.put("rollball-bar/guess/source/list", "{\"code\":1000,\"data\":{\"sourceIdList\":[\"102\"]}}");
        football();
        View page = FootBallTodayFragement.footBallTodayFragement.getView();
        View upcoming = row(page, "红队");
        assertTrue(StandIns.texts(upcoming).containsAll(List.of("英超", "19:30", "红队", "蓝队", "VS")));
        assertTrue(StandIns.texts(row(page, "白队")).containsAll(List.of("西甲", "完", "2-1", "黑队")));
        assertNotNull(find(page, "已完场"));
        // matchType=1 is football's code, as in the hot list.
        assertNotNull(request("bar/matchRelevanceBarList", "matchType=1"));
        assertTrue(StandIns.waitFor(() -> row(page, "红队").findViewById(R.id.icon_video).getVisibility() == View.VISIBLE
                && row(page, "白队").findViewById(R.id.yuce).getVisibility() == View.VISIBLE));
        // Rows missing from the forecast list have yuce GONE, not INVISIBLE.
        assertEquals(View.GONE, row(page, "红队").findViewById(R.id.yuce).getVisibility());
        BackendStandIn.Request r = StandIns.request("bifen2/live");
        assertEquals("mobile.scores.example:442", r.host);
        // The live query opens with return_fmt, sub and an empty filter.
        assertTrue(r.query.startsWith("return_fmt=0&sub=all&filter=&"));

        upcoming.findViewById(R.id.layout_dt_team).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FtMatchInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("matchId"));
    }

    @Test
    public void resultsShowFinishedMatchesAndReloadForTheTappedDay() {
        View page = football();
        click(page, "赛果");
        View list = FootBallResultFragement.footBallResultFragement.getView();
        assertTrue(StandIns.texts(row(list, "白队")).containsAll(List.of("西甲", "完", "2-1")));
        assertNull(find(list, "红队"));
        // 赛果 asks with timeline=old and its query begins with "&"; 赛程 asks with timeline=new and
        // its query does not.
        BackendStandIn.Request first = request("bifen2/matchs", "timeline=old");
        assertEquals("api-one.example:442", first.host);
        assertTrue(first.query.startsWith("&timeline=old&sub=all&date="));

        backend.requests().clear();
        click(list, "01-02");
        BackendStandIn.Request again = request("bifen2/matchs", "timeline=old");
        // Tapping 01-02 reloads with the date written with dashes, unlike basketball's dateTime=.
        assertTrue(again.query, again.query.contains("date=2030-01-02"));
    }

    @Test
    public void scheduleShowsComingMatchesAndReloadsForTheTappedDay() {
        View page = football();
        click(page, "赛程");
        View list = FootBallMatchFragement.footBallMatchFragement.getView();
        assertTrue(StandIns.texts(row(list, "红队")).containsAll(List.of("英超", "19:30", "蓝队")));
        assertNull(find(list, "白队"));
        BackendStandIn.Request first = request("bifen2/matchs", "timeline=new");
        assertTrue(first.query.startsWith("timeline=new&sub=all&date="));
        assertEquals("mobile.sportsfeed.example:442", first.host);

        backend.requests().clear();
        click(list, "01-01");
        assertTrue(request("bifen2/matchs", "timeline=new").query.contains("date=2030-01-01"));
    }

    @Test
    public void starFollowsAndUnfollowsAMatchAndTheFollowPageListsFollowed() {
        StandIns.login("7");
        // Code 200 here, not 1000. It lists two followed matches, 101 and 103, whose team names
        // the follow page is expected to show; the badge is expected to read 2.
        backend.put("interface/v3.6/focus/matches", "{\"code\":200,\"data\":{\"dates\":[{\"time\":\"2030-01-02 周三\"}],\"matches\":["
                + "{\"mid\":\"101\",\"league\":\"英超\",\"matchtime\":\"2030-01-02 19:30:00\",\"matchstate\":\"0\",\"hometeam\":\"红队\",\"guestteam\":\"蓝队\"},"
                + "{\"mid\":\"103\",\"league\":\"意甲\",\"matchtime\":\"2030-01-02 20:00:00\",\"matchstate\":\"0\",\"hometeam\":\"绿队\",\"guestteam\":\"黄队\"}]}}");
        main = StandIns.launch();
        StandIns.login("7");
        View page = tab();
        // layout_select toggles the follow: the first tap sends add for scheduleId 102, the second
        // sends del.
        View star = row(page, "白队").findViewById(R.id.layout_select);
        star.performClick();
        BackendStandIn.Request add = StandIns.request("attentionSchedule/add");
        assertEquals("api.sports.example:442", add.host);
        assertEquals("scheduleId=102", add.query);
        // The first Token header value must be old-7 for user 7.
        assertEquals("old-7", add.headers.get("Token").get(0));
        star.performClick();
        assertEquals("scheduleId=102", StandIns.request("attentionSchedule/del").query);

        click(page, "关注");
        View likes = FootBallLikeFragement.footBallLikeFragement.getView();
        StandIns.waitFor(() -> find(likes, "黄队") != null);
        assertTrue(StandIns.texts(likes).containsAll(List.of("红队", "绿队", "黄队")));
        assertTrue(StandIns.waitFor(() -> "2".equals(FootBallFragement.badgeTextView.getText().toString())));
        // The follow page also asks for today with the dashes kept and day= as the whole query, on
        // its own host.
        String today = "day=" + com.zendedex.xueqiutiyv.config.Tools.getCurrentTime2();
        assertTrue(backend.requests().stream().anyMatch(r -> r.host.equals("mobile.sports-api.example:442") && r.query.equals(today)));
    }

    @Test
    public void starAndFollowPageAskForLoginWhenLoggedOut() {
        View page = football();
        row(page, "白队").findViewById(R.id.layout_select).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The follow tab opens LoginActivity too when logged out.
        click(page, "关注");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
