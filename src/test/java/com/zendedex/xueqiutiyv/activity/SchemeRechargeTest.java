/*
 * Drives the 我的 tab's 充值 entry through to WebViewActivity and then calls the page's JavaScript
 * bridge directly. The test logs in user 7, answers the asset call, taps two labels, reads the
 * intent those taps started and opens it. It then calls the bridge's info and pay methods, and
 * after each settle it checks the javascript: URL the activity last loaded into the WebView.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.SchemeSteps.next;
import static com.zendedex.xueqiutiyv.SchemeSteps.open;
import static com.zendedex.xueqiutiyv.SchemeSteps.settle;
import static com.zendedex.xueqiutiyv.SchemeSteps.tap;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** 充值 on 我的 opens the buy-coin page; its pay call goes to Alipay's stand-in, which leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SchemeRechargeTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void buyCoinPageGetsTheLoginAndHearsThatAlipayLeftItUnpaid() throws Exception {
        StandIns.login("7");
        // The asset answer is registered before launch so that any asset request made while
        // MainActivity starts or the tab opens finds it: code 1000 with a zero diamond count.
        backend.put("rollball-bar/user/asset", "{\"code\":1000,\"data\":{\"diamond\":0}}");
        MainActivity main = StandIns.launch();
        tap(main.getWindow().getDecorView(), "我的");
        tap(main.getWindow().getDecorView(), "充值");
        Intent intent = next(main);
        assertEquals("https://mobile.coinshop.example:442/appH5/snowball/buy-coin.html", intent.getStringExtra("url"));
        WebViewActivity page = open(intent);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // Right after opening, the last URL loaded is the reload fireEvent callback script, not
        // the page address.
        assertEquals("javascript:gq.jsCallBack('fireEvent','reload');", web.getLastLoadedUrl());
        // The object registered under ZendedexAndroidClient is the activity itself, so bridge
        // methods can be called without any JavaScript running.
        WebViewActivity bridge = (WebViewActivity) web.getJavascriptInterface("ZendedexAndroidClient");

        bridge.info();
        // Lets queued main-thread work run, so the info callback has reached the WebView before it
        // is read.
        settle();
        // The info callback must carry the old-7 token and userId 7 that StandIns.login("7") sets
        // up.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:gq.jsCallBack('info','")
                && web.getLastLoadedUrl().contains("\"token\":\"old-7\"") && web.getLastLoadedUrl().contains("\"userId\":\"7\""));

        // The page hands the signed Alipay order to the app; without a payment service it stays unpaid.
        bridge.pay("{\"type\":\"ali\",\"data\":\"app_id=1&biz_content=coins\"}");
        settle();
        // An unpaid ali order is reported back as a payFailed callback with an empty argument.
        assertEquals("javascript:gq.jsCallBack('payFailed','');", web.getLastLoadedUrl());
    }
}
