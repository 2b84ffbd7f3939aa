/*
 * Checks the message centre: a logged-in user's private messages are fetched and listed, an empty
 * list shows the no-info view, and a guest pressing the message button is sent to login. The tests
 * read the recorded request to check its host, query and token header, and reach the screen from
 * both the home message button and 我的.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre, opened from the home tab's message button and from 我的. */
@RunWith(RobolectricTestRunner.class)
public class AccountMessageTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
    }

    @Test
    public void privateMessagesAreListed() throws Exception {
        // The token header checked below is "old-151", not the "token-<id>" form that
        // updatePassword and validateMobile send for a logged-in user.
        StandIns.login("151");
        backend.put("interface/v3.6/user/message_panel/private/151", "{\"code\":\"200\",\"data\":["
                + "{\"content\":\"欢迎来到球吧\",\"createTime\":\"1700000000000\"},{\"content\":\"您的方案已发布\",\"createTime\":\"1700003600000\"}]}");
        MainActivity main = StandIns.launch();
        main.findViewById(R.id.btn_msg).performClick();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, started(MessageActivity.class)).setup().get();
        // Both message contents must appear in the activity's views; the title is checked on the
        // same view tree.
        assertTrue(StandIns.waitFor(() -> StandIns.texts(messages.getWindow().getDecorView()).containsAll(List.of("欢迎来到球吧", "您的方案已发布"))));
        assertTrue(StandIns.texts(messages.getWindow().getDecorView()).contains("消息中心"));
        // The private-message call goes to its own host and port and sends the user id again as
        // the query.
        assertEquals("mobile.app.example:442", StandIns.request("message_panel/private/151").host);
        assertEquals("id=151", StandIns.request("message_panel/private/151").query);
        assertEquals("old-151", StandIns.request("message_panel/private/151").headers.get("token").get(0));

        Thread.sleep(600);
        // 我的 offers a second way in to the same screen.
        AccountSteps.mine(main).findViewById(R.id.layout_xxzx).performClick();
        assertNotNull(started(MessageActivity.class));
    }

    @Test
    public void noMessagesShowTheEmptyViewAndGuestsGoToLogin() throws Exception {
        StandIns.login("152");
        backend.put("interface/v3.6/user/message_panel/private/152", "{\"code\":\"200\",\"data\":[]}");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // An empty data array makes layout_no_info visible.
        assertTrue(StandIns.waitFor(() -> messages.findViewById(R.id.layout_no_info).getVisibility() == View.VISIBLE));

        // An empty id leaves a guest, so the message button leads to login.
        StandIns.login("");
        MainActivity main = StandIns.launch();
        // Drops the login start caused by the launch, so the next check needs the button's own
        // start.
        started(LoginActivity.class);
        main.findViewById(R.id.btn_msg).performClick();
        assertNotNull(started(LoginActivity.class));
    }
}
