/*
 * Callback that passes a position together with its checked state.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface CheckItemLister {
    void setOnClick(int position, boolean isCheck);
}
