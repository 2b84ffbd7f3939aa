/*
 * Callback with no arguments that signals completion through onFinish.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface OnSplashFinishListener {
    void onFinish();
}
