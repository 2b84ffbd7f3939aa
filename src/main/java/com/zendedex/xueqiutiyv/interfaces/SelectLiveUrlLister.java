/*
 * Single-method callback that passes an int position to onSelectUrl.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface SelectLiveUrlLister {
    void onSelectUrl(int position);
}
