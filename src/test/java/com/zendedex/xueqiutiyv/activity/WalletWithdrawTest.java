/*
 * Robolectric tests for withdrawal from the income screens, the Alipay account screen and 提现明细.
 * Each test logs in user 7, stubs the account and balance answers, and opens
 * ActivityIncomeActivity or NewUserBalanceActivity through WalletSteps.income. From there it
 * reaches WithdrawActivity, WithdrawZfbActivity or WithdrawalDetailsActivity. Balances and amounts
 * travel in hundredths. The tests check the input rules on the amount field and the request fields
 * and queries sent. The last test checks that a failed next page is asked for again instead of
 * being skipped.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.evlemex.tthc.R;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Withdraw: 我的收入 → 提现 (activity income, or the bar owner's wallet), the Alipay account, 提现明细. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletWithdrawTest {
    /**
     * The bound Alipay account is read from this path in every test that opens WithdrawActivity.
     */
    private static final String ACCOUNT = "interface/v3.6/rollball-interface/wallet/account";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("7");
    }

    @Test
    public void activityIncomeIsWithdrawnToTheBoundAccount() {
        // normalBalance 15000 is the 150.00 shown as withdrawable.
        backend.put("inter-user/userAccount/normalDetail", "{\"code\":1000,\"data\":{\"normalMoney\":20000,\"normalBalance\":15000}}");
        backend.put(ACCOUNT, "{\"code\":\"200\",\"data\":{\"alipay\":\"13800001234\",\"username\":\"张三\"}}");
        backend.put("inter-user/userAccount/normalWithdraw", "{\"code\":1000,\"data\":\"ok\"}");
        ActivityIncomeActivity income = WalletSteps.income(ActivityIncomeActivity.class);
        WalletSteps.click(income.findViewById(R.id.withdrawal));
        WithdrawActivity withdraw = WalletSteps.next(income, WithdrawActivity.class);

        // The phone-number account is shown masked as 138****1234.
        WalletSteps.assertShows(withdraw.getWindow().getDecorView(), "张三", "138****1234", "150.00");
        assertEquals("old-7", StandIns.request(ACCOUNT).headers.get("Token").get(0));
        ((EditText) withdraw.findViewById(R.id.edit_price)).setText("120");
        // Entering 120 shows 108.00, nine tenths of the amount entered.
        WalletSteps.assertShows(withdraw.getWindow().getDecorView(), "108.00");
        WalletSteps.click(withdraw.findViewById(R.id.layout_commit));
        WalletSteps.assertShows(withdraw.getWindow().getDecorView(), "提现申请已提交，请耐心等待审核");
        String body = StandIns.request("userAccount/normalWithdraw").body;
        // 120 yuan is sent as withdrawMoney=12000, in hundredths.
        for (String field : new String[]{"userId=7", "withdrawMoney=12000", "accountType=1", "withdrawType=0"}) {
            assertTrue(body, body.contains(field));
        }
    }

    @Test
    public void pastingASecondDecimalPointKeepsTheAmount() {
        backend.put("inter-user/userAccount/normalDetail", "{\"code\":1000,\"data\":{\"normalMoney\":20000,\"normalBalance\":15000}}");
        backend.put(ACCOUNT, "{\"code\":\"200\",\"data\":{\"alipay\":\"13800001234\",\"username\":\"张三\"}}");
        ActivityIncomeActivity income = WalletSteps.income(ActivityIncomeActivity.class);
        WalletSteps.click(income.findViewById(R.id.withdrawal));
        WithdrawActivity withdraw = WalletSteps.next(income, WithdrawActivity.class);
        WalletSteps.assertShows(withdraw.getWindow().getDecorView(), "张三", "150.00");
        EditText price = withdraw.findViewById(R.id.edit_price);
        price.setText("2.3");
        // Appending "1.5" would add a second decimal point, so the whole appended text is refused,
        // the "1" included.
        price.append("1.5");
        assertEquals("2.3", price.getText().toString());
    }

    @Test
    public void alipayAccountIsAddedAfterBothFieldsAreFilled() {
        // An empty data object means no bound account, so the screen offers 添加提现账户.
        backend.put(ACCOUNT, "{\"code\":\"200\",\"data\":{}}");
        backend.put("interface/v3.6/rollball-interface/wallet/binding", "{\"code\":\"200\"}");
        ActivityIncomeActivity income = WalletSteps.income(ActivityIncomeActivity.class);
        WalletSteps.click(income.findViewById(R.id.withdrawal));
        WithdrawActivity withdraw = WalletSteps.next(income, WithdrawActivity.class);
        WalletSteps.assertShows(withdraw.getWindow().getDecorView(), "添加提现账户");
        WalletSteps.click(withdraw.findViewById(R.id.ll_add));
        WithdrawZfbActivity zfb = WalletSteps.next(withdraw, WithdrawZfbActivity.class);

        // Validation checks the username before the account: an empty form reports the username
        // first.
        WalletSteps.click(zfb.findViewById(R.id.layout_save));
        assertEquals("请输入支付宝用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) zfb.findViewById(R.id.edit_username)).setText("李四");
        WalletSteps.click(zfb.findViewById(R.id.layout_save));
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) zfb.findViewById(R.id.edit_zfb)).setText("lisi@example.com");
        WalletSteps.click(zfb.findViewById(R.id.layout_save));
        assertTrue(StandIns.waitFor(zfb::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String q = StandIns.request("wallet/binding").query;
        // The account is checked as typed, while the Chinese username is checked in its
        // URL-encoded form.
        assertTrue(q, q.contains("account=lisi@example.com") && q.contains("username=") && q.contains("%E6%9D%8E%E5%9B%9B"));
    }

    @Test
    public void barIncomeNeedsAHundredAndShowsTheServersRefusal() {
        backend.put("rollball-bar/bar/applyDetail", "{\"code\":1000,\"data\":{\"barId\":\"55\",\"state\":\"2\",\"isNotification\":\"2\",\"barTitle\":\"七号吧\"}}");
        // balance 30000 is the 300.00 available.
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"balance\":30000,\"money\":30000}}");
        backend.put(ACCOUNT, "{\"code\":\"200\",\"data\":{\"alipay\":\"lisi@example.com\",\"username\":\"李四\"}}");
        backend.put("interface/v3.6/rollball-interface/wallet/withdraw", "{\"code\":\"500\",\"msg\":\"今日已提现\"}");
        NewUserBalanceActivity balance = WalletSteps.income(NewUserBalanceActivity.class);
        WalletSteps.click(balance.findViewById(R.id.text_tx));
        WithdrawActivity withdraw = WalletSteps.next(balance, WithdrawActivity.class);
        WalletSteps.assertShows(withdraw.getWindow().getDecorView(), "李四", "lisi@example.com", "300.00");

        EditText price = withdraw.findViewById(R.id.edit_price);
        // 99 is below the hundred minimum and 350 is above the 300 balance, so commit stays off
        // for both.
        price.setText("99");
        assertFalse(withdraw.findViewById(R.id.layout_commit).isEnabled());
        price.setText("350");
        assertFalse(withdraw.findViewById(R.id.layout_commit).isEnabled());
        // text_all fills in the whole balance, shown as "300.0".
        WalletSteps.click(withdraw.findViewById(R.id.text_all));
        assertEquals("300.0", price.getText().toString());
        WalletSteps.click(withdraw.findViewById(R.id.layout_commit));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("今日已提现")));
        // 300 yuan is sent as amount=30000, and the server's refusal message is toasted.
        assertTrue(StandIns.request("wallet/withdraw").query.startsWith("amount=30000&type=0"));
    }

    @Test
    public void withdrawalDetailsListTheRecords() {
        backend.put("inter-user/userAccount/normalWithdrawList", "{\"code\":1000,\"data\":["
                + "{\"status\":0,\"createTime\":1700000000,\"withdrawMoney\":12000},{\"status\":3,\"createTime\":1690000000,\"withdrawMoney\":5050}]}");
        ActivityIncomeActivity income = WalletSteps.income(ActivityIncomeActivity.class);
        WalletSteps.click(income.findViewById(R.id.rightTv));
        WithdrawalDetailsActivity details = WalletSteps.next(income, WithdrawalDetailsActivity.class);
        // Status 0 shows as 待审核 and status 3 as 已完成汇款. 12000 and 5050 show as 120.0元 and 50.5元.
        WalletSteps.assertShows(details.getWindow().getDecorView(), "提现明细", "待审核", "120.0元", "已完成汇款", "50.5元");
        String q = StandIns.request("userAccount/normalWithdrawList").query;
        assertTrue(q, q.startsWith("userId=7&page=1&limit=20"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        String list = "inter-user/userAccount/normalWithdrawList";
        backend.put(list, "{\"code\":1000,\"data\":[{\"status\":0,\"createTime\":1700000000,\"withdrawMoney\":12000}]}");
        ActivityIncomeActivity income = WalletSteps.income(ActivityIncomeActivity.class);
        WalletSteps.click(income.findViewById(R.id.rightTv));
        WithdrawalDetailsActivity details = WalletSteps.next(income, WithdrawalDetailsActivity.class);
        WalletSteps.assertShows(details.getWindow().getDecorView(), "120.0元");
        SmartRefreshLayout refresh = details.findViewById(R.id.smartRefreshLayout);
        // the layout has no footer to pull, so the pull's end is handed to the screen's listener as the layout does
        OnLoadMoreListener pulledUp = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        // From here on the list answers with an error, so every next-page request fails.
        backend.put(list, "{\"code\":500,\"msg\":\"系统繁忙\"}");
        // Two attempts show that a failure does not advance the page counter: both must ask for
        // page 2.
        for (int attempt = 0; attempt < 2; attempt++) {
            // Clearing the recorded requests makes the lookup below find this attempt's request.
            backend.requests().clear();
            pulledUp.onLoadMore(refresh);
            assertTrue(WalletSteps.settle(() -> ShadowToast.showedToast("系统繁忙")));
            // Resetting the toasts makes the next attempt wait for its own error toast.
            ShadowToast.reset();
            String q = StandIns.request("userAccount/normalWithdrawList").query;
            assertTrue(q, q.contains("&page=2&"));
        }
    }
}
