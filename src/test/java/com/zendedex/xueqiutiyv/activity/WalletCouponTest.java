/*
 * Checks the coupon screens reached from the 我的 tab and the popup shown for a pushed
 * CouponPushBean. The coupon center requests coupon/user/list with usedState values -1, 0 and 1.
 * It shows amounts from the response divided by 100, so satisfyMoney 5000 appears as 满50可用 and
 * subtractMoney 1000 as 10. Pushed coupons arrive as a sticky EventBus event posted before launch,
 * and tearDown removes sticky events so they cannot reach the next test.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.bean.CouponPushBean;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Coupons: 我的 → 优惠券 (未使用 / 已使用 / 已过期), and the popup of coupons a push hands out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletCouponTest {
    /**
     * The invalidTime given to every coupon in the list responses.
     */
    private static final long Y2100 = 4102444800000L;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("7");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void couponCenterListsUsableAndUnusableCouponsPerTab() {
        // Two usable coupons and one unusable one; couponType 1 carries satisfy/subtract amounts,
        // type 2 a deduction amount, and type 3 a free range.
        backend.put("rollball-bar/coupon/user/list", "{\"code\":1000,\"data\":{\"canUseList\":["
                + "{\"canUse\":true,\"couponType\":1,\"couponName\":\"新人满减\",\"satisfyMoney\":5000,\"subtractMoney\":1000,\"purpose\":1,\"usedState\":0,\"invalidTime\":" + Y2100 + "},"
                + "{\"canUse\":true,\"couponType\":2,\"couponName\":\"周末代金\",\"deductionMoney\":800,\"purpose\":2,\"usedState\":0,\"invalidTime\":" + Y2100 + "}],"
                + "\"canNotUseList\":[{\"canUse\":false,\"couponType\":3,\"couponName\":\"免费看单\",\"freeLMoney\":100,\"freeHMoney\":5000,\"purpose\":1,\"usedState\":1,\"invalidTime\":" + Y2100 + "}]}}");
        MainActivity main = StandIns.launch();
        MineFragement mine = WalletSteps.tab(main, "我的", MineFragement.class);
        // 2张可用 counts the two canUseList entries.
        WalletSteps.assertShows(mine.getView(), "2张可用");
        WalletSteps.click(mine.getView().findViewById(R.id.layout_coupon));
        CouponCenterActivity coupons = WalletSteps.next(main, CouponCenterActivity.class);

        // The ViewPager2 fragment adapter tags its pages f0, f1 and so on, so each tab's fragment
        // can be looked up by position.
        View page0 = coupons.getSupportFragmentManager().findFragmentByTag("f0").getView();
        // 10 and 8 come from subtractMoney 1000 and deductionMoney 800 divided by 100.
        WalletSteps.assertShows(page0, "可用优惠券", "满减券", "满50可用", "新人满减", "10", "周末代金", "8", "不可用优惠券", "免费看单");
        WalletSteps.click(WalletSteps.withText(coupons.getWindow().getDecorView(), "已使用"));
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) coupons.findViewById(R.id.mViewPager)).getCurrentItem());
        View page1 = coupons.getSupportFragmentManager().findFragmentByTag("f1").getView();
        WalletSteps.assertShows(page1, "免费看单");
        assertFalse(StandIns.texts(page1).contains("新人满减"));
        // Pulls the usedState value, including a minus sign, out of every coupon list request and
        // keeps each distinct value once.
        List<String> states = backend.requests().stream().filter(r -> r.path.endsWith("coupon/user/list"))
                .map(r -> r.query.replaceAll(".*usedState=(-?\\d).*", "$1")).distinct().sorted().toList();
        assertEquals(List.of("-1", "0", "1"), states);

        RecyclerView usable = page0.findViewById(R.id.usedRv);
        // Tapping the couponImage in usedRv's second child closes the coupon center and leaves
        // MainActivity's view_pager on item 1.
        WalletSteps.click(usable.getChildAt(1).findViewById(R.id.couponImage));
        assertTrue(coupons.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void pushedCouponsShowInAPopupThatLeadsToTheCouponCenter() {
        backend.put("rollball-bar/coupon/presentedList", "{\"code\":1000,\"data\":["
                + "{\"couponType\":1,\"couponName\":\"充值满减\",\"satisfyMoney\":5000,\"subtractMoney\":500,\"purpose\":1},"
                + "{\"couponType\":1,\"couponName\":\"充值再减\",\"satisfyMoney\":9000,\"subtractMoney\":900,\"purpose\":1}]}");
        CouponPushBean push = new CouponPushBean();
        push.setType("rechargeActivity");
        push.setUserId("7");
        push.setReceiveIds("31,32");
        // Posted as sticky before launch, so MainActivity receives it when it registers; the type
        // is rechargeActivity and the user matches the logged-in 7.
        EventBus.getDefault().postSticky(push);
        MainActivity main = StandIns.launch();

        // The popup title counts the two presentedList entries and lists both coupon names.
        WalletSteps.assertShows(main.getWindow().getDecorView(), "恭喜获得2张优惠券", "充值满减", "充值再减");
        // The push's receive ids are passed on as they are, comma-separated.
        assertTrue(StandIns.request("coupon/presentedList").query.startsWith("receiveIds=31,32"));
        WalletSteps.click(main.findViewById(R.id.see_now));
        assertEquals(CouponCenterActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // see_now opens the coupon center and dismisses the popup.
        assertFalse(StandIns.texts(main.getWindow().getDecorView()).contains("充值满减"));
    }

    @Test
    public void aPushForAnotherUserShowsNoPopup() {
        backend.put("rollball-bar/coupon/presentedList", "{\"code\":1000,\"data\":[{\"couponType\":1,\"couponName\":\"充值满减\"}]}");
        CouponPushBean push = new CouponPushBean();
        // This push differs from the shown one in both type and userId.
        push.setType("12");
        push.setUserId("8");
        push.setReceiveIds("31");
        EventBus.getDefault().postSticky(push);
        StandIns.launch();
        // Waiting for the start-up ad request gives the launch time to make any coupon request
        // before the test checks that none was made.
        StandIns.request("advertisement/listNew");
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.endsWith("coupon/presentedList")));
    }
}
