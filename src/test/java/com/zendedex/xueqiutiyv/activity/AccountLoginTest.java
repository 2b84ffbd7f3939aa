/*
 * Covers the ways into and out of the login screen: the login start from a logged-out launch and
 * from the 我的 login button, the answers of umengFastLogin fed in through dataProcessing, a guarded
 * 我的 entry that sends a guest to login and works once logged in, and the register and forget
 * links. Each umengFastLogin answer leads somewhere different: a tempToken answer opens
 * BindThirdActivity without storing a user, a refusal shows its msg, 2002 opens the not-registered
 * dialog, and a full user is stored under fixed keys with a success toast. Which screen started is
 * read through started().
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

/**
 * One-click login and the login screen. The number-auth stand-in has no SIM, so every number check
 * fails; the token it would hand over is given to dataProcessing, as the check's success does.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /**
     * A full login answer; each field is expected back under its stored key, e.g. nickName under
     * USERNICKNAME, gradeSeq under LEVEL and roleType under roleType.
     */
    static final String USER = "{\"code\":1000,\"data\":{\"id\":\"71\",\"nickName\":\"球迷阿七\",\"pic\":\"https://pics.example/71.png\","
            + "\"mobile\":\"13800000071\",\"gradeSeq\":\"3\",\"token\":\"tk71\",\"oldToken\":\"old71\",\"refreshToken\":\"rf71\",\"roleType\":\"1\"}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
    }

    @Test
    public void loggedOutStartAndTheLoginButtonTryTheNumberThenOpenTheLoginScreen() throws Exception {
        MainActivity main = StandIns.launch();
        // The first check covers the start caused by the logged-out launch, the second the start
        // caused by the login button in the 我的 tab.
        assertTrue(StandIns.waitFor(() -> started(LoginActivity.class) != null));
        com.zendedex.xueqiutiyv.BarSteps.click(AccountSteps.mine(main).findViewById(R.id.btn_login));
        assertTrue(StandIns.waitFor(() -> started(LoginActivity.class) != null));
    }

    @Test
    public void fastLoginAnswers() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        backend.put("inter-user/user/umengFastLogin", "{\"code\":1000,\"data\":{\"mobile\":\"13800000072\",\"tempToken\":\"tmp72\"}}");
        // dataProcessing receives the token a passed number check would hand over, so each
        // umengFastLogin answer below is driven directly.
        login.dataProcessing("fast-token-2");
        Intent[] bind = new Intent[1];
        // The one-element array lets the lambda pass the matched intent out of waitFor.
        assertTrue(StandIns.waitFor(() -> (bind[0] = started(BindThirdActivity.class)) != null));
        assertEquals("tmp72 13800000072", bind[0].getStringExtra("token") + " " + bind[0].getStringExtra("mobile"));
        // A tempToken answer opens binding but stores no user id yet.
        assertEquals("", stored("USERID"));

        backend.put("inter-user/user/umengFastLogin", "{\"code\":4001,\"msg\":\"号码校验失败\"}");
        login.dataProcessing("fast-token-3");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("号码校验失败")));

        // 2002 with no msg field still opens the not-registered dialog.
        backend.put("inter-user/user/umengFastLogin", "{\"code\":2002}");
        login.dataProcessing("fast-token-4");
        assertTrue(StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && StandIns.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该账号尚未注册")));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_copy).performClick();
        assertNotNull(started(RegisterActivity.class));

        backend.put("inter-user/user/umengFastLogin", USER);
        login.dataProcessing("fast-token-1");
        assertTrue(StandIns.waitFor(() -> "71".equals(stored("USERID"))));
        // request() gives the first recorded umengFastLogin call, the fast-token-2 one, not the
        // latest fast-token-1 call; its body shows the form fields and their order.
        String body = StandIns.request("inter-user/user/umengFastLogin").body;
        assertEquals("fastToken=fast-token-2&platform=1&gqchannel=&pkg=xqty&sourceWhere=3&version=3.0.4", body);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("球迷阿七 https://pics.example/71.png 13800000071 tk71 old71 rf71 3 1", stored("USERNICKNAME") + " " + stored("USERLOGO") + " "
                + stored("MOBILE") + " " + stored("USERTOKEN") + " " + stored("OLDTOKEN") + " " + stored("REFRESHTOKEN") + " " + stored("LEVEL") + " " + stored("roleType"));
    }

    @Test
    public void guardOpensTheLoginScreenAndALoginThereReturnsToTheGuardedScreen() throws Exception {
        MainActivity main = StandIns.launch();
        // Discards the login start caused by the logged-out launch, so the check after the click
        // sees only the start the guarded 我的 entry causes.
        started(LoginActivity.class);
        AccountSteps.mine(main).findViewById(R.id.layout_xxzx).performClick();
        Intent guard = started(LoginActivity.class);
        assertNotNull(guard);
        // The login screen is built from the guard's own intent, as the guarded path would open
        // it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, guard).setup().get();

        // With no SIM the number check fails and the fallback toast appears; WeChat login then
        // reports that no client is installed.
        login.findViewById(R.id.layout_fast_login).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("本机号码登录失败，请使用其他方式登录")));
        login.findViewById(R.id.layout_wx_login).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        backend.put("inter-user/user/umengFastLogin", USER);
        login.dataProcessing("fast-token-5");
        // A successful login on the guard-opened screen finishes it.
        assertTrue(StandIns.waitFor(login::isFinishing));
        assertEquals("71", stored("USERID"));
        Thread.sleep(600);
        // Now logged in, the same entry opens MessageActivity rather than login.
        AccountSteps.mine(main).findViewById(R.id.layout_xxzx).performClick();
        assertNotNull(started(MessageActivity.class));
    }

    @Test
    public void loginScreenLeadsToRegisterAndPasswordReset() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.text_register).performClick();
        assertNotNull(started(RegisterActivity.class));
        // Lets the main looper run queued work between the two link clicks.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.text_forget).performClick();
        assertNotNull(started(ForgetActivity.class));
    }
}
