/*
 * Robolectric tests for the invite screen reached from 我的 → 邀请好友, and for the silent attribution
 * on 我的. setUp logs in user 7 and serves a real 4x4 PNG that the QR-code answer points to.
 * invite() opens InviteActivity through the layout_invite row. The tests cover the banner and the
 * invited list, saving and sharing the QR image, and the absence of attribution requests when no
 * install data exists.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Invite friends: 我的 → 邀请好友 (QR code, banner, 邀请记录, save, share) and the silent attribution on 我的. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletInviteTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("7");
        // A real encoded PNG is served so that loading the QR URL yields a decodable bitmap.
        Bitmap qr = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.put("img/qr7.png", png.toByteArray());
        // The qrcodeUrl's path img/qr7.png is the one stubbed just above.
        backend.put("rollball-bar/user/getShareQRCodeUrl", "{\"code\":1000,\"data\":{\"qrcodeUrl\":\"https://pics.example/img/qr7.png\"}}");
    }

    private InviteActivity invite() {
        MainActivity main = StandIns.launch();
        MineFragement mine = WalletSteps.tab(main, "我的", MineFragement.class);
        WalletSteps.click(mine.getView().findViewById(R.id.layout_invite));
        return WalletSteps.next(main, InviteActivity.class);
    }

    @Test
    public void inviteShowsTheBannerAndListsTheInvitedFriends() {
        // Two banner entries reuse the same served image.
        backend.put("rollball-bar/advertisement/listNew", "{\"code\":1000,\"data\":[{\"advertisingPic\":\"https://pics.example/img/qr7.png\",\"skipWay\":7},"
                + "{\"advertisingPic\":\"https://pics.example/img/qr7.png\",\"skipWay\":7}]}");
        // registerTime here is in milliseconds, unlike the second-based times in the other tests.
        backend.put("rollball-bar/user/getInviteUserList", "{\"code\":1000,\"data\":["
                + "{\"nickname\":\"小明\",\"registerTime\":1700000000000,\"state\":1},{\"nickname\":\"小红\",\"registerTime\":1700003600000,\"state\":2}]}");
        InviteActivity invite = invite();
        // The banner becomes visible only after the ads answer arrives, hence the polling.
        assertTrue(WalletSteps.settle(() -> invite.findViewById(R.id.banner).getVisibility() == View.VISIBLE));
        assertTrue(StandIns.request("user/getShareQRCodeUrl").query.startsWith("userId=7"));
        // The banner list is asked for with usePosition=4.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("advertisement/listNew") && r.query.startsWith("usePosition=4")));

        WalletSteps.click(invite.findViewById(R.id.text_invite_list));
        InviteListActivity list = WalletSteps.next(invite, InviteListActivity.class);
        WalletSteps.assertShows(list.getWindow().getDecorView(), "小明", "小红");
        assertTrue(StandIns.request("user/getInviteUserList").query.startsWith("userId=7"));
    }

    @Test
    public void theQrCodeIsSavedAsAPictureAndOfferedForSharing() {
        InviteActivity invite = invite();
        // The field is non-null once the QR image has loaded. Saving before that point would have
        // nothing to write.
        assertTrue(WalletSteps.settle(() -> invite.mCurrentAdBitmap != null));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.defale_iv).getVisibility());

        WalletSteps.click(invite.findViewById(R.id.text_save));
        // Saving writes exactly one file into the Xueqiu folder on external storage, and then a
        // dialog with layout_copy appears.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Xueqiu").listFiles();
        assertEquals(1, saved.length);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.layout_copy));

        WalletSteps.click(invite.findViewById(R.id.text_share));
        // Sharing shows a fragment tagged "InviteShare" on the activity's fragment manager.
        assertNotNull(invite.getSupportFragmentManager().findFragmentByTag("InviteShare"));
    }

    @Test
    public void withoutInstallDataNoSilentInvitationIsSent() {
        MainActivity main = StandIns.launch();
        WalletSteps.tab(main, "我的", MineFragement.class);
        // Four seconds of main-looper time let delayed work scheduled by 我的 run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The condition never holds, so this only spends the full wait to let background requests
        // arrive; its result is ignored.
        StandIns.waitFor(() -> false);
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.endsWith("nonInductiveInvited") || r.path.endsWith("relevanceBar")));
        // Nothing has been stored under DataUtils key "1" either.
        assertEquals("", DataUtils.getData(RuntimeEnvironment.getApplication(), "1"));
    }
}
