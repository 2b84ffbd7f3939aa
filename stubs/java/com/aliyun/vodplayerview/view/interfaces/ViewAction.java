// Stand-in for the Aliyun player view's panel interface, as its panels (SettingView) implement it.
package com.aliyun.vodplayerview.view.interfaces;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;

public interface ViewAction {

    enum HideType {
    }

    void reset();

    void show();

    void hide(HideType type);

    void setScreenModeStatus(AliyunScreenMode screenModeStatus);
}
