package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.BarSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarBrowseTest {
    public static final String BARS = "{\"code\":1000,\"data\":["
            + "{\"barId\":11,\"userId\":501,\"userNickName\":\"老王\",\"barTitle\":\"英超夜话\",\"heat\":120,\"liveMethod\":1,\"attentionCount\":3,\"matchDetailVO\":{\"matchId\":0}},"
            + "{\"barId\":12,\"userId\":502,\"userNickName\":\"小李\",\"barTitle\":\"篮球之夜\",\"heat\":80,\"liveMethod\":2,\"attentionCount\":5,\"matchDetailVO\":{\"matchId\":0}}]}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void homeListsRecommendedBarsAndTapOpensTheRoom() {
        backend.put("rollball-bar/bar/recommendBarList", BARS);
        MainActivity main = StandIns.launch();
        View root = main.getWindow().getDecorView();
        assertTrue(settle(() -> shown(root, "篮球之夜") != null));
        assertTrue(StandIns.texts(root).contains("英超夜话"));
        tap(root, "篮球之夜");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatBallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("barId"));
        assertEquals("502", next.getStringExtra("barUserId"));
        assertTrue(next.getBooleanExtra("yuyin", false));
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
        assertEquals("limit=10&page=1", StandIns.request("rollball-bar/bar/barList").query.substring(0, 15));
    }
}
