/*
 * Base fragment on RxFragment that owns one loading dialog, created lazily. showLoadingDialog
 * builds the dialog from the fragment's context on first use and reuses it afterwards.
 * dissLoadingDialog only hides it, and onDestroy dismisses it and drops the reference.
 */
package com.zendedex.xueqiutiyv.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragement extends RxFragment {
    private BaseLoadingDialog baseLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onDestroy() {
        // Dismissing and clearing here ties the dialog's life to the fragment. Any later
        // showLoadingDialog call would build a new instance.
        if (baseLoadingDialog != null) {
            baseLoadingDialog.dismiss();
            baseLoadingDialog = null;
        }
        super.onDestroy();

    }

    /**
     * 显示dialog
     */
    public void showLoadingDialog() {
        if (baseLoadingDialog!=null){
            baseLoadingDialog.setCanceledOnTouchOutside(false);
            baseLoadingDialog.show();
        }else {
            // getContext() is null before onAttach and after onDetach, so call this only while the
            // fragment is attached.
            baseLoadingDialog = new BaseLoadingDialog(getContext());
            baseLoadingDialog.setCanceledOnTouchOutside(false);
            baseLoadingDialog.show();
        }
    }

    /**
     * Only hides the dialog and keeps the instance for the next showLoadingDialog; if the dialog
     * was never created, nothing happens.
     */
    public void dissLoadingDialog() {
        if (baseLoadingDialog!=null){
            baseLoadingDialog.dismiss();
        }
    }
}
