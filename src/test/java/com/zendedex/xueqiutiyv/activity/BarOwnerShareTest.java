/*
 * Opens a bar room or a scheme detail, taps share, and checks what the app hands to WeChat. The
 * share button first asks the backend for the user's QR code URL. In the room the app then fetches
 * that picture before the ShareDialog fragment appears, while the scheme test serves an empty URL
 * and still gets the sheet. Picking 微信 or 朋友圈 starts an Intent into the WeChat package, and
 * wechatRequest turns it back into a SendMessageToWX.Req so its scene and image can be checked. A
 * guest is sent to login, and a reply with no data ends in a toast and no sheet.
 */
package com.zendedex.xueqiutiyv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.evlemex.tthc.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.view.ShareDialog;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Sharing a bar as a picture with the user's QR code, handed to WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarOwnerShareTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * A black 40x40 RGB picture encoded by ImageIO, so the QR picture served below is a valid PNG.
     */
    static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Looks among the room's fragments for the share sheet and returns null when none is attached.
     */
    private static ShareDialog shareDialog(ChatBallActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof ShareDialog) return (ShareDialog) f;
        return null;
    }

    /** The request the WeChat SDK handed to WeChat's entry screen. */
    private static SendMessageToWX.Req wechatRequest(Activity from) {
        // Drains the started Intents, skipping any not addressed to the com.tencent.mm package,
        // and rebuilds the request from the extras of the first one that is; returns null when
        // none is.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) return new SendMessageToWX.Req(i.getExtras());
        }
        return null;
    }

    @Test
    public void viewerSharesTheBarPictureWithTheirQrCodeToAWechatFriend() throws Exception {
        // The QR URL's path, qr/5.png, is served below with the PNG, so the room can fetch it.
        StandIns.backend.put("rollball-bar/user/getUserQrCodeUrl", "{\"code\":\"1000\",\"data\":\"https://img.example/qr/5.png\"}");
        StandIns.backend.put("qr/5.png", png());
        ChatBallActivity room = BarOwnerRoom.open("5", BarOwnerRoom.bar("今晚英超", "1"));
        BarOwnerRoom.tap(room.findViewById(R.id.layout_chat_share_lr));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the room is captured 200 ms after the tap
        assertTrue(StandIns.request("user/getUserQrCodeUrl").query.contains("userId=5"));
        // The room also fetched the QR picture.
        assertNotNull(StandIns.request("qr/5.png"));
        assertTrue(StandIns.waitFor(() -> shareDialog(room) != null && shareDialog(room).getView() != null));
        View sheet = shareDialog(room).getView();
        // The sheet shows exactly these three labels, in this order.
        assertEquals(List.of("微信", "朋友圈", "取消"), StandIns.texts(sheet));

        sheet.findViewById(R.id.shareWeichat).performClick();
        SendMessageToWX.Req req = wechatRequest(room);
        // 微信 sends to a chat (WXSceneSession), with the captured picture as non-empty image data.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    @Test
    public void schemeIsSharedWithAQrCodeDrawnHereWhenTheServerHasNone() throws Exception {
        // An empty data string still leads to the share sheet, with the QR code drawn by the
        // detail screen.
        StandIns.backend.put("rollball-bar/user/getUserQrCodeUrl", "{\"code\":\"1000\",\"data\":\"\"}");
        StandIns.login("7");
        RecommedDetailActivity detail = SchemeDetailTest.openDetail(SchemeDetailTest.DETAIL);
        // the share button does nothing until the detail has arrived
        assertTrue(StandIns.waitFor(() -> StandIns.texts(detail.getWindow().getDecorView()).contains("阿森纳主胜")));
        BarOwnerRoom.tap(detail.findViewById(R.id.text_share));
        assertTrue(StandIns.request("user/getUserQrCodeUrl").query.contains("userId=7"));
        // A one-slot array, so the lambda below can store the fragment it finds.
        Fragment[] sheet = new Fragment[1];
        // Here the sheet is looked up by the fragment tag Share.
        assertTrue(StandIns.waitFor(() -> (sheet[0] = detail.getSupportFragmentManager().findFragmentByTag("Share")) != null && sheet[0].getView() != null));

        sheet[0].getView().findViewById(R.id.shareWxcircle).performClick();
        SendMessageToWX.Req req = wechatRequest(detail);
        // 朋友圈 sends to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    }

    @Test
    public void guestIsSentToLoginAndAMissingLinkIsTold() throws Exception {
        // A null userId opens the room without logging in.
        ChatBallActivity guest = BarOwnerRoom.open(null, BarOwnerRoom.bar("今晚英超", "1"));
        BarOwnerRoom.tap(guest.findViewById(R.id.layout_chat_share_lr));
        assertNotNull(BarOwnerRoom.started(guest, LoginActivity.class));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // A reply with code 1000 but no data field ends in the 获取分享链接失败 toast and no share sheet.
        StandIns.backend.put("rollball-bar/user/getUserQrCodeUrl", "{\"code\":\"1000\"}");
        ChatBallActivity room = BarOwnerRoom.open("5", BarOwnerRoom.bar("今晚英超", "1"));
        BarOwnerRoom.tap(room.findViewById(R.id.layout_chat_share_lr));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("获取分享链接失败")));
        assertNull(shareDialog(room));
    }
}
