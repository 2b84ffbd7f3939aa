/*
 * Extends BaseObserver so a loading dialog appears when the subscription starts and is dismissed
 * when the stream errors or completes. The dialog stays up while onNext runs.
 */
package com.zendedex.xueqiutiyv.net;

import android.content.Context;

import com.zendedex.xueqiutiyv.base.BaseLoadingDialog;

import io.reactivex.disposables.Disposable;

/**
 * BaseObserver that shows the loading dialog from the request's start until it ends.
 */
public abstract class LoadingObserver<T> extends BaseObserver<T> {

    private final BaseLoadingDialog loadingDialog;

    public LoadingObserver(Context context) {
        loadingDialog = new BaseLoadingDialog(context);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        loadingDialog.show();
    }

    @Override
    public void onError(Throwable e) {
        // Dismissed before super, so the dialog is gone before BaseObserver's error handling runs.
        loadingDialog.dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        loadingDialog.dismiss();
        super.onComplete();
    }
}
