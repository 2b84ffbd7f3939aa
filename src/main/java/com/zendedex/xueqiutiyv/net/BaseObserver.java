/*
 * Adapts an RxJava observer of ResultNewVo responses into two abstract callbacks. onNext sorts
 * each response by its code into onSuccess with the unwrapped data, or into onFailure with the
 * server message. onError turns a stream error into onFailure with text from
 * RxExceptionUtil.exceptionHandler. Subclasses can override isShowToast and getIsLogin to suppress
 * the message toast or the TOKEN_INVALID event.
 */
package com.zendedex.xueqiutiyv.net;

import android.text.TextUtils;
import android.util.Log;

import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.config.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<ResultNewVo<T>> {

    private final static String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
        Log.d(TAG, "onSubscribe");
    }


    @Override
    public void onNext(ResultNewVo<T> resultNewVo) {
        Log.d(TAG, "onNext");
        // Codes 1000 and 1 both count as success. Only getData() is passed on, so the code and
        // message are dropped on this path.
        if (resultNewVo.getCode() == 1000 || resultNewVo.getCode() == 1) {
            onSuccess(resultNewVo.getData());
        } else{
            // Code 7000 while getIsLogin() is true posts a TOKEN_INVALID EventBus event and never
            // calls onFailure. When getIsLogin() is false, code 7000 falls through to the message
            // branches below like any other failure.
            if (resultNewVo.getCode() == 7000&&getIsLogin()) { //登录信息过期
                EventBus.getDefault().post(new EventMessage<T>("TOKEN_INVALID"));
            } else if (!TextUtils.isEmpty(resultNewVo.getMsg())) {
                onFailure(null, resultNewVo.getMsg());
                //当返回登录信息过期时，不显示toast
                if (!("登录信息过期，请重新登录".equals(resultNewVo.getMsg())) && isShowToast()) {
                    ToastUtils.toastShort(resultNewVo.getMsg());
                }
            } else {
                onFailure(null, resultNewVo.getMsg());
            }
        }

    }


    @Override
    public void onError(Throwable e) {
        // onError ends the stream, so this onFailure is the last callback the subclass receives
        // for the request.
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    /** 成功回调*/
    public abstract void onSuccess(T t);

    /** 失败回调*/
    public abstract void onFailure(Throwable e, String errorMsg);
    //返回false则不显示失败信息的toast
    public boolean isShowToast() {
        return true;
    }

    // return false  如果返回值登录信息过期不需要发送EventBus
    public boolean getIsLogin(){
        return true;

    }
}
