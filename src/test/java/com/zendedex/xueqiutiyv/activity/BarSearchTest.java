/*
 * Checks bar search in SelectBarActivity. One test reaches it from the home screen's search entry
 * and submits padded text through the keyboard's search action, then checks the listed titles and
 * the fuzzySearch query. The other builds the screen directly, submits only spaces, and expects a
 * toast and no request.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.BarSteps.shown;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.BarSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.BarBrowseTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BarSearchTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void searchFromHomeListsMatchingBars() {
        // The search reply reuses BarBrowseTest.BARS, so the titles 篮球之夜 and 英超夜话 that the test
        // looks for come from that list.
        backend.put("rollball-bar/bar/fuzzySearch", BarBrowseTest.BARS);
        MainActivity main = StandIns.launch();
        click(main.findViewById(R.id.layout_select));
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectBarActivity.class.getName(), i.getComponent().getClassName());
        SelectBarActivity search = Robolectric.buildActivity(SelectBarActivity.class, i).setup().get();
        EditText edit = search.findViewById(R.id.edit_info);
        // The text is padded with spaces. The asserted query holds no encoded space, so the text
        // is trimmed before it is sent.
        edit.setText(" 夜 ");
        BarSteps.forgetClicks();
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        assertTrue(settle(() -> shown(root, "篮球之夜") != null));
        assertTrue(StandIns.texts(root).contains("英超夜话"));
        // The query starts with size=100, then the encoded search text. Only the first 23
        // characters are compared.
        assertEquals("size=100&text=%E5%A4%9C", StandIns.request("rollball-bar/bar/fuzzySearch").query.substring(0, 23));
    }

    @Test
    public void blankTextIsNotSearched() {
        // Built without an intent, since the blank check needs no entry point.
        SelectBarActivity search = Robolectric.buildActivity(SelectBarActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.edit_info);
        edit.setText("   ");
        BarSteps.forgetClicks();
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入需要搜索的信息", ShadowToast.getTextOfLatestToast());
        // No fuzzySearch request may appear in the recorded requests at all, not just a failed
        // one.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("fuzzySearch")));
    }
}
