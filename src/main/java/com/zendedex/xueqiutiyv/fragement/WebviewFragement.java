/*
 * Shows a web page in a JavaScript-enabled WebView inside a fragment, and registers the fragment
 * as the page's bridge object "ZendedexAndroidClient" so the page can ask for app info and open
 * native screens. newInstance puts the page URL in the arguments. onCreateView inflates and
 * configures the view once, and init loads that URL, sometimes with an isCut flag added. A page
 * call to info() is answered on the UI thread through gq.jsCallBack, and the stored token is sent
 * only while the current page has the starting URL's origin. openNative, openH5 and openAdver
 * parse JSON from the page and start activities.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.activity.BallSchemeActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.utils.JumpHelp;
import com.zendedex.xueqiutiyv.view.NestedScrollWebView;
import com.evlemex.tthc.R;

import org.json.JSONObject;

public class WebviewFragement extends BaseFragement {
    private String url;
    private View view;
    /**
     * Holds the last non-empty string given to SetUI; it starts as "" so it is never null.
     */
    private String info = "";
    @BindView(R.id.fd_wv)
    NestedScrollWebView webView;
    private boolean isFirst = false;
    /**
     * Points to the most recently constructed instance, because the constructor assigns it, so
     * each new fragment replaces the one before.
     */
    public static WebviewFragement webviewFragement;
    /**
     * The URL actually loaded, after the optional isCut suffix; isHomeOrigin also uses it as the
     * origin that gets the token.
     */
    private String mUrl = "";

    public WebviewFragement() {
        webviewFragement = this;
    }

    /**
     * The only shown path that sets the "url" argument; init reads it through getArguments(),
     * which is null for a fragment made with the plain constructor.
     */
    public static WebviewFragement newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebviewFragement fragment = new WebviewFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and init run only on the first call; later calls return the same
        // view, so the loaded page and its WebView state are kept.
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
        // Shows placeholder text until the page requested by loadUrl replaces it.
        webView.loadData("加载中...", "text/html", "UTF-8");
        Log.e("获取H5的地址", "获取H5的地址" + getArguments().getString("url"));
        mUrl = getArguments().getString("url");

        // The suffix is appended verbatim, so it reads as an extra query parameter only if the URL
        // already has '?', e.g. "page.html?id=3" becomes "page.html?id=3&isCut=1".
        if (Config.lottoryShow==false){
            mUrl+="&isCut=1";
        }
        webView.loadUrl(mUrl);

        // The client is set after loadUrl and handles the navigations the page starts from then
        // on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("加载成功", "加载成功");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                Log.e("加载链接", "加载链接" + str);
                try {
                    // 第三方应用的链接交给系统打开
                    if (str.startsWith("alipays://") || str.startsWith("mqqapi://") || str.startsWith("mailto://") || str.startsWith("tel://")
                            || str.startsWith("weixin://") || str.startsWith("alipayqr://") || str.startsWith("baiduboxlite://")) {
                        // URI_INTENT_SCHEME parses the link as an intent, the BROWSABLE category
                        // requires a target that accepts browser links, and clearing the component
                        // drops any explicit target named in the URI.
                        Intent intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If the link cannot be parsed or no app can handle it, returning false lets
                    // the WebView try the URL itself.
                    return false;
                }
                return false;
            }
        });
    }

    @JavascriptInterface
    public void info() {
        Log.e("H5获取信息", "H5获取信息");
        Log.e("HU", "javascript==info===json=");
        // Bridge calls arrive off the UI thread, and getUrl and loadUrl must run on it, so all of
        // the work is posted there; the fragment must still be attached, or getActivity() is null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    JSONObject json = new JSONObject();
                    json.put("version", AppTools.getVersion(getContext()));
                    json.put("userAgent", "XQTY");
                    json.put("platform", "1");
                    // The token goes out only while the current page shares the starting origin;
                    // on any other page the callback is still sent without it.
                    if (isHomeOrigin(webView.getUrl())) {
                        json.put("token", DataUtils.getData(getContext(), "OLDTOKEN"));
                    }
                    json.put("gqchannel", Config.channel);
                    json.put("h5Path", "https://mobile.sportsapp.example:442/appH5/snowball/");
                    Log.e("HU", "javascript==info===json=");
                    // The JSON text is placed inside single quotes, so the page receives it as a
                    // string argument it must parse.
                    webView.loadUrl("javascript:gq.jsCallBack('info','" + json + "');");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private boolean isHomeOrigin(String pageUrl) {
        if (pageUrl == null || mUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(mUrl);
        return page.getHost() != null
                && page.getHost().equalsIgnoreCase(home.getHost())
                && page.getScheme() != null
                && page.getScheme().equalsIgnoreCase(home.getScheme())
                && page.getPort() == home.getPort();
    }

    public void SetUI(String str) {
        // An empty argument is ignored, and the previous value of info stays.
        if (Tools.notEmpty(str)) {
            this.info = str;
            if (isFirst) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void getData() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void setLister() {

    }

    /**
     * 打开详情
     *
     * @param json
     */
    @JavascriptInterface
    public void openNative(String json) {
        Log.e("需要打开详情界面", "需要打开详情界面" + json);

        try {

            // Expects "v" to be JSON text in its own right: {"v":"{\"ArticleId\":12}"} opens
            // BallSchemeActivity with the extra id "12".
            JSONObject res = new JSONObject(json);
            String v = res.getString("v");
            // This is a substring test on the raw text of v, so any v without "ArticleId" takes
            // the userId branch, where a missing userId throws and is caught below.
            if (v.contains("ArticleId")) {
                Integer data = new JSONObject(v).getInt("ArticleId");
                Intent intent = new Intent();
                intent.setClass(getContext(), BallSchemeActivity.class);
                intent.putExtra("id", "" + data);
                getContext().startActivity(intent);

            } else {
                Integer data = new JSONObject(v).getInt("userId");
                Intent intent = new Intent();
                // The user id becomes the id query value of the profile page, which
                // WebViewActivity opens under a fixed title.
                intent.putExtra("url", "https://mobile.sportsapp.example:442/appH5/snowball//chengji.html?id=" + data);
                intent.putExtra("title", "专家主页");
                intent.setClass(getContext(), com.zendedex.xueqiutiyv.activity.WebViewActivity.class);
                startActivity(intent);

            }

        } catch (Exception e) {
            // Any parse or launch failure is only logged, and no screen opens.
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openH5(String json) {
        try {
            JSONObject res = new JSONObject(json);
            Intent intent = new Intent();
            intent.setClass(getContext(), com.zendedex.xueqiutiyv.activity.WebViewActivity.class);
            intent.putExtra("title", "详情");
            // A missing "url" key throws JSONException, which is caught, so nothing opens.
            intent.putExtra("url", res.getString("url"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void openAdver(String json) {
        try {
            // Gson maps the page's JSON onto NewBean and JumpHelp picks the destination;
            // requireActivity throws if the fragment is detached, and that is caught here.
            NewBean info = new Gson().fromJson(json, NewBean.class);
            JumpHelp.INSTANCE.jump(requireActivity(), info);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
