/*
 * Walks through changing the bound number: settings open CheckPhoneActivity for the stored number,
 * a slider check sends the SMS to the old number, validateMobile accepts the code and opens
 * UpdatePhoneActivity, which requests a code for the new number and binds it with updateMobile.
 * The stored MOBILE changes after a successful bind; in these tests a refusal at either step shows
 * the server's msg and keeps the old number. A guest using the same settings entries is sent to
 * login instead.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone from the settings screen: CheckPhoneActivity, then UpdatePhoneActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountPhoneTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
    }

    /**
     * Logs in as 111 with MOBILE set, so the check screen has a number to show, then builds that
     * screen from the intent the settings entry started.
     */
    private CheckPhoneActivity openCheck() {
        StandIns.login("111");
        DataUtils.setData(RuntimeEnvironment.getApplication(), "MOBILE", "13800000111");
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_update_mobile).performClick();
        return Robolectric.buildActivity(CheckPhoneActivity.class, started(CheckPhoneActivity.class)).setup().get();
    }

    @Test
    public void oldNumberIsCheckedThenTheNewOneIsBound() {
        backend.put("inter-user/user/slideCheck", "{\"code\":1000}");
        backend.put("inter-user/ucenter/validateMobile", "{\"code\":1000}");
        backend.put("inter-user/sms/getCode", "{\"code\":1000,\"msg\":\"验证码已发送\"}");
        backend.put("inter-user/ucenter/updateMobile", "{\"code\":1000}");
        CheckPhoneActivity check = openCheck();
        // The stored number is shown on the check screen.
        assertTrue(StandIns.texts(check.getWindow().getDecorView()).contains("13800000111"));
        check.findViewById(R.id.text_get_code).performClick();
        AccountSteps.passSlider();
        String query = StandIns.request("inter-user/user/slideCheck").query;
        // The old-number check sends intent=4, while register and forget send intent=3 and the
        // new-number SMS below sends intent=5; only the slider step is passed here, with no
        // puzzle.
        assertTrue(query, query.contains("mobile=13800000111") && query.contains("intent=4"));
        type(check, R.id.edit_code, "111111");
        check.findViewById(R.id.layout_next).performClick();
        Intent[] next = new Intent[1];
        assertTrue(StandIns.waitFor(() -> (next[0] = started(UpdatePhoneActivity.class)) != null));
        // The code leads the query, and the header carries the current token, token-111.
        assertTrue(StandIns.request("inter-user/ucenter/validateMobile").query.startsWith("code=111111&"));
        assertEquals("token-111", StandIns.request("inter-user/ucenter/validateMobile").headers.get("token").get(0));

        // Built from the intent validateMobile's success started; it shows the old number too.
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class, next[0]).setup().get();
        assertTrue(StandIns.texts(update.getWindow().getDecorView()).contains("13800000111"));
        type(update, R.id.edit_phone, "13900000111");
        update.findViewById(R.id.text_get_code).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("验证码已发送")));
        // Unlike slideCheck, getCode sends its fields as a form body.
        assertEquals("mobile=13900000111&intent=5&gqchannel=&pkg=xqty&platform=1&version=3.0.4", StandIns.request("inter-user/sms/getCode").body);
        type(update, R.id.edit_code, "222222");
        update.findViewById(R.id.layout_bind).performClick();
        assertTrue(StandIns.waitFor(update::isFinishing));
        // The bind call sends the code before the new mobile; success stores the new number in
        // MOBILE.
        assertTrue(StandIns.request("inter-user/ucenter/updateMobile").query.startsWith("code=222222&mobile=13900000111&"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000111", stored("MOBILE"));
    }

    @Test
    public void emptyCodeAndRefusedCodesKeepTheOldNumber() {
        CheckPhoneActivity check = openCheck();
        // No code typed, so the local check stops the click with a toast.
        check.findViewById(R.id.layout_next).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        backend.put("inter-user/ucenter/validateMobile", "{\"code\":3001,\"msg\":\"验证码错误\"}");
        type(check, R.id.edit_code, "999999");
        check.findViewById(R.id.layout_next).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        // A refused code opens no update screen.
        assertNull(started(UpdatePhoneActivity.class));

        // UpdatePhoneActivity is built directly with the "phone" extra to reach the bind step
        // without passing the check screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpdatePhoneActivity.class).putExtra("phone", "13800000111");
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class, i).setup().get();
        backend.put("inter-user/ucenter/updateMobile", "{\"code\":3002,\"msg\":\"该手机号已绑定\"}");
        type(update, R.id.edit_phone, "13900000112");
        type(update, R.id.edit_code, "222222");
        update.findViewById(R.id.layout_bind).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("该手机号已绑定")));
        // Code 3002 shows its msg and the stored number stays 13800000111.
        assertEquals("13800000111", stored("MOBILE"));
    }

    @Test
    public void loggedOutSettingsSendTheAccountEntriesToLogin() {
        // No login here, so both account entries lead to the login screen.
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_update_mobile).performClick();
        assertNotNull(started(LoginActivity.class));
        // Its result is ignored; it only separates the two clicks.
        StandIns.waitFor(() -> true);
        settings.findViewById(R.id.layout_login_pwd).performClick();
        assertNotNull(started(LoginActivity.class));
    }
}
