/*
 * Checks the two bar lists of MainActivity: the recommended list on the home screen and the full
 * list behind the 球吧 tab. Each test stubs an endpoint, launches the app, waits for a row's title
 * to show, and then taps or inspects that row. A tap must open ChatBallActivity with the bar's ids
 * as string extras. One test also checks that a live football row stops its timer when the
 * activity is destroyed.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.BarSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BarBrowseTest {
    /**
     * Two bars whose matchDetailVO has matchId 0. BarChatTest also uses them to fill the home list
     * before it enters a room.
     */
    public static final String BARS = "{\"code\":1000,\"data\":["
            + "{\"barId\":11,\"userId\":501,\"userNickName\":\"老王\",\"barTitle\":\"英超夜话\",\"heat\":120,\"liveMethod\":1,\"attentionCount\":3,\"matchDetailVO\":{\"matchId\":0}},"
            + "{\"barId\":12,\"userId\":502,\"userNickName\":\"小李\",\"barTitle\":\"篮球之夜\",\"heat\":80,\"liveMethod\":2,\"attentionCount\":5,\"matchDetailVO\":{\"matchId\":0}}]}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void homeListsRecommendedBarsAndTapOpensTheRoom() {
        // Only the recommended list is stubbed, and the home screen shows it without any tab tap.
        backend.put("rollball-bar/bar/recommendBarList", BARS);
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        assertTrue(settle(() -> shown(root, "篮球之夜") != null));
        assertTrue(StandIns.texts(root).contains("英超夜话"));
        tap(root, "篮球之夜");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatBallActivity.class.getName(), next.getComponent().getClassName());
        // Tapping 篮球之夜 passes its barId 12 and userId 502. That bar has liveMethod 2, and its room
        // opens with yuyin set.
        assertEquals("12", next.getStringExtra("barId"));
        assertEquals("502", next.getStringExtra("barUserId"));
        assertTrue(next.getBooleanExtra("yuyin", false));
    }

    @Test
    public void aBasketballBarWithoutAMatchStateIsListed() {
        // matchType 2 with a null matchState: the row must still be built and show its title.
        backend.put("rollball-bar/bar/barList", "{\"code\":1000,\"data\":[{\"barId\":14,\"userId\":504,\"barTitle\":\"篮下\",\"matchType\":2,"
                + "\"matchId\":8,\"matchDetailVO\":{\"matchId\":8,\"matchState\":null,\"matchTime\":300}}]}");
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        tap(root, "球吧");
        assertTrue(settle(() -> shown(root, "篮下") != null));
    }

    @Test
    public void aLiveFootballBarStopsItsClockWhenTheScreenCloses() {
        // matchType 1 and matchState "1", so the row's holder keeps a timer message pending on its
        // handler.
        backend.put("rollball-bar/bar/barList", "{\"code\":1000,\"data\":[{\"barId\":13,\"userId\":503,\"barTitle\":\"足球夜\",\"matchType\":1,"
                + "\"matchId\":5,\"matchDetailVO\":{\"matchId\":5,\"matchState\":\"1\",\"matchTime\":30,\"matchStartTime\":1797364800}}]}");
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        tap(root, "球吧");
        assertTrue(settle(() -> shown(root, "足球夜") != null));
        View row = shown(root, "足球夜");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Handler clock = ReflectionHelpers.getField(((RecyclerView) row.getParent()).getChildViewHolder(row), "handler");
        // Message what 1 is the pending tick. It must be gone once the activity is destroyed.
        assertTrue(clock.hasMessages(1));
        ReflectionHelpers.<ActivityController<?>>getStaticField(StandIns.class, "launched").pause().stop().destroy();
        assertFalse(clock.hasMessages(1));
    }

    @Test
    public void barTabListsAllBarsAndTapOpensTheRoom() {
        backend.put("rollball-bar/bar/barList", BARS);
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        tap(root, "球吧");
        assertTrue(settle(() -> shown(root, "篮球之夜") != null));
        tap(root, "英超夜话");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatBallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("barId"));
        assertEquals("老王", next.getStringExtra("name"));
        // The list was asked for its first page of ten. Only the start of the query is compared.
        assertEquals("limit=10&page=1", StandIns.request("rollball-bar/bar/barList").query.substring(0, 15));
    }
}
