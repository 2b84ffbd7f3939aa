package com.zendedex.xueqiutiyv.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evlemex.tthc.BuildConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service: the endpoints of ApiNormal over a gson converter and the RxJava 2 call
 * adapter. get() talks to BuildConfig.TEST_URL with the common headers and USERTOKEN,
 * getOldToken() sends OLDTOKEN instead, getOther() talks to another server without headers and
 * getOtherToken() to another server with the common headers and OLDTOKEN.
 */
public interface RServices extends ApiNormal {

    static RServices get() {
        return Holder.DEFAULT;
    }

    static RServices get(Context context) {
        return Holder.DEFAULT;
    }

    static RServices getOldToken(Context context) {
        return create(BuildConfig.TEST_URL, new HeaderInterceptor(true));
    }

    static RServices getOther(Context context, String baseUrl) {
        return create(baseUrl, null);
    }

    static RServices getOtherToken(Context context, String baseUrl) {
        return create(baseUrl, new HeaderInterceptor(true));
    }

    private static RServices create(String baseUrl, Interceptor headerInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (headerInterceptor != null) {
            builder.addInterceptor(headerInterceptor);
        }
        builder.addInterceptor(createLogInterceptor());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                // Call callbacks on the main thread, as Retrofit does on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(new Converter.Factory() {
                    // Call<String> endpoints get the body as text; everything else goes to gson
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RServices.class);
    }

    /**
     * 打印请求地址、应答码和应答内容
     */
    static Interceptor createLogInterceptor() {
        return chain -> {
            Request request = chain.request();
            Log.d("RServices", "请求 " + request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Log.d("RServices", "应答 " + response.code() + " " + request.url() + " " + response.peekBody(1024 * 1024).string());
            return response;
        };
    }

    /**
     * Holds the one default service, built on first use.
     */
    class Holder {
        private static final RServices DEFAULT = create(BuildConfig.TEST_URL, new HeaderInterceptor(false));
    }
}
