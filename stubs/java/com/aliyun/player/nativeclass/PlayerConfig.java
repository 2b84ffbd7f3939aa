// Stand-in for the Aliyun player config: the maximum delay the callers set.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    public int mMaxDelayTime;
}
