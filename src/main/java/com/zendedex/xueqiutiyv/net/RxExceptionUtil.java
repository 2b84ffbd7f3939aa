/*
 * Maps a request error to a Chinese message by checking its type in order. Anything unmatched,
 * including null, gives the unknown-error text.
 */
package com.zendedex.xueqiutiyv.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns a request error into the message shown to the user.
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请检查您的网络状态";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接异常，请检查您的网络状态";
        } else if (e instanceof HttpException) {
            // Includes the HTTP status code, e.g. a 404 gives "网络异常(404)，请稍后重试".
            return "网络异常(" + ((HttpException) e).code() + ")，请稍后重试";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}
