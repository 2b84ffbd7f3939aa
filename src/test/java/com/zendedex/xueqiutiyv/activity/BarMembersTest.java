package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarMembersTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void followingTheBarSendsTheUserAndHidesTheButton() {
        StandIns.login("700");
        backend.put("rollball-bar/bar/attention", "{\"code\":1000}");
        ChatBallActivity room = BarRoomTest.enter();
        View root = room.getWindow().getDecorView();
        settle(() -> shown(root, "聊球") != null);
        click(room.findViewById(R.id.layout_like));
        assertTrue(settle(() -> ShadowToast.showedToast("成功关注球吧")));
        assertEquals("barId=12&userIds=700&state=2", StandIns.request("rollball-bar/bar/attention").query);
        assertEquals(View.GONE, room.findViewById(R.id.layout_like).getVisibility());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeFollowing() {
        ChatBallActivity room = BarRoomTest.enter();
        settle(() -> shown(room.getWindow().getDecorView(), "聊球") != null);
        click(room.findViewById(R.id.layout_like));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(BarRoomTest.started(room, LoginActivity.class) != null);
    }

    @Test
    public void memberListShowsTheBarsFollowers() {
        StandIns.login("700");
        backend.put("rollball-bar/user/attentionList", "{\"code\":1000,\"data\":[{\"userId\":801,\"nickName\":\"球迷甲\",\"userRole\":3},{\"userId\":802,\"nickName\":\"球迷乙\",\"userRole\":3}]}");
        ChatBallActivity room = BarRoomTest.enter();
        settle(() -> shown(room.getWindow().getDecorView(), "吧友") != null);
        click(room.findViewById(R.id.layout_member));
        Intent i = BarRoomTest.started(room, BallUserListActivity.class);
        assertEquals("12", i.getStringExtra("barId"));
        assertEquals("502", i.getStringExtra("barUserId"));
        BallUserListActivity list = Robolectric.buildActivity(BallUserListActivity.class, i).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(settle(() -> shown(root, "球迷乙") != null));
        assertTrue(StandIns.texts(root).contains("球迷甲"));
        assertEquals("barId=12", StandIns.request("rollball-bar/user/attentionList").query);
    }
}
