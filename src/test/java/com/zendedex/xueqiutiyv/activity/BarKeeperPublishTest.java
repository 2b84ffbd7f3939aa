/*
 * Covers the owner publishing a scheme. openPublish opens the owner's room as user 99, taps the
 * 发方案 icon and builds the PublishActivity it starts. publishAuth's reply then decides whether paid
 * prices can be chosen. write fills in the title and text and taps zjjy_jz, and the tests tap
 * prices and 发布 by their visible text. Each test sets publishAuth before calling openPublish, and
 * setUp sets the condition text shown when a price is refused.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.BarSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.view.MultiLineRadioGroup;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/** The owner publishes a scheme from the chat's 发方案 icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarKeeperPublishTest {

    static String auth(int recommendAuth) {
        // recommendAuth 1 allows paid prices and 0 does not; priceList 800 and 1800 appear on
        // screen as 8 and 18 球币, each divided by 100, next to 免费.
        return "{\"code\":1000,\"data\":{\"paySwitch\":1,\"recommendAuth\":" + recommendAuth + ",\"priceList\":[800,1800]}}";
    }

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.backend.put("rollball-bar/configuration/recommendPayCondition", "{\"code\":1000,\"data\":\"近30天发布10篇方案后可收费\"}");
    }

    /** Opens the owner's room, taps 发方案 in its chat and opens the publish screen it starts. */
    private static PublishActivity openPublish() throws Exception {
        // the server gives an unbound bar's start time as a number, as PublishActivity's bean reads it
        ChatBallActivity room = BarOwnerRoom.open("99", BarOwnerRoom.bar("今晚英超", "1").replace("\"matchStartTime\":\"\"", "\"matchStartTime\":0"));
        // The icon sits in the chat fragment's view, not the activity's, so it is reached through
        // BarOwnerRoom.chat.
        View fbfa = BarOwnerRoom.chat(room).getView().findViewById(R.id.icon_fbfa);
        assertEquals(View.VISIBLE, fbfa.getVisibility());
        BarOwnerRoom.tap(fbfa);
        Intent i = BarOwnerRoom.started(room, PublishActivity.class);
        // barId 7 is the bar built by BarOwnerRoom.bar; the default -1 makes a missing extra fail
        // the check.
        assertEquals(7, i.getIntExtra("barId", -1));
        PublishActivity p = Robolectric.buildActivity(PublishActivity.class, i).setup().get();
        BackendStandIn.Request a = StandIns.request("rollball-bar/recommend/publishAuth");
        assertTrue(a.query, a.query.contains("barId=7") && a.query.contains("userId=99"));
        // Three children are 免费 plus the two prices, so the wait ends only once publishAuth's
        // priceList has been applied.
        assertTrue(settle(() -> ((MultiLineRadioGroup) p.findViewById(R.id.multiply_radio)).getChildCount() == 3));
        return p;
    }

    private static void write(PublishActivity p, String title, String info) {
        ((EditText) p.findViewById(R.id.edit_title)).setText(title);
        ((EditText) p.findViewById(R.id.edit_info)).setText(info);
        p.findViewById(R.id.zjjy_jz).performClick();
    }

    @Test
    public void ownerPublishesAPaidScheme() throws Exception {
        StandIns.backend.put("rollball-bar/recommend/publishAuth", auth(1));
        StandIns.backend.put("rollball-bar/recommend/publish", "{\"code\":1000,\"msg\":\"ok\"}");
        PublishActivity p = openPublish();
        assertTrue(StandIns.texts(p.getWindow().getDecorView()).containsAll(List.of("免费", " 8 球币", " 18 球币")));
        write(p, "英超焦点战主胜稳了", "阿森纳主场强势，推荐主胜");
        BarSteps.tap(p.getWindow().getDecorView(), " 18 球币");
        BarSteps.tap(p.getWindow().getDecorView(), "发布");
        BackendStandIn.Request r = StandIns.request("rollball-bar/recommend/publish");
        // The latest toast is the failure message, so a refusal shown on screen explains a missing
        // request.
        assertNotNull(ShadowToast.getTextOfLatestToast(), r);
        assertEquals("POST", r.method);
        // price=1800.0 is the raw list value written as a double, and free=2 marks a paid scheme
        // against free=1 with price=0.0 in the free case. The title is checked only by its
        // URL-encoded start.
        for (String f : new String[] {"barId=7", "userId=99", "free=2", "price=1800.0", "moneyAdvice=1", "buyType=1", "matchType=1", "matchId=0",
                "title=%E8%8B%B1%E8%B6%85"}) {
            assertTrue(r.query, r.query.contains(f));
        }
        assertTrue(settle(() -> ShadowToast.showedToast("发布成功")));
        assertTrue(p.isFinishing());
    }

    @Test
    public void shortTitleIsRefusedAndNothingIsSent() throws Exception {
        StandIns.backend.put("rollball-bar/recommend/publishAuth", auth(1));
        PublishActivity p = openPublish();
        write(p, "主胜", "阿森纳主场强势");
        BarSteps.tap(p.getWindow().getDecorView(), "发布");
        // The two-character 主胜 is under the eight-character minimum, which is checked before
        // anything is sent.
        assertEquals("方案标题不能少于8字", ShadowToast.getTextOfLatestToast());
        BarSteps.calm();
        // endsWith recommend/publish does not match the publishAuth path requested earlier, so
        // only a publish call would fail this check.
        assertTrue(StandIns.backend.requests().stream().noneMatch(r -> r.path.endsWith("recommend/publish")));
    }

    @Test
    public void withoutPaidRightsAPriceShowsTheConditionAndTheServersRefusalIsShown() throws Exception {
        StandIns.backend.put("rollball-bar/recommend/publishAuth", auth(0));
        StandIns.backend.put("rollball-bar/recommend/publish", "{\"code\":2003,\"msg\":\"今日发布已达上限\"}");
        PublishActivity p = openPublish();
        // Without rights, picking 18 球币 must show the condition text set in setUp and leave no
        // item checked.
        BarSteps.tap(p.getWindow().getDecorView(), " 18 球币");
        View content = p.findViewById(android.R.id.content);
        assertTrue(settle(() -> BarOwnerRoom.find(content, "近30天发布10篇方案后可收费") != null));
        assertEquals(0, ((MultiLineRadioGroup) p.findViewById(R.id.multiply_radio)).getCheckedItems().length);

        // Switching to 免费 lets the same screen publish; the server's refusal msg is then shown,
        // and the screen stays open.
        BarSteps.tap(p.getWindow().getDecorView(), "免费");
        write(p, "英超焦点战主胜稳了", "阿森纳主场强势");
        BarSteps.tap(p.getWindow().getDecorView(), "发布");
        BackendStandIn.Request r = StandIns.request("rollball-bar/recommend/publish");
        assertNotNull(ShadowToast.getTextOfLatestToast(), r);
        assertTrue(r.query, r.query.contains("free=1") && r.query.contains("price=0.0"));
        assertTrue(settle(() -> ShadowToast.showedToast("今日发布已达上限")));
        assertFalse(p.isFinishing());
    }
}
