/*
 * Robolectric tests for 我的 → 预测 (MyForecastActivity) and its ranking screen. setUp logs in user 7,
 * and myForecast() opens the screen through layout_forecast, so each test stubs the guess answers
 * first. soon builds a one-row list page, and refresh swaps that page in and fires the refresh
 * listener directly. The countdown tests bind a row twice: first with a close time one hour away,
 * then with another status or time. They check that the row's countdown views switch and that a
 * stopped countdown stops ticking. The ranking tests check the top list and the user's own place,
 * and hiding that place on failure.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.evlemex.tthc.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** My forecasts (我的 → 预测) and the ranking (排行榜). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletMyForecastTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("7");
    }

    private MyForecastActivity myForecast() {
        MainActivity main = StandIns.launch();
        MineFragement mine = WalletSteps.tab(main, "我的", MineFragement.class);
        WalletSteps.click(mine.getView().findViewById(R.id.layout_forecast));
        return WalletSteps.next(main, MyForecastActivity.class);
    }

    @Test
    public void myForecastsShowTheRecordAndBothLists() {
        // reward 1250 shows as 12.5, rank 150 as 99+, and victory 8 as 累计红单8场.
        backend.put("rollball-bar/guess/record", "{\"code\":1000,\"data\":{\"nickname\":\"预言家\",\"can_guess_num\":3,\"victory\":8,"
                + "\"victory_rate\":\"66.7%\",\"rank\":150,\"reward\":1250}}");
        // Rows show their teams, score and reward: reward "12" becomes 12元.
        backend.put("rollball-bar/guess/forecast/list", "{\"code\":1000,\"data\":{\"list\":["
                + "{\"start_time\":1893583800,\"event_name\":\"英超\",\"home_team_name\":\"红队\",\"away_team_name\":\"蓝队\",\"score\":\"2:0\",\"match_score\":\"2:0\",\"reward\":\"12\",\"guess_status\":4,\"result\":1},"
                + "{\"start_time\":1893670200,\"event_name\":\"西甲\",\"home_team_name\":\"白队\",\"away_team_name\":\"黑队\",\"score\":\"1:1\",\"reward\":\"0\",\"guess_status\":3}]}}");
        MyForecastActivity forecasts = myForecast();
        View screen = forecasts.getWindow().getDecorView();
        WalletSteps.assertShows(screen, "我的竞猜", "预言家", "3", "66.7%", "累计红单8场", "99+", "12.5", "待结算", "已结算",
                "红队", "蓝队", "2:0", "12元", "白队", "黑队", "1:1");
        // The rate string "66.7%" becomes progress 66, so the fraction is dropped.
        assertEquals(66, ((android.widget.ProgressBar) forecasts.findViewById(R.id.winningRateProgress)).getProgress());
        WalletSteps.click(((TabLayout) forecasts.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // Switching to the second tab sends another list request, and this waits until at least
        // two have been recorded.
        WalletSteps.settle(() -> backend.requests().stream().filter(r -> r.path.endsWith("guess/forecast/list")).count() >= 2);
        // distinct and sorted make the check independent of repeated requests and of request
        // order. It expects exactly the type 1 and type 2 first-page bodies.
        List<String> bodies = backend.requests().stream().filter(r -> r.path.endsWith("guess/forecast/list")).map(r -> r.body).distinct().sorted().toList();
        assertEquals(List.of("{\"queryFrom\":1,\"type\":1,\"page\":1,\"size\":20}", "{\"queryFrom\":1,\"type\":2,\"page\":1,\"size\":20}"), bodies);
    }

    /** The list's page 1: one guess in the given status, closing at closeAt (seconds). */
    private static String soon(int status, long closeAt) {
        return "{\"code\":1000,\"data\":{\"list\":[{\"start_time\":1893583800,\"event_name\":\"英超\",\"home_team_name\":\"红队\","
                + "\"away_team_name\":\"蓝队\",\"score\":\"2:0\",\"reward\":\"12\",\"guess_status\":" + status + ",\"close_datetime\":" + closeAt + "}]}}";
    }

    private static boolean shows(MyForecastActivity forecasts, int id) {
        // findViewById may return null when the row's view is absent, which counts as not shown.
        View v = forecasts.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /**
     * The new page is stubbed before the listener runs, so the reload it triggers gets it.
     */
    private static void refresh(MyForecastActivity forecasts, String page) {
        backend.put("rollball-bar/guess/forecast/list", page);
        // the pull as the layout hands it on: autoRefresh waits for a header that the test's layout lacks
        View layout = forecasts.findViewById(R.id.mRefreshLayout);
        ReflectionHelpers.<OnRefreshListener>getField(layout, "mRefreshListener").onRefresh((RefreshLayout) layout);
    }

    @Test
    public void aRowThatCountedHoursShowsTheDaysOfAFarGuess() {
        // close_datetime is in seconds, so the current time is taken in seconds too.
        long now = System.currentTimeMillis() / 1000;
        // Status 2 closing in one hour makes the row count down in hours.
        backend.put("rollball-bar/guess/forecast/list", soon(2, now + 3600));
        MyForecastActivity forecasts = myForecast();
        assertTrue(WalletSteps.settle(() -> shows(forecasts, R.id.countDownForHours)));
        // 73 hours ahead is over three days, so the same row switches to the day countdown. 73 /
        // 24 gives the 3 in tvDay.
        refresh(forecasts, soon(2, now + 73 * 3600));
        assertTrue(WalletSteps.settle(() -> shows(forecasts, R.id.countDownForDay)));
        assertEquals("3", ((android.widget.TextView) forecasts.findViewById(R.id.tvDay)).getText().toString());
        // The hour countdown becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, forecasts.findViewById(R.id.countDownForHours).getVisibility());
    }

    @Test
    public void aRowThatCountedDownStopsWhenItShowsAWaitingGuess() throws InterruptedException {
        long now = System.currentTimeMillis() / 1000;
        backend.put("rollball-bar/guess/forecast/list", soon(2, now + 3600));
        MyForecastActivity forecasts = myForecast();
        assertTrue(WalletSteps.settle(() -> shows(forecasts, R.id.countDownForHours)));
        // Status 3 rebinds the row that was counting down, and the row then shows the wait view.
        refresh(forecasts, soon(3, now + 3600));
        assertTrue(WalletSteps.settle(() -> shows(forecasts, R.id.wait)));
        android.widget.TextView seconds = forecasts.findViewById(R.id.tv_second);
        String shown = seconds.getText().toString();
        // Real time passes so that a countdown still running would have changed the seconds text
        // once the looper is idled.
        Thread.sleep(2500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shown, seconds.getText().toString());
    }

    @Test
    public void rankingListsTheTopAndTheUsersOwnPlace() {
        // reward 5000 shows as 50.0 and ranking_award 2000 as 20.0. The user's own rank 120 shows
        // as 99+.
        backend.put("rollball-bar/guess/top", "{\"code\":1000,\"data\":{\"updateTime\":1893583800,\"topList\":["
                + "{\"rank\":1,\"userName\":\"球王\",\"victory\":12,\"reward\":5000,\"ranking_award\":2000},"
                + "{\"rank\":6,\"userName\":\"老李\",\"victory\":7,\"reward\":1500,\"ranking_award\":300}],"
                + "\"userInfo\":{\"rank\":120,\"nickname\":\"预言家\",\"victory\":8,\"reward\":1250,\"ranking_award\":0}}}");
        MyForecastActivity forecasts = myForecast();
        WalletSteps.click(forecasts.findViewById(R.id.listRankingBtn));
        RankingListActivity ranking = WalletSteps.next(forecasts, RankingListActivity.class);
        WalletSteps.assertShows(ranking.getWindow().getDecorView(), "球王", "12", "50.0", "20.0", "老李", "7", "15.0", "3.0",
                "99+", "预言家", "8", "12.5", "0.0");
        // The ranking is fetched with GET.
        assertEquals("GET", StandIns.request("rollball-bar/guess/top").method);
    }

    @Test
    public void aFailedRankingHidesTheUsersPlace() {
        MyForecastActivity forecasts = myForecast();
        WalletSteps.click(forecasts.findViewById(R.id.listRankingBtn));
        RankingListActivity ranking = WalletSteps.next(forecasts, RankingListActivity.class);
        // No guess/top answer is stubbed here. This only confirms that the request was made before
        // waiting for the screen to react.
        StandIns.request("rollball-bar/guess/top");
        assertTrue(StandIns.waitFor(() -> ranking.findViewById(R.id.bottomMyInfo).getVisibility() == View.GONE));
    }
}
