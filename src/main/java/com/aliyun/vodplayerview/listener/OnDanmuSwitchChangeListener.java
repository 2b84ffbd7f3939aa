/*
 * Callback that receives a ControlView.DanmuState when the danmu switch changes.
 */
package com.aliyun.vodplayerview.listener;

import com.aliyun.vodplayerview.view.control.ControlView;

public interface OnDanmuSwitchChangeListener {
    void onDanmuSwitchChange(ControlView.DanmuState danmuState);
}
