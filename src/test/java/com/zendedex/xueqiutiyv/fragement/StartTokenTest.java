/*
 * Checks what happens to the tokens when MainActivity launches for logged-in user 7. On success
 * the three stored tokens are replaced, a refused refresh leaves them unchanged, and any answer
 * with code 7000 clears the login and starts UmVerifyActivity. Stored values are read back with
 * DataUtils on the application context. The assertions expect StandIns.login to have stored
 * token-7, refresh-7 and old-7.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import com.zendedex.xueqiutiyv.activity.UmVerifyActivity;
import com.zendedex.xueqiutiyv.config.DataUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 我的 tab refreshes the tokens at start; a code 7000 answer logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class StartTokenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("7");
    }

    @Test
    public void startRefreshesAllThreeTokens() {
        backend.put("inter-user/token/refresh", "{\"code\":1000,\"data\":{\"token\":\"t-new\",\"oldToken\":\"o-new\",\"refreshToken\":\"r-new\"}}");
        StandIns.launch();
        // The refresh request sends the stored refresh token as the first query parameter.
        assertTrue(StandIns.request("inter-user/token/refresh").query.startsWith("refreshToken=refresh-7&"));
        // The tokens are saved after an asynchronous answer, so the test waits for REFRESHTOKEN
        // and then reads the other two keys directly.
        assertTrue(StandIns.waitFor(() -> "r-new".equals(DataUtils.getData(app, "REFRESHTOKEN"))));
        assertEquals("t-new", DataUtils.getData(app, "USERTOKEN"));
        assertEquals("o-new", DataUtils.getData(app, "OLDTOKEN"));
    }

    @Test
    public void aRefusedRefreshKeepsTheTokens() {
        backend.put("inter-user/token/refresh", "{\"code\":2001,\"msg\":\"refreshToken无效\"}");
        StandIns.launch();
        // Only confirms that the refresh was sent. The wait below just gives the refused answer
        // time to be handled, and its boolean result is not used.
        StandIns.request("inter-user/token/refresh");
        StandIns.waitFor(() -> backend.requests().size() > 30);
        assertEquals("token-7", DataUtils.getData(app, "USERTOKEN"));
        assertEquals("refresh-7", DataUtils.getData(app, "REFRESHTOKEN"));
    }

    @Test
    public void code7000LogsOutAndOpensTheLogin() {
        backend.put("rollball-bar/statistic/log", "{\"code\":7000,\"msg\":\"登录信息过期，请重新登录\"}");
        MainActivity a = StandIns.launch();
        assertEquals("token-7", StandIns.request("rollball-bar/statistic/log").headers.get("Token").get(0));
        // An emptied USERID marks the logout, and OLDTOKEN is expected to be empty as well.
        assertTrue(StandIns.waitFor(() -> "".equals(DataUtils.getData(app, "USERID"))));
        assertEquals("", DataUtils.getData(app, "OLDTOKEN"));
        boolean verify = false;
        // Drains every started activity, because other starts may come before the verify screen.
        // An intent with a null component counts as no match.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            verify |= UmVerifyActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName());
        }
        assertTrue(verify);
    }
}
