/*
 * Carries author, match, payment, price and interaction values for one item as plain mutable
 * fields, each read and written through its own getter and setter. Nothing is validated and no
 * field is updated from another. Several values exist twice under different spellings, such as
 * nickname and nickName, matchId and match_id, paystatus and pay_status, and playType and
 * playtype. Each copy is stored and read on its own, so callers must use the accessor that matches
 * whichever name was filled. The derived values are getNickname, which turns null into an empty
 * string, and the amount helpers, which treat amount as hundredths; the list fields start as empty
 * lists.
 */
package com.zendedex.xueqiutiyv.bean;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so an instance is built empty and filled field by field; every field
 * without an initializer starts as null, 0 or false.
 */
public class ArticleInfoBean {

    private int id ;

    /**
     * Separate from nickName below; getNickname reads this field and maps null or empty to "".
     */
    private String nickname;
    private String Name_JS;
    //是否关注
    private boolean focused;
    /**
     * Follower and info counts are kept as strings, unlike focus_count and like_count, which are
     * ints, so callers must parse them before doing arithmetic.
     */
    private String follower_count;
    private String info_count;
    private String win_rate;
    private String profit_rate;
    private String analystLabel;

    /**
     * userId and user_id are independent fields: setUserId does not change what getUser_id
     * returns, and setUser_id does not change getUserId.
     */
    private String userId;
    private String dayRange;  //盈利周期
    private int weekChampionCount; //周冠军次数
    private int monthChampionCount; //月冠军次数
    private int red; //连红
    private int sclassRed; //同分类
    private String tenWinRate; //近十场稳定
    private int goodSclassType;


    /**
     * Held in hundredths of the display unit; the getAmount100 helpers divide it by 100, e.g. 1234
     * becomes 12.34.
     */
    private int amount;
    /**
     * Distinct from nickname; getNickName returns this value unchanged, null included.
     */
    private String nickName;
    private String company; //公司简称
    /**
     * 头像地址
     */
    private String avatar;
    /**
     * 单控倍率
     */
    private int multiple = 1;

    /**推荐内容*/
    private String recommendResult;
    private String remark;
    private String recommendTime;


    /**
     * 资讯id
     */
    private String newsId;
    /**
     * 赛事id
     */
    private String matchId;
    /**
     * 赛事id
     */
    private String match_id;
    /**
     * 赛事名称
     */
    private String leagueName;
    /**
     * 赛事名称配置颜色
     */
    private String leagueColor;
    /**
     * Stored as the text received; nothing in this class parses it or checks its format.
     */
    private String MatchTime;//比赛开始的时间
    //主队
    private String HomeTeam;
    //客队
    private String GuestTeam;
    //主队ID
    private String HomeTeamID;
    //客队ID
    private String GuestTeamID;
    //主队进球
    private int HomeScore;
    //客队进球
    private int GuestScore;
    //比赛状态 10:未开赛 11:上半场 12:中场 13:下半场 14加时赛/附加赛 15:点球 -1:完场
    private int MatchState;
    /**
     * 级别/等级
     */
    private int level;
    /**
     * 级别等级名称
     */
    private String levelName;
    /**
     * 是否为今日推荐
     */
    private int dayRecommend;
    /**
     * 推荐的玩法，亚盘/大小球/竞足/重磅
     */
    private String playType;
    /**
     * 擅长的玩法
     */
    private String goodPlay;
    /**
     * 玩法的胜率
     */
    private String playWinRate;
    /**
     * 擅长的分类 同时为分类ID
     */
    private String goodSclass;
    /**
     * 分类的胜率
     */
    private String sclassWinRate;
    /**
     * create_time and createtime are two separate fields with their own accessors, and neither
     * setter fills the other.
     */
    private String create_time;
    private String content;

    //支持数量关注数量
    private int focus_count;
    //被踩灰踩数量
    private int hate_count;
    private int like_count;
    //是否被踩灰踩
    private boolean hated;
    //是否喜欢
    private boolean liked;
    //话题
    private String grouping;
    //分享到微博数量
    private int share_weibo_count;

    /**
     * Held as a String, while share_weibo_count, comment_count and share_count are ints, so the
     * share counts cannot be summed without parsing this one first.
     */
    private String share_weixin_count;
    //评论数量
    private int comment_count;
    //分享数量
    private int share_count;

    /**
     * Independent of canSee; the two visibility flags are set and read separately, and nothing
     * here keeps them consistent.
     */
    private boolean see;//true 不能查看，false 能查看
    private String status;//10 审核中；20 正常，30审核失败
    private String recommend_count;
    private String pic;
    private static final long serialVersionUID = 1L;

    private String result;
    /**
     * paystatus and pay_status are separate fields, as are paytime and pay_time; each accessor
     * reads only its own spelling.
     */
    private String paystatus;
    private String pay_status;
    private String paytime;
    private String pay_time;
    private String statustext;
    //购买者数量
    private int payUsers_count;
    //购买者列表
    private List<HeaderBean> payUsers = new ArrayList<>();

    /**
     * Separate from playType; getPlaytype and getPlayType return different fields.
     */
    private String playtype;
    /**
     * Starts as an empty list, so getOdds returns a list rather than null until setOdds is passed
     * null.
     */
    private List<String> odds = new ArrayList<>();
    /**
     * Typed as Object, so whatever value is assigned is kept as is; callers must check and cast
     * the runtime type before use. The same holds for dx and ya.
     */
    private Object spf;
    private String createtime;
    private Object dx;
    private Object ya;
    private int choice; //是否上次定胆接口选中该比赛 1，选中

    /**
     * 阅读数量
     */
    private String readCount;

    private String oid;
    //胜率
    private String winRate;
    //炫图判断是否显示
    private boolean canSee;
    //用户信息
    private String userinfo;

    private String contentInfo;

    /**
     * Starts empty. The getter returns this same list object, so additions made through it change
     * the bean.
     */
    private List<ArticleMarkBean> usermark = new ArrayList<>();

    /**
     * The sort field is declared below these accessors with package access, so other classes in
     * this package can also read or write it directly.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
   //今日总排名, 不是昨日排名
    String sort;

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSlogan() {
        return slogan;
    }

    private String slogan;


    //****************用户状况接口*****************/
    public void setRed(int red) {
        this.red = red;
    }

    public void setSclassRed(int sclassRed) {
        this.sclassRed = sclassRed;
    }

    public void setTenWinRate(String tenWinRate) {
        this.tenWinRate = tenWinRate;
    }

    public int getRed() {
        return red;
    }

    public int getSclassRed() {
        return sclassRed;
    }

    public String getTenWinRate() {
        return tenWinRate;
    }
    //****************用户状况接口*****************/

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    /**
     * Reads read_count, not readCount; the two reading-count fields are filled and read
     * independently.
     */
    public String getRead_count() {
        return read_count;
    }

    //阅读数量
    private String read_count;

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }



    public void setHomeTeam(String homeTeam) {
        // The capitalized field names differ from the parameters only by case, so assigning
        // without this. still targets the field; renaming either one breaks that.
        HomeTeam = homeTeam;
    }

    public void setGuestTeam(String guestTeam) {
        GuestTeam = guestTeam;
    }

    public String getHomeTeam() {
        return HomeTeam;
    }

    public String getGuestTeam() {
        return GuestTeam;
    }

    public void setSee(boolean see) {
        this.see = see;
    }

    public boolean isSee() {
        return see;
    }

    public void setGuestScore(int guestScore) {
        GuestScore = guestScore;
    }

    public void setHomeScore(int homeScore) {
        HomeScore = homeScore;
    }

    /**
     * Any int is accepted; the state codes listed on the field are not checked, so an unknown code
     * is stored as given.
     */
    public void setMatchState(int matchState) {
        MatchState = matchState;
    }

    public int getGuestScore() {
        return GuestScore;
    }

    public int getHomeScore() {
        return HomeScore;
    }

    public int getMatchState() {
        return MatchState;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }

    public void setDayRecommend(int dayRecommend) {
        this.dayRecommend = dayRecommend;
    }

    public void setGoodPlay(String goodPlay) {
        this.goodPlay = goodPlay;
    }

    public void setGoodSclass(String goodSclass) {
        this.goodSclass = goodSclass;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setPlayWinRate(String playWinRate) {
        this.playWinRate = playWinRate;
    }

    public void setRecommendResult(String recommendResult) {
        this.recommendResult = recommendResult;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMonthChampionCount(int monthChampionCount) {
        this.monthChampionCount = monthChampionCount;
    }

    public void setWeekChampionCount(int weekChampionCount) {
        this.weekChampionCount = weekChampionCount;
    }

    public int getWeekChampionCount() {
        return weekChampionCount;
    }

    public int getMonthChampionCount() {
        return monthChampionCount;
    }

    public void setSclassWinRate(String sclassWinRate) {
        this.sclassWinRate = sclassWinRate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    private String buyCount;
    public boolean isCanSee() {
        return canSee;
    }

    public int getDayRecommend() {
        return dayRecommend;
    }

    public String getGoodPlay() {
        return goodPlay;
    }

    public String getGoodSclass() {
        return goodSclass;
    }

    public void setWinRate(String winRate) {
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlayType() {
        return playType;
    }

    public String getPlayWinRate() {
        return playWinRate;
    }

    public String getRecommendResult() {
        return recommendResult;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSclassWinRate() {
        return sclassWinRate;
    }

    public String getUserId() {
        return userId;
    }
    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }
    public String getStatustext() {
        return statustext;
    }
    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }
    public String getPaytime() {
        return paytime;
    }
    /**
     * Replaces the initial empty list with the given reference, so passing null makes getOdds
     * return null.
     */
    public void setOdds(List<String> odds) {
        this.odds = odds;
    }
    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are visible in
     * this bean.
     */
    public List<String> getOdds() {
        return odds;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getCreatetime() {
        return createtime;
    }
    public void setPlaytype(String playtype) {
        this.playtype = playtype;
    }
    public String getPlaytype() {
        return playtype;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Converts hundredths to units as a float, e.g. 1234 gives 12.34. A float cannot hold every
     * two-decimal value exactly, so the last digits may be slightly off.
     */
    public float getAmount100() {
        return amount / 100f;
    }

    /**
     * The ".00" pattern always prints two fraction digits and requires no integer digit: 1234
     * gives "12.34", 50 gives ".50" with no leading zero, and 0 gives ".00". Rounding follows
     * DecimalFormat's default half-even mode, and the decimal separator follows the default
     * locale.
     */
    public String getAmountStr100Float() {
        float amount100 = amount / 100f;
        DecimalFormat df1 = new DecimalFormat(".00");
        return df1.format(amount100);
    }

    /**
     * Casting to int drops the fraction toward zero instead of rounding it: 1299 gives "12", and
     * -150 (-1.5) gives "-1".
     */
    public String getAmountStr100Int() {
        return (int) getAmount100()+"";
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public int getPayUsers_count() {
        return payUsers_count;
    }

    public void setPayUsers_count(int payUsers_count) {
        this.payUsers_count = payUsers_count;
    }

    /**
     * Returns the live list, which is empty by default and null only if setPayUsers was given
     * null.
     */
    public List<HeaderBean> getPayUsers() {
        return payUsers;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list also
     * change this bean.
     */
    public void setPayUsers(List<HeaderBean> payUsers) {
        this.payUsers = payUsers;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }

    public String getWinRate() {
        return winRate;
    }

     public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setDayRange(String dayRange) {
        this.dayRange = dayRange;
    }

    public String getDayRange() {
        return dayRange;
    }

    public Object getSpf() {
        return spf;
    }

    public void setSpf(Object spf) {
        this.spf = spf;
    }

    public Object getDx() {
        return dx;
    }

    public void setDx(Object dx) {
        this.dx = dx;
    }

    public Object getYa() {
        return ya;
    }

    public void setYa(Object ya) {
        this.ya = ya;
    }

    public String getName_JS() {
        return Name_JS;
    }

    public void setName_JS(String name_JS) {
        Name_JS = name_JS;
    }


    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public String getWin_rate() {
        return win_rate;
    }

    public void setWin_rate(String win_rate) {
        this.win_rate = win_rate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfit_rate() {
        return profit_rate;
    }

    public void setProfit_rate(String profit_rate) {
        this.profit_rate = profit_rate;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInfo_count() {
        return info_count;
    }

    public void setInfo_count(String info_count) {
        this.info_count = info_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Declared among the accessors, and separate from userId near the top of the class.
     */
    private String user_id;



    public String getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(String recommend_count) {
        this.recommend_count = recommend_count;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the result is never null: null gives
     * "", and "abc" gives "abc".
     */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Returns match_id, which the matchId accessors neither read nor write.
     */
    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
    public String getShare_weixin_count() {
        return share_weixin_count;
    }

    public void setShare_weixin_count(String share_weixin_count) {
        this.share_weixin_count = share_weixin_count;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public void setMatchTime(String matchTime) {
        MatchTime = matchTime;
    }

    public String getMatchTime() {
        return MatchTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getShare_weibo_count() {
        return share_weibo_count;
    }

    public void setShare_weibo_count(int share_weibo_count) {
        this.share_weibo_count = share_weibo_count;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public void setFocus_count(int focus_count) {
        this.focus_count = focus_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    /**
     * Returns 1 until setMultiple is called, because of the field's initializer.
     */
    public int getMultiple() {
        return multiple;
    }

    /**
     * Accepts any int, including 0 or negative values, with no range check.
     */
    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }
    public int getHate_count() {
        return hate_count;
    }

    public void setHate_count(int hate_count) {
        this.hate_count = hate_count;
    }

    public String getGrouping() {
        return grouping;
    }

    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    public boolean isHated() {
        return hated;
    }

    public void setHated(boolean hated) {
        this.hated = hated;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    //勋章列表
    private List<UserMedalBean> medals = new ArrayList<>();

    /**
     * The medal list starts empty and is returned as the same object, so callers can add to it in
     * place.
     */
    public List<UserMedalBean> getMedals() {
        return medals;
    }

    public void setMedals(List<UserMedalBean> medals) {
        this.medals = medals;
    }

    public String getHomeTeamID() {
        return HomeTeamID;
    }

    public void setHomeTeamID(String homeTeamID) {
        HomeTeamID = homeTeamID;
    }

    public String getGuestTeamID() {
        return GuestTeamID;
    }

    public void setGuestTeamID(String guestTeamID) {
        GuestTeamID = guestTeamID;
    }

    public List<ArticleMarkBean> getUsermark() {
        return usermark;
    }

    public void setUsermark(List<ArticleMarkBean> usermark) {
        this.usermark = usermark;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    /**
     * Returned as the stored text; nothing here parses it or checks that it is a color.
     */
    public String getLeagueColor() {
        return leagueColor;
    }

    public void setLeagueColor(String leagueColor) {
        this.leagueColor = leagueColor;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }

    public String getUserinfo() {
        return userinfo;
    }

    /**
     * The codes are kept as text, so comparing against the values in the field comment must use
     * string equality, not ==.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getAnalystLabel() {
        return analystLabel;
    }

    public void setAnalystLabel(String analystLabel) {
        this.analystLabel = analystLabel;
    }

    /**
     * An int kept apart from the String goodSclass; the two are set independently.
     */
    public int getGoodSclassType() {
        return goodSclassType;
    }

    public void setGoodSclassType(int goodSclassType) {
        this.goodSclassType = goodSclassType;
    }
}
