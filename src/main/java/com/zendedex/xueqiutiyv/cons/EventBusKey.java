/*
 * String keys for app-wide events, each value spelled exactly like its field name, so a key can be
 * read back from a received string.
 */
package com.zendedex.xueqiutiyv.cons;

/**
 * A new key should keep the value equal to its name and unique, because two keys with the same
 * string could not be told apart by a receiver comparing strings.
 */
public class EventBusKey {

    /**跳转页面*/
    public static final String CHANGE_PAGE = "CHANGE_PAGE";

    /**登录成功*/
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";

    /**token失效*/
    public static final String TOKEN_INVALID = "TOKEN_INVALID";

    /**比赛关注关系变化*/
    public static final String MATCH_RELATION_UPDATE = "MATCH_RELATION_UPDATE";

    /**结束启动页*/
    public static final String SPLASH_FINISH = "SPLASH_FINISH";

    /**启动直播页悬浮窗*/
    public static final String OPEN_FLOATING_WINDOW_VIDEO = "OPEN_FLOATING_WINDOW_VIDEO";

    /***关闭直播页悬浮窗*/
    public static final String CLOSE_FLOATING_WINDOW_VIDEO = "CLOSE_FLOATING_WINDOW_VIDEO";

    /***需要视图高度*/
    public static final String NEED_VIEW_HEIGHT = "NEED_VIEW_HEIGHT";

    /***关闭activity*/
    public static final String FINISH_ACTIVITY = "FINISH_ACTIVITY";

    /***微信授权成功*/
    public static final String WX_AUTHORIZE_SUCCESS = "WX_AUTHORIZE_SUCCESS";

    /***支付成功*/
    public static final String PAY_SUCCESS = "PAY_SUCCESS";

    /**取消选择某一项*/
    public static final String CANCEL_SELECT = "CANCEL_SELECT";

    /**显示引导的下一步*/
    public static final String SHOW_GUIDE_NEXT = "SHOW_GUIDE_NEXT";

    /**邀请提醒*/
    public static final String INVITE_ALERT = "INVITE_ALERT";


    /**退出酒吧*/
    public static final String QUIT_BAR = "QUIT_BAR";

}
