/*
 * Opens the owner's room as user 99, taps 设置 and follows the settings screen into its editors and
 * dialogs. These are EditLiveTitleActivity, EditLiveDesActivity, the league picker and the go-live
 * reminder. setUp sets the member list reply, and openSettings waits until the bar title and a
 * member name are shown before returning the screen. Each test then sets replies for the save and
 * reminder paths. It checks the recorded requests, the toasts and dialogs, and which screens stay
 * open or finish.
 */
package com.zendedex.xueqiutiyv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.BarSteps;
import com.zendedex.xueqiutiyv.StandIns;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** The owner's bar settings, reached from the room's 设置: title, introduction, league and the go-live reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarKeeperSettingsTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Every test needs the member list, because openSettings waits for the member 阿强 to
        // appear.
        StandIns.backend.put("rollball-bar/user/attentionList", BarOwnerViewerSettingTest.MEMBERS);
    }

    private static BallBarSettingActivity openSettings() throws InterruptedException {
        ChatBallActivity room = BarOwnerRoom.open("99", BarOwnerRoom.bar("今晚英超", "1"));
        BarOwnerRoom.tap(room.findViewById(R.id.layout_setting));
        // next is used where the started screen is needed at once; started is used below where the
        // Intent's extras are checked first.
        BallBarSettingActivity s = BarOwnerRoom.next(room, BallBarSettingActivity.class);
        // The wait's result is not asserted; if the texts never appear, the later assertions fail
        // instead.
        StandIns.waitFor(() -> StandIns.texts(s.getWindow().getDecorView()).containsAll(List.of("今晚英超", "阿强")));
        return s;
    }

    @Test
    public void ownerRenamesTheBarRewritesItsIntroductionAndSendsTheGoLiveReminder() throws Exception {
        StandIns.backend.put("rollball-bar/bar/saveTitle", "{\"code\":1000,\"msg\":\"ok\"}");
        StandIns.backend.put("rollball-bar/bar/saveIntroduction", "{\"code\":1000,\"msg\":\"ok\"}");
        StandIns.backend.put("rollball-bar/bar/pushSendMsg", "{\"code\":1000,\"msg\":\"ok\"}");
        BallBarSettingActivity s = openSettings();
        List<String> t = StandIns.texts(s.getWindow().getDecorView());
        // t.toString() as the message prints every text on the screen when any of the six is
        // missing.
        assertTrue(t.toString(), t.containsAll(List.of("老吧主", "只聊足球", "rtmp://push.example/live/", "c7", "小明", "设置完成并发送开播提醒")));

        BarOwnerRoom.tap(s.findViewById(R.id.layout_title));
        EditLiveTitleActivity title = BarOwnerRoom.next(s, EditLiveTitleActivity.class);
        EditText name = title.findViewById(R.id.edit_nickname);
        assertEquals("今晚英超", name.getText().toString());
        // The saved query must start with barId=7&title= and contain the new title in URL-encoded
        // form.
        name.setText("周末德比");
        title.findViewById(R.id.layout_commit).performClick();
        BackendStandIn.Request saved = StandIns.request("rollball-bar/bar/saveTitle");
        assertEquals("POST", saved.method);
        assertTrue(saved.query, saved.query.startsWith("barId=7&title=") && saved.query.contains("%E5%91%A8%E6%9C%AB%E5%BE%B7%E6%AF%94"));
        assertTrue(StandIns.waitFor(title::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The introduction editor is built from the recorded Intent, so its info extra, the
        // current introduction, can be checked first.
        BarOwnerRoom.tap(s.findViewById(R.id.edit_info));
        Intent i = BarOwnerRoom.started(s, EditLiveDesActivity.class);
        assertEquals("只聊足球", i.getStringExtra("info"));
        EditLiveDesActivity des = Robolectric.buildActivity(EditLiveDesActivity.class, i).setup().get();
        ((EditText) des.findViewById(R.id.edit_nickname)).setText("球迷之家");
        // textCount shows the typed length over 100; the four-character new text gives 4/100.
        assertEquals("4/100", ((TextView) des.findViewById(R.id.textCount)).getText().toString());
        des.findViewById(R.id.layout_commit).performClick();
        assertTrue(StandIns.request("rollball-bar/bar/saveIntroduction").query.startsWith("barId=7&introduction="));
        assertTrue(StandIns.waitFor(des::isFinishing));

        // The reminder sends barId=7 as its body and confirms with a dialog rather than a toast.
        BarOwnerRoom.tap(s.findViewById(R.id.text_go_bar));
        assertEquals("barId=7", StandIns.request("rollball-bar/bar/pushSendMsg").body);
        assertTrue(StandIns.waitFor(() -> BarOwnerRoom.find(ShadowDialog.getLatestDialog(), "已发送开播提醒")));
    }

    @Test
    public void refusedTitleKeepsTheEditorAndASecondReminderIsRefused() throws Exception {
        // A code 2001 with a msg must show that msg and keep the editor open; commit is pressed
        // here with the title unchanged.
        StandIns.backend.put("rollball-bar/bar/saveTitle", "{\"code\":2001,\"msg\":\"标题含敏感词\"}");
        // Code 2002 on the reminder is expected to show the dialog's own already-sent text rather
        // than the server's msg 已发送.
        StandIns.backend.put("rollball-bar/bar/pushSendMsg", "{\"code\":2002,\"msg\":\"已发送\"}");
        BallBarSettingActivity s = openSettings();
        BarOwnerRoom.tap(s.findViewById(R.id.layout_title));
        EditLiveTitleActivity title = BarOwnerRoom.next(s, EditLiveTitleActivity.class);
        title.findViewById(R.id.layout_commit).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("标题含敏感词")));
        assertFalse(title.isFinishing());

        BarOwnerRoom.tap(s.findViewById(R.id.text_go_bar));
        assertTrue(StandIns.waitFor(() -> BarOwnerRoom.find(ShadowDialog.getLatestDialog(), "您已发送开播提醒 暂不可再次发送")));
    }

    @Test
    public void ownerPicksALeagueFromTheServersList() throws Exception {
        // The picker labels each league with its name and matchCount in brackets, so 西甲 with 6
        // becomes 西甲(6), while the settings row shows only the name once text_sure is pressed.
        StandIns.backend.put("rollball-bar/match/leagueList", "{\"code\":1000,\"data\":[{\"leagueId\":3,\"nameCnShort\":\"英超\",\"matchCount\":\"9\"},{\"leagueId\":4,\"nameCnShort\":\"西甲\",\"matchCount\":\"6\"}]}");
        BallBarSettingActivity s = openSettings();
        BarOwnerRoom.tap(s.findViewById(R.id.layout_select_match));
        // The league list is fetched only when the row is tapped, with type=1.
        assertEquals("type=1", StandIns.request("rollball-bar/match/leagueList").query);
        assertTrue(StandIns.waitFor(() -> BarOwnerRoom.find(ShadowDialog.getLatestDialog(), "西甲")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        BarSteps.tap(sheet.getWindow().getDecorView(), "西甲(6)");
        sheet.findViewById(R.id.text_sure).performClick();
        assertEquals("西甲", ((TextView) s.findViewById(R.id.text_league)).getText().toString());
        // Pressing text_sure must also close the sheet.
        assertFalse(sheet.isShowing());
    }
}
