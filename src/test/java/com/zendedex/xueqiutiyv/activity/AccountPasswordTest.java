/*
 * Opens the set-password screen from settings as logged-in user 121 and submits the two password
 * fields. Local checks run in a fixed order, empty first, then format, then match, and only the
 * valid pair in these tests reaches updatePassword. A 1000 answer finishes the screen with a
 * toast; a refusal leaves it open and shows the server's msg.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Setting a new password from the settings screen (SetNewPassWordActivity, updatePassword). */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {
    private SetNewPassWordActivity pwd;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
        StandIns.login("121");
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_login_pwd).performClick();
        pwd = Robolectric.buildActivity(SetNewPassWordActivity.class, started(SetNewPassWordActivity.class)).setup().get();
    }

    /**
     * Types both fields and submits in one step; the second field is the confirmation.
     */
    private void commit(String first, String second) {
        type(pwd, R.id.edit_pwd, first);
        type(pwd, R.id.edit_pwd_two, second);
        pwd.findViewById(R.id.layout_commit).performClick();
    }

    @Test
    public void newPasswordIsSent() {
        backend.put("inter-user/ucenter/updatePassword", "{\"code\":1000}");
        commit("secret123", "secret123");
        assertTrue(StandIns.waitFor(pwd::isFinishing));
        // The body carries only newPasswd, without the gqchannel, pkg, platform and version fields
        // the inter-user/user calls add, and the current token goes in the header.
        assertEquals("newPasswd=secret123", StandIns.request("inter-user/ucenter/updatePassword").body);
        assertEquals("token-121", StandIns.request("inter-user/ucenter/updatePassword").headers.get("token").get(0));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRulesAndARefusal() {
        // An empty first field is reported before anything else.
        commit("", "secret123");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // "secretab" has no digit, and the format message wins although the two fields also
        // differ, so the format check runs before the match check.
        commit("secret12", "secretab");
        assertEquals("密码必须包含数字+字母，8-16位", ShadowToast.getTextOfLatestToast());
        // Both pass the format rule and differ only in the last digit.
        commit("secret123", "secret124");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the three local refusals sent a request.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("updatePassword")));

        backend.put("inter-user/ucenter/updatePassword", "{\"code\":4003,\"msg\":\"不能与原密码相同\"}");
        // Code 4003 shows its msg and keeps the screen open.
        commit("secret123", "secret123");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("不能与原密码相同")));
        assertFalse(pwd.isFinishing());
    }
}
