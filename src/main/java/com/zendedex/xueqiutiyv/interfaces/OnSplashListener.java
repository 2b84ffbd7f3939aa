/*
 * Progress callback that gives the current and total time as longs.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface OnSplashListener {
    void onTime(long currentTime, long totalTime);
}
