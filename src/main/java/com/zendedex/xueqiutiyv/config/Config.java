package com.zendedex.xueqiutiyv.config;

import com.evlemex.tthc.BuildConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants and shared state. The show flags start on; MainActivity turns them off for
 * the modules the version control answer hides.
 */
public class Config {

    //滑块验证页面
    public static final String ALI_AWSC = BuildConfig.H5_URL + "aliAWSC.html";
    //推流教程
    public static String pushSteamJc = BuildConfig.H5_URL + "tuiliu.html";

    //渠道，AppAplication 启动时从清单读取
    public static String channel = "";

    //模块开关
    public static boolean lottoryShow = true;
    public static boolean liveShow = true;
    public static boolean chatShow = true;
    public static boolean recommentShow = true;
    public static boolean gb_publishShow = true;
    public static boolean recommendAndPlan = true;
    public static boolean sendEmotionButton = true;

    //关注的比赛
    public static List<String> matchListId = new ArrayList<>();
    public static List<String> baMatchListId = new ArrayList<>();

    //赛事页 "ft" 足球 "ba" 篮球
    public static String type = "ft";
    public static String ftSelectType = "0";
    public static String baSelectType = "0";
    //绑定比赛 "1" 足球 "2" 篮球
    public static String selectType = "1";
    public static String selectFtResultDate = "";
    public static String selectFtMatchDate = "";
    public static String selectBaResultDate = "";
    public static String selectBaMatchDate = "";

    //球吧
    public static String barId = "";
    public static String barUserId = "";
    public static String enterBarId = "";
    public static String onLineStatusbarId = "";
    public static String logoBarUrl = "";
    public static String desInfo = "";
    //-1 表示没有打开的球吧
    public static int barTipId = -1;
    public static int barPostion;
    public static boolean barShow;
    public static boolean isLike;
    public static int chat;

    //平台公告，isUp 为 "2" 时置顶
    public static String isUp = "";
    public static String content = "";
}
