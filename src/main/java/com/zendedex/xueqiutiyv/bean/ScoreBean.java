/*
 * Holds one match's data as plain mutable state, with a get/set pair per field and no validation
 * or derived values. It covers teams, league, scores, cards, corners, ranks, handicap, odds text
 * and display flags. Scores, cards, corners, ranks and times are all Strings, so a caller that
 * compares or adds them has to parse them first. Every String field except matchstate starts as
 * null until its setter runs. The boolean flags start false, so readers must allow for unset
 * values.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 比分数据bean.
 */
public class ScoreBean {

    /**
     * Ids are stored exactly as given, with no check that the home, guest and league ids fit
     * together.
     */
    private String hometeamid;// 主队Id
    private String guestteamid;// 客队Id
    private String leagueColor;// 赛事的颜色
    private String leagueId;// 赛事Id
    private String league;// 联赛名称（简体）
    /**
     * The handicap is text, so its sign rule applies only after parsing: "-0.5" parses to -0.5,
     * which is negative, so the away side gives the goals.
     */
    private String letgoal;// 亚洲盘（让球数，负值表示客让，正值表示主让）
    private String sort;// 欧赔主客和，或水位分析中的盘路分析描述。
    private String mid;// 赛事Id
    /**
     * The three time strings are independent, and no format is enforced here; setting one leaves
     * the other two unchanged.
     */
    private String matchtime;
    private String matchtime2;
    private String matchtimex;
    /**
     * These are kept apart from homescore and guestscore, and nothing in the class keeps them in
     * step, so each pair must be set on its own.
     */
    private String awayScoreFirst;
    private String homeScoreFirst;


    /**
     * This starts as "0" rather than null, so a fresh bean reads as state "0" until setMatchstate
     * runs; passing null to the setter removes that default.
     */
    private String matchstate = "0";// 比赛状态（通过此字，判断未开、上、中场、下场、完场、待定）
    private String hometeam;// 主队名称（简体)
    private String homehalfscore;// 主队半场得份
    /**
     * Scores are Strings, and comparing them as text orders "10" before "9". Parse them with
     * Integer.parseInt before comparing; a null or empty value makes that call throw
     * NumberFormatException.
     */
    private String homescore;// 主队当前比分
    private String guestteam;// 客队名称（简体）
    private String guesthalfscore;// 客队半场比分
    private String guestscore;// 客队当前比分
    private String guestOrder;// 客队排名
    private String guestOrderNum;// 客队排名
    private String guestRed;// 客队红牌
    private String guestYellow;// 客队黄牌
    private String guestCorner;// 客队角球
    private String homeCorner;// 主队角球
    private String homeOrder;// 主队排名
    private String homeOrderNum;// 主队排名
    private String homeRed;// 主队红牌
    private String homeYellow;// 主队黄牌
    /**
     * The setter accepts any text, including values outside the list above, so readers should
     * handle unknown types.
     */
    private String type; // 赔率比分 头条的足球篮球  red 竞足   blue  竞篮  football  篮球
    private boolean islive;// 直播或动画
    /**
     * The accessors are isCollcet and setCollcet, so bean tools that infer names from methods see
     * a property called collcet, not isCollcet.
     */
    private boolean isCollcet;
    private boolean isAnimation;
    private String total;// 欧盘大小描述
    private String standard;// 欧赔标准盘
    private String info;//竞彩数据
    private String recommand; // 竞彩足球推荐：投资方法
    private String recommand2;// 竞彩篮球推荐：平（主）（客）
    private String hot;//是否热门赛事
    private String hotLeague;//是否热门赛事
    /**
     * A primitive boolean, so an unset bean reads as not neutral rather than unknown.
     */
    private boolean neutrality; // 是否中立 ；
    /**
     * The explicit false matches Java's default; the isSelect/setSelect pair exposes this as a
     * property named select.
     */
    private boolean isSelect = false;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHomeScoreFirst() {
        return homeScoreFirst;
    }

    public void setHomeScoreFirst(String homeScoreFirst) {
        this.homeScoreFirst = homeScoreFirst;
    }

    public String getAwayScoreFirst() {
        return awayScoreFirst;
    }

    public void setAwayScoreFirst(String awayScoreFirst) {
        this.awayScoreFirst = awayScoreFirst;
    }

    public String getHotLeague() {
        return hotLeague;
    }

    public void setHotLeague(String hotLeague) {
        this.hotLeague = hotLeague;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only this bean's flag, and other beans in the same list keep theirs, so
     * single-choice selection must clear the others itself.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getGuestCorner() {
        return guestCorner;
    }

    public void setGuestCorner(String guestCorner) {
        this.guestCorner = guestCorner;
    }

    public String getGuestOrder() {
        return guestOrder;
    }

    public void setGuestOrder(String guestOrder) {
        this.guestOrder = guestOrder;
    }

    public String getGuestOrderNum() {
        return guestOrderNum;
    }

    public void setGuestOrderNum(String guestOrderNum) {
        this.guestOrderNum = guestOrderNum;
    }

    public String getGuestRed() {
        return guestRed;
    }

    public void setGuestRed(String guestRed) {
        this.guestRed = guestRed;
    }

    public String getGuestYellow() {
        return guestYellow;
    }

    public void setGuestYellow(String guestYellow) {
        this.guestYellow = guestYellow;
    }

    public String getGuesthalfscore() {
        return guesthalfscore;
    }

    public void setGuesthalfscore(String guesthalfscore) {
        this.guesthalfscore = guesthalfscore;
    }

    public String getGuestscore() {
        return guestscore;
    }

    public void setGuestscore(String guestscore) {
        this.guestscore = guestscore;
    }

    public String getGuestteam() {
        return guestteam;
    }

    public void setGuestteam(String guestteam) {
        this.guestteam = guestteam;
    }

    public String getGuestteamid() {
        return guestteamid;
    }

    public void setGuestteamid(String guestteamid) {
        this.guestteamid = guestteamid;
    }

    public String getHomeCorner() {
        return homeCorner;
    }

    public void setHomeCorner(String homeCorner) {
        this.homeCorner = homeCorner;
    }

    public String getHomeOrder() {
        return homeOrder;
    }

    public void setHomeOrder(String homeOrder) {
        this.homeOrder = homeOrder;
    }

    public String getHomeOrderNum() {
        return homeOrderNum;
    }

    public void setHomeOrderNum(String homeOrderNum) {
        this.homeOrderNum = homeOrderNum;
    }

    public String getHomeRed() {
        return homeRed;
    }

    public void setHomeRed(String homeRed) {
        this.homeRed = homeRed;
    }

    public String getHomeYellow() {
        return homeYellow;
    }

    public void setHomeYellow(String homeYellow) {
        this.homeYellow = homeYellow;
    }

    public String getHomehalfscore() {
        return homehalfscore;
    }

    public void setHomehalfscore(String homehalfscore) {
        this.homehalfscore = homehalfscore;
    }

    public String getHometeam() {
        return hometeam;
    }

    public void setHometeam(String hometeam) {
        this.hometeam = hometeam;
    }

    public String getHomescore() {
        return homescore;
    }

    public void setHomescore(String homescore) {
        this.homescore = homescore;
    }

    public String getHometeamid() {
        return hometeamid;
    }

    public void setHometeamid(String hometeamid) {
        this.hometeamid = hometeamid;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getLeagueColor() {
        return leagueColor;
    }

    public void setLeagueColor(String leagueColor) {
        this.leagueColor = leagueColor;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    /**
     * Returns "0" on a fresh bean, not null, unless a setter call has replaced it.
     */
    public String getMatchstate() {
        return matchstate;
    }

    public void setMatchstate(String matchstate) {
        this.matchstate = matchstate;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public void setMatchtime(String matchtime) {
        this.matchtime = matchtime;
    }

    public String getMatchtime2() {
        return matchtime2;
    }

    public void setMatchtime2(String matchtime2) {
        this.matchtime2 = matchtime2;
    }

    public String getMatchtimex() {
        return matchtimex;
    }

    public void setMatchtimex(String matchtimex) {
        this.matchtimex = matchtimex;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isNeutrality() {
        return neutrality;
    }

    public void setNeutrality(boolean neutrality) {
        this.neutrality = neutrality;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getRecommand() {
        return recommand;
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
    }

    public String getRecommand2() {
        return recommand2;
    }

    public void setRecommand2(String recommand2) {
        this.recommand2 = recommand2;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getLetgoal() {
        return letgoal;
    }

    public void setLetgoal(String letgoal) {
        this.letgoal = letgoal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isIslive() {
        return islive;
    }

    public void setIslive(boolean islive) {
        this.islive = islive;
    }

    public boolean isCollcet() {
        return isCollcet;
    }

    public void setCollcet(boolean collcet) {
        isCollcet = collcet;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    /**
     * Like setCollcet and setSelect, this drops the "is" prefix, so the bean property is named
     * animation.
     */
    public void setAnimation(boolean animation) {
        isAnimation = animation;
    }
}
