/*
 * Tests the purchase list reached through 我的 → 购买记录, and supplies the helpers and row answers that
 * the other scheme tests use to reach it. openPurchaseList logs in as 7, puts the list answer and
 * taps through the main screen; list wraps rows into a successful answer. One test taps each row
 * kind and checks the extras the started screens receive. The other checks a refusal's message and
 * the empty hint.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.SchemeSteps.next;
import static com.zendedex.xueqiutiyv.SchemeSteps.open;
import static com.zendedex.xueqiutiyv.SchemeSteps.shown;
import static com.zendedex.xueqiutiyv.SchemeSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.zendedex.xueqiutiyv.StandIns;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 购买记录 lists bought schemes and articles and leads to their pages. */
@RunWith(RobolectricTestRunner.class)
public class SchemePurchaseListTest {
    /**
     * type 1 marks a recommend row, whose title opens RecommedDetailActivity and whose 订单有疑问？ link
     * opens AppealActivity. price 880 shows as 8.8球币.
     */
    static final String RECOMMEND = "{\"type\":1,\"recommendDetailVO\":{\"recommendId\":31,\"title\":\"英超稳胆\",\"price\":880,"
            + "\"free\":0,\"nickname\":\"老王\",\"matchType\":-1,\"orderState\":2,\"orderTime\":1765000000}}";
    /**
     * type 2 marks an article row with id 52 and order number A9. amount 1500 shows as 15 球币 and
     * playtype 1 as 胜平负.
     */
    static final String ARTICLE = "{\"type\":2,\"newsDetailVO\":{\"id\":52,\"oid\":\"A9\",\"nickname\":\"小李\",\"nameJS\":\"西甲\","
            + "\"matchTime\":\"2026-12-10 20:00:00\",\"homeTeam\":\"皇马\",\"guestTeam\":\"巴萨\",\"playtype\":1,\"result\":1,"
            + "\"amount\":1500,\"paystatus\":\"已支付\",\"paytime\":\"2026-12-09 10:00:00\"}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Logs in as 7, opens 我的 → 购买记录 with the given answer, and returns the list screen. */
    static PurchaseListActivity openPurchaseList(String answer) throws Exception {
        StandIns.login("7");
        // The answer is put before launch, so it is in place when 购买记录 opens.
        backend.put("rollball-bar/recommend/order/purchaseList", answer);
        MainActivity main = StandIns.launch();
        tap(main.getWindow().getDecorView(), "我的");
        tap(main.getWindow().getDecorView(), "购买记录");
        // The Intent MainActivity started is checked to target PurchaseListActivity before it is
        // opened.
        Intent list = next(main);
        assertEquals(PurchaseListActivity.class.getName(), list.getComponent().getClassName());
        return open(list);
    }

    static String list(String... rows) {
        // lastRecommendOrderId 31 and lastNewsOrderId 52 match the RECOMMEND and ARTICLE rows.
        // With no rows given, dataList is an empty array.
        return "{\"code\":1000,\"data\":{\"lastRecommendOrderId\":31,\"lastNewsOrderId\":52,\"dataList\":[" + String.join(",", rows) + "]}}";
    }

    @Test
    public void listsBothKindsAndOpensTheirPages() throws Exception {
        PurchaseListActivity a = openPurchaseList(list(RECOMMEND, ARTICLE));
        assertTrue(StandIns.waitFor(() -> shown(a).contains("皇马")));
        assertTrue(shown(a).containsAll(List.of("英超稳胆", "8.8球币", "订单有疑问？", "老王", "小李", "西甲", "巴萨", "胜平负", "15 球币", "A9")));
        String q = StandIns.request("recommend/order/purchaseList").query;
        // The first page is asked for as page=0 with limit=10 for user 7.
        assertTrue(q, q.startsWith("limit=10&page=0&userId=7&"));

        tap(a.getWindow().getDecorView(), "英超稳胆");
        Intent detail = next(a);
        assertEquals(RecommedDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Each row passes its own id as a string extra: recommendId 31 for both the detail and the
        // appeal, and id 52 for the article.
        assertEquals("31", detail.getStringExtra("recommendId"));
        tap(a.getWindow().getDecorView(), "订单有疑问？");
        Intent appeal = next(a);
        assertEquals(AppealActivity.class.getName(), appeal.getComponent().getClassName());
        assertEquals("31", appeal.getStringExtra("recommendId"));
        tap(a.getWindow().getDecorView(), "皇马");
        Intent article = next(a);
        assertEquals(BallSchemeActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("52", article.getStringExtra("id"));
    }

    @Test
    public void refusedListShowsTheServersMessageAndTheEmptyHint() throws Exception {
        PurchaseListActivity a = openPurchaseList("{\"code\":4001,\"msg\":\"记录暂不可查\"}");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("记录暂不可查")));
        // A refusal leaves the list with no rows, so 暂无数据 shows alongside the toast.
        assertTrue(shown(a).contains("暂无数据"));
    }
}
