/*
 * Single-method callback that passes an int position to onDateOnclick.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface MatchResultDateInterface {
    void onDateOnclick(int position);
}
