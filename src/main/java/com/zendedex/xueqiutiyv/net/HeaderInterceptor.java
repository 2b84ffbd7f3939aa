/*
 * OkHttp interceptor that stamps every outgoing request with fixed client identification.
 * addHeader writes headers, including a device ID and, when logged in, a stored token. addParam
 * then rebuilds the URL with four fixed query parameters before chain.proceed sends it on. isOld
 * picks which stored token is sent: OLDTOKEN when true, USERTOKEN otherwise.
 */
package com.zendedex.xueqiutiyv.net;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private String currentTime;
    /**
     * Public and read on every intercept, so changing it after construction affects all later
     * requests through this interceptor.
     */
    public boolean isOld;
    private String platform1 = "0";
    public  HeaderInterceptor(boolean useOldToken){
        isOld = useOldToken;
    }
    /**
     * platform replaces the default "0" only in the platform query parameter. The platform header stays
     * "1".
     */
    public HeaderInterceptor(boolean useOldToken,String platform){
        isOld = useOldToken;
        platform1 = platform;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addHeader(builder);
        // Headers go onto the builder first; the built request is then rebuilt by addParam, so the
        // forwarded request carries both headers and query parameters.
        return chain.proceed(addParam(builder.build()));
    }

    /**
     * 添加公共参数
     *
     * @param request
     * @return
     */
    private Request addParam(Request request) {
        // addEncodedQueryParameter appends rather than replaces, so a URL that already has pkg,
        // platform, version or channelid ends up carrying both values. Values are added as already
        // encoded.
        HttpUrl.Builder builder = request.url()
                .newBuilder()
                .addEncodedQueryParameter("pkg", "xqty")
                .addEncodedQueryParameter("platform", platform1)
                .addEncodedQueryParameter("version", "3.0.4")
                .addEncodedQueryParameter("channelid", "0");
        // Method and body are carried over unchanged, together with the headers already on the
        // request; only the URL differs.
        request = request.newBuilder()
                .method(request.method(), request.body())
                .url(builder.build())
                .build();
        return request;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Stores and returns whole epoch seconds, truncating milliseconds; for example, 12345678 ms
     * gives "12345". intercept does not call this.
     */
    public String CurrentTime() {
        currentTime = String.valueOf(System.currentTimeMillis() / 1000);
        return currentTime;
    }


    private void addHeader(Request.Builder builder) {
        builder.addHeader("platform", "1"); //注意值的数据类型
        // deviceId and registration_id both carry the same SystemUtil.ID value.
        builder.addHeader("deviceId", SystemUtil.ID(AppAplication.getInstance()));
        builder.addHeader("channel", Config.channel);
        builder.addHeader("registration_id", SystemUtil.ID(AppAplication.getInstance()));
        builder.addHeader("device", "android"); 
        builder.addHeader("getData", "1"); 
        builder.addHeader("product", "product_wq");
        builder.addHeader("client", "client_android");
        builder.addHeader("pkg", "xqty");
        builder.addHeader("sharePkg", "xqty");
        // appVersion is a fixed string, while version is computed by AppTools.getVersion2, so the
        // two headers can differ.
        builder.addHeader("appVersion", "3.0.4");
        builder.addHeader("version", AppTools.getVersion2(AppAplication.getInstance()));

        // No token header is sent when AppTools.Login() is false.
        if (AppTools.Login()) {
            if (isOld) {
                builder.addHeader("token", DataUtils.getData(AppAplication.getInstance(), "OLDTOKEN"));
            } else {
                builder.addHeader("token", DataUtils.getData(AppAplication.getInstance(), "USERTOKEN"));
            }
        }
    }
}
