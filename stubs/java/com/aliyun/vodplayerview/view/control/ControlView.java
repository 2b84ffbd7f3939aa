// Stand-in for the Aliyun player view's control bar: only its danmu state type.
package com.aliyun.vodplayerview.view.control;

public class ControlView {

    public enum DanmuState {
    }
}
