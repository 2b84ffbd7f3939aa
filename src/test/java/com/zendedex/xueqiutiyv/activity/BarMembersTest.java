/*
 * Drives a bar's room and its member list as Robolectric screens against canned backend replies,
 * then checks the query strings the app sent, the toasts it showed and which buttons are visible.
 * Each test serves its replies with backend.put before opening a screen, because the screens
 * request data while they are set up. StandIns.start in setUp runs before every test. The last two
 * tests open the member list as the bar's owner and walk the manage flow through the manage
 * helper: 管理用户, then an action sheet, a member check and two 确定 taps.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.calm;
import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.BarSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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
        // Waits for the room's 聊球 text before any click; settle is also used below to wait for
        // toasts.
        settle(() -> shown(root, "聊球") != null);
        click(room.findViewById(R.id.layout_like));
        assertTrue(settle(() -> ShadowToast.showedToast("成功关注球吧")));
        // The follow request names bar 12 and user 700 with state=2; the owner's removal later in
        // this class sends state=1 to the same endpoint.
        assertEquals("barId=12&userIds=700&state=2", StandIns.request("rollball-bar/bar/attention").query);
        // After the code 1000 reply the follow button is hidden (GONE).
        assertEquals(View.GONE, room.findViewById(R.id.layout_like).getVisibility());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeFollowing() {
        // There is no StandIns.login call here, so a guest opens the room.
        ChatBallActivity room = BarRoomTest.enter();
        settle(() -> shown(room.getWindow().getDecorView(), "聊球") != null);
        click(room.findViewById(R.id.layout_like));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(BarRoomTest.started(room, LoginActivity.class) != null);
    }

    @Test
    public void memberListShowsTheBarsFollowers() {
        StandIns.login("700");
        // Two followers, 801 and 802, are served for the list that the member button opens.
        backend.put("rollball-bar/user/attentionList", "{\"code\":1000,\"data\":[{\"userId\":801,\"nickName\":\"球迷甲\",\"userRole\":3},{\"userId\":802,\"nickName\":\"球迷乙\",\"userRole\":3}]}");
        ChatBallActivity room = BarRoomTest.enter();
        settle(() -> shown(room.getWindow().getDecorView(), "吧友") != null);
        click(room.findViewById(R.id.layout_member));
        Intent i = BarRoomTest.started(room, BallUserListActivity.class);
        // The room passes its bar id 12 and the owner id 502 to the list screen as string extras.
        assertEquals("12", i.getStringExtra("barId"));
        assertEquals("502", i.getStringExtra("barUserId"));
        // Robolectric records the started Intent without running it, so the list screen is built
        // here from that Intent.
        BallUserListActivity list = Robolectric.buildActivity(BallUserListActivity.class, i).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(settle(() -> shown(root, "球迷乙") != null));
        assertTrue(StandIns.texts(root).contains("球迷甲"));
        // The list asks for the followers of bar 12 only.
        assertEquals("barId=12", StandIns.request("rollball-bar/user/attentionList").query);
    }

    /** The owner's member list, opened with the extras of the room's 吧友 button (no userList extra). */
    private static BallUserListActivity ownersList() {
        // Logging in as 502, the same id as the barUserId extra, makes the viewer the bar's owner.
        StandIns.login("502");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BallUserListActivity.class);
        i.putExtra("barId", "12");
        i.putExtra("type", "2");
        i.putExtra("barUserId", "502");
        return Robolectric.buildActivity(BallUserListActivity.class, i).setup().get();
    }

    /** Member list: the owner taps 管理用户 while the list failed to load (attentionList unserved, 404) → no crash. */
    @Test
    public void theOwnerManagingAListThatFailedToLoadDoesNotCrash() {
        // No attentionList reply is put in this test, so the list's load fails.
        BallUserListActivity list = ownersList();
        assertEquals("barId=12", StandIns.request("rollball-bar/user/attentionList").query);
        calm();
        click(list.findViewById(R.id.layout_edit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null) click(sheet.findViewById(R.id.text_stop_speek)); // where the sheet opens, the owner picks 禁言
        // The label on the edit button still reads 管理用户 after the tap, whether or not a sheet
        // opened.
        assertEquals("管理用户", ((TextView) list.findViewById(R.id.text_sure)).getText().toString());
    }

    /** Member list: a mute of 球迷甲 that fails ({"code":2001}), then a removal of 球迷乙 → the removal names 球迷乙 alone. */
    @Test
    public void aRemovalAfterAFailedMuteCarriesOnlyTheNewPick() {
        backend.put("rollball-bar/user/attentionList", "{\"code\":1000,\"data\":[{\"userId\":801,\"nickName\":\"球迷甲\",\"userRole\":3},{\"userId\":802,\"nickName\":\"球迷乙\",\"userRole\":3}]}");
        // The mute reply fails with code 2001 and msg x, and the test expects that msg as the
        // toast.
        backend.put("rollball-bar/bar/shutUp", "{\"code\":2001,\"msg\":\"x\"}");
        backend.put("rollball-bar/bar/attention", "{\"code\":1000}");
        BallUserListActivity list = ownersList();
        assertTrue(settle(() -> shown(list.getWindow().getDecorView(), "球迷乙") != null));
        manage(list, R.id.text_stop_speek, "球迷甲");
        assertTrue(settle(() -> ShadowToast.showedToast("x")));
        // The mute named only 801, with state=2.
        assertEquals("barId=12&userIds=801&state=2", StandIns.request("rollball-bar/bar/shutUp").query);
        manage(list, R.id.text_remove_user, "球迷乙");
        // Only 802 is sent, with state=1, so the 801 pick from the failed mute is not carried into
        // the second manage round.
        assertEquals("barId=12&userIds=802&state=1", StandIns.request("rollball-bar/bar/attention").query);
        assertTrue(settle(() -> ShadowToast.showedToast("移除成功")));
    }

    /** 管理用户, the action of the sheet, a check on the member, 确定 and the confirm dialog's 确定. */
    private static void manage(BallUserListActivity list, int action, String member) {
        click(list.findViewById(R.id.layout_edit));
        click(ShadowDialog.getLatestDialog().findViewById(action));
        tap(list.getWindow().getDecorView(), member);
        // The same layout_edit button is clicked again after the check, this time as the 确定 that
        // opens the confirm dialog.
        click(list.findViewById(R.id.layout_edit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_sure));
    }
}
