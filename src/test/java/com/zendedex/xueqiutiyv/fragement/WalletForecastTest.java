/*
 * Exercises the 预测 tab of FtMatchInfoActivity, reached from a football row on the 赛事 tab. setUp
 * registers the live list, match details, focus list, bar list and forecast options before
 * anything launches. forecastTab opens MainActivity, taps the 红队 row, follows the
 * FtMatchInfoActivity it started and opens 预测, leaving that activity in info. Each test then adds
 * its own answer for the number of free guesses. It then checks one outcome: a submitted forecast,
 * a share prompt, or a redirect to login.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.MatchSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Make a forecast: the match page's tab 预测 (a row of 赛事 → 预测). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class WalletForecastTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend.put("interface/v3.6/bifen2/live", MatchSteps.FT_MATCHS);
        backend.put("interface/v3.6/match", "{\"code\":200,\"data\":{\"mid\":\"101\",\"league\":\"英超\",\"matchtime\":\"2030-01-02 19:30:00\","
                + "\"matchstate\":\"0\",\"hometeam\":\"红队\",\"guestteam\":\"蓝队\",\"homescore\":\"0\",\"guestscore\":\"0\",\"hometeamid\":\"5\",\"guestteamid\":\"6\"}}");
        backend.put("interface/v3.6/focus/matches", "{\"code\":200,\"data\":{\"matches\":[]}}");
        backend.put("rollball-bar/bar/matchRelationBar", "{\"code\":1000,\"data\":[]}");
        // All options carry guessId 9. Option 22 is the 2:0 score with odds 6.0, and 12 and 30 are
        // the user and total counts the tab is expected to show.
        backend.put("rollball-bar/guess/can-forecast", "{\"code\":1000,\"data\":{\"guessStatistic\":{\"user_num\":12,\"total_num\":30},"
                + "\"liveGuess\":{\"home_team_name\":\"红队\",\"away_team_name\":\"蓝队\",\"guess_status\":1,\"close_datetime\":1893600000,\"guess_id\":9},"
                + "\"scoreOptions\":{\"win\":[{\"guessId\":9,\"id\":21,\"odds\":3.5,\"score\":\"1:0\"},{\"guessId\":9,\"id\":22,\"odds\":6.0,\"score\":\"2:0\"}],"
                + "\"draw\":[{\"guessId\":9,\"id\":23,\"odds\":4.0,\"score\":\"1:1\"}],\"defeat\":[{\"guessId\":9,\"id\":24,\"odds\":5.5,\"score\":\"0:1\"}]},\"guessInfo\":[]}}");
    }

    /**
     * Set by forecastTab. aLoggedOutTapAsksForLogin reads the next activity started from it.
     */
    private FtMatchInfoActivity info;

    private View forecastTab() {
        MainActivity main = StandIns.launch();
        MatchSteps.click(main.getWindow().getDecorView(), "赛事");
        // The row is found through the fragment's static instance, so MainActivity must already be
        // launched. The click goes to layout_dt_team inside the row.
        MatchSteps.row(FootBallTodayFragement.footBallTodayFragement.getView(), "红队").findViewById(R.id.layout_dt_team).performClick();
        info = WalletSteps.next(main, FtMatchInfoActivity.class);
        MatchSteps.click(info.getWindow().getDecorView(), "预测");
        return info.getWindow().getDecorView();
    }

    /**
     * Looks only inside winRv, so it finds win scores such as 1:0 and 2:0 but not the draw or
     * defeat scores.
     */
    private void tapScore(View root, String score) {
        WalletSteps.click(MatchSteps.row(root.findViewById(R.id.winRv), score).findViewById(R.id.layout_result_forecast_select));
    }

    @Test
    public void aScoreIsForecastWithAFreeGuess() {
        StandIns.login("7");
        // canGuessNum 2 is expected to show as 剩余免费竞猜次数：2.
        backend.put("rollball-bar/guess/forecast/times", "{\"code\":1000,\"data\":{\"canGuessNum\":2}}");
        backend.put("rollball-bar/guess/forecast", "{\"code\":1000,\"data\":1}");
        View root = forecastTab();
        WalletSteps.assertShows(root, "剩余免费竞猜次数：2", "红队", "蓝队", "12", "30", "主胜", "1:0", "3.5", "2:0", "6.0", "1:1", "0:1", "5.5");
        assertTrue(StandIns.request("guess/can-forecast").query.contains("sourceId=101"));

        tapScore(root, "2:0");
        // Selecting 2:0 is expected to show its odds 6.0 followed by 元.
        WalletSteps.assertShows(root, "6.0 元");
        WalletSteps.click(root.findViewById(R.id.submit));
        // The submit body pairs the options' guessId 9 with the picked option id 22.
        assertEquals("{\"guessId\":9,\"optionId\":22}", StandIns.request("rollball-bar/guess/forecast").body);
        // A second can-forecast request shows that the tab reloads its options after the submit.
        assertTrue(StandIns.waitFor(() -> backend.requests().stream().filter(r -> r.path.endsWith("guess/can-forecast")).count() >= 2));
    }

    @Test
    public void withoutGuessesLeftTheUserIsAskedToShare() {
        StandIns.login("7");
        // With canGuessNum 0, tapping a score leads to the invite and share prompt instead of a
        // submit.
        backend.put("rollball-bar/guess/forecast/times", "{\"code\":1000,\"data\":{\"canGuessNum\":0}}");
        backend.put("rollball-bar/guess/share", "{\"code\":1000,\"data\":1}");
        View root = forecastTab();
        WalletSteps.assertShows(root, "剩余免费竞猜次数：0", "2:0");
        tapScore(root, "2:0");
        StandIns.waitFor(() -> root.findViewById(R.id.getInvitedCount) != null);
        WalletSteps.click(root.findViewById(R.id.getInvitedCount));
        StandIns.waitFor(() -> root.findViewById(R.id.shareWeichat) != null);
        WalletSteps.click(root.findViewById(R.id.shareWeichat));
        // Sharing to WeChat posts shareOrigin and shareType 1 and also requests a QR code URL with
        // shareResource=1.
        assertEquals("{\"shareOrigin\":\"1\",\"shareType\":\"1\"}", StandIns.request("rollball-bar/guess/share").body);
        assertTrue(StandIns.request("user/getShareQRCodeUrl").query.contains("shareResource=1"));
    }

    @Test
    public void aLoggedOutTapAsksForLogin() {
        // No login in this test, so tapping a score must start LoginActivity from the match page.
        View root = forecastTab();
        WalletSteps.assertShows(root, "2:0");
        tapScore(root, "2:0");
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
