/*
 * Opens an article-style scheme by tapping its 皇马 row in the purchase list, with the rec/detail
 * answer built from ARTICLE. The tests check what the article screen shows, which request it sent
 * and where the unlock button leads. When logged in, unlock goes to a WebViewActivity pay page.
 * Once USERID is cleared, it goes to LoginActivity instead.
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
import com.zendedex.xueqiutiyv.config.DataUtils;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article-style scheme, opened from 购买记录; unlocking it goes to the pay page. */
@RunWith(RobolectricTestRunner.class)
public class SchemeArticleTest {
    /**
     * Template for one entry of recs. String.format fills slogan, amount, home team, guest team
     * and newsId in that order. amount is in hundredths of a coin, so 800 shows as 8球币 and 600 as
     * 6球币.
     */
    static final String REC = "{\"slogan\":\"%s\",\"MatchTime\":\"2026-12-11 19:30:00\",\"Name_JS\":\"意甲\",\"playType\":\"3\","
            + "\"amount\":%d,\"recommendTime\":\"2026-12-10 08:00:00\",\"readCount\":\"12\",\"HomeTeam\":\"%s\",\"GuestTeam\":\"%s\","
            + "\"newsId\":\"%s\",\"canSee\":false}";
    /**
     * amount 1500 shows as 15球币解锁方案 and tenWinRate 70 as 70%. The three spf odds 1.90, 3.40 and
     * 4.00 are shown together with 胜, 平 and 负.
     */
    static final String ARTICLE = "{\"code\":\"200\",\"data\":{\"news\":{\"nickname\":\"析哥\",\"HomeTeamID\":\"11\",\"GuestTeamID\":\"12\","
            + "\"tenWinRate\":\"70\",\"MatchState\":0,\"userinfo\":\"十年老球迷\",\"Name_JS\":\"西甲\",\"MatchTime\":\"12-10 20:00\","
            + "\"HomeTeam\":\"皇马\",\"GuestTeam\":\"巴萨\",\"slogan\":\"国家德比必看\",\"create_time\":\"1765000000000\",\"read_count\":\"321\","
            + "\"amount\":1500,\"spf\":[\"1.90\",\"3.40\",\"4.00\"],\"playType\":\"1\",\"see\":false},\"recs\":["
            + String.format(REC, "米兰德比", 800, "国米", "AC米兰", "61") + "," + String.format(REC, "罗马德比", 600, "罗马", "拉齐奥", "62") + "]}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    static BallSchemeActivity openArticle() throws Exception {
        // The list's ARTICLE row carries id 52, which the detail request sends as newsId.
        backend.put("interface/v3.6/rec/detail", ARTICLE);
        PurchaseListActivity list = SchemePurchaseListTest.openPurchaseList(
                SchemePurchaseListTest.list(SchemePurchaseListTest.RECOMMEND, SchemePurchaseListTest.ARTICLE));
        assertTrue(StandIns.waitFor(() -> shown(list).contains("皇马")));
        tap(list.getWindow().getDecorView(), "皇马");
        BallSchemeActivity a = open(next(list));
        // Waiting for the slogan ensures the detail answer has been rendered before the caller
        // asserts on it.
        assertTrue(StandIns.waitFor(() -> shown(a).contains("国家德比必看")));
        return a;
    }

    @Test
    public void showsTheArticleOtherSchemesAndUnlocksThroughThePayPage() throws Exception {
        BallSchemeActivity a = openArticle();
        assertTrue(shown(a).containsAll(List.of("析哥", "70%", "十年老球迷", "西甲", "皇马", "巴萨", "321", "15球币解锁方案",
                "1.90", "3.40", "4.00", "胜", "平", "负", "米兰德比", "国米", "8球币", "罗马德比", "拉齐奥", "6球币")));
        standin.BackendStandIn.Request r = StandIns.request("interface/v3.6/rec/detail");
        // The detail request goes to port 442 on the mobile host. It carries Token old-7 for user
        // 7, who is logged in by openPurchaseList.
        assertEquals("mobile.ballapp.example:442", r.host);
        assertTrue(r.query.startsWith("newsId=52"));
        assertEquals("old-7", r.headers.get("Token").get(0));

        tap(a.getWindow().getDecorView(), "15球币解锁方案");
        Intent pay = next(a);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The pay URL carries type=1 and the article id 52, and reaches the WebViewActivity as the
        // url extra.
        assertEquals("https://mobile.ballapp.example:442/appH5/snowball/pay-for.html?type=1&id=52", pay.getStringExtra("url"));
    }

    @Test
    public void unlockingWhenLoggedOutOpensLogin() throws Exception {
        BallSchemeActivity a = openArticle();
        // USERID is cleared only after the page loaded, so only the unlock tap sees the user as
        // logged out.
        DataUtils.setData(RuntimeEnvironment.getApplication(), "USERID", "");
        tap(a.getWindow().getDecorView(), "15球币解锁方案");
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
