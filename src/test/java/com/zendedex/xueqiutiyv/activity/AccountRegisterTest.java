/*
 * Checks registration reached from the login screen's register link: the phone is checked locally,
 * slideCheck sends the SMS after the puzzle and slider steps, and user/register is called once the
 * agreement box is ticked and the password passes its length and content rules. A 1000 answer
 * stores the user and closes both the register and login screens; 3001 shows its msg and stays;
 * 2001 finishes with the already-registered text and stores nothing.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register, opened from the login screen: puzzle, slider page, slideCheck sending the SMS, user/register. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {
    /**
     * Kept so the success test can check it closes on LOGIN_SUCCESS.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Leaves a RegisterActivity start intent that open() builds from; each test calls open()
        // once.
        login.findViewById(R.id.text_register).performClick();
    }

    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class, started(RegisterActivity.class)).setup().get();
    }

    private void fill(RegisterActivity r, String code, String pwd, String nick) {
        type(r, R.id.edit_code, code);
        type(r, R.id.edit_pwd, pwd);
        type(r, R.id.edit_nickname, nick);
    }

    @Test
    public void slideCheckSendsTheSmsAndRegisteringStoresTheUser() {
        backend.put("inter-user/user/slideCheck", "{\"code\":1000,\"msg\":\"发送成功\"}");
        backend.put("inter-user/user/register", "{\"code\":1000,\"data\":{\"id\":\"81\",\"nickName\":\"Qiumi\",\"pic\":\"\","
                + "\"mobile\":\"13800000081\",\"token\":\"tk81\",\"oldToken\":\"old81\",\"refreshToken\":\"rf81\",\"roleType\":\"0\"}}");
        RegisterActivity r = open();
        type(r, R.id.edit_phone, "13800000081");
        r.findViewById(R.id.layout_code).performClick();
        AccountSteps.passPuzzle();
        AccountSteps.passSlider();
        String query = StandIns.request("inter-user/user/slideCheck").query;
        // Every value the puzzle and slider steps supply reaches the query, along with the fixed
        // scene.
        assertTrue(query, query.contains("mobile=13800000081") && query.contains("intent=3") && query.contains("sessionId=s1")
                && query.contains("sig=g1") && query.contains("token=t1") && query.contains("scene=nc_message"));
        TextView codeText = r.findViewById(R.id.text_code);
        // After sending, the code button text becomes text_code_send followed by an opening
        // bracket.
        assertTrue(StandIns.waitFor(() -> codeText.getText().toString().startsWith(r.getString(R.string.text_code_send) + "(")));

        fill(r, "123456", "abc12345", "Qiumi");
        // Ticks the agreement box; without it the register click only shows the tishi view.
        r.findViewById(R.id.checkBox).performClick();
        r.findViewById(R.id.layout_register).performClick();
        assertTrue(StandIns.waitFor(r::isFinishing));
        // Register sends platform=0, while password reset and fast login send platform=1.
        assertEquals("mobile=13800000081&code=123456&nickName=Qiumi&password=abc12345&gqchannel=&pkg=xqty&platform=0&version=3.0.4",
                StandIns.request("inter-user/user/register").body);
        assertEquals(r.getString(R.string.text_success1), ShadowToast.getTextOfLatestToast());
        assertEquals("81 Qiumi 13800000081 tk81 old81 rf81", stored("USERID") + " " + stored("USERNICKNAME") + " " + stored("MOBILE")
                + " " + stored("USERTOKEN") + " " + stored("OLDTOKEN") + " " + stored("REFRESHTOKEN"));
        assertTrue("the login screen closes on LOGIN_SUCCESS", login.isFinishing());
    }

    @Test
    public void fieldsAreCheckedBeforeAnyRequest() {
        RegisterActivity r = open();
        // Ten digits starting with 2 fail the phone check.
        type(r, R.id.edit_phone, "2380000008");
        r.findViewById(R.id.layout_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(r, R.id.edit_phone, "13800000082");
        fill(r, "123456", "abc12345", "Qiumi");
        r.findViewById(R.id.layout_register).performClick();
        // The box is unticked, so tishi shows and nothing is sent.
        assertEquals(View.VISIBLE, r.findViewById(R.id.tishi).getVisibility());
        r.findViewById(R.id.checkBox).performClick();
        // "abc1234" has 7 characters, below the minimum of 8.
        fill(r, "123456", "abc1234", "Qiumi");
        r.findViewById(R.id.layout_register).performClick();
        assertEquals("密码至少8位", ShadowToast.getTextOfLatestToast());
        // "abcdefgh" is long enough but has no digit.
        fill(r, "123456", "abcdefgh", "Qiumi");
        r.findViewById(R.id.layout_register).performClick();
        assertEquals("请输入8到16位字母加数字", ShadowToast.getTextOfLatestToast());
        // None of the refused clicks reached an inter-user/user/ path.
        assertTrue(backend.requests().stream().noneMatch(q -> q.path.contains("inter-user/user/")));
    }

    @Test
    public void registeredNumberOrRefusalFromTheServer() {
        RegisterActivity r = open();
        type(r, R.id.edit_phone, "13800000083");
        fill(r, "123456", "abc12345", "Qiumi");
        // Ticked here so the register clicks reach the server.
        r.findViewById(R.id.checkBox).performClick();
        backend.put("inter-user/user/register", "{\"code\":3001,\"msg\":\"验证码错误\"}");
        r.findViewById(R.id.layout_register).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        assertFalse(r.isFinishing());

        // 2001 finishes the screen with text_error1 rather than the server's msg and stores no
        // user.
        backend.put("inter-user/user/register", "{\"code\":2001,\"msg\":\"已注册\"}");
        r.findViewById(R.id.layout_register).performClick();
        assertTrue(StandIns.waitFor(r::isFinishing));
        assertEquals(r.getString(R.string.text_error1), ShadowToast.getTextOfLatestToast());
        assertEquals("", stored("USERID"));
    }
}
