// Stand-in for the Alivc live pusher's error: its message.
package com.alivc.live.pusher;

public class AlivcLivePushError {

    private final String msg;

    public AlivcLivePushError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
