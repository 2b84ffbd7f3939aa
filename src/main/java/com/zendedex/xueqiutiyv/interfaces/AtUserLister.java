/*
 * Single-method callback that passes an int position to atUserPosition.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface AtUserLister {
    void atUserPosition(int position);
}
