/*
 * Drives the start-up version checks. control/all returns a hideModule list that clears static
 * Config flags such as liveShow and gb_publishShow. gbversion/queryUpgrade returns popup and
 * forced fields that decide whether the upgrade dialog shows and whether it can be closed. Because
 * the Config flags are static, tearDown sets all three back to true. The download test serves APK
 * bytes from backend, binds the downloader's service in-process, and follows updateNow to the
 * written file and the install intent.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.evlemex.tthc.R;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.config.Config;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Version control (control/all, hideModule) and the upgrade pop-up with its download. */
@RunWith(RobolectricTestRunner.class)
public class StartUpgradeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @After
    public void tearDown() {
        Config.liveShow = true;
        Config.gb_publishShow = true;
        Config.lottoryShow = true;
    }

    /**
     * Builds the queryUpgrade answer; popup 1 shows the dialog, forced 1 leaves its close button
     * INVISIBLE, and forced 0 lets it be closed.
     */
    private static String upgrade(int popup, int forced) {
        return "{\"code\":1000,\"data\":{\"title\":\"发现新版本 3.1.0\",\"content\":[\"新增球吧直播\",\"修复已知问题\"],"
                + "\"url\":\"https://app.example:442/download/xq-3.1.0.apk\",\"forced\":" + forced + ",\"popup\":" + popup + "}}";
    }

    @Test
    public void upgradePopupShowsTheNotesAndDownloadsTheApk() throws Exception {
        backend.put("control/all", "{\"code\":1000,\"data\":{\"module\":{\"hideModule\":[\"live\",\"gb_publish\"]},\"upgrade\":{\"popup\":true}}}");
        backend.put("rollball-bar/gbversion/queryUpgrade", upgrade(1, 1));
        // The 20000 bytes count up and wrap every 256 values, so a truncated or reordered file
        // fails the array comparison.
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        backend.put("download/xq-3.1.0.apk", apk);
        // The downloader's separate-process service is bound to an instance built in this process,
        // so the download runs inside the test.
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(service));

        // The downloader keeps the first test's (since deleted) cache folder; each test has a fresh one.
        FileDownloadUtils.setDefaultSaveRootPath(app.getExternalCacheDir().getAbsolutePath());
        MainActivity a = StandIns.launch();
        View decor = a.getWindow().getDecorView();
        assertTrue(StandIns.waitFor(() -> StandIns.texts(decor).contains("发现新版本 3.1.0")));
        assertTrue(StandIns.texts(decor).containsAll(List.of("新增球吧直播", "修复已知问题")));
        // A forced upgrade hides the close button.
        assertEquals(View.INVISIBLE, decor.findViewById(R.id.close).getVisibility());
        assertTrue(StandIns.request("control/all").query.contains("product=xq"));
        // The upgrade query must match exactly, including the version 3.0.4 and channelid 0.
        assertEquals("product=xq&pkg=xqty&platform=0&version=3.0.4&channelid=0", StandIns.request("gbversion/queryUpgrade").query);
        // hideModule lists live and gb_publish, so those two flags go false while lottoryShow
        // stays true.
        assertTrue(StandIns.waitFor(() -> !Config.liveShow));
        assertFalse(Config.gb_publishShow);
        assertTrue(Config.lottoryShow);

        decor.findViewById(R.id.updateNow).performClick();
        // The APK is saved under the default root at this fixed relative path.
        File file = new File(FileDownloadUtils.getDefaultSaveRootPath(), "wqty/app_default_wq_release.apk");
        assertTrue(StandIns.waitFor(() -> file.length() == apk.length));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent[] install = new Intent[1];
        // Drains started intents on every try and keeps the last ACTION_VIEW one, until an install
        // intent has been seen.
        assertTrue(com.zendedex.xueqiutiyv.BarSteps.settle(() -> { // the downloader may post its end with a delay
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            }
            return install[0] != null;
        }));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent points at the APK through a FileProvider content URI with this
        // authority.
        assertEquals("com.evlemex.tthc.utilcode.fileprovider", install[0].getData().getAuthority());
    }

    @Test
    public void noPopupGoesOnToTheAdAndAnOptionalOneCanBeClosed() {
        // With code 2000 the hideModule list is ignored, and liveShow stays true.
        backend.put("control/all", "{\"code\":2000,\"data\":{\"module\":{\"hideModule\":[\"live\"]}}}");
        backend.put("rollball-bar/gbversion/queryUpgrade", upgrade(0, 0));
        MainActivity a = StandIns.launch();
        assertTrue(StandIns.waitFor(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("listNew") && r.query.startsWith("usePosition=1&"))));
        assertFalse(StandIns.texts(a.getWindow().getDecorView()).contains("发现新版本 3.1.0"));
        assertTrue(Config.liveShow);

        // popup 1 with forced 0 shows the dialog, and its close button can be tapped.
        backend.put("rollball-bar/gbversion/queryUpgrade", upgrade(1, 0));
        MainActivity b = StandIns.launch();
        View decor = b.getWindow().getDecorView();
        assertTrue(StandIns.waitFor(() -> StandIns.texts(decor).contains("发现新版本 3.1.0")));
        decor.findViewById(R.id.close).performClick();
        // Runs the dismissal posted by the close tap before the texts are read again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(StandIns.texts(decor).contains("发现新版本 3.1.0"));
    }

    /** queryUpgrade answers a failure code with no msg; the start goes on past the splash all the same. */
    @Test
    public void aFailureWithNoMessageStillGoesOnToTheAd() {
        backend.put("rollball-bar/gbversion/queryUpgrade", "{\"code\":2001}");
        MainActivity a = StandIns.launch();
        assertTrue(StandIns.waitFor(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("listNew") && r.query.startsWith("usePosition=1&"))));
        assertFalse(StandIns.texts(a.getWindow().getDecorView()).contains("发现新版本 3.1.0"));
    }
}
