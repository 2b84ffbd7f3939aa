/*
 * Checks the recommend detail screen opened by tapping 英超稳胆 in the purchase list. openDetail puts
 * the given answer for the detail path and returns the opened screen without waiting. The tests
 * cover a full answer, a refusal, an answer without buyState, and a share tap on a refused detail.
 * A further test checks that closing the screen drops its EventBus subscriptions for
 * FirstOrderData, counted by reading EventBus's subscriptionsByEventType map through reflection.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.SchemeSteps.next;
import static com.zendedex.xueqiutiyv.SchemeSteps.open;
import static com.zendedex.xueqiutiyv.SchemeSteps.shown;
import static com.zendedex.xueqiutiyv.SchemeSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.bean.FirstOrderData;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The detail of a bought scheme, opened from 购买记录. */
@RunWith(RobolectricTestRunner.class)
public class SchemeDetailTest {
    /**
     * Also used by SchemeAppealTest. price 880 shows as 8.8球币 and recommendId 31 as 滚单ID：31, while
     * orderId O-31 and the content are what the appeal sends and waits for. The two orderList
     * entries match buyCount 2.
     */
    static final String DETAIL = "{\"code\":1000,\"data\":{\"recommendId\":31,\"userId\":99,\"nickname\":\"老王\",\"title\":\"英超稳胆\","
            + "\"content\":\"阿森纳主胜\",\"matchType\":1,\"price\":880,\"free\":0,\"buyState\":1,\"realAmount\":880,\"orderState\":2,"
            + "\"orderId\":\"O-31\",\"state\":1,\"buyCount\":2,\"createTime\":1765000000,"
            + "\"recommendMatchVO\":{\"matchId\":5,\"leagueNameCn\":\"英超\",\"homeNameCn\":\"阿森纳\",\"awayNameCn\":\"切尔西\","
            + "\"matchTime\":1765100000,\"matchState\":0,\"currentMinute\":0,\"score\":\"0-0\",\"corner\":\"0-0\"},"
            + "\"orderList\":[{\"nickname\":\"甲\",\"orderTime\":1765001000},{\"nickname\":\"乙\",\"orderTime\":1765002000}],\"allegeList\":[]}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    static RecommedDetailActivity openDetail(String answer) throws Exception {
        // The answer is put before the list opens, so it is in place when the detail screen asks
        // for it.
        backend.put("rollball-bar/recommend/detail", answer);
        PurchaseListActivity list = SchemePurchaseListTest.openPurchaseList(
                SchemePurchaseListTest.list(SchemePurchaseListTest.RECOMMEND, SchemePurchaseListTest.ARTICLE));
        // Each test waits for what it expects itself, since this returns as soon as the screen is
        // opened.
        assertTrue(StandIns.waitFor(() -> shown(list).contains("英超稳胆")));
        tap(list.getWindow().getDecorView(), "英超稳胆");
        return open(next(list));
    }

    @Test
    public void showsTheSchemeItsMatchAndPrice() throws Exception {
        RecommedDetailActivity a = openDetail(DETAIL);
        assertTrue(StandIns.waitFor(() -> shown(a).contains("阿森纳主胜")));
        assertTrue(shown(a).containsAll(List.of("老王", "8.8球币", "滚单ID：31", "英超", "阿森纳 vs 切尔西")));
        String q = StandIns.request("rollball-bar/recommend/detail").query;
        // The detail is asked for with recommendId 31 from the list row and userId 7 from the
        // login.
        assertTrue(q, q.startsWith("recommendId=31&userId=7&"));
    }

    @Test
    public void refusedDetailShowsTheServersMessage() throws Exception {
        RecommedDetailActivity a = openDetail("{\"code\":3002,\"msg\":\"方案已下架\"}");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("方案已下架")));
        assertTrue(!shown(a).contains("订单疑问")); // with no scheme loaded, there is nothing to ask about
    }

    /** Detail answered without "buyState": the scheme's header shows, the unpaid 购买 block stays hidden. */
    @Test
    public void detailWithoutBuyStateHidesTheBuyBlock() throws Exception {
        // Removing only the buyState field keeps every other value of DETAIL.
        RecommedDetailActivity a = openDetail(DETAIL.replace("\"buyState\":1,", ""));
        assertTrue(StandIns.waitFor(() -> shown(a).containsAll(List.of("老王", "滚单ID：31"))));
        // The unpaid block rl_roll_mid_nobuy must be GONE, not merely empty.
        assertEquals(View.GONE, a.findViewById(R.id.rl_roll_mid_nobuy).getVisibility());
        assertFalse(shown(a).contains("购买后查看方案内容"));
    }

    /** Detail refused (3002), then 分享 tapped: no share link is asked for and the screen stays. */
    @Test
    public void shareOfARefusedDetailDoesNothing() throws Exception {
        // An answer for the QR path is in place, so the check below fails only if a request was
        // actually made.
        backend.put("rollball-bar/user/getUserQrCodeUrl", "{\"code\":\"1000\",\"data\":\"\"}");
        RecommedDetailActivity a = openDetail("{\"code\":3002,\"msg\":\"方案已下架\"}");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("方案已下架")));
        tap(a.getWindow().getDecorView(), "分享");
        // Waiting for text_share to be enabled gives the tap's handling time to finish before the
        // request list is checked.
        assertTrue(StandIns.waitFor(() -> a.findViewById(R.id.text_share).isEnabled()));
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("user/getUserQrCodeUrl")));
        assertFalse(a.isFinishing());
    }

    /** The subscriptions that EventBus keeps for the first-order offer. */
    private static int offerSubscribers() {
        // Reads EventBus's private map from event type to subscriptions. A missing entry for
        // FirstOrderData counts as 0.
        Map<Class<?>, List<?>> byType = ReflectionHelpers.getField(EventBus.getDefault(), "subscriptionsByEventType");
        List<?> subscribers = byType.get(FirstOrderData.class);
        return subscribers == null ? 0 : subscribers.size();
    }

    @Test
    public void closingTheDetailReleasesItsScheme() throws Exception {
        RecommedDetailActivity a = openDetail(DETAIL);
        assertTrue(StandIns.waitFor(() -> shown(a).contains("阿森纳主胜")));
        // Counted after the content shows, while the screen is open.
        int open = offerSubscribers();
        // closing the screen: it finishes and the system takes its window away
        a.finish();
        // Together with finish, removing the decor view is what closing means here. The count must
        // then drop below the one taken while the screen was open.
        a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
        assertTrue(offerSubscribers() < open);
    }
}
