/*
 * Checks the advertisement list at three uses: the delayed start-up pop-up (usePosition=1), the
 * home banner (usePosition=2) and the invite screen's own request (usePosition=4). Every test
 * answers listNew with the same eight ads, one per skipWay, built by ad(). The upgrade query
 * answers popup 0, so start-up reaches the ad. Before each click, a test drains the intents
 * already started, so the next intent it reads is the one the click started; it then checks that
 * intent's target class and extras.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evlemex.tthc.R;
import com.youth.banner.Banner;
import com.zendedex.xueqiutiyv.StandIns;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start-up ad pop-up, the home banner and the pages their skipWay opens. */
@RunWith(RobolectricTestRunner.class)
public class StartAdTest {
    /**
     * Builds one ad JSON object whose picture URL ends in the skipWay number, so each ad has its
     * own image. Values are concatenated without escaping, so arguments must not contain quotes or
     * backslashes.
     */
    private static String ad(int skipWay, String relevance, String link, String title) {
        return "{\"skipWay\":" + skipWay + ",\"relevanceData\":\"" + relevance + "\",\"linkUrl\":\"" + link + "\",\"title\":\"" + title
                + "\",\"advertisingPic\":\"https://pics.example/img/ad" + skipWay + ".png\"}";
    }

    /**
     * Eight ads in skipWay order 8, 1, 2, 3, 6, 7, 9, 10; the banner test expects ad i at
     * opened[i], so reordering this list means reordering those asserts.
     */
    private static final String ADS = "{\"code\":1000,\"data\":[" + ad(8, "", "https://h5.example:442/appH5/spring.html", "春季活动") + ","
            + ad(1, "101", "", "足球") + "," + ad(2, "202", "", "篮球") + "," + ad(3, "303", "", "球吧") + "," + ad(6, "", "", "邀请") + ","
            + ad(7, "", "https://www.sports.example/news", "外链") + "," + ad(9, "", "", "充值") + "," + ad(10, "404", "", "方案") + "]}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        backend.put("rollball-bar/advertisement/listNew", ADS);
        // With popup 0 no upgrade dialog is shown, and start-up goes on to request the ad.
        backend.put("rollball-bar/gbversion/queryUpgrade", "{\"code\":1000,\"data\":{\"popup\":0}}");
    }

    @Test
    public void startAdShowsAfterThreeSecondsAndOpensItsPage() {
        MainActivity a = StandIns.launch();
        // The first listNew request must be for usePosition=1, the start-up pop-up.
        assertTrue(StandIns.request("advertisement/listNew").query.startsWith("usePosition=1&"));
        View decor = a.getWindow().getDecorView();
        // Polls, advancing the main looper 200 ms per try, until the pop-up's imageView exists; a
        // single idle would not run work that is posted with a delay.
        assertTrue(StandIns.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return decor.findViewById(R.id.imageView) != null;
        }));
        View image = decor.findViewById(R.id.imageView);
        // Drains the intents started during launch, so the intent read after the click is the
        // click's own.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        image.performClick();
        // Runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example:442/appH5/spring.html", next.getStringExtra("url"));
        assertEquals("春季活动", next.getStringExtra("title"));
        // The pop-up is dismissed by the click, so its imageView is no longer in the window.
        assertEquals(null, a.getWindow().getDecorView().findViewById(R.id.imageView));
    }

    @Test
    public void everyBannerRouteOpensItsScreen() {
        MainActivity a = StandIns.launch();
        Banner banner = a.findViewById(R.id.banner);
        // The banner has an adapter only once the usePosition=2 response has been handled.
        assertTrue(StandIns.waitFor(() -> banner.getAdapter() != null));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("listNew") && r.query.startsWith("usePosition=2&")));
        RecyclerView.Adapter adapter = banner.getAdapter();
        assertEquals(8, banner.getRealCount());
        while (shadowOf(a).getNextStartedActivity() != null) { }
        Intent[] opened = new Intent[8];
        for (int i = 0; i < 8; i++) {
            // A fresh holder is created and bound for each ad, and adapter position i + 1 shows ad
            // i, so position 0 is not ad 0.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(banner.getViewPager2(), 0);
            adapter.onBindViewHolder(holder, i + 1);
            // A real 550 ms pause comes before each click; the looper is not advanced, so only
            // wall-clock time passes between clicks.
            try { Thread.sleep(550); } catch (InterruptedException e) { }
            holder.itemView.performClick();
            opened[i] = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(WebViewActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("https://h5.example:442/appH5/spring.html", opened[0].getStringExtra("url"));
        assertEquals(FtMatchInfoActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals("101", opened[1].getStringExtra("matchId"));
        assertEquals(BasketBallMatchinfoActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals("202", opened[2].getStringExtra("matchId"));
        assertEquals(ChatBallActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals("303", opened[3].getStringExtra("barId"));
        assertEquals(InviteActivity.class.getName(), opened[4].getComponent().getClassName());
        // skipWay 7 leaves the app with an ACTION_VIEW intent carrying linkUrl as its data.
        assertEquals(Intent.ACTION_VIEW, opened[5].getAction());
        assertEquals("https://www.sports.example/news", opened[5].getDataString());
        // skipWay 9 needs a login, and no user is logged in here, so LoginActivity opens instead.
        assertEquals("not logged in: recharge asks for login", LoginActivity.class.getName(), opened[6].getComponent().getClassName());
        assertEquals(FtMatchInfoActivity.class.getName(), opened[7].getComponent().getClassName());
        assertEquals("404", opened[7].getStringExtra("matchId"));
        // skipWay 10 opens the football match screen with the forecast flag set to true.
        assertTrue(opened[7].getBooleanExtra("forecast", false));

        // Clearing the recorded requests makes the next lookup find InviteActivity's own listNew
        // call rather than the earlier ones.
        backend.requests().clear();
        // Starts InviteActivity from the intent that skipWay 6 produced.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, opened[4]).setup().get();
        assertTrue(StandIns.request("advertisement/listNew").query.startsWith("usePosition=4&"));
        assertFalse(invite.isFinishing());
    }
}
