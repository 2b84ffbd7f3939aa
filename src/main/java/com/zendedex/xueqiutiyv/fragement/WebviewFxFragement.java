/*
 * Shows a JavaScript-enabled web page in a fragment and serves as its "ZendedexAndroidClient"
 * bridge. The URL goes into the fragment arguments, and init reads it back and loads it. When the
 * page calls info(), the app data including the stored token is built on the calling thread, then
 * posted to the WebView and injected only if the page still has the loaded URL's origin. SetUI
 * pushes a match id into the page's gq.getData function.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

public class WebviewFxFragement extends BaseFragement {
    private String url;
    private View view;
    @BindView(R.id.fd_wv)
    WebView webView;
    /**
     * Set by the no-argument constructor, which the other constructor calls first, so it refers to
     * the latest instance.
     */
    public static WebviewFxFragement webviewFxFragement;


    // Recreation goes through this constructor, so the url is kept in the arguments
    public WebviewFxFragement() {
        webviewFxFragement = this;
    }

    @SuppressLint("ValidFragment")
    public WebviewFxFragement(String url) {
        // Calling this() first registers the static reference, then the URL is kept in the
        // arguments.
        this();
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_webview, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {
        webView.getSettings().setJavaScriptEnabled(true);//表示支持js
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许js自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置默认为可以播放
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        //开启对可视窗口的缩放
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //给js定义对象
        webView.addJavascriptInterface(this, "ZendedexAndroidClient");
        // Requires arguments holding "url"; a fragment built with the no-argument constructor and
        // no setArguments call has null here and fails.
        url = getArguments().getString("url");
        Log.e("获取H5的地址", "获取H5的地址" + url);
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void info() {
        Log.e("H5获取信息", "H5获取信息");
        Log.e("HU", "javascript==info===json=");
        try {
            JSONObject json = new JSONObject();
            json.put("version", AppTools.getVersion(getContext()));
            json.put("userAgent", "XQTY");
            json.put("platform", "1");
            json.put("token", DataUtils.getData(getContext(), "OLDTOKEN"));
            json.put("gqchannel", Config.channel);
            json.put("h5Path", "https://mobile.sportsapp.example:442/appH5/snowball/");
            Log.e("HU", "javascript==info===json=");
            final String script = "javascript:gq.jsCallBack('info','" + json + "');";
            // js回调在非UI线程，切回UI线程调用WebView
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // The origin is checked when the posted task runs, so if the page has moved to
                    // another origin since the call, the script, which holds the token, is
                    // dropped.
                    if (!isSameOrigin(webView.getUrl())) {
                        return;
                    }
                    webView.loadUrl(script);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Null input gives false. The base URL must have a host and a scheme, both compared ignoring
     * case, and ports must be equal, with -1 standing for an omitted port on either side.
     */
    private boolean isSameOrigin(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(url);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

    public void SetUI(String matchId) {
        // Puts matchId between single quotes in a javascript: URL; it calls the WebView directly,
        // so it needs the UI thread and a bound webView from onCreateView.
        webView.loadUrl("javascript:gq.getData('" + matchId + "');");
    }

    private void setLister() {

    }
}
