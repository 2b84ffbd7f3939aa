/*
 * Robolectric tests for the 我的收入 entry on 我的. Each test stubs account and list answers and then
 * lets WalletSteps.income open the income screen. With only the normal account stubbed, that
 * screen is ActivityIncomeActivity. With a bar applyDetail and asset stubbed, it is
 * NewUserBalanceActivity, from which a revenue row opens RevenueDetailsActivity. Amounts arrive in
 * hundredths and are shown divided by 100. The last test skips login and expects the tap to start
 * LoginActivity.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** My income: 我的 → 我的收入 (活动收入, or the bar owner's 吧主收入 with its revenue details). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletIncomeTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void activityIncomeShowsAccountAndTheMonthsIncome() {
        StandIns.login("7");
        // Amounts are in hundredths: normalMoney 1250 shows as 12.5, normalWithdraw 300 as 3.0 and
        // normalBalance 950 as 9.5.
        backend.put("inter-user/userAccount/normalDetail", "{\"code\":1000,\"data\":{\"normalMoney\":1250,\"normalWithdraw\":300,\"normalBalance\":950}}");
        // Each list row's remake is its title and its amount becomes a signed yuan figure: 500
        // shows as +5.0元.
        backend.put("rollball-bar/user/normalAccountIncomeList", "{\"code\":1000,\"data\":{\"allAmount\":1250,\"balanceList\":["
                + "{\"remake\":\"预测奖励\",\"createTime\":1700000000,\"amount\":500},{\"remake\":\"邀请奖励\",\"createTime\":1700003600,\"amount\":750}]}}");
        ActivityIncomeActivity income = WalletSteps.income(ActivityIncomeActivity.class);

        WalletSteps.assertShows(income.getWindow().getDecorView(), "活动收入", "12.5", "3.0", "9.5", "12.5元",
                "预测奖励", "+5.0元", "邀请奖励", "+7.5元");
        String q = StandIns.request("user/normalAccountIncomeList").query;
        // The list is requested for user 7, type 1, first page of 20.
        assertTrue(q, q.contains("userId=7") && q.contains("type=1") && q.contains("page=1") && q.contains("limit=20"));
    }

    @Test
    public void barOwnerSeesBarIncomeAndOpensARevenueDetail() {
        StandIns.login("7");
        // With this bar record stubbed, the income entry opens NewUserBalanceActivity instead of
        // ActivityIncomeActivity.
        backend.put("rollball-bar/bar/applyDetail", "{\"code\":1000,\"data\":{\"barId\":\"55\",\"state\":\"2\",\"isNotification\":\"2\",\"barTitle\":\"七号吧\"}}");
        // Here the screen shows balance 20000 as 200, money 35000 as 350.00, withdrawAmount 5000
        // as 50 and giftBalance 1000 as 10.
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"balance\":20000,\"money\":35000,\"withdrawAmount\":5000,\"giftBalance\":1000,\"diamond\":300}}");
        // The otype 11 row with an outerId shows "查看详情 >". The gift row shows its description 球迷送礼
        // instead.
        backend.put("rollball-bar/user/balanceNew", "{\"code\":1000,\"data\":{\"allAmount\":35000,\"balanceList\":["
                + "{\"amount\":30000,\"otype\":11,\"outerId\":\"r88\",\"remake\":\"滚单收入\",\"createTime\":1700000000},"
                + "{\"amount\":5000,\"otype\":3,\"remake\":\"礼物收入\",\"description\":\"球迷送礼\",\"createTime\":1700003600}]}}");
        backend.put("rollball-bar/recommend/order/orderDetailList", "{\"code\":1000,\"data\":["
                + "{\"orderId\":\"o1\",\"couponName\":\"满减券\",\"realAmount\":1500,\"createTime\":1700000100},"
                + "{\"orderId\":\"o2\",\"couponRemark\":\"无券\",\"realAmount\":2000,\"createTime\":1700000200}]}");
        NewUserBalanceActivity balance = WalletSteps.income(NewUserBalanceActivity.class);
        View screen = balance.getWindow().getDecorView();
        WalletSteps.assertShows(screen, "我的收入", "吧主收入", "活动收入", "200", "350.00", "50", "10", "350.00元",
                "滚单收入", "+300元", "查看详情 >", "礼物收入", "+50元", "球迷送礼");

        RecyclerView rows = balance.findViewById(R.id.lr1);
        // Row 0 is the 30000 revenue row. Its click starts the detail screen with the outerId and
        // the raw amount as extras.
        WalletSteps.click(rows.getChildAt(0));
        // peek leaves the intent in place, so WalletSteps.next can still open that same
        // RevenueDetailsActivity.
        Intent detail = Shadows.shadowOf(balance).peekNextStartedActivity();
        assertEquals("r88", detail.getStringExtra("order_id"));
        assertEquals("30000", detail.getStringExtra("order_revenue_total"));
        RevenueDetailsActivity revenue = WalletSteps.next(balance, RevenueDetailsActivity.class);
        // 30000 shows as 300.0 球币 and the two orders as 2 人. Order o2 has no couponName, so its
        // couponRemark 无券 is shown.
        WalletSteps.assertShows(revenue.getWindow().getDecorView(), "滚单收入", "滚单ID：r88", "300.0 球币", "2 人",
                "用户订单：o1", "15.0球币", "满减券", "用户订单：o2", "无券");
        assertTrue(StandIns.request("order/orderDetailList").query.startsWith("recommendId=r88"));
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // setUp does not log in, and this test does not either.
        MainActivity main = StandIns.launch();
        WalletSteps.click(WalletSteps.tab(main, "我的", MineFragement.class).getView().findViewById(R.id.layout_wdsr));
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
