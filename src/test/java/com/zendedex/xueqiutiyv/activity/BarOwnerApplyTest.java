/*
 * Walks the two-step bar application screen: opening it from the home tab's 申请 button, filling
 * both steps with a picked picture, checking the step-one toasts for missing fields, and showing a
 * refused application. setUp serves the application state, the option list and the picture upload
 * reply before each test. The tests share openFromHome, pickPicture and click: pickPicture answers
 * the gallery Intent the screen started, and click lets the main looper run first so a second
 * click within the same frame is not dropped. The final assertion reads the decoded query of the
 * apply request field by field.
 */
package com.zendedex.xueqiutiyv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Applying to open a bar, from the home tab's 申请 button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarOwnerApplyTest {
    /**
     * Two parent options: QQ群群主 with id 1 and no child list, and 主播 with id 2 and two children, 抖音
     * and 快手. Each tip is the prompt for that option's input.
     */
    static final String OPTIONS = "{\"code\":1000,\"data\":["
            + "{\"parent\":{\"id\":\"1\",\"name\":\"QQ群群主\",\"tip\":\"请输入QQ群号\"}},"
            + "{\"parent\":{\"id\":\"2\",\"name\":\"主播\",\"tip\":\"请输入直播间账号\"},\"child\":[{\"id\":\"21\",\"name\":\"抖音\"},{\"id\":\"22\",\"name\":\"快手\"}]}]}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Application state "0" is served so openFromHome ends on the apply screen; the
        // refused-application test replaces it with state "-1".
        StandIns.backend.put("rollball-bar/bar/applyDetail", "{\"code\":1000,\"data\":{\"state\":\"0\"}}");
        StandIns.backend.put("rollball-bar/common/option/query", OPTIONS);
        // The upload reply's picurl apply/p1.jpg comes back for every picture, so both the
        // screenshot and the ID card end up with that path.
        StandIns.backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"apply/p1.jpg\"}}");
    }

    /** Logs in on the running app and taps 申请 on the home tab until the apply screen opens. */
    static ApplyBarActivity openFromHome() {
        MainActivity main = StandIns.launch();
        StandIns.login("5");
        main.findViewById(R.id.btn_shenqing).performClick(); // the first tap only fetches the application state
        // Reads the applyDetail request the first tap made; the loop below then taps again until
        // the apply screen is among the started Intents.
        StandIns.request("bar/applyDetail");
        StandIns.waitFor(() -> {
            main.findViewById(R.id.btn_shenqing).performClick();
            // BarOwnerRoom.started drains the started Intents up to the first ApplyBarActivity
            // one, so each pass sees only what was started since the previous pass.
            return BarOwnerRoom.started(main, ApplyBarActivity.class) != null;
        });
        // The screen is built from a new Intent, because Robolectric only records the started one.
        ApplyBarActivity a = org.robolectric.Robolectric.buildActivity(ApplyBarActivity.class, new Intent(main, ApplyBarActivity.class)).setup().get();
        // Returns once the option list has drawn 主播, the second parent option.
        StandIns.waitFor(() -> StandIns.texts(a.getWindow().getDecorView()).contains("主播"));
        return a;
    }

    /** Answers the gallery the screen opened with a picture file. */
    static void pickPicture(Activity a) throws Exception {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(pick.getAction())) pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("pick", ".jpg");
        // Three bytes are enough: the upload reply is fixed in setUp, and the test checks no
        // picture content.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        // Delivers RESULT_OK, with the file's Uri as data, to the screen's result handler for the
        // pick Intent.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** A click after the main looper has run, which re-arms ButterKnife's one-click-per-frame guard. */
    private static void click(Activity a, int id) {
        StandIns.waitFor(() -> true);
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void userFillsBothStepsAndTheApplicationIsUnderReview() throws Exception {
        ApplyBarActivity a = openFromHome();
        // The option query carries cat=1.
        assertTrue(StandIns.request("common/option/query").query.contains("cat=1"));
        // With no option tapped, the screen shows the QQ群号： label of the first option.
        assertTrue(StandIns.texts(a.getWindow().getDecorView()).contains("QQ群号："));
        type(a, R.id.edit_parent_option, "123456");
        RecyclerView pics = a.findViewById(R.id.image_upload_list);
        pics.getChildAt(0).findViewById(R.id.add_picture).performClick();
        pickPicture(a);
        assertEquals("mobile.sports-app.example:442", StandIns.request("oss/upload/pic").host);
        // Waits for the picture list to reach two items once the upload reply arrives.
        assertTrue(StandIns.waitFor(() -> pics.getAdapter().getItemCount() == 2));
        type(a, R.id.edit_apply_reason, "想开英超吧");
        click(a, R.id.btn_step_one_next);
        // Once the group number, a screenshot and a reason are in, the next button shows step two.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_step_two).getVisibility());

        type(a, R.id.edit_real_name, "张三");
        click(a, R.id.icon_add_card);
        pickPicture(a);
        // the uploaded ID card is shown from the picture host
        assertTrue(StandIns.waitFor(() -> StandIns.backend.requests().stream().anyMatch(r -> r.host.startsWith("pic.app-host.example") && r.path.endsWith("apply/p1.jpg"))));
        type(a, R.id.edit_wx_no, "wx_zs");
        type(a, R.id.edit_zfb_no, "zs@alipay");
        type(a, R.id.edit_bank_number, "6222020000000001");
        type(a, R.id.edit_bank_name, "工商银行");
        click(a, R.id.check_agree);
        StandIns.backend.put("rollball-bar/bar/apply", "{\"code\":1000,\"data\":\"ok\"}");
        click(a, R.id.btn_step_two_finish);
        String q = URLDecoder.decode(StandIns.request("bar/apply").query, StandardCharsets.UTF_8);
        // idType1=1 is the id of the QQ群群主 option and idLink is its typed number. The one upload
        // path appears twice: as a JSON array in idScreenshot and as a plain string in idcardImg.
        for (String field : new String[]{"userId=5", "idType1=1", "idLink=123456", "reason=想开英超吧", "idScreenshot=[\"apply/p1.jpg\"]",
                "realName=张三", "idcardImg=apply/p1.jpg", "wxNo=wx_zs", "zfbNo=zs@alipay", "bankNumber=6222020000000001", "bankName=工商银行"}) {
            assertTrue(field + " in " + q, q.contains(field));
        }
        // A code 1000 apply reply leads to the under-review layout.
        assertTrue(StandIns.waitFor(() -> a.findViewById(R.id.layout_apply_ing).isShown()));
    }

    @Test
    public void stepOneNamesWhatIsMissing() throws Exception {
        ApplyBarActivity a = openFromHome();
        click(a, R.id.btn_step_one_next);
        // With nothing filled, the first toast names the group-number field; once that is typed,
        // the next toast names the missing screenshot.
        assertEquals("请输入QQ群号：", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_parent_option, "123456");
        click(a, R.id.btn_step_one_next);
        assertEquals("请上传截图证明", ShadowToast.getTextOfLatestToast());

        // Picking 主播 shows its children 抖音 and 快手, and the next toast asks for the account of the
        // first child, 请输入抖音账号.
        BarOwnerRoom.find(a.findViewById(R.id.multiply_radio), "主播").performClick();
        assertTrue(StandIns.waitFor(() -> StandIns.texts(a.getWindow().getDecorView()).containsAll(java.util.List.of("抖音", "快手"))));
        click(a, R.id.btn_step_one_next);
        assertEquals("请输入抖音账号", ShadowToast.getTextOfLatestToast());
        // Each failed check leaves the screen on step one.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_step_one).getVisibility());
    }

    @Test
    public void refusedApplicationShowsTheReasonAndGoesBackToStepOne() {
        // State "-1" with a checkReason makes the screen show the refusal; here the screen is
        // opened directly, not through the home button.
        StandIns.backend.put("rollball-bar/bar/applyDetail", "{\"code\":1000,\"data\":{\"state\":\"-1\",\"checkReason\":\"资料不全\"}}");
        MainActivity main = StandIns.launch();
        StandIns.login("5");
        ApplyBarActivity a = org.robolectric.Robolectric.buildActivity(ApplyBarActivity.class, new Intent(main, ApplyBarActivity.class)).setup().get();
        assertTrue(StandIns.waitFor(() -> StandIns.texts(a.getWindow().getDecorView()).contains("拒绝理由：资料不全")));
        // The fail button returns to step one, where the option list is drawn again.
        click(a, R.id.btn_step_three_fail);
        assertTrue(StandIns.waitFor(() -> StandIns.texts(a.getWindow().getDecorView()).contains("主播")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_step_one).getVisibility());
    }
}
