/*
 * Declares a fragment whose view creation is left entirely to BaseFragement.onCreateView.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendedex.xueqiutiyv.base.BaseFragement;

public class ReturnMineMessageFragement extends BaseFragement {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
