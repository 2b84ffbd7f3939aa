/*
 * Single-method callback that passes an int position to onBarClick.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface BaronClickLister {
    void onBarClick(int position);
}
