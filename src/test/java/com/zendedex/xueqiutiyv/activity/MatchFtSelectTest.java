/*
 * Checks the football league filter and alert settings opened from 赛事 → 足球. setUp registers the
 * live list and leagues, launches the home screen and clicks 赛事, so MatchFragement exists before
 * open() clicks its buttons. The tests check that a chosen league is stored, sent in the live
 * list's filter and shown again, that choosing all stores nothing but still sends both ids, and
 * that alert settings persist, including a pick made when no sound type was stored. The stored
 * league choice is cleared after each test.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.MatchSteps.FT_MATCHS;
import static com.zendedex.xueqiutiyv.MatchSteps.click;
import static com.zendedex.xueqiutiyv.MatchSteps.find;
import static com.zendedex.xueqiutiyv.MatchSteps.request;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.zendedex.xueqiutiyv.fragement.MatchFragement;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.BackendStandIn;

/** Football league filter and football alert settings, from 赛事 → 足球. */
@RunWith(RobolectricTestRunner.class)
public class MatchFtSelectTest {
    /**
     * 英超 (id 11, 3 matches) is a hot item and 西甲 (id 12, 2 matches) is another item. Together they
     * give "共5场比赛，".
     */
    private static final String LEAGUES = "{\"code\":200,\"data\":{\"hot_items\":[{\"id\":11,\"name\":\"英超\",\"count\":3}],"
            + "\"other_items\":[{\"id\":12,\"name\":\"西甲\",\"count\":2}]}}";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend.put("interface/v3.6/bifen2/live", FT_MATCHS);
        backend.put("interface/v3.6/bifen2/filter", LEAGUES);
        main = StandIns.launch();
        click(main.getWindow().getDecorView(), "赛事");
    }

    @After
    public void forgetChoice() {
        // Clearing the stored choice keeps a league filter from this test out of the next test's
        // live list.
        DataUtils.setData(main, "FTSELECTMATCHTODAY", "");
    }

    private <T extends Activity> T open(String button, Class<T> screen) {
        click(MatchFragement.matchFragement.getView(), button);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void chosenLeaguesAreKeptAndAppliedToTheLiveList() throws Exception {
        SelectFtMatchActivity select = open("筛选", SelectFtMatchActivity.class);
        assertEquals("0", select.getIntent().getStringExtra("ftSelectType"));
        View root = select.getWindow().getDecorView();
        StandIns.waitFor(() -> find(root, "西甲(2)") != null);
        assertTrue(StandIns.texts(root).containsAll(List.of("英超(3)", "西甲(2)", "共5场比赛，", "已选择0场比赛")));
        BackendStandIn.Request r = StandIns.request("bifen2/filter");
        assertEquals("mobile.sports.example:442", r.host);
        // The first leagues request carries an empty date and filter.
        assertTrue(r.query.startsWith("timeline=live&tab=sclass&date=&sub=all&filter="));

        // Choosing 英超 adds its 3 matches to the count.
        click(root, "英超(3)");
        assertTrue(StandIns.texts(root).contains("已选择3场比赛"));
        backend.requests().clear();
        root.findViewById(R.id.layout_sure).performClick();
        assertTrue(select.isFinishing());
        // The stored choice is expected to hold "val":[11,0].
        assertTrue(DataUtils.getData(select, "FTSELECTMATCHTODAY").contains("\"val\":[11,0]"));
        // request() picks the live request whose query contains "filter=". The value is decoded
        // before the JSON keys are searched, and the key "sclasss" is matched exactly as spelled.
        String q = URLDecoder.decode(request("bifen2/live", "filter=").query, StandardCharsets.UTF_8);
        assertTrue(q, q.contains("\"val\":[11,0]") && q.contains("\"key\":\"sclasss\""));

        View again = open("筛选", SelectFtMatchActivity.class).getWindow().getDecorView();
        assertTrue(StandIns.waitFor(() -> find(again, "英超(3)") != null));
        assertEquals(again.getContext().getColor(R.color.color_white), ((TextView) find(again, "英超(3)")).getCurrentTextColor());
        assertEquals(again.getContext().getColor(R.color.color_unselect), ((TextView) find(again, "西甲(2)")).getCurrentTextColor());
    }

    @Test
    public void choosingAllSendsTheFilterOnceAndKeepsNoChoice() {
        SelectFtMatchActivity select = open("筛选", SelectFtMatchActivity.class);
        View root = select.getWindow().getDecorView();
        StandIns.waitFor(() -> StandIns.texts(root).contains("西甲(2)"));
        // check_all chooses both leagues, 3 + 2 = 5 matches.
        root.findViewById(R.id.check_all).performClick();
        assertTrue(StandIns.texts(root).contains("已选择5场比赛"));
        backend.requests().clear();
        root.findViewById(R.id.layout_sure).performClick();
        // Choosing all stores an empty string, yet the live request still sends both ids, [11,12].
        assertEquals("", DataUtils.getData(select, "FTSELECTMATCHTODAY"));
        String q = URLDecoder.decode(request("bifen2/live", "filter=").query, StandardCharsets.UTF_8);
        assertTrue(q, q.contains("\"val\":[11,12]"));
    }

    @Test
    public void alertSettingsAreStoredAndShownAgain() {
        FtMatchDataSettingActivity settings = open("设置", FtMatchDataSettingActivity.class);
        View root = settings.getWindow().getDecorView();
        CheckBox sound = root.findViewById(R.id.check_sound);
        // Sound starts checked when nothing was stored.
        assertTrue(sound.isChecked());
        sound.performClick();
        click(root, "欢呼声");
        click(root, "关注的比赛");
        // Turning sound off, then picking 欢呼声 and 关注的比赛, stores "0" under FTSOUND, FTSOUNDTYPE and
        // FTLIKEMATCH.
        assertEquals("0", DataUtils.getData(settings, "FTSOUND"));
        assertEquals("0", DataUtils.getData(settings, "FTSOUNDTYPE"));
        assertEquals("0", DataUtils.getData(settings, "FTLIKEMATCH"));

        // A fresh settings screen must show sound unchecked, and check_hh and check_like_match
        // drawn with radio_check.
        View shown = Robolectric.buildActivity(FtMatchDataSettingActivity.class).setup().get().getWindow().getDecorView();
        assertFalse(((CheckBox) shown.findViewById(R.id.check_sound)).isChecked());
        assertEquals(R.mipmap.radio_check, shadowOf(((ImageView) shown.findViewById(R.id.check_hh)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.radio_check, shadowOf(((ImageView) shown.findViewById(R.id.check_like_match)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theWhistleCanBePickedBeforeAnySoundWasStored() {
        // An empty FTSOUNDTYPE stands for no sound type stored yet. Picking 哨声 must then still
        // store "1" and mark check_ks.
        DataUtils.setData(main, "FTSOUNDTYPE", "");
        FtMatchDataSettingActivity settings = Robolectric.buildActivity(FtMatchDataSettingActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        click(root, "哨声");
        assertEquals("1", DataUtils.getData(settings, "FTSOUNDTYPE"));
        assertEquals(R.mipmap.radio_check, shadowOf(((ImageView) root.findViewById(R.id.check_ks)).getDrawable()).getCreatedFromResId());
    }
}
