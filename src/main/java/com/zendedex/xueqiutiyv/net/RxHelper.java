/*
 * Builds a transformer for Retrofit observables that moves their work and their results to set
 * threads, and ties the stream to a lifecycle-aware activity when one is passed.
 */
package com.zendedex.xueqiutiyv.net;

import android.content.Context;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for Retrofit observables.
 */
public class RxHelper {

    /**
     * 请求在 io 线程，结果回到主线程；context 是页面(BaseActivity)时，页面销毁即结束订阅
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Any other context, an application context included, gets no binding, so the stream
            // lasts until it ends or the caller disposes it.
            if (context instanceof RxFragmentActivity) {
                return observable.compose(((RxFragmentActivity) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
            return observable;
        };
    }
}
