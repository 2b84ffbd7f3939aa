/*
 * Covers buying a scheme from its card in a bar room. setUp puts answers for the bar list, the bar
 * detail, a chat history holding one scheme card, the coupons and the pay methods. openBuy logs in
 * as user 7 with a chosen coin balance, taps 购买 on the card and opens BuyActivity. Tests then pick
 * or drop a coupon, pay with coins or Alipay and tap 立即购买, checking the purchase form through
 * purchase and sorted, the toast and the next screen. A balance below the price leads to the
 * recharge page, with no purchase sent.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.SchemeSteps.next;
import static com.zendedex.xueqiutiyv.SchemeSteps.open;
import static com.zendedex.xueqiutiyv.SchemeSteps.settle;
import static com.zendedex.xueqiutiyv.SchemeSteps.shown;
import static com.zendedex.xueqiutiyv.SchemeSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.BarBrowseTest;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buying a scheme from its card in a bar's chat, with coins or through Alipay's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SchemeBuyTest {
    /**
     * Quotes are escaped twice because this JSON sits inside a chat message's content string in
     * HISTORY. price 1000 is in hundredths and shows as 10.
     */
    static final String SCHEME = "{\\\"recommendId\\\":41,\\\"userId\\\":502,\\\"title\\\":\\\"NBA大分\\\",\\\"content\\\":\\\"湖人大分\\\","
            + "\\\"price\\\":1000,\\\"free\\\":0,\\\"matchType\\\":-1,\\\"state\\\":0,\\\"createTime\\\":1765828000}";
    /**
     * The second message, with contentType 3, buyState 0 and SCHEME as its content, is the card
     * whose 购买 openBuy taps. The first message is plain chat.
     */
    static final String HISTORY = "{\"code\":1000,\"data\":["
            + "{\"chatId\":\"1\",\"roomId\":\"12\",\"userId\":\"801\",\"nickName\":\"球迷甲\",\"content\":\"有方案吗\",\"contentType\":1,\"createTime\":\"1765828800\"},"
            + "{\"chatId\":\"2\",\"roomId\":\"12\",\"userId\":\"502\",\"nickName\":\"小李\",\"content\":\"" + SCHEME + "\",\"contentType\":3,"
            + "\"buyState\":0,\"orderState\":0,\"createTime\":\"1765828860\"}]}";
    /**
     * The two usable coupons give the label 2张可用, and the unusable 73 is still listed on the
     * coupon screen. Amounts are in hundredths: 72 takes 200 off 1000, leaving 800, shown as 8.0.
     */
    static final String COUPONS = "{\"code\":1000,\"data\":{\"usefulCouponList\":["
            + "{\"receiveId\":71,\"couponName\":\"满10减3\",\"couponType\":1,\"subtractMoney\":300,\"satisfyMoney\":1000},"
            + "{\"receiveId\":72,\"couponName\":\"2元代金券\",\"couponType\":2,\"deductionMoney\":200}],"
            + "\"uselessCouponList\":[{\"receiveId\":73,\"couponName\":\"满50减10\",\"couponType\":1,\"subtractMoney\":1000,\"satisfyMoney\":5000}]}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend.put("rollball-bar/bar/recommendBarList", BarBrowseTest.BARS);
        backend.put("rollball-bar/bar/barDetail", BarRoomTest.DETAIL);
        backend.put("rollball-bar/chat/list", HISTORY);
        backend.put("rollball-bar/coupon/user/purchaseCouponList", COUPONS);
        // Two methods are offered. The tests only ever pick 支付宝, which sends alipay_app.
        backend.put("rollball-pay/pay/methods", "{\"code\":1000,\"data\":[{\"payChannel\":\"支付宝\",\"payMethod\":\"alipay_app\",\"isUse\":1},"
                + "{\"payChannel\":\"苹果\",\"payMethod\":\"applePay\",\"isUse\":1}]}");
    }

    /** User 7 with the given coins enters the bar, taps the scheme card and gets the buy screen. */
    static BuyActivity openBuy(int coins) throws Exception {
        StandIns.login("7");
        // diamond is in hundredths too, so 5000 shows as 余额：50. The balances 500 and 0 used below
        // are both under the price of 1000.
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"diamond\":" + coins + "}}");
        ChatBallActivity room = BarRoomTest.enter();
        // All three card texts must show before 购买 is tapped, which means the history has been
        // rendered.
        assertTrue(StandIns.waitFor(() -> shown(room).containsAll(List.of("1 NBA大分", "购买后查看方案内容", "10"))));
        tap(room.getWindow().getDecorView(), "购买");
        Intent buy = next(room);
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        // The price reaches BuyActivity as the string extra real_price: 10 for 1000.
        assertEquals("10", buy.getStringExtra("real_price"));
        BuyActivity a = open(buy);
        boolean shows = StandIns.waitFor(() -> shown(a).contains("NBA大分") && shown(a).contains("支付宝"));
        // The failure message carries the shown texts and every request, so a page that never
        // loads can be diagnosed.
        assertTrue(shown(a) + " " + backend.requests(), shows);
        return a;
    }

    /**
     * Decodes the form body of the purchase request. sorted then orders its fields so that the
     * checks do not depend on the order they were sent in.
     */
    static String purchase() {
        return URLDecoder.decode(StandIns.request("rollball-bar/recommend/order/purchase").body, StandardCharsets.UTF_8);
    }

    @Test
    public void coinsWithACouponBuyTheSchemeAndOpenItsDetail() throws Exception {
        backend.put("rollball-bar/recommend/order/purchase", "{\"code\":1000,\"data\":{\"orderId\":\"P-41\"}}");
        BuyActivity a = openBuy(5000);
        // A balance of 5000 shows as 余额：50, the price as 10, and the two usable coupons as 2张可用.
        assertTrue(shown(a).containsAll(List.of("user7", "余额：50", "10", "2张可用", "球币", "立即购买")));

        tap(a.getWindow().getDecorView(), "2张可用");
        Intent pick = next(a);
        // The coupon screen receives the scheme's recommendId 41 under roll_order_id.
        assertEquals(41, pick.getIntExtra("roll_order_id", 0));
        SelectCouponActivity coupons = open(pick);
        assertTrue(StandIns.waitFor(() -> shown(coupons).containsAll(List.of("满10减3", "2元代金券", "满50减10"))));
        tap(coupons.getWindow().getDecorView(), "2元代金券");
        tap(coupons.getWindow().getDecorView(), "确定");
        // Choosing 2元代金券 takes 200 off 1000, so the buy screen shows 8.0.
        assertTrue(shown(a).containsAll(List.of("2元代金券", "8.0")));

        tap(a.getWindow().getDecorView(), "立即购买");
        // realAmount is sent in hundredths with a decimal, 800.0, together with the coupon's
        // receiveId 72 and no payMethod.
        assertEquals("realAmount=800.0&receiveId=72&recommendId=41&userId=7", sorted(purchase()));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("支付成功")));
        // After a successful purchase, the buy screen starts the scheme's detail with recommendId
        // 41.
        Intent detail = next(a);
        assertEquals(RecommedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("recommendId"));
    }

    /** Coins, coupon 2元代金券 chosen, then deselected on reopening and the coupon screen left: full price is paid. */
    @Test
    public void couponDeselectedOnReopenBringsBackTheFullPrice() throws Exception {
        backend.put("rollball-bar/recommend/order/purchase", "{\"code\":1000,\"data\":{\"orderId\":\"P-41\"}}");
        BuyActivity a = openBuy(5000);
        tap(a.getWindow().getDecorView(), "2张可用");
        SelectCouponActivity first = open(next(a));
        assertTrue(StandIns.waitFor(() -> shown(first).contains("2元代金券")));
        tap(first.findViewById(R.id.selectRv), "2元代金券");
        tap(first.getWindow().getDecorView(), "确定");
        assertTrue(shown(a).containsAll(List.of("2元代金券", "8.0")));

        tap(a.getWindow().getDecorView(), "2元代金券");
        Intent again = next(a);
        // Reopening passes the chosen coupon's receiveId 72 as RECEIVE_ID, a different key from
        // roll_order_id.
        assertEquals(72, again.getIntExtra("RECEIVE_ID", 0));
        SelectCouponActivity coupons = open(again);
        assertTrue(StandIns.waitFor(() -> shown(coupons).contains("满50减10")));
        // Tapping the chosen coupon again deselects it. Leaving by back, without 确定, still carries
        // the empty choice back to the buy screen.
        tap(coupons.findViewById(R.id.selectRv), "2元代金券");
        coupons.onBackPressed();
        // settle lets the finish and its result reach the buy screen before the price is read.
        settle();
        assertTrue(coupons.isFinishing());
        // With no coupon, the price goes back to the full 10.
        assertEquals("10", ((TextView) a.findViewById(R.id.ball_coin)).getText().toString());

        tap(a.getWindow().getDecorView(), "立即购买");
        // With no coupon, receiveId is sent empty and realAmount is the full 1000.0.
        assertEquals("realAmount=1000.0&receiveId=&recommendId=41&userId=7", sorted(purchase()));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("支付成功")));
    }

    @Test
    public void alipayOrderIsLeftUnpaidByTheStandIn() throws Exception {
        // The answer carries an order body for Alipay. Because queryOrderPayResult is never
        // requested, the order stays unpaid and 支付失败 shows.
        backend.put("rollball-bar/recommend/order/purchase", "{\"code\":1000,\"data\":{\"orderId\":\"P-42\",\"body\":\"app_id=1&biz_content=scheme41\"}}");
        BuyActivity a = openBuy(0);
        // A zero balance shows the recharge prompt, yet paying with Alipay still goes ahead.
        assertTrue(StandIns.waitFor(() -> shown(a).contains("余额不足，去充值")));
        tap(a.getWindow().getDecorView(), "支付宝");
        tap(a.getWindow().getDecorView(), "立即购买");
        // Only the Alipay choice adds payMethod; the coin purchases in the other tests carry none.
        assertEquals("payMethod=alipay_app&realAmount=1000.0&receiveId=&recommendId=41&userId=7", sorted(purchase()));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("支付失败")));
        assertFalse(a.isFinishing());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("queryOrderPayResult")));
    }

    @Test
    public void tooFewCoinsLeadToRecharge() throws Exception {
        // A balance of 500 is 5 coins, below the price of 10.
        BuyActivity a = openBuy(500);
        tap(a.getWindow().getDecorView(), "余额不足，去充值");
        Intent recharge = next(a);
        assertEquals(WebViewActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("https://mobile.coinshop.example:442/appH5/snowball/buy-coin.html", recharge.getStringExtra("url"));
        // Tapping the prompt only opens the recharge page; no purchase request is sent.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("recommend/order/purchase")));
    }

    @Test
    public void refusedPurchaseShowsTheServersMessage() throws Exception {
        // Any code other than 1000 shows the server's msg and keeps the screen open.
        backend.put("rollball-bar/recommend/order/purchase", "{\"code\":3005,\"msg\":\"方案已停售\"}");
        BuyActivity a = openBuy(5000);
        tap(a.getWindow().getDecorView(), "立即购买");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("方案已停售")));
        assertFalse(a.isFinishing());
    }

    /**
     * Splits on &, sorts the fields as strings and joins them again. For example,
     * receiveId=72&realAmount=800.0 becomes realAmount=800.0&receiveId=72, since a sorts before e.
     * An empty receiveId= stays in place by its name.
     */
    static String sorted(String form) {
        String[] p = form.split("&");
        java.util.Arrays.sort(p);
        return String.join("&", p);
    }
}
