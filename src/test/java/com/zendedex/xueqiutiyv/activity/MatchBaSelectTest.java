/*
 * Checks the basketball league filter and settings screens opened from 赛事 → 篮球. setUp resets the
 * static list type and the result day, registers replies for the live list, results list, system
 * time and leagues, then opens the basketball page. open() clicks a MatchFragement button and
 * builds the screen it started. The tests check that a chosen league is stored and reapplied, that
 * the results filter asks for the tapped day and refuses an empty choice, and that settings are
 * stored and shown again. The stored league choice is cleared after each test.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.MatchSteps.click;
import static com.zendedex.xueqiutiyv.MatchSteps.find;
import static com.zendedex.xueqiutiyv.MatchSteps.request;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static com.zendedex.xueqiutiyv.fragement.MatchBaListTest.BA_MATCHES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.fragement.BasketBallResultFragement;
import com.zendedex.xueqiutiyv.fragement.BasketBallTodayFragement;
import com.zendedex.xueqiutiyv.fragement.MatchBaListTest;
import com.zendedex.xueqiutiyv.fragement.MatchFragement;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** Basketball league filter and settings, from 赛事 → 篮球. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MatchBaSelectTest {
    /**
     * NBA (leagueId 1, 3 matches) and CBA (leagueId 5, 2 matches). 3 + 2 gives the "共5场比赛，" line.
     */
    private static final String LEAGUES = "{\"code\":1000,\"data\":[{\"leagueId\":1,\"nameCnShort\":\"NBA\",\"matchCount\":3},"
            + "{\"leagueId\":5,\"nameCnShort\":\"CBA\",\"matchCount\":2}]}";
    private MainActivity main;
    /**
     * The basketball page view, kept so the results test can click its 赛果 tab.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // a fresh process starts on the live page with no day picked
        com.zendedex.xueqiutiyv.config.Config.baSelectType = "0";
        com.zendedex.xueqiutiyv.config.Config.selectBaResultDate = "";
        backend.put("rollball-score/xueqiu/bb/match/timelyList", BA_MATCHES);
        backend.put("rollball-score/xueqiu/bb/match/haveList", BA_MATCHES);
        backend.put("rollball-score/xueqiu/bb/match/systemTime", "{\"code\":1000,\"data\":1893499200}");
        backend.put("rollball-score/xueqiu/bb/selected/list", LEAGUES);
        main = StandIns.launch();
        page = MatchBaListTest.basketball(main);
    }

    @After
    public void forgetChoice() {
        // Clearing the stored choice stops a league filter saved here from narrowing the lists in
        // a later test.
        DataUtils.setData(main, "BASELECTMATCHTODAY", "");
    }

    private <T extends Activity> T open(String button, Class<T> screen) {
        click(MatchFragement.matchFragement.getView(), button);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void chosenLeaguesAreKeptAndAppliedToTheLiveList() {
        SelectBaMatchActivity select = open("筛选", SelectBaMatchActivity.class);
        // The type extra "0" comes from Config.baSelectType, which setUp reset.
        assertEquals("0", select.getIntent().getStringExtra("baSelectType"));
        View root = select.getWindow().getDecorView();
        StandIns.waitFor(() -> find(root, "CBA(2)") != null);
        // No league starts chosen, hence "已选择0场比赛".
        assertTrue(StandIns.texts(root).containsAll(List.of("NBA(3)", "CBA(2)", "共5场比赛，", "已选择0场比赛")));
        BackendStandIn.Request r = StandIns.request("bb/selected/list");
        assertEquals("api.scoreboard.example:442", r.host);
        // type=1 asks for the live list's leagues. Only the first 6 characters are compared.
        assertEquals("type=1", r.query.substring(0, 6));

        // Choosing NBA adds its 3 matches to the count.
        click(root, "NBA(3)");
        assertTrue(StandIns.texts(root).contains("已选择3场比赛"));
        // Requests are cleared so the timelyList request found next must be the one sent after 确定.
        backend.requests().clear();
        root.findViewById(R.id.layout_sure).performClick();
        assertTrue(select.isFinishing());
        // The choice is stored as a JSON array of league ids, here [1] for NBA.
        assertEquals("[1]", DataUtils.getData(select, "BASELECTMATCHTODAY"));
        StandIns.request("bb/match/timelyList");
        View today = BasketBallTodayFragement.basketBallTodayFragement.getView();
        // After the reload with the NBA filter, the 广东 row must be gone while 湖人 and 勇士 remain.
        assertTrue(StandIns.waitFor(() -> find(today, "广东") == null));
        assertTrue(StandIns.texts(today).containsAll(List.of("湖人", "勇士")));

        View again = open("筛选", SelectBaMatchActivity.class).getWindow().getDecorView();
        assertTrue(StandIns.waitFor(() -> find(again, "NBA(3)") != null));
        // Reopening marks the stored league in color_white and an unchosen one in color_unselect.
        assertEquals(again.getContext().getColor(R.color.color_white), ((TextView) find(again, "NBA(3)")).getCurrentTextColor());
        assertEquals(again.getContext().getColor(R.color.color_unselect), ((TextView) find(again, "CBA(2)")).getCurrentTextColor());
    }

    @Test
    public void resultsFilterAsksForTheTappedDayAndRefusesAnEmptyChoice() {
        click(page, "赛果");
        View results = BasketBallResultFragement.basketBallResultFragement.getView();
        // The tapped day becomes the date extra with dashes and the dateTime parameter without
        // them.
        click(results, "12-30");
        SelectBaMatchActivity select = open("筛选", SelectBaMatchActivity.class);
        assertEquals("2029-12-30", select.getIntent().getStringExtra("date"));
        // type=2 asks for results leagues. request() picks the recorded request whose query
        // contains "type=2".
        assertEquals("type=2&dateTime=20291230", request("bb/selected/list", "type=2").query.substring(0, 24));
        View root = select.getWindow().getDecorView();
        StandIns.waitFor(() -> find(root, "CBA(2)") != null);
        // With no league chosen, 确定 shows a toast and the screen stays open.
        root.findViewById(R.id.layout_sure).performClick();
        assertEquals("查看赛事不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        click(root, "CBA(2)");
        backend.requests().clear();
        root.findViewById(R.id.layout_sure).performClick();
        // The results list is reloaded for the tapped day after a league is chosen.
        assertTrue(request("bb/match/haveList", "dateTime=20291230") != null);
        assertTrue(StandIns.waitFor(() -> find(results, "湖人") == null));
        assertTrue(StandIns.texts(results).contains("广东"));
    }

    @Test
    public void settingsAreStoredAndShownAgain() {
        BaMatchDataSettingActivity settings = open("设置", BaMatchDataSettingActivity.class);
        View root = settings.getWindow().getDecorView();
        CheckBox sound = root.findViewById(R.id.check_sound);
        // Sound starts checked when nothing was stored.
        assertTrue(sound.isChecked());
        sound.performClick();
        click(root, "全部比赛");
        // Turning sound off stores BASOUND "0". Choosing 全部比赛 stores BALIKEMATCH "1", and BAZD
        // stays "1".
        assertEquals("0", DataUtils.getData(settings, "BASOUND"));
        assertEquals("1", DataUtils.getData(settings, "BAZD"));
        assertEquals("1", DataUtils.getData(settings, "BALIKEMATCH"));

        // A fresh settings screen must read these values back: sound unchecked, check_zd checked
        // and 全部比赛 drawn with radio_check.
        View shown = Robolectric.buildActivity(BaMatchDataSettingActivity.class).setup().get().getWindow().getDecorView();
        assertFalse(((CheckBox) shown.findViewById(R.id.check_sound)).isChecked());
        assertTrue(((CheckBox) shown.findViewById(R.id.check_zd)).isChecked());
        assertEquals(R.mipmap.radio_check, shadowOf(((ImageView) shown.findViewById(R.id.check_all_match)).getDrawable()).getCreatedFromResId());
    }
}
