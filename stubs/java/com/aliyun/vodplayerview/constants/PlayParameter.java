// Stand-in for the Aliyun player view's play parameters: the default play URL (none set).
package com.aliyun.vodplayerview.constants;

public class PlayParameter {

    public static String PLAY_PARAM_URL = "";
}
