/*
 * Drives the settings screen under Robolectric for a user logged in as 141 with mobile
 * 13800000141. Each test sets server replies with backend.put, builds MainActivity or
 * MoreSettingActivity, and clicks views by id. It then checks toasts, recorded requests and the
 * values read back through stored. setUp runs before each test and fixes the login, the stored
 * mobile and the reminder reply, so every test starts from the same account. The confirm helper
 * handles the dialog that both logout and account cancellation raise, and must follow the click
 * that opens it.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen from 我的: its entries, logout and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
        StandIns.login("141");
        // The mobile is written straight into storage rather than through login; it is the number
        // the first test expects on the settings screen and the logged-out test expects to be
        // absent.
        DataUtils.setData(RuntimeEnvironment.getApplication(), "MOBILE", "13800000141");
        // The reminder starts at whetherRemind 1, which is why one click on check_remind in the
        // first test must send whetherRemind=2 and show the cancel toast.
        backend.put("rollball-bar/setting/remindDetail", "{\"code\":1000,\"data\":{\"whetherRemind\":1}}");
    }

    /**
     * ShadowDialog.getLatestDialog returns null when no dialog was shown, so calling confirm
     * without a preceding click fails at getWindow; layout_copy is the view these tests press as
     * the dialog's confirm button.
     */
    private void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StandIns.texts(dialog.getWindow().getDecorView()).contains(title));
        dialog.findViewById(R.id.layout_copy).performClick();
    }

    @Test
    public void entriesOfTheSettingsScreenAndLogout() throws Exception {
        // The test expects dictValue "1" to come back as the loginShow extra on the Intent that
        // starts MoreSettingActivity.
        backend.put("rollball-bar/user/isShowCancelBtn", "{\"code\":1000,\"data\":{\"dictValue\":\"1\"}}");
        backend.put("rollball-bar/setting/remindUpdate", "{\"code\":1000}");
        MainActivity main = StandIns.launch();
        // Reading the isShowCancelBtn request, an always-true waitFor and a 600 ms sleep all come
        // before the settings row is clicked, so MainActivity has handled that reply before it
        // passes loginShow on.
        StandIns.request("rollball-bar/user/isShowCancelBtn");
        StandIns.waitFor(() -> true);
        Thread.sleep(600);
        AccountSteps.mine(main).findViewById(R.id.layout_setting).performClick();
        Intent i = started(MoreSettingActivity.class);
        assertEquals("1", i.getStringExtra("loginShow"));
        // Robolectric only records started activities and does not launch them, so the recorded
        // Intent is replayed into a build of MoreSettingActivity.
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class, i).setup().get();
        List<String> texts = StandIns.texts(settings.getWindow().getDecorView());
        // Passing texts.toString() as the message prints every visible string when the phone
        // number or V3.0.4 is missing.
        assertTrue(texts.toString(), texts.contains("13800000141") && texts.contains("V3.0.4"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_login_out).getVisibility());

        // startsWith lets the reminder request carry further parameters after module, userId and
        // whetherRemind.
        settings.findViewById(R.id.check_remind).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("取消提醒成功")));
        assertTrue(StandIns.request("rollball-bar/setting/remindUpdate").query.startsWith("module=1&userId=141&whetherRemind=2"));
        StandIns.waitFor(() -> true);
        // FLOATWINDOW is read before the click so the check holds from either start: "1" must
        // become "0", and any other value, empty included, must become "1".
        String floatWindow = stored("FLOATWINDOW");
        settings.findViewById(R.id.check_float_window).performClick();
        assertEquals("1".equals(floatWindow) ? "0" : "1", stored("FLOATWINDOW"));
        StandIns.waitFor(() -> true);
        // No wait comes before this toast check, so 清除成功 must already be the latest toast when
        // performClick returns.
        settings.findViewById(R.id.layout_clear).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        StandIns.waitFor(() -> true);
        // layout_loginout is the logout row; layout_login_out, a different id, is the
        // account-cancel row used in the next test.
        settings.findViewById(R.id.layout_loginout).performClick();
        confirm("确定退出登录？");
        assertTrue(settings.isFinishing());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // Joining the four values checks them all at once: if any one is still set, the string is
        // not empty.
        assertEquals("", stored("USERID") + stored("USERTOKEN") + stored("OLDTOKEN") + stored("MOBILE"));
    }

    @Test
    public void cancellingTheAccountRefusedThenDone() {
        // Built directly with loginShow "1" so the cancel row is visible without going through
        // MainActivity.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MoreSettingActivity.class).putExtra("loginShow", "1");
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class, i).setup().get();
        // A non-1000 code with a msg: that msg must appear as the toast, and the user must stay
        // logged in with USERID 141.
        backend.put("rollball-bar/user/isCancel", "{\"code\":5001,\"msg\":\"尚有未完成的订单\"}");
        settings.findViewById(R.id.layout_login_out).performClick();
        confirm("确定注销账号？");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("尚有未完成的订单")));
        // The cancel call sends userId in its body, while the reminder update above carries it in
        // the query.
        assertEquals("userId=141", StandIns.request("rollball-bar/user/isCancel").body);
        assertEquals("141", stored("USERID"));

        // Replacing the reply for the same path makes the second attempt succeed; the always-true
        // waitFor comes after the first attempt and before the next click.
        backend.put("rollball-bar/user/isCancel", "{\"code\":1000}");
        StandIns.waitFor(() -> true);
        settings.findViewById(R.id.layout_login_out).performClick();
        confirm("确定注销账号？");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("账号已注销")));
        assertEquals("", stored("USERID"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void loggedOutSettingsHideLogoutAndCancel() {
        // An empty id is the logged-out state: both rows must then be GONE, and the mobile stored
        // in setUp must not be shown even though it is still stored.
        StandIns.login("");
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.layout_loginout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_login_out).getVisibility());
        assertFalse(StandIns.texts(settings.getWindow().getDecorView()).contains("13800000141"));
    }
}
