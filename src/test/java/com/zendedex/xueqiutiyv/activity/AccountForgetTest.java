/*
 * Drives the forgot-password screen under Robolectric: each test opens it through the login
 * screen's forget link, types into its fields, clicks its buttons, then checks the requests the
 * backend recorded and the toasts or dialogs shown. In the success path the SMS request follows a
 * valid phone and the puzzle and slider steps, and the reset call follows the local field checks.
 * The reset answer's code decides the outcome: 1000 finishes the screen, 3001 shows the server's
 * msg and stays, and 2002 opens the not-registered dialog that leads to registration.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgot password, opened from the login screen: slideCheck sends the SMS, resetPassword sets the new one. */
@RunWith(RobolectricTestRunner.class)
public class AccountForgetTest {
    /**
     * Rebuilt in setUp for every test from the intent the forget link started, so no screen state
     * carries from one test to the next.
     */
    private ForgetActivity forget;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click only records a start intent; ForgetActivity is built by hand from that intent
        // on the next line.
        login.findViewById(R.id.text_forget).performClick();
        forget = Robolectric.buildActivity(ForgetActivity.class, started(ForgetActivity.class)).setup().get();
    }

    /**
     * Fills all three reset fields in the order the screen shows them, using the shared
     * AccountSteps.type helper.
     */
    private void fill(String phone, String code, String pwd) {
        type(forget, R.id.edit_phone, phone);
        type(forget, R.id.edit_code, code);
        type(forget, R.id.edit_pwd, pwd);
    }

    @Test
    public void smsAfterTheChecksThenTheNewPasswordIsSet() {
        backend.put("inter-user/user/slideCheck", "{\"code\":1000,\"msg\":\"发送成功\"}");
        backend.put("inter-user/user/resetPassword", "{\"code\":1000,\"msg\":\"密码已重置\"}");
        type(forget, R.id.edit_phone, "13800000101");
        forget.findViewById(R.id.layout_code).performClick();
        AccountSteps.passPuzzle();
        AccountSteps.passSlider();
        String query = StandIns.request("inter-user/user/slideCheck").query;
        // The query must carry the typed number, intent=3 and the sig value the slider step
        // supplies; the query is also the failure message, so a mismatch shows what was sent.
        assertTrue(query, query.contains("mobile=13800000101") && query.contains("intent=3") && query.contains("sig=g1"));

        fill("13800000101", "246810", "newpass99");
        forget.findViewById(R.id.layout_sure).performClick();
        // Finishing the screen is the success signal; the body check then pins the field order and
        // the fixed gqchannel, pkg, platform and version tail.
        assertTrue(StandIns.waitFor(forget::isFinishing));
        assertEquals("mobile=13800000101&code=246810&newPassword=newpass99&gqchannel=&pkg=xqty&platform=1&version=3.0.4",
                StandIns.request("inter-user/user/resetPassword").body);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongInputSendsNothingAndTheServersRefusalsShow() {
        // Ten digits, one short of 13800000101, so the code button is refused locally with the
        // wrong-number toast.
        type(forget, R.id.edit_phone, "1380000010");
        forget.findViewById(R.id.layout_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // "onlyletters" has no digit, so the reset click is stopped locally as well.
        fill("13800000102", "246810", "onlyletters");
        forget.findViewById(R.id.layout_sure).performClick();
        StandIns.waitFor(() -> true);
        // Neither refused click reached the backend.
        assertTrue(backend.requests().isEmpty());

        fill("13800000102", "246810", "newpass99");
        backend.put("inter-user/user/resetPassword", "{\"code\":3001,\"msg\":\"验证码错误\"}");
        forget.findViewById(R.id.layout_sure).performClick();
        // Code 3001 shows the server's msg as a toast and leaves the screen open.
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        assertFalse(forget.isFinishing());

        backend.put("inter-user/user/resetPassword", "{\"code\":2002,\"msg\":\"未注册\"}");
        forget.findViewById(R.id.layout_sure).performClick();
        // Code 2002 opens the not-registered dialog instead, and its layout_copy button leads on
        // to registration.
        assertTrue(StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && StandIns.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该账号尚未注册")));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_copy).performClick();
        assertNotNull(started(RegisterActivity.class));
    }
}
