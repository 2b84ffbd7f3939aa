/*
 * Exercises WebViewActivity's JavaScript bridge one method at a time after opening it from the 我的
 * tab's layout_recharge view. Bridge methods are called straight on the activity registered as
 * ZendedexAndroidClient. Answers to the page come back as javascript:gq.jsCallBack(...) URLs read
 * from the WebView shadow, and navigation calls are read as started intents. The second test logs
 * out with an empty id to check that the info payload then carries an empty token and userId.
 */
package com.zendedex.xueqiutiyv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 充值 opens the H5 page; the page's bridge (window.ZendedexAndroidClient) does what it says. */
@RunWith(RobolectricTestRunner.class)
public class StartWebTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("7");
    }

    @After
    public void unregister() {
        // main stays null in the test that never launches it, hence the check.
        if (main != null) EventBus.getDefault().unregister(main);
    }

    /**
     * Idles the main looper first, so work posted by a bridge call runs before the started intent
     * is read.
     */
    private Intent next(android.app.Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rechargePageLoadsAndTheBridgeAnswers() {
        main = StandIns.launch();
        // Drains launch-time intents, so the next one read is the recharge tap's.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        main.findViewById(R.id.layout_recharge).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).create().get();
        WebView view = web.findViewById(R.id.webView);
        // After create alone, the last loaded URL is still the page address itself.
        assertEquals("https://mobile.coinshop.example:442/appH5/snowball/buy-coin.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(StandIns.texts(web.getWindow().getDecorView()).contains("充值"));
        WebViewActivity bridge = (WebViewActivity) shadowOf(view).getJavascriptInterface("ZendedexAndroidClient");

        bridge.info();
        shadowOf(Looper.getMainLooper()).idle();
        String info = shadowOf(view).getLastLoadedUrl();
        // The logged-in info payload carries both tokens, old-7 as token and token-7 as newToken,
        // plus userId 7.
        assertTrue(info, info.startsWith("javascript:gq.jsCallBack('info',") && info.contains("\"token\":\"old-7\"")
                && info.contains("\"newToken\":\"token-7\"") && info.contains("\"userId\":\"7\""));

        bridge.pay("{\"type\":\"ali\",\"data\":\"order=1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the payment stand-in never pays", "javascript:gq.jsCallBack('payFailed','');", shadowOf(view).getLastLoadedUrl());

        // toast takes JSON and shows its text field.
        bridge.toast("{\"text\":\"领取成功\"}");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // txtCopy takes the plain string, puts it on the clipboard and shows 复制成功.
        bridge.txtCopy("XQ2026");
        assertEquals("XQ2026", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // openNative takes JSON whose v field is itself a JSON string; ArticleId 88 becomes the id
        // extra "88" for BallSchemeActivity.
        bridge.openNative("{\"v\":\"{\\\"ArticleId\\\":88}\"}");
        Intent scheme = next(web);
        assertEquals(BallSchemeActivity.class.getName(), scheme.getComponent().getClassName());
        assertEquals("88", scheme.getStringExtra("id"));
        bridge.openH5("{\"title\":\"活动规则\",\"url\":\"https://h5.example:442/appH5/rule.html\"}");
        Intent h5 = next(web);
        assertEquals(WebViewActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://h5.example:442/appH5/rule.html", h5.getStringExtra("url"));
        assertEquals("活动规则", h5.getStringExtra("title"));
        // openAdver routes by skipWay as the banner does; skipWay 3 opens the bar with
        // relevanceData 303 as barId.
        bridge.openAdver("{\"skipWay\":3,\"relevanceData\":\"303\"}");
        assertEquals("303", next(web).getStringExtra("barId"));
        bridge.toLogin();
        assertEquals(LoginActivity.class.getName(), next(web).getComponent().getClassName());
        // back(0) finishes the page.
        bridge.back(0);
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutAUrlThePageClosesAndALoggedOutInfoHasNoToken() {
        // An intent without a url extra makes the page finish right after create.
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)).create().get().isFinishing());
        StandIns.login("");
        Intent open = new Intent(app, WebViewActivity.class).putExtra("url", "https://h5.example:442/appH5/a.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).create().get();
        WebView view = web.findViewById(R.id.webView);
        ((WebViewActivity) shadowOf(view).getJavascriptInterface("ZendedexAndroidClient")).info();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged out, both token and userId are empty strings in the info payload.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("\"token\":\"\",\"userId\":\"\""));
    }
}
