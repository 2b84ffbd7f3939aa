/*
 * Drives MainActivity through the 我的 tab and its 账户明细 link under Robolectric, with StandIns
 * answering backend paths and recording each request. Each test first registers its canned answers
 * with backend.put and then launches, so the fetches made at launch see those answers. It then
 * taps labels by their text and checks the text shown, the query and headers that were sent, and
 * which activity was started next.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.SchemeSteps.next;
import static com.zendedex.xueqiutiyv.SchemeSteps.open;
import static com.zendedex.xueqiutiyv.SchemeSteps.shown;
import static com.zendedex.xueqiutiyv.SchemeSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import com.zendedex.xueqiutiyv.activity.OrderListActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The balance on 我的 and the account details behind 账户明细. */
@RunWith(RobolectricTestRunner.class)
public class SchemeBalanceTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void mineShowsBalanceAndAccountDetailsListTheEntries() throws Exception {
        // Logs in as user 7. Later assertions expect this id as userId in the asset query and
        // old-7 as the Token header of the details request.
        StandIns.login("7");
        // The asset answer carries 12550, and the 我的 page is expected to show 125.5, which is the
        // amount divided by 100.
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"diamond\":12550}}");
        // Holds two entries. In the list, 3000 is expected as +30.00球币 and -880 as -8.80球币, each
        // amount divided by 100 and shown with two decimals. The business text 充值钻石 is expected to
        // appear as 充值球币.
        backend.put("interface/v3.6/wallet/account/detail-xq", "{\"code\":\"200\",\"data\":["
                + "{\"amount\":3000,\"business\":\"充值钻石\",\"time\":\"2026-12-01 10:00\",\"type\":1},"
                + "{\"amount\":-880,\"business\":\"购买方案\",\"time\":\"2026-12-02 11:00\",\"type\":2}]}");
        MainActivity main = StandIns.launch();
        tap(main.getWindow().getDecorView(), "我的");
        assertTrue(shown(main).contains("125.5"));
        // The asset request must carry the logged-in id. query() takes the userId value out of the
        // raw, undecoded query string.
        assertEquals("7", query(StandIns.request("rollball-bar/user/asset").query, "userId"));

        tap(main.getWindow().getDecorView(), "账户明细");
        Intent details = next(main);
        assertEquals(OrderListActivity.class.getName(), details.getComponent().getClassName());
        OrderListActivity list = open(details);
        // The list fills asynchronously, so the test waits for the second entry's text before
        // checking the rest in one go.
        assertTrue(StandIns.waitFor(() -> shown(list).contains("购买方案")));
        assertTrue(shown(list).containsAll(java.util.List.of("充值球币", "+30.00球币", "-8.80球币", "2026-12-02 11:00", "125.5")));
        // The details request sends the old-token value old-7 in its Token header, not token-7.
        assertEquals("old-7", StandIns.request("wallet/account/detail-xq").headers.get("Token").get(0));

        // The 充值 button on the details page is expected to start WebViewActivity.
        tap(list.getWindow().getDecorView(), "充值");
        assertEquals(WebViewActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // No user is logged in, so the tap on 账户明细 must start LoginActivity instead of
        // OrderListActivity.
        MainActivity main = StandIns.launch();
        tap(main.getWindow().getDecorView(), "我的");
        tap(main.getWindow().getDecorView(), "账户明细");
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void balanceRefusedByTheServerShowsItsMessage() {
        StandIns.login("8");
        // A refused answer with code 5001: the msg it carries is expected to appear as a toast.
        backend.put("rollball-bar/user/asset", "{\"code\":5001,\"msg\":\"账户冻结\"}");
        MainActivity main = StandIns.launch();
        tap(main.getWindow().getDecorView(), "我的");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("账户冻结")));
    }

    /**
     * Splits on '&' and returns the rest of the first pair that starts with key followed by '=',
     * or null if there is none. Matching on "key=" keeps userIdX from matching userId. Example:
     * query("userId=7&pkg=x", "userId") returns "7".
     */
    static String query(String q, String key) {
        for (String p : q.split("&")) if (p.startsWith(key + "=")) return p.substring(key.length() + 1);
        return null;
    }
}
