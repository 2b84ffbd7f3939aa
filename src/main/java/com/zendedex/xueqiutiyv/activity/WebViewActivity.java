/*
 * Shows a web page named by the launching intent's "title" and "url" extras, and lets its
 * JavaScript call into the app through an object named ZendedexAndroidClient. The page can call
 * info, pay, toast, openNative, toLogin, openH5, back, txtCopy or openAdver. Results travel back
 * by loading javascript:gq.jsCallBack(name, argument) into the same WebView. onPageStarted records
 * the current page in pageUrl, and info compares that with the launch url before it includes login
 * tokens. onResume asks a logged-in page to reload through the same callback, and onActivityResult
 * hands file-chooser results to whichever upload callback is pending.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.utils.JumpHelp;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evlemex.tthc.R;

import org.json.JSONObject;

import pay.AlipayPayHelper;
import pay.PayStateCallback;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.text_title)
    TextView text_title;
    /**
     * The launch url from the intent; init appends isCut=1 to it when Config.lottoryShow is false.
     * info uses its host as the reference host.
     */
    private String url;
    // The page now shown, as the last onPageStarted gave it; null until then.
    private String pageUrl;
    /**
     * Created in onCreate for the configured app id and read only by the "wx" branch of pay.
     */
    private IWXAPI api;
    private String title;
    //调用WebView的webSettings.setJavaScriptEnable(true)方法,
    // 然后可以调用WebView的addJavascriptInterface(obj,ji)方法.
    //obj一个Java对象，ji是供Js调用该对象的一个名称.
    //
    //调用webView.addJavascriptInterface(this, "ZendedexAndroidClient");
    //那么在js中，就可以通过window.ZendedexAndroidClient调用本地Android原生里的方法啦。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // ButterKnife.bind looks views up in the window, so it must come after setContentView or
        // every lookup would throw.
        ButterKnife.bind(this);
        // Created before init loads the page, so api already exists when the page's JavaScript
        // calls pay.
        api = WXAPIFactory.createWXAPI(this, WXShareManager.wx_app_id, false);
        init();
        setLister();

    }

    private void init() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // finish only schedules the close; the return skips the WebView setup, but onCreate still
        // goes on to setLister.
        if (Tools.isEmpty(url)) {
            finish();
            return;
        }
        Log.e("打开的地址", "打开的地址" + url);
        // title can be null when the extra is absent, and TextView shows nothing for null text.
        text_title.setText(title);
        //获取WebSettings
        WebSettings webSettings = webView.getSettings();
//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered before the first loadUrl so the initial page can already see
        // window.ZendedexAndroidClient.
        webView.addJavascriptInterface(this, "ZendedexAndroidClient");
        if(!Config.lottoryShow) {
            url = url + (url.contains("?") ? "&isCut=1" : "?isCut=1");
        }
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String back_url, Bitmap favicon) {
                super.onPageStarted(view, back_url, favicon);
                // Updated on each page start, including redirects, so info checks the page
                // actually showing rather than the launch url.
                pageUrl = back_url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load; there is no path that proceeds.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("加载链接", "加载链接" + url);

                try {
                    // Only these schemes are handed to other apps, and true tells the WebView not
                    // to load them. Every other url returns false and the WebView loads it itself.
                    if (url.startsWith("alipays://") || url.startsWith("mqqapi://") ||
                            url.startsWith("mailto://") || url.startsWith("tel://") ||url.startsWith("weixin://")||url.startsWith("alipayqr://")|| url.startsWith("baiduboxlite://")
                    ) {

                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        // With the component cleared and BROWSABLE added, the system picks the
                        // target app from the uri and category alone.
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    }else {
                        return  false;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // API 21 and later report through the Uri[] callback; older versions use the single-Uri
        // callback.
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult yields null when the chooser is cancelled, which tells the page no
                // file was picked. The callback is then cleared so it is answered only once.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                // null when the chooser returned no data or was not RESULT_OK.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else
                Toast.makeText(getBaseContext(), "上传失败", Toast.LENGTH_LONG)
                        .show();
        }
    }

    private static final int FILECHOOSER_RESULTCODE = 2;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending file-chooser callbacks; onActivityResult answers one and sets it to null. When a
     * callback is null, the result is dropped.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private ValueCallback<Uri> mUploadMessage;

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //获取H5配置信息
    @JavascriptInterface
    public void info() {
        // JavascriptInterface methods run on a WebView background thread, so the JSON is built and
        // sent back on the UI thread where the WebView may be touched.
        Log.e("H5获取信息", "H5获取信息");
        Log.e("HU", "javascript==info===json=");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("version", "3.0.4");
                    jsonObject.put("userAgent", "XQTY");
                    jsonObject.put("platform", "0");
                    // The tokens go only to a page on the host this screen was opened with.
                    if (AppTools.Login() && (pageUrl == null || Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(pageUrl).getHost()))) {
                        jsonObject.put("token", DataUtils.getData(WebViewActivity.this, "OLDTOKEN"));
                        jsonObject.put("newToken", DataUtils.getData(WebViewActivity.this, "USERTOKEN"));
                        jsonObject.put("userId", DataUtils.getData(WebViewActivity.this, "USERID"));
                    } else {
                        jsonObject.put("token", "");
                        jsonObject.put("userId", "");
                    }
                    jsonObject.put("gqchannel", Config.channel);
                    jsonObject.put("h5Path", "https://h5.provider.example:442/appH5/snowball/");
                    Log.e("HU", "javascript==info===json=");
                    // The JSON text is passed as the second argument to gq.jsCallBack with the
                    // name 'info'.
                    webView.loadUrl("javascript:gq.jsCallBack('info','" + jsonObject + "');");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    //获取支付信息
    @JavascriptInterface
    public void pay(String json) {
        Log.e("支付返回", "支付返回" + json);
        try {
            // The argument must be a JSON object with string "type" and "data". If either is
            // missing, the exception is caught and nothing is paid or reported.
            String payType = new JSONObject(json).getString("type");
            String payData = new JSONObject(json).getString("data");
            // A type other than "ali" or "wx" does nothing.
            if ("ali".equals(payType)) {  //支付宝

                AlipayPayHelper.getInstance(this, new PayStateCallback() {
                    @Override
                    public void onPaySuccess(String data) {
                        // Success and failure are reported to the page as paySuccess and payFailed
                        // with an empty argument. The waiting state sends nothing.
                        webView.loadUrl("javascript:gq.jsCallBack('paySuccess','');");
                    }

                    @Override
                    public void onPayFailed(String data) {
                        webView.loadUrl("javascript:gq.jsCallBack('payFailed','');");
                    }

                    @Override
                    public void onPayWatting(String data) {
                    }
                }).startPay(payData);
            } else if ("wx".equals(payType)) {//微信
                //判断是否支持微信支付
                boolean payFlag = api.getWXAppSupportAPI() >= 620823808;
                if (payFlag) {
                    PayReq req = new PayReq();
                    api.sendReq(req);
                } else {
                    Toast.makeText(this, "不支持", Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Toast 提示
    @JavascriptInterface
    public void toast(String json) {
        try {
            // Expects {"text": ...}; a missing key is caught and no toast appears.
            String message = new JSONObject(json).getString("text");
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            Log.e("toast", "toast" + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //需要打开详情界面
    @JavascriptInterface
    public void openNative(String json) {
        Log.e("需要打开详情界面", "需要打开详情界面" + json);
        try {
            // "v" holds a JSON string of its own. Example: {"v":"{\"ArticleId\":12}"} opens
            // BallSchemeActivity with the extra id "12". The contains test is only a substring
            // check, so a non-integer ArticleId throws and is caught.
            String v = new JSONObject(json).getString("v");
            if (v.contains("ArticleId")) {
                Integer articleId = new JSONObject(v).getInt("ArticleId");
                Intent intent = new Intent();
                intent.setClass(WebViewActivity.this, BallSchemeActivity.class);
                intent.putExtra("id", "" + articleId);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //跳转登录界面
    @JavascriptInterface
    public void toLogin() {
        try {
            Intent intent = new Intent();
            intent.setClass(WebViewActivity.this, LoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //在新界面中打开H5
    @JavascriptInterface
    public void openH5(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            Intent intent = new Intent();
            intent.setClass(WebViewActivity.this, WebViewActivity.class);
            // Both keys are required, or nothing opens. The new screen runs its own init, so it
            // appends isCut to this url again under the same rule.
            intent.putExtra("title", jsonObject.getString("title"));
            intent.putExtra("url", jsonObject.getString("url"));
            startActivity(intent);

            Log.e("需要打开详情界面", "需要打开详情界面" + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //返回
    @JavascriptInterface
    public void back(int i) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //复制到剪贴板

    @JavascriptInterface
    public void txtCopy(String text) {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while logged in, so a page back from toLogin or another screen gets
        // the fireEvent 'reload' callback.
        if (AppTools.Login()) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("刷新H5", "刷新H5");
                        webView.loadUrl("javascript:gq.jsCallBack('fireEvent','reload');");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //按广告数据跳转
    @JavascriptInterface
    public void openAdver(String arg) {
        try {
            System.out.println("回调="+arg);
            Gson gson = new Gson();
            // The argument is JSON that Gson maps onto NewBean, and JumpHelp chooses the
            // destination from it. Malformed JSON throws and is caught, so nothing opens.
            NewBean bean= gson.fromJson(arg, NewBean.class);
            JumpHelp.INSTANCE.jump(WebViewActivity.this,bean            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
