/*
 * Covers a viewer's bar settings screen, opened from the room's 设置 button: switching reminders,
 * quitting the bar, picking a league, and the guest case. openSettings opens bar 7's room, taps
 * 设置, builds the settings screen from the started Intent and waits for the member list. It keeps
 * the room in a field so a test can check the room's follow button afterwards. The reminder state
 * comes from remindDetail, where whetherRemind 2 shows the off icon. A tap sends the other value
 * through remindUpdate, and a 2001 reply leaves the icon as it was.
 */
package com.zendedex.xueqiutiyv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.BarSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** A viewer's bar settings, reached from the room's 设置. */
@RunWith(RobolectricTestRunner.class)
public class BarOwnerViewerSettingTest {
    /**
     * Two members, 小明 and 阿强; openSettings waits until 阿强 is shown.
     */
    static final String MEMBERS = "{\"code\":1000,\"data\":[{\"userId\":5,\"nickName\":\"小明\",\"pic\":\"\"},{\"userId\":6,\"nickName\":\"阿强\",\"pic\":\"\"}]}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.backend.put("rollball-bar/user/attentionList", MEMBERS);
    }

    /**
     * Set by openSettings and read after the quit to check the room's follow button.
     */
    private ChatBallActivity room;

    private UserBallBarSettingActivity openSettings(String userId) throws InterruptedException {
        room = BarOwnerRoom.open(userId, BarOwnerRoom.bar("今晚英超", "1"));
        BarOwnerRoom.tap(room.findViewById(R.id.layout_setting));
        UserBallBarSettingActivity s = BarOwnerRoom.next(room, UserBallBarSettingActivity.class);
        // Once the second member is shown, the attentionList reply has been drawn.
        StandIns.waitFor(() -> StandIns.texts(s.getWindow().getDecorView()).contains("阿强"));
        return s;
    }

    @Test
    public void viewerSwitchesBarRemindersOffAndQuitsTheBar() throws Exception {
        // whetherRemind is 1 here, so the tap below sends whetherRemind=2.
        StandIns.backend.put("rollball-bar/setting/remindDetail", "{\"code\":1000,\"data\":{\"module\":2,\"userId\":5,\"whetherRemind\":1}}");
        StandIns.backend.put("rollball-bar/setting/remindUpdate", "{\"code\":1000,\"data\":\"\"}");
        StandIns.backend.put("rollball-bar/bar/attention", "{\"code\":1000,\"msg\":\"ok\"}");
        // The viewer's followed bars include bar 7, the room's own bar, and the room's follow
        // button is expected to be GONE before the quit.
        StandIns.backend.put("rollball-bar/bar/myAttentionList", "{\"code\":1000,\"data\":[{\"barId\":3},{\"barId\":7}]}");
        UserBallBarSettingActivity s = openSettings("5");
        assertTrue(StandIns.request("setting/remindDetail").query.contains("module=2"));
        List<String> t = StandIns.texts(s.getWindow().getDecorView());
        // The screen shows the owner's nickname, the bar's title and introduction, both members,
        // the quit button and the push stream address from the bar JSON.
        assertTrue(t.toString(), t.containsAll(List.of("老吧主", "今晚英超", "只聊足球", "小明", "阿强", "退出该吧", "rtmp://push.example/live/")));

        BarOwnerRoom.tap(s.findViewById(R.id.iv_tixin));
        BackendStandIn.Request update = StandIns.request("setting/remindUpdate");
        // The update is a POST carrying module, userId and the new whetherRemind.
        assertEquals("POST", update.method);
        assertTrue(update.query, update.query.contains("module=2") && update.query.contains("userId=5") && update.query.contains("whetherRemind=2"));
        StandIns.waitFor(() -> ShadowToast.showedToast("取消提醒成功"));
        ImageView icon = s.findViewById(R.id.iv_tixin);
        // After the successful update the icon is drawn from icon_off.
        assertEquals(R.mipmap.icon_off, shadowOf(icon.getDrawable()).getCreatedFromResId());

        Thread.sleep(500); // ClickUtil drops a second tap within 500 ms
        assertTrue(StandIns.waitFor(() -> room.findViewById(R.id.layout_like).getVisibility() == View.GONE));
        s.findViewById(R.id.text_status).performClick();
        // Quitting reuses the follow endpoint with state=1 for bar 7 and user 5.
        assertTrue(StandIns.request("bar/attention").query.contains("barId=7&userIds=5&state=1"));
        StandIns.waitFor(s::isFinishing);
        assertEquals("退出该吧成功", ShadowToast.getTextOfLatestToast());
        // Once the settings screen finishes, the room shows its follow button again.
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_like).getVisibility());
    }

    @Test
    public void rejectedUpdateKeepsTheSwitchAndShowsTheServersMessage() throws Exception {
        StandIns.backend.put("rollball-bar/setting/remindDetail", "{\"code\":1000,\"data\":{\"whetherRemind\":2}}");
        StandIns.backend.put("rollball-bar/setting/remindUpdate", "{\"code\":2001,\"msg\":\"操作过于频繁\"}");
        UserBallBarSettingActivity s = openSettings("5");
        ImageView icon = s.findViewById(R.id.iv_tixin);
        // whetherRemind 2 shows the off icon from the start.
        StandIns.waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_off);

        BarOwnerRoom.tap(icon);
        // From off, the tap asks for whetherRemind=1.
        assertTrue(StandIns.request("setting/remindUpdate").query.contains("whetherRemind=1"));
        StandIns.waitFor(() -> ShadowToast.showedToast("操作过于频繁"));
        // A code 2001 reply shows its msg and leaves the icon off.
        assertEquals(R.mipmap.icon_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void viewerPicksALeagueByItsId() throws Exception {
        StandIns.backend.put("rollball-bar/setting/remindDetail", "{\"code\":1000,\"data\":{\"whetherRemind\":1}}");
        StandIns.backend.put("rollball-bar/match/leagueList", "{\"code\":1000,\"data\":[{\"leagueId\":36,\"nameCnShort\":\"英超\",\"matchCount\":\"9\"},{\"leagueId\":82,\"nameCnShort\":\"西甲\",\"matchCount\":\"6\"}]}");
        UserBallBarSettingActivity s = openSettings("5");
        BarOwnerRoom.tap(s.findViewById(R.id.layout_select_match));
        // The league list is requested with type=1.
        assertEquals("type=1", StandIns.request("rollball-bar/match/leagueList").query);
        // Each row shows nameCnShort followed by matchCount in brackets; for example, 西甲 and 6
        // give 西甲(6).
        assertTrue(StandIns.waitFor(() -> BarOwnerRoom.find(ShadowDialog.getLatestDialog(), "西甲(6)")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        BarSteps.tap(sheet.getWindow().getDecorView(), "西甲(6)");
        sheet.findViewById(R.id.text_sure).performClick();
        // The chosen league's short name, without the count, fills text_league.
        assertEquals("西甲", ((TextView) s.findViewById(R.id.text_league)).getText().toString());
    }

    @Test
    public void guestIsSentToLoginAndNoReminderIsAsked() throws Exception {
        UserBallBarSettingActivity s = openSettings(null);
        // For a guest the layout_jc section is hidden.
        assertEquals(View.GONE, s.findViewById(R.id.layout_jc).getVisibility());
        BarOwnerRoom.tap(s.findViewById(R.id.iv_tixin));
        assertNotNull(BarOwnerRoom.started(s, LoginActivity.class));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A guest triggers no setting/remind request at all, neither the detail nor an update.
        assertTrue(StandIns.backend.requests().stream().noneMatch(r -> r.path.contains("setting/remind")));
    }
}
