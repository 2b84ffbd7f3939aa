/*
 * Runs a Retrofit Call asynchronously and reduces every outcome to ResponseListener.onSuccess with
 * the body or a bare onFail. handleNoBaseResponse first checks connectivity through
 * NetworkStateUtils; without a connection it fails at once and shows a toast instead of enqueuing.
 * The success path needs a non-null body on a successful response with no error body. A null body
 * or a transport failure logs and calls onFail. A Retrofit Call can be enqueued only once, so each
 * BaseTask serves a single request.
 */
package com.zendedex.xueqiutiyv.net;

import android.content.Context;

import com.alivc.live.pusher.LogUtil;
import com.zendedex.xueqiutiyv.config.NetworkStateUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseTask<T> {

    private final boolean SUCCESS = true;
    private final String TAG = "response";
    private final String OK = "OK";

    private Context mContext;
    private Call<T> mNoBaseMobleCall;
    private int joinCode = 200;

    public BaseTask(Context context, Call call, boolean isPostJson) {
        this.mContext = context;
        this.mNoBaseMobleCall = call;
    }

    public BaseTask(Context context, Call call, int joinCode) {
        this.mContext = context;
        this.mNoBaseMobleCall = call;
        this.joinCode = joinCode;
    }

    public BaseTask(Context context, Call call) {
        this.mContext = context;
        this.mNoBaseMobleCall = call;
    }


    public void handleNoBaseResponse(final ResponseListener listener) {
        if (NetworkStateUtils.getInstance(mContext).isConnection()) {
            // The callbacks arrive later on Retrofit's callback thread, after handleNoBaseResponse
            // has returned.
            mNoBaseMobleCall.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (response.body() != null) {
                        if (response.isSuccessful() && response.errorBody() == null) {
                                listener.onSuccess(response.body());
                        } else {
                            listener.onFail();
                            try {

                                LogUtil.e("网络异常1：" + response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Retrofit leaves body() null for unsuccessful statuses, so error
                        // responses land here; the request URL and any error body are logged
                        // before onFail.
                        try {
                            LogUtil.e("网络异常2：" + "url = " + mNoBaseMobleCall.request().url().toString() + "  " + "信息：" + (response.errorBody() != null ? response.errorBody().string() : null));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        listener.onFail();
                    }

                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                        // Covers transport-level failures such as timeouts or I/O errors, where no
                        // HTTP response exists.
                        LogUtil.e("网络异常3：" + t.getMessage());
                        listener.onFail();
                }
            });
        } else {
            // Without a connection the listener gets onFail synchronously on the caller's thread,
            // before this method returns.
            listener.onFail();
            ToastUtils.toastShort("无网络连接，请检查网络设置！");
        }
    }

    /**
     * Variant whose onFail carries a message; handleNoBaseResponse accepts only ResponseListener.
     */
    public interface ResponseErroListener<T> {
        public void onSuccess(T bean);

        public void onFail(String msg);
    }

    public interface ResponseListener<T> {
        public void onSuccess(T bean);

        public void onFail();
    }

}
