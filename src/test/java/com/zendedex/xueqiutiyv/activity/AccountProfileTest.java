/*
 * Continues a fast login that returned only a tempToken: setUp feeds that answer to
 * dataProcessing, opens BindThirdActivity from the started intent, and follows its set-name button
 * to SetNickNameActivity with the same mobile and token. The picture is uploaded first and its URL
 * stored as USERLOGO; saveWeChatMsg then sends nickname, mobile and picture URL and, on success,
 * stores the full user and closes both screens. The tests also check the order of required fields,
 * a server refusal, a replaced picture and a cancelled camera shot.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Completing the profile after a first fast login: BindThirdActivity, SetNickNameActivity, upload, saveWeChatMsg. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * Kept so tests can check it closes after a successful save and can use its WeChat button.
     */
    private BindThirdActivity third;
    private SetNickNameActivity nick;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
        backend.put("inter-user/user/umengFastLogin", "{\"code\":1000,\"data\":{\"mobile\":\"13800000093\",\"tempToken\":\"tmp93\"}}");
        // The LoginActivity is built only to feed dataProcessing; the tempToken answer set just
        // above sends it to binding.
        Robolectric.buildActivity(LoginActivity.class).setup().get().dataProcessing("fast-token-93");
        Intent[] bind = new Intent[1];
        StandIns.waitFor(() -> (bind[0] = started(BindThirdActivity.class)) != null);
        third = Robolectric.buildActivity(BindThirdActivity.class, bind[0]).setup().get();
        third.findViewById(R.id.btn_set_name).performClick();
        Intent set = started(SetNickNameActivity.class);
        // mobile and tempToken pass unchanged from the login answer to the nickname screen.
        assertEquals("13800000093 tmp93", set.getStringExtra("mobile") + " " + set.getStringExtra("token"));
        nick = Robolectric.buildActivity(SetNickNameActivity.class, set).setup().get();
        // Its result is ignored; it only gives a pause after the nickname screen is built.
        StandIns.waitFor(() -> true);
    }

    @Test
    public void pictureAndNicknameCompleteTheLogin() throws Exception {
        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"u/93.png\"}}");
        AccountSteps.pickPicture(nick, R.id.layout_upload_tx);
        assertTrue(StandIns.waitFor(() -> "https://pic-cdn.example/u/93.png".equals(stored("USERLOGO"))));
        // Uploads go to their own host, as a multipart part with filename logo_photo.jpg.
        assertEquals("mobile.example:442", StandIns.request("oss/upload/pic").host);
        assertTrue(StandIns.request("oss/upload/pic").body.contains("filename=\"logo_photo.jpg\""));

        backend.put("inter-user/user/saveWeChatMsg", "{\"code\":1000,\"data\":{\"id\":\"93\",\"nickName\":\"Qiumi\",\"pic\":\"https://pic-cdn.example/u/93.png\","
                + "\"mobile\":\"13800000093\",\"token\":\"tk93\",\"oldToken\":\"old93\",\"refreshToken\":\"rf93\"}}");
        type(nick, R.id.edit_nick_name, "Qiumi");
        nick.findViewById(R.id.text_sure).performClick();
        assertTrue(StandIns.waitFor(nick::isFinishing));
        String body = StandIns.request("inter-user/user/saveWeChatMsg").body;
        // The picture URL arrives form-encoded, with ":" and "/" as %3A and %2F.
        assertTrue(body, body.contains("nickname=Qiumi") && body.contains("mobile=13800000093")
                && body.contains("picUrl=https%3A%2F%2Fpic-cdn.example%2Fu%2F93.png"));
        assertEquals("93 Qiumi 13800000093 tk93 old93 rf93", stored("USERID") + " " + stored("USERNICKNAME") + " " + stored("MOBILE")
                + " " + stored("USERTOKEN") + " " + stored("OLDTOKEN") + " " + stored("REFRESHTOKEN"));
        assertTrue("LOGIN_SUCCESS closes the bind screen too", third.isFinishing());
    }

    @Test
    public void nicknameAndPictureAreRequiredAndARefusalIsShown() throws Exception {
        // The nickname is checked before the picture.
        nick.findViewById(R.id.text_sure).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.edit_nick_name, "Qiumi");
        // Its result is ignored; it only separates typing from the next click.
        StandIns.waitFor(() -> true);
        nick.findViewById(R.id.text_sure).performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"u/94.png\"}}");
        AccountSteps.pickPicture(nick, R.id.layout_upload_tx);
        // With USERLOGO set, the next click passes both local checks and reaches saveWeChatMsg.
        StandIns.waitFor(() -> "https://pic-cdn.example/u/94.png".equals(stored("USERLOGO")));
        backend.put("inter-user/user/saveWeChatMsg", "{\"code\":4002,\"msg\":\"昵称已存在\"}");
        nick.findViewById(R.id.text_sure).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("昵称已存在")));
        // A 4002 refusal stores no user.
        assertEquals("", stored("USERID"));

        // The bind screen's WeChat button fails the same way as on the login screen.
        third.findViewById(R.id.layout_wx_login).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondPictureReplacesTheFirstAndACancelledPhotoSendsNothing() throws Exception {
        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"u/95.png\"}}");
        AccountSteps.pickPicture(nick, R.id.layout_upload_tx);
        assertTrue(StandIns.waitFor(() -> "https://pic-cdn.example/u/95.png".equals(stored("USERLOGO"))));
        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"u/96.png\"}}");
        AccountSteps.pickPicture(nick, R.id.layout_upload_tx);
        // A second pick replaces USERLOGO with the new URL.
        assertTrue(StandIns.waitFor(() -> "https://pic-cdn.example/u/96.png".equals(stored("USERLOGO"))));

        // Mounted external storage gets a logo_photo.jpg under Download, so a cancelled camera
        // shot that still read that file would cause an upload.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File stale = new File(Environment.getExternalStorageDirectory(), "Download/logo_photo.jpg");
        stale.getParentFile().mkdirs();
        // Copies the picked.png the earlier picks left in the cache dir, giving the file real
        // image content.
        Files.copy(new File(nick.getCacheDir(), "picked.png").toPath(), stale.toPath());
        // Camera permission is granted up front so the text_camera choice can start the camera for
        // a result.
        shadowOf(nick.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        nick.findViewById(R.id.layout_upload_tx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_camera).performClick();
        StandIns.waitFor(() -> true);
        Intent camera = shadowOf(nick).getNextStartedActivityForResult().intent;
        // Earlier upload requests are cleared, so any request seen after the cancel came from it.
        backend.requests().clear();
        shadowOf(nick).receiveResult(camera, Activity.RESULT_CANCELED, null);
        // waitFor returning false means no request appeared before it gave up.
        assertFalse(StandIns.waitFor(() -> !backend.requests().isEmpty()));
    }
}
