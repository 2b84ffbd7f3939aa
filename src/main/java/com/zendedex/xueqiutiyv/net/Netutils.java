/*
 * Blocking OkHttp helpers that send one request, read the body as a string and return it, or null
 * or a prior value on failure. Every method uses execute(), so none may run on the Android main
 * thread. Each call builds a new OkHttpClient. postForm and getOldInfo(String) attach
 * HeaderInterceptor for common headers and query parameters; the other methods set headers by
 * hand, mostly a token read from stored OLDTOKEN or USERTOKEN. One instance shares the getData
 * field across its methods, and setPlatform1 must be called before postForm for the platform query
 * parameter to become "1".
 */
package com.zendedex.xueqiutiyv.net;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;
import com.zendedex.xueqiutiyv.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class Netutils {
    /**
     * postForm resets this to null on an exception. postJson, getInfo, both getOldInfo overloads
     * and getbwInfo assign it only when a body is read. After a failure those methods return
     * whatever an earlier call on this instance left, or null if none did.
     */
    private String getData;
    /**
     * Read only by postForm; once setPlatform1() sets it, it stays true for this instance.
     */
    private boolean setPlatform1;

    public Netutils() {
        setPlatform1 = false;
    }

    public String getPostFormData(String url, FormBody.Builder builder) {
        return postForm(url, builder);

    }

    public void setPlatform1() {

        setPlatform1 = true;
    }

    public String postForm(String url, FormBody.Builder builder) {
        Log.e("获取地址", "获取地址" + "https://api.backend.example:442/" + url);
        try {

            HeaderInterceptor headerInterceptor;
            // With the flag set, the interceptor's platform query parameter becomes "1" instead of
            // "0"; the platform header is "1" either way.
            if (setPlatform1) {
                headerInterceptor = new HeaderInterceptor(false,"1");
            } else {
                headerInterceptor = new HeaderInterceptor(false);
            }

            // 100 * 1000 with TimeUnit.MILLISECONDS gives 100 seconds per read or write.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()

                    .readTimeout(100 * 1000, TimeUnit.MILLISECONDS)

                    .writeTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(RServices.createLogInterceptor())
                    .build();

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()

                            .url("https://api.backend.example:442/" + url)

                    .post(requestBody)

                    .build();

            // execute() blocks the calling thread until a response arrives or a timeout fires.
            Response response = okHttpClient.newCall(request)

                    .execute();


            // string() reads the whole body and closes it. A non-2xx response is still read and
            // parsed here, unlike the GET methods that check isSuccessful().
            String result = response.body().string();

            Log.e("kwwl", "get返回数据==" + result);

            Utils.eLength("hepi", result);

            // Parsing through JSONObject makes a body that is not a JSON object throw
            // JSONException, which the catch turns into a null result. A valid object comes back
            // re-serialized rather than byte-for-byte.
            getData = new JSONObject(result).toString();


        } catch (Exception e) {

            e.printStackTrace();
            getData = null;


        }
        return getData;

    }

    /**
     * Posts the raw JSON string to the full url given, with no interceptor, no extra headers and
     * OkHttp's default timeouts.
     */
    public String postJson(String json, String url) {


        try {
            OkHttpClient okHttpClient = new OkHttpClient();

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = RequestBody.create(mediaType, json);

            Request request = new Request.Builder()

                    .url(url)

                    .post(requestBody)

                    .build();

            Response response = okHttpClient.newCall(request)

                    .execute();

            // The body is stored as read, without a status check or JSON parsing.
            getData = response.body().string();

            Log.d("kwwl", "get返回数据==" + getData);

            Utils.eLength("hepi", getData);


        } catch (Exception e) {

            e.printStackTrace();

        }
        return getData;
    }

    /**
     * GET against the base address plus url, with only a platform "0" header and the device ID;
     * the body is kept only for a 2xx status.
     */
    public String getInfo(final String url) {
        Log.d("请求地址", "请求地址" + "https://api.backend.example:442/" + url);

        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url("https://api.backend.example:442/" + url).addHeader("platform", "0")
                    .addHeader("deviceId", SystemUtil.ID(AppAplication.getInstance())).build();

            Response response = okHttpClient.newCall(request).execute();

            if (response.isSuccessful()) {
                getData = response.body().string();


            }
            // Closing releases the connection for non-2xx responses, whose body was never read.
            response.close();

        } catch (Exception e) {

            e.printStackTrace();

        }
        // Logs and returns getData whether or not this call set it.
        Utils.eLength("hepi", getData);

        return getData;
    }

    /**
     * Takes a full URL and relies on HeaderInterceptor with the USERTOKEN setting and platform "0"
     * for headers and query parameters; the 2xx body is kept as is.
     */
    public String getOldInfo(final String url) {
        try {
            OkHttpClient okHttpClient = new OkHttpClient();

            HeaderInterceptor headerInterceptor;

            headerInterceptor = new HeaderInterceptor(false);

            // newBuilder derives a second client that shares the first one's connection pool and
            // dispatcher but adds the timeouts and interceptors.
            OkHttpClient okHttpClient1 = okHttpClient.newBuilder()
                    .readTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(RServices.createLogInterceptor())
                    .build();
            Request request = new Request.Builder().url(url).build();


            Response response = okHttpClient1.newCall(request).execute();

            if (response.isSuccessful()) {
                getData = response.body().string();
            }
            response.close();

        } catch (Exception e) {

            e.printStackTrace();
            Log.d("获取请求地址", "获取请求地址 e" + e.getMessage());
        }
        Log.d("kwwl", "get返回数据==" + getData);

        Utils.eLength("hepi", getData);

        return getData;
    }

    /**
     * Sends only a token header, taken from the OLDTOKEN entry stored for the given context.
     */
    public String getOldInfo(Context context, final String url) {
        Log.d("获取请求连接", "获取请求连接" + url);
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).addHeader("token", DataUtils.getData(context, "OLDTOKEN")).build();

            Response response = okHttpClient.newCall(request).execute();

            if (response.isSuccessful()) {
                getData = response.body().string();
            }
            response.close();

        } catch (Exception e) {

            e.printStackTrace();

        }
        Log.d("kwwl", "get返回数据==" + getData);

        Utils.eLength("hepi", getData);

        return getData;
    }

    /**
     * Sets headers by hand: the OLDTOKEN token, platform "1", client_version from
     * AppTools.getVersion, device_id and registration_id from SystemUtil.ID, the channel, and the
     * device model from Build.MODEL.
     */
    public String getbwInfo(Context context, final String url) {

        try {
            Log.d("获取黑白返回值", "获取黑白返回值" + url);
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).addHeader("token", DataUtils.getData(context, "OLDTOKEN"))
                    .addHeader("platform", "1").
                            addHeader("client_version", AppTools.getVersion(context))
                    .addHeader("device_id", SystemUtil.ID(context))
                    .addHeader("channel", Config.channel).
                            addHeader("registration_id", SystemUtil.ID(context))
                    .addHeader("device", Build.MODEL).
                            addHeader("getData", "1")
                    .build();
            Response response = okHttpClient.newCall(request).execute();

            if (response.isSuccessful()) {
                getData = response.body().string();
            }
            response.close();

        } catch (Exception e) {

            e.printStackTrace();

        }
        Log.d("kwwl", "get返回数据==" + getData);

        Utils.eLength("hepi", getData);

        return getData;
    }

    /**
     * Uses a local result rather than the shared field, so any failure, including a non-object
     * body, yields null. The body passes through JSONObject as in postForm.
     */
    public String getOldPostForm(Context context, final String url, final FormBody.Builder builder) {
        String result = null;

        try {
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()

                    .readTimeout(100 * 1000, TimeUnit.MILLISECONDS)

                    .writeTimeout(100 * 1000, TimeUnit.MILLISECONDS)

                    .build();

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                            .url(url).post(requestBody)
                    .addHeader("token", DataUtils.getData(context, "OLDTOKEN"))
                    .build();
            Response response = okHttpClient.newCall(request).execute();

            String body = response.body().string();
            Log.d("获取返回值", "获取返回值" + body);

            JSONObject jsonObject = new JSONObject(body);
            result = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as getOldPostForm except that the token header comes from USERTOKEN.
     */
    public String getOldPostFormToken(Context context, final String url, final FormBody.Builder builder) {
        String result = null;

        try {
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()

                    .readTimeout(100 * 1000, TimeUnit.MILLISECONDS)

                    .writeTimeout(100 * 1000, TimeUnit.MILLISECONDS)

                    .build();

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                            .url(url).post(requestBody)
                    .addHeader("token", DataUtils.getData(context, "USERTOKEN"))
                    .build();
            Response response = okHttpClient.newCall(request).execute();

            String body = response.body().string();
            Log.d("获取返回值", "获取返回值" + body);

            JSONObject jsonObject = new JSONObject(body);
            result = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * GET counterpart of getOldPostForm, with an OLDTOKEN header and 100-second timeouts. Any
     * failure yields null, including a body that is not a JSON object.
     */
    public String getOldForm(Context context, final String url) {
        String result = null;
        try {
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .readTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(100 * 1000, TimeUnit.MILLISECONDS)
                    .build();

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            Log.d("请求地址", "请求地址" + url);

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("token", DataUtils.getData(context, "OLDTOKEN"))
                    .build();
            Response response = okHttpClient.newCall(request).execute();

            String body = response.body().string();
            Log.d("获取返回值", "获取返回值" + body);

            JSONObject jsonObject = new JSONObject(body);
            result = jsonObject.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
