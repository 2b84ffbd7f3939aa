/*
 * Robolectric tests for the feedback screen reached from the 我的 tab. setUp starts StandIns and
 * stubs the picture upload and feedback/add answers on the backend before launching, so they are
 * in place when the screen calls them. It then opens FeedbackActivity through the layout_yjfk row
 * and keeps it in a field for every test. fillIn types the text and contact, answers the gallery
 * pick with a real PNG, and waits until commit is enabled. Each test then commits or deletes the
 * picture and checks the toast, the recorded request body or the button state.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Feedback: 我的 → 意见反馈 (a picture from the gallery is uploaded, then feedback/add). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletFeedbackTest {
    /**
     * Set once per test in setUp; fillIn and every test read this screen.
     */
    private FeedbackActivity feedback;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // The picurl returned here is the value later expected as pic=fb/shot1.jpg in the feedback
        // body. The upload answers with a string code "200", while feedback/add uses a numeric
        // 1000.
        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"fb/shot1.jpg\"}}");
        backend.put("rollball-bar/feedback/add", "{\"code\":1000,\"data\":1}");
        MainActivity main = StandIns.launch();
        MineFragement mine = WalletSteps.tab(main, "我的", MineFragement.class);
        // Clicking the row only starts the activity; WalletSteps.next is what picks up the
        // resulting FeedbackActivity.
        WalletSteps.click(mine.getView().findViewById(R.id.layout_yjfk));
        feedback = WalletSteps.next(main, FeedbackActivity.class);
    }

    /** Writes what the user typed and answers the gallery the screen opened with a picture. */
    private void fillIn(String text, String contact) throws Exception {
        ((EditText) feedback.findViewById(R.id.ask_reason)).setText(text);
        ((EditText) feedback.findViewById(R.id.edit_user_info)).setText(contact);
        // Text and contact alone are not enough: commit stays disabled until a picture is
        // attached.
        assertFalse(feedback.findViewById(R.id.layout_commit).isEnabled());
        WalletSteps.click(feedback.findViewById(R.id.add_picture));
        // This takes the intent the add_picture click started; receiveResult below needs that same
        // intent to deliver the result to the screen.
        Intent gallery = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File shot = new File(feedback.getCacheDir(), "shot1.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // An 8x8 PNG is written so the returned file Uri points at an actual image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // The picture is handled asynchronously, so this polls until the commit button turns on
        // rather than checking once.
        assertTrue(WalletSteps.settle(() -> feedback.findViewById(R.id.layout_commit).isEnabled()));
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        fillIn("比分刷新太慢", "13800001234");
        // The upload goes to its own host and port, not to the API host the other calls use.
        assertEquals("upload.example:442", StandIns.request("oss/upload/pic").host);
        // After the first picture is filled in, the second picture slot is shown.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.add_picture_two).getVisibility());
        WalletSteps.click(feedback.findViewById(R.id.layout_commit));
        assertTrue(StandIns.waitFor(feedback::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The body is form-encoded, so it is decoded before the Chinese content is searched for.
        String body = URLDecoder.decode(StandIns.request("rollball-bar/feedback/add").body, StandardCharsets.UTF_8);
        for (String field : new String[]{"content=比分刷新太慢", "pic=fb/shot1.jpg", "mobile=13800001234", "device=android"}) {
            assertTrue(body, body.contains(field));
        }
    }

    @Test
    public void aContactThatIsNoMobileNumberIsRefused() throws Exception {
        // "wx_fan" is not a mobile number, and with the default contact type the screen refuses
        // it.
        fillIn("比分刷新太慢", "wx_fan");
        WalletSteps.click(feedback.findViewById(R.id.layout_commit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request: no recorded path ends in feedback/add.
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.endsWith("feedback/add")));
    }

    @Test
    public void aWechatContactIsSentAsTyped() throws Exception {
        fillIn("比分刷新太慢", "wx_fan");
        // Checking check_wx lets the same non-numeric contact through, and it is still sent under
        // the mobile field.
        WalletSteps.click(feedback.findViewById(R.id.check_wx));
        WalletSteps.click(feedback.findViewById(R.id.layout_commit));
        assertTrue(StandIns.waitFor(feedback::isFinishing));
        String body = URLDecoder.decode(StandIns.request("rollball-bar/feedback/add").body, StandardCharsets.UTF_8);
        assertTrue(body, body.contains("mobile=wx_fan"));
    }

    /** The form is filled in with a picture, then the picture is deleted; the commit button goes off again. */
    @Test
    public void deletingThePictureTurnsTheCommitButtonOff() throws Exception {
        fillIn("比分刷新太慢", "13800001234");
        WalletSteps.click(feedback.findViewById(R.id.delete_one));
        // Waits for the delete button to hide, which marks the picture as removed, before checking
        // commit.
        assertTrue(WalletSteps.settle(() -> feedback.findViewById(R.id.delete_one).getVisibility() == View.GONE));
        assertFalse(feedback.findViewById(R.id.layout_commit).isEnabled());
    }
}
