/*
 * Drives the appeal screen reached from the purchase list under Robolectric. openAppeal stores the
 * phone number, puts answers for the scheme detail and the reason list, opens the list and taps
 * 订单有疑问？. It then waits until both a reason and the scheme content show. The first two tests fill
 * fields and tap 提交, checking the allege query, the toast and whether the screen finishes. The
 * third test skips openAppeal so that the detail is refused first, and checks that a later submit
 * sends nothing.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Appealing a bought scheme from 购买记录 (订单有疑问？). */
@RunWith(RobolectricTestRunner.class)
public class SchemeAppealTest {
    @Before
    public void setUp() throws Exception {
        // Every test relies on this running first, because all the answers on backend are put
        // after it.
        StandIns.start();
    }

    /**
     * Shared by the first two tests. The detail answer is SchemeDetailTest.DETAIL, whose
     * recommendId 31, orderId O-31 and content 阿森纳主胜 are what the allege query and the wait below
     * are checked against.
     */
    static AppealActivity openAppeal() throws Exception {
        // The stored MOBILE value is what the screen masks into the contact field and later sends
        // as contactWay.
        DataUtils.setData(RuntimeEnvironment.getApplication(), "MOBILE", "13812345678");
        backend.put("rollball-bar/recommend/detail", SchemeDetailTest.DETAIL);
        // The reason list has two entries, 61 and 62. Tapping 发布晚于开赛 later sends its dictionaryId
        // 62 as itemId.
        backend.put("rollball-bar/configuration/list", "{\"code\":1000,\"data\":[{\"dictionaryId\":\"61\",\"dictValue\":\"与描述不符\"},"
                + "{\"dictionaryId\":\"62\",\"dictValue\":\"发布晚于开赛\"}]}");
        PurchaseListActivity list = SchemePurchaseListTest.openPurchaseList(
                SchemePurchaseListTest.list(SchemePurchaseListTest.RECOMMEND, SchemePurchaseListTest.ARTICLE));
        // The list loads asynchronously, so the link is waited for before it is tapped.
        assertTrue(StandIns.waitFor(() -> shown(list).contains("订单有疑问？")));
        tap(list.getWindow().getDecorView(), "订单有疑问？");
        // next returns the Intent the tap started, and open turns that Intent into the
        // AppealActivity under test.
        AppealActivity a = open(next(list));
        // Waiting on both a reason label and the scheme content ensures the reason list and the
        // detail have both arrived before the caller fills fields.
        assertTrue(StandIns.waitFor(() -> shown(a).contains("发布晚于开赛") && shown(a).contains("阿森纳主胜")));
        return a;
    }

    /**
     * Sets text directly on the EditText with the given id. The commit button's enabled state is
     * checked after such calls.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void appealWithReasonPictureAndLabelReachesTheServer() throws Exception {
        // The upload answer uses the string code "200" while the allege answer uses 1000. The
        // picurl appeal/p1.jpg comes back as pictureUrl in the allege query.
        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"appeal/p1.jpg\"}}");
        backend.put("rollball-bar/recommend/order/allege", "{\"code\":1000,\"msg\":\"ok\"}");
        AppealActivity a = openAppeal();
        // The reason list must have been fetched with dictType=6 as the first query field.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("configuration/list") && r.query.startsWith("dictType=6&")));
        // 13812345678 shows masked as 138****5678, with the middle four digits replaced.
        assertEquals("138****5678", ((EditText) a.findViewById(R.id.edit_user_info)).getText().toString());

        a.findViewById(R.id.add_picture).performClick();
        Intent pick = next(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 4×4 PNG is written to the cache dir so that the picked Uri points at a decodable
        // image.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick result carrying the file's Uri. settle then lets the upload run before
        // delete_one is awaited.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
        assertTrue(StandIns.waitFor(() -> a.findViewById(R.id.delete_one).isShown()));
        // The upload body names the file temp_photo.jpg, not the picked shot.png.
        assertTrue(StandIns.request("oss/upload/pic").body.contains("filename=\"temp_photo.jpg\""));

        tap(a.getWindow().getDecorView(), "发布晚于开赛");
        type(a, R.id.ask_reason, "开赛后才发布");
        type(a, R.id.edit_wechat, "wx_fan");
        tap(a.getWindow().getDecorView(), "提交");
        // The query is URL-decoded so that its Chinese content can be compared as text.
        String q = URLDecoder.decode(StandIns.request("recommend/order/allege").query, StandardCharsets.UTF_8);
        // Fields come in alphabetical order. itemId=62 is the tapped reason, orderId and
        // recommendId come from the detail, userId=7 comes from the login in openPurchaseList, and
        // the trailing & allows further fields.
        assertTrue(q, q.startsWith("contactWay=13812345678&content=开赛后才发布&itemId=62&orderId=O-31&pictureUrl=appeal/p1.jpg"
                + "&recommendId=31&userId=7&wxNo=wx_fan&"));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("提交成功")));
        // A successful allege finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitWaitsForAllFieldsAndARefusalIsShown() throws Exception {
        backend.put("rollball-bar/recommend/order/allege", "{\"code\":2001,\"msg\":\"已超过申诉期\"}");
        AppealActivity a = openAppeal();
        type(a, R.id.edit_wechat, "wx_fan");
        // With only the WeChat field filled, 提交 stays disabled. Filling ask_reason enables it,
        // with no picture added.
        assertFalse(a.findViewById(R.id.layout_commit).isEnabled());
        type(a, R.id.ask_reason, "结果不对");
        assertTrue(a.findViewById(R.id.layout_commit).isEnabled());
        tap(a.getWindow().getDecorView(), "提交");
        // A refusal with code 2001 shows the server's msg as a toast and keeps the screen open.
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("已超过申诉期")));
        assertFalse(a.isFinishing());
    }

    /** Detail refused (2001), fields filled and 提交 tapped: 操作失败 is shown and nothing is sent. */
    @Test
    public void submitWithoutALoadedSchemeSendsNothing() throws Exception {
        DataUtils.setData(RuntimeEnvironment.getApplication(), "MOBILE", "13812345678");
        // The detail is refused, so the screen never has a scheme to appeal against.
        backend.put("rollball-bar/recommend/detail", "{\"code\":2001,\"msg\":\"x\"}");
        PurchaseListActivity list = SchemePurchaseListTest.openPurchaseList(
                SchemePurchaseListTest.list(SchemePurchaseListTest.RECOMMEND, SchemePurchaseListTest.ARTICLE));
        assertTrue(StandIns.waitFor(() -> shown(list).contains("订单有疑问？")));
        tap(list.getWindow().getDecorView(), "订单有疑问？");
        AppealActivity a = open(next(list));
        // Waiting on the refusal's msg ensures the detail answer was handled before the fields are
        // filled.
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("x")));
        type(a, R.id.ask_reason, "结果不对");
        type(a, R.id.edit_wechat, "wx_fan");
        tap(a.getWindow().getDecorView(), "提交");
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("操作失败")));
        // Checks that the allege path was never requested at all, not merely that a request
        // failed.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("recommend/order/allege")));
        assertFalse(a.isFinishing());
    }
}
