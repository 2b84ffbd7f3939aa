/*
 * Launches MainActivity and checks what start-up does: it shows the four tab labels, makes the
 * configuration, grade and statistic requests, and writes preferences through DataUtils. The
 * statistic log goes out when VERSION_CHANGED is not yet 3.0.4, and afterwards that version is
 * stored. A preference that already has a value keeps it. The last test builds MainActivity
 * directly and answers the agreement dialog, declining it once and accepting it once.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.websocket.JWebSocketClientService;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's splash, the start-up calls, the default preferences and the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartLaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Two configuration entries; the first dictValue ends up stored as WECHAT_SERVICE.
        backend.put("rollball-bar/configuration/list", "{\"code\":1000,\"data\":[{\"dictValue\":\"kefu-01\"},{\"dictValue\":\"kefu-02\"}]}");
        backend.put("rollball-bar/grade/list", "{\"code\":1000,\"data\":[{\"gradeSeq\":1},{\"gradeSeq\":2}]}");
    }

    @Test
    public void launchCallsTheStartUpServicesStoresDefaultsAndShowsFourTabs() {
        backend.put("rollball-bar/statistic/log", "{\"code\":1000,\"data\":\"1\"}");
        System.setProperty("robolectric.validateReceiverExportFlags", "true"); // Android 14's receiver rule for the target SDK
        MainActivity a = StandIns.launch();

        assertTrue(StandIns.texts(a.getWindow().getDecorView()).containsAll(List.of("首页", "球吧", "赛事", "我的")));
        // The configuration request must ask for dictType 12.
        assertTrue(StandIns.request("rollball-bar/configuration/list").query.contains("dictType=12"));
        assertTrue(StandIns.waitFor(() -> "kefu-01".equals(DataUtils.getData(app, "WECHAT_SERVICE"))));
        assertEquals("GET", StandIns.request("rollball-bar/grade/list").method);
        String log = StandIns.request("rollball-bar/statistic/log").body;
        // The statistic body names the product and the app version 3.0.4.
        assertTrue(log, log.contains("\"product\":\"product_xq\"") && log.contains("\"version\":\"3.0.4\""));
        // VERSION_CHANGED is written after the log call completes, so the test waits for it.
        assertTrue(StandIns.waitFor(() -> "3.0.4".equals(DataUtils.getData(app, "VERSION_CHANGED"))));
        assertEquals("1", DataUtils.getData(app, "FTSOUND"));
        assertEquals("1", DataUtils.getData(app, "FTLIKEMATCH"));
        assertEquals("0", DataUtils.getData(app, "BALIKEMATCH"));
        assertEquals("1", DataUtils.getData(app, "FLOATWINDOW"));
    }

    @Test
    public void statisticsGoOncePerVersionAndSetPreferencesAreKept() {
        // Marks this version as already reported, so no statistic/log call should go out, and
        // gives FTSOUND a non-default value to check that it is kept.
        DataUtils.setData(app, "VERSION_CHANGED", "3.0.4");
        DataUtils.setData(app, "FTSOUND", "0");
        StandIns.launch();
        // Waiting for the configuration request makes sure start-up calls have been made before
        // the absence of statistic/log is checked.
        StandIns.request("rollball-bar/configuration/list");
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.endsWith("statistic/log")));
        assertEquals("0", DataUtils.getData(app, "FTSOUND"));
        // A key that was never written reads back as an empty string.
        assertEquals("", DataUtils.getData(app, "FTZD"));
    }

    @Test
    public void firstStartAsksForTheAgreementAndDecliningCloses() {
        // Binds JWebSocketClientService intents to a service instance built by Robolectric, so
        // MainActivity's bind gets a binder during this direct build.
        Intent i = new Intent(app, JWebSocketClientService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, i.getComponent(),
                Robolectric.buildService(JWebSocketClientService.class).create().get().onBind(i));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Declining the agreement finishes the activity and leaves USERSERVER unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNoConfirm).performClick();
        assertTrue(a.isFinishing());
        assertEquals("", DataUtils.getData(app, "USERSERVER"));

        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtConfirm).performClick();
        // Advances four seconds of looper time so the delayed start-up steps after acceptance run
        // before the tabs are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // USERSERVER 1 records that the agreement was accepted.
        assertEquals("1", DataUtils.getData(app, "USERSERVER"));
        assertTrue(StandIns.texts(b.getWindow().getDecorView()).containsAll(List.of("首页", "球吧", "赛事", "我的")));
    }
}
