/*
 * Hosts a WebView that loads the URL given at construction and exposes this fragment to page
 * scripts under the name ZendedexAndroidClient. The URL travels in the arguments and is read in
 * init, which runs once, when the view is first inflated. When the page calls info(), a JSON
 * object holding the app version, stored token, channel and H5 path is built and passed back to
 * the page's gq.jsCallBack. This happens only while the current page shares host, scheme and port
 * with the starting URL. SetUI lets native code push a match ID into the page's gq.getData.
 */
package com.zendedex.xueqiutiyv.fragement;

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

public class WebviewFaFragement extends BaseFragement {

    private String url;
    private View view;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Static reference to the most recently constructed instance. It is assigned in the
     * no-argument constructor, which the url constructor also runs.
     */
    public static WebviewFaFragement webviewFaFragement;


    // Recreation goes through this constructor, so the url is kept in the arguments
    public WebviewFaFragement(){
        webviewFaFragement=this;
    }

    public WebviewFaFragement(String url){
        // Chaining to this() keeps the static reference assignment on both construction paths.
        this();
        Bundle args=new Bundle();
        args.putString("url",url);
        setArguments(args);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            view=inflater.inflate(R.layout.fragement_webview,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {
        WebSettings settings = webView.getSettings();
        // 设置可以运行JS脚本
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        // 设置可以打开网页窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置插件状态
        settings.setPluginState(WebSettings.PluginState.ON);
        // 设置可以使用宽视角
        settings.setUseWideViewPort(true);
        // 设置可以读取文件
        settings.setAllowFileAccess(true);
        // 设置支持缩放
        settings.setSupportZoom(true);
        // 让网页适应屏幕
        settings.setLoadWithOverviewMode(true);
        // Each public method on this fragment that is marked @JavascriptInterface, here info(),
        // becomes callable from page JavaScript as ZendedexAndroidClient.info().
        webView.addJavascriptInterface(this,"ZendedexAndroidClient");
        // url is set here, before the page loads; isSameOrigin later compares the current page
        // against it.
        url=getArguments().getString("url");
        Log.e("获取H5的地址","获取H5的地址"+url);
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void info(){
        Log.e("H5获取信息","H5获取信息");
        Log.e("HU", "javascript==info===json=");
        try {
            JSONObject json = new JSONObject();
            json.put("version",  AppTools.getVersion(getContext()));
            json.put("userAgent", "XQTY");
            json.put("platform", "1");
            json.put("token", DataUtils.getData(getContext(), "OLDTOKEN"));
            json.put("gqchannel", Config.channel);
            json.put("h5Path", "https://mobile.app.example:442/appH5/snowball/");
            Log.e("HU", "javascript==info===json=");
            // js回调在非UI线程，切回UI线程调用WebView
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // The check runs at delivery time on the UI thread, so a page that has
                    // navigated elsewhere after calling info() does not receive the JSON.
                    if (!isSameOrigin(webView.getUrl())) {
                        return;
                    }
                    // The JSON text is embedded as a single-quoted JavaScript string argument.
                    webView.loadUrl("javascript:gq.jsCallBack('info','" + json + "');");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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

    /**
     * Must be called on the UI thread after the view is created, since it uses webView directly;
     * the match ID is placed inside single quotes in the script.
     */
    public void SetUI(String match_id) {
        webView.loadUrl("javascript:gq.getData('"+match_id+"');");
    }


    private void setLister() {

    }

}
