/*
 * Plain data holder for an article or recommendation record, mixing author profile, match,
 * purchase and statistics fields with getters, setters and a few derived accessors. Field names
 * follow several styles at once, and near-duplicate pairs such as nickname and nickName,
 * comment_count and commentCount, pay_status and paystatus, or matchId and match_id are stored and
 * returned independently. amount is an integer that the amount getters divide by 100 for display.
 * List fields start as empty ArrayLists.
 */
package com.zendedex.xueqiutiyv.bean;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ArticleBean {
    private static final long serialVersionUID = 1L;
    /**
     * The numeric id defaults to 0 when absent; newsId, oid, matchId and match_id are separate
     * String identifiers, each with its own accessors.
     */
    private int id;

    private String user_id;

    private String create_time;

    private int level;

    private String content;

    private String pic;

    private String nickname;

    /**
     * Starts as an empty list so callers can iterate before any setter runs; setUsermark stores
     * whatever list it receives, including null.
     */
    private List<ArticleMarkBean> usermark =  new ArrayList<>();

    private String avatar;

    /**
     * liked and hated are independent flags; nothing here keeps them exclusive or adjusts
     * like_count and hate_count when they change.
     */
    private boolean liked;

    private boolean hated;

    private int like_count;

    private int hate_count;

    private boolean focused;

    /**
     * Counts mix types. follower_count, info_count, recommend_count and share_weixin_count are
     * Strings and stay null when unset, while the like, hate, comment, share and focus counts are
     * ints that default to 0.
     */
    private String follower_count;

    private String info_count;

    private int comment_count;

    private String recommend_count;

    private int share_count;

    private int share_weibo_count;

    private String share_weixin_count;

    private int focus_count;

    private String createtime; //推荐时间

    private String newsId;

    /**
     * Display flags are plain booleans defaulting to false; no getter here derives them from
     * price, buyCount or purchase state.
     */
    private boolean showPrice;

    private boolean showBuyCount;

    private boolean see;

    private boolean canSee;

    private int buyCount;

    private String remark;

    private String levelName;

    private int monthChampionCount;

    private int weekChampionCount;

    /**
     * Win and profit rates (sclassWinRate, playWinRate, winRate, win_rate, profit_rate,
     * tenWinRate) are Strings, so no numeric parsing or formatting happens in this class.
     */
    private String sclassWinRate;

    private String playWinRate;

    private String matchId;

    private int dayRecommend;

    private String goodSclass;

    private String goodPlay;

    private String playType;

    private String recommendTime;

    private String recommendResult;

    private String nickName;

    private String leagueName;

    private String userId;

    /**
     * Scores and matchState default to 0 when unset, which cannot be told apart from a real 0.
     */
    private int homeScore, guestScore;
    private int matchState;
    private String matchTime;
    private String homeTeam, guestTeam;

    private String leagueColor;

    private String slogan;//王牌文章口号

    private String statustext;//购买状态

    private String paytime;//购买时间

    private String userinfo;

    private String status;

    /**
     * Starts empty, so getOdds returns a list rather than null until setOdds replaces it.
     */
    private List<String> odds =  new ArrayList<>();

    private String playtype;

    private int amount;

    private String paystatus;

    private String pay_status;

    private String pay_time;

    private String oid;//文章Id

    private String winRate;//战绩胜率

    private String readCount;

    private String dayRange;

    private String result; //单关/多串

    /**
     * spf, dx and ya are typed Object and returned exactly as stored, so callers must check the
     * runtime type before use.
     */
    private Object spf;

    private Object dx;

    private Object ya;

    private String Name_JS;

    private int choice;

    private String win_rate;

    private String profit_rate;//盈利率

    /**
     * Starts at 1, so a record that never sets it reads as a multiple of 1 rather than 0.
     */
    private int multiple = 1;

    /**
     * Starts empty; setMedals may replace it with any list, including null.
     */
    private List<UserMedalBean> medals = new ArrayList<>();

    private String company;

    private String match_id;

    /**
     * commentCount is separate from comment_count; setting one leaves the other unchanged.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    private int commentCount;

    /**
     * payUsers_count is a separate int and is not derived from the list size, so the two can
     * differ.
     */
    private List<HeaderBean> payUsers = new ArrayList<>();

    private int payUsers_count;

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public boolean isShowBuyCount() {
        return showBuyCount;
    }

    public void setShowBuyCount(boolean showBuyCount) {
        this.showBuyCount = showBuyCount;
    }

    public void setSee(boolean see) {
        this.see = see;
    }

    public boolean isSee() {
        return see;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public int getMatchState() {
        return matchState;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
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

    public int getBuyCount() {
        return buyCount;
    }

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

    public void setWinRate(String winRate) {

    }

    public void setOdds(List<String> odds) {
        this.odds = odds;
    }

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
     * Float division by 100, e.g. amount 1999 gives about 19.99f, subject to float rounding.
     */
    public float getAmount100() {
        return amount / 100f;
    }

    public String getAmountStr100Float() {
        float am = amount / 100f;
        // With the pattern ".00" the integer part can be dropped and two decimals are always
        // printed: 1999 gives "19.99", 500 gives "5.00", and 50 gives ".50". The decimal separator
        // comes from the default locale, and there is no grouping, so 123456 gives "1234.56".
        DecimalFormat decimalFormat = new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(am);
    }

    public String getAmountStr100Int() {
        // The int cast truncates toward zero, so 1999 gives "19" and -150 gives "-1".
        return "" + (int) getAmount100();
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

    public List<HeaderBean> getPayUsers() {
        return payUsers;
    }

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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

    /**
     * Accepts only a String even though the field and getYa are Object, so callers setting ya must
     * pass a string.
     */
    public void setYa(String ya) {
        this.ya = ya;
    }

    public String getName_JS() {
        return Name_JS;
    }

    /**
     * The field Name_JS starts with a capital N, so the parameter name_JS does not shadow it and
     * no this prefix is needed.
     */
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

    public String getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(String recommend_count) {
        this.recommend_count = recommend_count;
    }

    /**
     * Maps null and empty to "" so callers can put it straight into text. getNickName reads the
     * separate nickName field and has no such guard.
     */
    public String getNickname() {
        if (TextUtils.isEmpty(nickname)){
            return "";
        }else {
            return nickname;
        }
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
        this.matchTime = matchTime;
    }

    public String getMatchTime() {
        return matchTime;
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

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getHate_count() {
        return hate_count;
    }

    public void setHate_count(int hate_count) {
        this.hate_count = hate_count;
    }

    /**
     * Returns the grouping field declared further down; it stays null until setGrouping runs.
     */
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

    private String grouping;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<UserMedalBean> getMedals() {
        return medals;
    }

    public void setMedals(List<UserMedalBean> medals) {
        this.medals = medals;
    }

    /**
     * These IDs are independent of homeTeam and guestTeam; setting a team name leaves them
     * untouched.
     */
    private String HomeTeamID;
    private String GuestTeamID;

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

    /**
     * contentInfo is stored separately from content; neither setter touches the other field.
     */
    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    private String contentInfo;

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
     * status is distinct from statustext, paystatus and pay_status, and each has its own
     * accessors.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    private String tenWinRate;//十场胜率
    /**
     * Both streak counts are ints and read as 0 when the source never sets them.
     */
    private int red;//连红
    private int sclassRed;//连红分类


    public String getTenWinRate() {
        return tenWinRate;
    }

    public void setTenWinRate(String tenWinRate) {
        this.tenWinRate = tenWinRate;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getSclassRed() {
        return sclassRed;
    }

    public void setSclassRed(int sclassRed) {
        this.sclassRed = sclassRed;
    }
}
