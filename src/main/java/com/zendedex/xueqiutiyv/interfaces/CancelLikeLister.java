/*
 * Single-method callback that passes an int position to cancleLister.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface CancelLikeLister {
    void cancleLister(int position);
}
