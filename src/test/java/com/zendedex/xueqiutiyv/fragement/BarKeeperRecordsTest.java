/*
 * Robolectric tests of the room's 吧主 tab, MineBarLikeFragement. setUp answers the scheme-list and
 * gift-list paths. ownerTab opens a room as a given user and blocks until both schemes have
 * rendered. The owner test runs in a fixed order: it checks the list queries, then the settle
 * dialog, its request and the toast, then the gift-record tab. The viewer test opens the same tab
 * with userId 5 rather than 99, the author id in the scheme JSON. It checks that the owner
 * controls are hidden and that gifts are never asked for.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.BarSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BarOwnerRoom;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** On the room's 吧主 tab the owner sees his schemes, settles one, and reads the gift record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarKeeperRecordsTest {
    /**
     * Builds one record-list entry. The same id is written as both sourceId and recommendId, which
     * is why the settle request can be checked for recommendId=31. The author is userId 99 in both
     * places, the id the owner test opens the tab with.
     */
    static String scheme(int id, String title, int state) {
        return "{\"userId\":\"99\",\"sourceId\":\"" + id + "\",\"contentType\":\"3\",\"createTime\":\"1700000000\",\"orderState\":0,\"buyState\":0,"
                + "\"content\":{\"recommendId\":" + id + ",\"userId\":99,\"nickname\":\"老吧主\",\"title\":\"" + title + "\",\"content\":\"主胜\","
                + "\"matchType\":1,\"free\":2,\"price\":1800,\"moneyAdvice\":1,\"buyType\":1,\"buyCount\":3,\"state\":" + state + ","
                + "\"recommendMatchVO\":{\"matchId\":51,\"leagueNameCn\":\"英超\",\"homeNameCn\":\"阿森纳\",\"awayNameCn\":\"切尔西\",\"matchTime\":1700003600,\"matchState\":0,\"currentMinute\":0,\"score\":\"0-0\",\"corner\":\"0-0\"}}}";
    }

    /**
     * Two schemes: 31 with state 0 and 32 with state 1. After tapping 立即结算 the settle test expects
     * recommendId=31, so 31 is the scheme it settles.
     */
    static final String SCHEMES = "{\"code\":1000,\"data\":[" + scheme(31, "英超焦点战主胜稳了", 0) + "," + scheme(32, "西甲国家德比看平", 1) + "]}";
    /**
     * The second gift has giftNum "5", which the gift tab is expected to render as "5个".
     */
    static final String GIFTS = "{\"code\":1000,\"data\":{\"list\":["
            + "{\"nickname\":\"小明\",\"pic\":\"\",\"giftName\":\"火箭\",\"giftNum\":\"2\",\"giftValue\":1000,\"createTime\":\"2026-12-15 20:00\"},"
            + "{\"nickname\":\"阿强\",\"pic\":\"\",\"giftName\":\"鲜花\",\"giftNum\":\"5\",\"giftValue\":0,\"createTime\":\"2026-12-15 20:05\"}]}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Only the two list paths are answered for every test; the settle path is added by the
        // test that needs it.
        StandIns.backend.put("rollball-bar/chat/recordList", SCHEMES);
        StandIns.backend.put("rollball-bar/gift/receiveGiftList", GIFTS);
    }

    /**
     * Finds the MineBarLikeFragement among the room's fragments; get() throws if none exists.
     * settle then blocks until the title of scheme 32 is found, so both entries are on screen
     * before any request or tap is checked. If it times out, the message lists the tab's visible
     * texts.
     */
    private static View ownerTab(String userId) {
        ChatBallActivity room = BarOwnerRoom.open(userId, BarOwnerRoom.bar("今晚英超", "1"));
        MineBarLikeFragement tab = (MineBarLikeFragement) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineBarLikeFragement).findFirst().get();
        View v = tab.getView();
        assertTrue(StandIns.texts(v).toString(), settle(() -> BarOwnerRoom.find(v, "西甲国家德比看平") != null));
        return v;
    }

    @Test
    public void ownerSettlesASchemeAsADrawAndReadsHisGifts() {
        // Answered before the tab opens; this code 1000 body is followed by the 操作成功 toast checked
        // below.
        StandIns.backend.put("rollball-bar/recommend/account", "{\"code\":1000,\"msg\":\"ok\"}");
        View tab = ownerTab("99");
        BackendStandIn.Request list = StandIns.request("rollball-bar/chat/recordList");
        // Room 7 comes from the room BarOwnerRoom.open builds; the list is asked for page 1 with
        // the viewer's own id.
        assertTrue(list.query, list.query.contains("roomId=7") && list.query.contains("page=1") && list.query.contains("userId=99"));
        // Compared as a prefix, so only barId, page and the fixed size of 10 must lead the query.
        assertTrue(StandIns.request("rollball-bar/gift/receiveGiftList").query.startsWith("barId=7&page=1&size=10"));

        BarSteps.tap(tab, "立即结算");
        // The settle choices live in the most recent dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ListView choices = d.findViewById(R.id.listView);
        // Choice index 1 is expected to send accountResult=2: the result code is the index plus
        // one.
        choices.setItemChecked(1, true);
        d.findViewById(R.id.text_sure).performClick();
        BackendStandIn.Request settle = StandIns.request("rollball-bar/recommend/account");
        assertTrue(settle.query, settle.query.contains("accountResult=2") && settle.query.contains("recommendId=31") && settle.query.contains("userId=99"));
        assertTrue(settle(() -> ShadowToast.showedToast("操作成功")));

        // rd_wljl switches to the gift record; each row shows nickname, gift name and the count
        // with 个 appended.
        tab.findViewById(R.id.rd_wljl).performClick();
        assertTrue(settle(() -> BarSteps.shown(tab, "阿强") != null && BarSteps.shown(tab, "火箭") != null && BarSteps.shown(tab, "5个") != null));
    }

    @Test
    public void aViewerSeesTheSchemesWithoutOwnerButtonsOrGiftRecord() {
        View tab = ownerTab("5");
        // userId 5 is not the author 99, so no settle button is shown.
        assertNull(BarSteps.shown(tab, "立即结算"));
        assertEquals(View.GONE, tab.findViewById(R.id.layout_scheme).getVisibility());
        // The absence check comes after BarSteps.calm(). The owner test shows the gift list is
        // requested on opening, so no such request here means the viewer never asked.
        BarSteps.calm();
        assertTrue(StandIns.backend.requests().stream().noneMatch(r -> r.path.endsWith("gift/receiveGiftList")));
    }
}
