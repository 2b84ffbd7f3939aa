/*
 * Checks how a bar owner links the bar to a football match from the room's match sheet. setUp
 * stubs two matches, the bar's current links and the binding call. pickMatch opens bar 7 as user
 * 99, opens the sheet, switches it to football and taps a match by its home team. The answer of
 * checkRelevanceMatch then decides the path: result 0 binds at once, while result 1 first shows
 * MatchRelationConflictPop and binds only on confirm. A last test sends the selectDialog broadcast
 * while the room is stopped.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.BarSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BarOwnerRoom;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.pop.MatchRelationConflictPop;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** The owner links his bar to a football match from the room's 关联赛事 sheet; a clash is confirmed in MatchRelationConflictPop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarKeeperBindMatchTest {
    /**
     * Match 51 is 阿森纳 vs 切尔西 in league 3, and match 52 is 皇马 vs 巴萨 in league 4. Both have state 0.
     */
    static final String MATCHES = "{\"code\":1000,\"data\":["
            + "{\"matchId\":51,\"leagueId\":3,\"leagueNameCnShort\":\"英超\",\"matchStartTime\":\"1700000000000\",\"state\":0,\"firstHalfStartTime\":0,\"secondHalfStartTime\":0,\"matchConductTime\":0,\"homeNameCn\":\"阿森纳\",\"awayNameCn\":\"切尔西\"},"
            + "{\"matchId\":52,\"leagueId\":4,\"leagueNameCnShort\":\"西甲\",\"matchStartTime\":\"1700003600000\",\"state\":0,\"firstHalfStartTime\":0,\"secondHalfStartTime\":0,\"matchConductTime\":0,\"homeNameCn\":\"皇马\",\"awayNameCn\":\"巴萨\"}]}";

    /**
     * Set by pickMatch, so the clash test can search the room's content view for the pop.
     */
    private ChatBallActivity room;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.backend.put("rollball-bar/match/matchList", MATCHES);
        // The bar already has one football link, id 60, and the sheet's counter is asserted to
        // read 1.
        StandIns.backend.put("rollball-bar/bar/relevanceMatchList", "{\"code\":1000,\"data\":{\"matchType\":\"1\",\"fbMatchList\":[60],\"bbMatchList\":[]}}");
        StandIns.backend.put("rollball-bar/bar/relevanceMatch", "{\"code\":1000,\"data\":{}}");
    }

    /** Opens bar 7 as its owner, the 关联赛事 sheet on its 足球 tab, and taps the row of that home team. */
    private View pickMatch(String home) throws Exception {
        room = BarOwnerRoom.open("99", BarOwnerRoom.bar("今晚英超", "1"));
        BarSteps.click(room.findViewById(R.id.relation_match));
        // The sheet is found among the room's fragments by its type. get() throws and fails the
        // test if the sheet was not added.
        BarBindMatchFragement sheet = (BarBindMatchFragement) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BarBindMatchFragement).findFirst().get();
        // The sheet runs in its own dialog window, so its views are searched from that window's
        // decor view and not from the room's.
        View decor = sheet.getDialog().getWindow().getDecorView();
        // The current links are asked for as soon as the sheet opens, with bar 7 at the start of
        // the query.
        assertTrue(StandIns.request("rollball-bar/bar/relevanceMatchList").query.startsWith("barId=7&"));
        BarSteps.tap(decor, "足球");
        assertTrue(settle(() -> BarSteps.shown(decor, home) != null));
        assertEquals("1", ((TextView) decor.findViewById(R.id.countTV)).getText().toString());
        BackendStandIn.Request list = StandIns.request("rollball-bar/match/matchList");
        // The match list is asked for football (type 1) and a day. On failure, the query itself is
        // the assertion message.
        assertTrue(list.query, list.query.contains("type=1") && list.query.contains("dayTime="));
        BarSteps.tap(decor, home);
        return decor;
    }

    @Test
    public void ownerLinksTheBarToAMatch() throws Exception {
        StandIns.backend.put("rollball-bar/bar/checkRelevanceMatch", "{\"code\":1000,\"data\":{\"result\":0}}");
        pickMatch("皇马");
        // The pick is first checked against the bar's links. With result 0, the bind follows
        // without a prompt.
        assertTrue(StandIns.request("rollball-bar/bar/checkRelevanceMatch").query.contains("matchId=52"));
        BackendStandIn.Request bind = StandIns.request("rollball-bar/bar/relevanceMatch");
        // The bind carries the bar, the match with its league, operatorType 1, and football as
        // matchType.
        assertTrue(bind.query, bind.query.contains("barId=7") && bind.query.contains("matchId=52") && bind.query.contains("leagueId=4")
                && bind.query.contains("operatorType=1") && bind.query.contains("matchType=1"));
        assertTrue(settle(() -> ShadowToast.showedToast("绑定成功")));
    }

    @Test
    public void aClashAsksFirstAndBindsOnlyWhenConfirmed() throws Exception {
        // Result 1 with the clashing link 60 makes the room show the conflict pop instead of
        // binding.
        StandIns.backend.put("rollball-bar/bar/checkRelevanceMatch", "{\"code\":1000,\"data\":{\"result\":1,\"fbMatchList\":[60]}}");
        pickMatch("阿森纳");
        View content = room.findViewById(android.R.id.content);
        assertTrue(settle(() -> BarOwnerRoom.find(content, "超过3小时") != null));
        // After calm, no bind may have been sent while the pop waits for an answer.
        BarSteps.calm();
        assertTrue(StandIns.backend.requests().stream().noneMatch(r -> r.path.endsWith("bar/relevanceMatch")));
        View pop = BarOwnerRoom.find(content, "超过3小时");
        while (!(pop instanceof MatchRelationConflictPop)) pop = (View) pop.getParent();
        pop.findViewById(R.id.confirm_button).performClick();
        // Confirming sends the bind for match 51 at once, and the pop is then gone from the
        // content view.
        assertTrue(StandIns.request("rollball-bar/bar/relevanceMatch").query.contains("matchId=51"));
        assertNull(BarOwnerRoom.find(content, "超过3小时"));
        assertTrue(settle(() -> ShadowToast.showedToast("绑定成功")));
    }

    @Test
    public void theSheetGoesBackToItsListWhileTheRoomIsStopped() throws Exception {
        room = BarOwnerRoom.open("99", BarOwnerRoom.bar("今晚英超", "1"));
        BarSteps.click(room.findViewById(R.id.relation_match));
        BarBindMatchFragement sheet = (BarBindMatchFragement) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BarBindMatchFragement).findFirst().get();
        // The room is paused and stopped through the instrumentation, so the broadcast below
        // arrives while it is stopped.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(room);
        room.sendBroadcast(new Intent("selectDialog").putExtra("type", "2"));
        // Runs the delivery of the broadcast and any work it posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // Afterwards the inner match list must be present in the sheet and not hidden.
        assertTrue(sheet.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BarInnerBindMatchFragement && !f.isHidden()));
    }
}
