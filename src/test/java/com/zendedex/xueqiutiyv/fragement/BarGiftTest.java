/*
 * Checks the gift panel of a bar room: picking a gift, paying for it from the user's coins, and
 * refusing a gift the coins do not cover. setUp logs in as 700 and stubs a two-gift list and a
 * sendGift that always succeeds. pick enters room 12, opens the panel and selects a gift by name,
 * and each test then stubs the user's asset and presses send. The asserted texts fit a divisor of
 * 100 on values: 1000 diamonds show as 10, the gift worth 100 costs 1, and 50000 needs 500.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.calm;
import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BarRoomTest;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarGiftTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("700");
        // 啤酒 at 100 fits a balance of 10 coins, and 跑车 at 50000 does not.
        backend.put("rollball-bar/gift/list", "{\"code\":1000,\"data\":{\"interval\":\"3\",\"giftList\":["
                + "{\"giftId\":41,\"giftName\":\"啤酒\",\"giftValue\":100,\"freeTimes\":0},"
                + "{\"giftId\":42,\"giftName\":\"跑车\",\"giftValue\":50000,\"freeTimes\":0}]}}");
        backend.put("rollball-bar/gift/sendGift", "{\"code\":1000,\"data\":\"ok\"}");
    }

    /** Opens the gift panel of the room and picks the gift named name. */
    static ChatBallActivity pick(String name) {
        ChatBallActivity room = BarRoomTest.enter();
        View root = room.getWindow().getDecorView();
        // The result is not asserted. The wait only lets the chat tab finish loading before the
        // gift button is clicked.
        settle(() -> shown(root, "聊球") != null);
        click(BarRoomTest.chat(room).findViewById(R.id.send_gift));
        assertTrue(settle(() -> shown(root, name) != null));
        // the lists asked for on entering answer too; a later list clears the pick
        settle(() -> backend.requests().stream().filter(r -> r.path.endsWith("gift/list")).count() > 3);
        calm();
        View v = shown(root, name);
        while (v.getId() != R.id.layout_gift) v = (View) v.getParent();
        click(v);
        return room;
    }

    @Test
    public void aGiftTheCoinsCoverIsSentAndPaid() {
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"diamond\":1000}}");
        ChatBallActivity room = pick("啤酒");
        // 1000 diamonds show as 10.
        assertEquals("10", ((TextView) BarRoomTest.chat(room).findViewById(R.id.text_xqb)).getText().toString());
        click(BarRoomTest.chat(room).findViewById(R.id.btn_send));
        assertTrue(settle(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("gift/sendGift"))));
        // The first 29 characters hold the bar, the gift and the user:
        // barId=12&giftId=41&userId=700.
        assertEquals("barId=12&giftId=41&userId=700", StandIns.request("gift/sendGift").query.substring(0, 29));
        // After the send, the balance drops by one, from 10 to 9.
        assertTrue(settle(() -> "9".equals(((TextView) BarRoomTest.chat(room).findViewById(R.id.text_xqb)).getText().toString())));
    }

    @Test
    public void tooFewCoinsOfferRechargeAndSendNothing() {
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"diamond\":1000}}");
        ChatBallActivity room = pick("跑车");
        click(BarRoomTest.chat(room).findViewById(R.id.btn_send));
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog d = ShadowDialog.getLatestDialog();
        // 50000 divided by 100 gives the 500 in the prompt.
        assertEquals("本礼物需要500球币？", ((TextView) d.findViewById(R.id.text_info)).getText().toString());
        // Nothing is sent while the recharge prompt is showing.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("gift/sendGift")));
    }

    /** Gifts: 啤酒 picked among 41, the grid scrolled till its holder shows another gift, send → sendGift names 啤酒 (41). */
    @Test
    public void thePickedGiftIsSentAfterItsHolderWasRecycled() {
        StringBuilder gifts = new StringBuilder("{\"giftId\":41,\"giftName\":\"啤酒\",\"giftValue\":100,\"freeTimes\":0}");
        // Forty more gifts, ids 50 to 89, make 41 in all, so the grid must scroll.
        for (int id = 50; id < 90; id++) gifts.append(",{\"giftId\":" + id + ",\"giftName\":\"花" + id + "\",\"giftValue\":100,\"freeTimes\":0}");
        backend.put("rollball-bar/gift/list", "{\"code\":1000,\"data\":{\"interval\":\"3\",\"giftList\":[" + gifts + "]}}");
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"diamond\":1000}}");
        ChatBallActivity room = pick("啤酒");
        RecyclerView grid = BarRoomTest.chat(room).findViewById(R.id.gift_recycleview);
        // Scrolls far past the end, so the holder of 啤酒 is reused for another gift.
        grid.scrollBy(0, 10_000);
        calm();
        assertEquals(null, shown(grid, "啤酒"));
        click(BarRoomTest.chat(room).findViewById(R.id.btn_send));
        assertTrue(settle(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("gift/sendGift"))));
        // The send still names gift 41, so the choice is kept apart from the holder that showed
        // it.
        assertEquals("barId=12&giftId=41&userId=700", StandIns.request("gift/sendGift").query.substring(0, 29));
        assertTrue(settle(() -> "9".equals(((TextView) BarRoomTest.chat(room).findViewById(R.id.text_xqb)).getText().toString())));
    }
}
