/*
 * Checks the two ways a logged-in user reaches the bars they follow, and what a guest gets
 * instead. The home follow button opens MyLikeBarActivity, and the 关注 tab inside MainActivity's
 * bar tab loads the same list along with the attention list. Bar data comes from
 * BarBrowseTest.BARS or inline JSON, and tap, click, shown and settle act on visible text and wait
 * for it. Started activities are read with getNextStartedActivity and built by hand, because
 * Robolectric records them without launching them.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.BarSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.evlemex.tthc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.BallBarFragement;
import com.zendedex.xueqiutiyv.fragement.MineBarFragement;
import com.zendedex.xueqiutiyv.fragement.BarBrowseTest;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarFollowedTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void homeFollowButtonListsMyBars() {
        // User 700 is the id the request checks in this class expect to find in each query.
        StandIns.login("700");
        backend.put("rollball-bar/bar/myBarList", BarBrowseTest.BARS);
        MainActivity main = StandIns.launch();
        click(main.findViewById(R.id.btn_guanzhu));
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(MyLikeBarActivity.class.getName(), i.getComponent().getClassName());
        MyLikeBarActivity mine = Robolectric.buildActivity(MyLikeBarActivity.class, i).setup().get();
        View root = mine.getWindow().getDecorView();
        // The list is filled from a server reply after setup, so its text is awaited with settle
        // rather than checked at once.
        assertTrue(settle(() -> shown(root, "篮球之夜") != null));
        assertTrue(StandIns.texts(root).contains("英超夜话"));
        assertTrue(StandIns.request("rollball-bar/bar/myBarList").query.contains("userId=700"));
        // Tapping a bar opens ChatBallActivity with the bar's id as a string extra; 12 is the id
        // the test expects for 篮球之夜 in BARS.
        tap(root, "篮球之夜");
        Intent room = shadowOf(mine).getNextStartedActivity();
        assertEquals(ChatBallActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("12", room.getStringExtra("barId"));
    }

    @Test
    public void barTabFollowPageMarksTheFollowedBars() {
        StandIns.login("700");
        // The attention list names bar 12 with userRole 2; the page must request it alongside page
        // 1 of myBarList with limit 10.
        backend.put("rollball-bar/bar/myAttentionList", "{\"code\":1000,\"data\":[{\"barId\":12,\"userId\":502,\"userRole\":2}]}");
        backend.put("rollball-bar/bar/myBarList", BarBrowseTest.BARS);
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        tap(root, "球吧");
        tap(root, "关注");
        // anyMatch searches all recorded requests, since others are recorded as well, and both the
        // path end and the exact query must match.
        assertTrue(settle(() -> backend.requests().stream().anyMatch(r -> "page=1&limit=10&userId=700".equals(r.query) && r.path.endsWith("bar/myBarList"))));
        assertTrue(backend.requests().stream().anyMatch(r -> "userId=700".equals(r.query) && r.path.endsWith("bar/myAttentionList")));
        assertTrue(settle(() -> shown(root, "篮球之夜") != null));
    }

    @Test
    public void aFailedFollowListEndsTheRefresh() {
        StandIns.login("700");
        // A code 500 reply to the attention list is the failure case being tested.
        backend.put("rollball-bar/bar/myAttentionList", "{\"code\":500,\"msg\":\"忙\"}");
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        tap(root, "球吧");
        tap(root, "关注");
        assertTrue(StandIns.request("bar/myAttentionList") != null);
        // BallBarFragement is found by type in MainActivity's fragment manager, then
        // MineBarFragement in its child manager; findFirst().get() throws if either is missing.
        BallBarFragement bars = (BallBarFragement) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BallBarFragement).findFirst().get();
        SmartRefreshLayout refresh = bars.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineBarFragement).findFirst().get().getView().findViewById(R.id.refreshLayout);
        // RefreshState.None means the pull-to-refresh was stopped even though the list call
        // failed.
        assertTrue(settle(() -> refresh.getState() == RefreshState.None));
    }

    /** Followed bars: a football bar whose live match has a null matchTime, with the minute tick passing, still shows. */
    @Test
    public void aLiveFootballBarWithoutMatchTimeSurvivesTheMinuteTick() {
        StandIns.login("700");
        // matchType 1 with matchState "1" and a null matchTime is the case named in the comment
        // above this test.
        backend.put("rollball-bar/bar/myBarList", "{\"code\":1000,\"data\":[{\"barId\":13,\"userId\":503,\"barTitle\":\"足球夜\","
                + "\"matchType\":1,\"matchDetailVO\":{\"matchId\":5,\"matchState\":\"1\",\"matchTime\":null}}]}");
        MyLikeBarActivity mine = Robolectric.buildActivity(MyLikeBarActivity.class).setup().get();
        View root = mine.getWindow().getDecorView();
        assertTrue(settle(() -> shown(root, "足球夜") != null));
        // idleFor moves the main looper's clock on by 61 seconds, so any one-minute timer posted
        // by the list runs at least once before the text is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(shown(root, "足球夜") != null);
    }

    @Test
    public void aGuestIsSentToLoginFromTheHomeFollowButton() {
        // No login is done here, so the follow button must start LoginActivity instead of
        // MyLikeBarActivity.
        MainActivity main = StandIns.launch();
        click(main.findViewById(R.id.btn_guanzhu));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
