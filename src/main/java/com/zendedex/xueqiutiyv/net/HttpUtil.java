/*
 * Static helper that runs a Retrofit call returning ResultNewVo through BaseTask and reports only
 * the data or an error message. The listener maps BaseTask's outcomes. Code 1000 goes to onSuccess
 * with getData(), and any other code goes to onFail with the server message. A null body, a
 * transport failure or a missing connection goes to onFail with a fixed message. Either callback
 * may be null and is then skipped.
 */
package com.zendedex.xueqiutiyv.net;

import android.content.Context;
import android.util.Log;

import com.zendedex.xueqiutiyv.bean.ResultNewVo;

import retrofit2.Call;

public class HttpUtil {
    private HttpUtil() {

    }


    /**
     * Fire-and-forget form: the request still runs, but both outcomes are only logged.
     */
    public static <T> void postNew(Context context, Call<ResultNewVo<T>> call) {
        postNew(context, call, null, null);
    }

    public static <T> void postNew(Context context, Call<ResultNewVo<T>> call, final OnSuccess<T> onSuccess, final OnFail onFail) {
        BaseTask.ResponseListener listener = new BaseTask.ResponseListener<ResultNewVo<T>>() {
            @Override
            public void onSuccess(ResultNewVo<T> bean) {

                if (bean != null) {
                    // Unlike BaseObserver, only 1000 counts as success here; code 1 goes to
                    // onFail.
                    if (1000 == bean.getCode()) {
                        if (onSuccess != null) {
                            onSuccess.onSuccess(bean.getData());
                        }
                    } else {
                        Log.e("HttpRequstUtil", "返回状态失败：" + bean.getMsg());
                        if (onFail != null) {
                            onFail.onFail(bean.getMsg());
                            
                        }
                    }
                } else {
                    Log.e("HttpRequstUtil", "返回数据异常");
                    if (onFail != null) {
                        onFail.onFail("返回数据异常");
                    }
                }
            }

            @Override
            public void onFail() {
                Log.e("HttpRequstUtil", "请求失败");
                if (onFail != null) {
                    onFail.onFail("请求失败，服务异常");
                }
            }
        };
        BaseTask baseTask = new BaseTask(context, call);
        baseTask.handleNoBaseResponse(listener);
    }


    public interface OnSuccess<T> {
        public void onSuccess(T data);
    }

    public interface OnFail {
        public void onFail(String msg);
    }
}
