/*
 * Inflates the fragement_return_mine layout once, binds it with ButterKnife, and returns that
 * cached view on every later onCreateView call.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.evlemex.tthc.R;

public class SettingMessageFragement extends BaseFragement {


    /**
     * Cached root view; it is non-null after the first onCreateView, which makes later calls skip
     * inflation.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            view=inflater.inflate(R.layout.fragement_return_mine,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {


    }






    private void setLister() {

    }

}
