/*
 * Holds one football match as plain mutable state: team names and ids, full-time and half-time
 * scores, cards, corners, league, timing and several odds-like values, all as String, plus three
 * boolean flags. Every field is private and is reached only through its own get/set or is/set
 * pair, which reads or assigns it directly. The pairs do no validation, conversion or cross-field
 * checks. Nothing is computed or defaulted, so each String stays null and each boolean stays false
 * until its setter runs, and setters may be called in any order.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * Class: 足球赛事实体类
 */

public class FtMatchLikeBean {
    /**
     * Numeric-looking values such as scores, cards, corners and counts are kept as text, so a
     * caller doing arithmetic or comparison must parse them and handle null or non-numeric content
     * itself.
     */
    private String firstgoal;
    private String firstguestwin;
    private String firsthomewin;
    private String firststandoff;
    private String guestCorner;
    private String guestOrder;
    private String guestOrderNum;
    private String guestRed;
    private String guestYellow;
    /**
     * Half-time and full-time scores for each side are separate fields, and nothing here keeps
     * guesthalfscore and guestscore consistent with each other.
     */
    private String guesthalfscore;
    private String guestscore;
    private String guestteam;
    private String guestteamid;
    private String gunbaNewsCount;
    private String homeCorner;
    private String homeOrder;
    private String homeOrderNum;
    private String homeRed;
    private String homeYellow;
    private String homehalfscore;
    private String homescore;
    /**
     * hometeam and hometeamid are set independently, so nothing checks that a name belongs to the
     * id stored beside it; the guest pair works the same way.
     */
    private String hometeam;
    private String hometeamid;
    private String hot;
    private String info;
    private String kind;
    private String league;
    private String leagueId;
    private String letgoal;
    private String location;
    private String matchstate;
    /**
     * matchtime, matchtime2 and matchtimex are three separate strings with no shared format or
     * conversion here, so setting one leaves the other two untouched.
     */
    private String matchtime;
    private String matchtime2;
    private String matchtimex;
    /**
     * mid is a plain String, and the class overrides neither equals nor hashCode, so two instances
     * carrying the same mid still count as different objects in sets and maps.
     */
    private String mid;
    private String number;
    private String recommand;
    private String sort;
    private String standard;
    private String total;
    private String type;

    /**
     * These three flags are primitives, so they start as false and can never be null, unlike every
     * String field above.
     */
    private boolean isCollcet;
    private boolean isSelect;
    private boolean neutrality;


    public String getMatchtime2() {
        return matchtime2;
    }

    public void setMatchtime2(String matchtime2) {
        this.matchtime2 = matchtime2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMatchtimex() {
        return matchtimex;
    }

    public void setMatchtimex(String matchtimex) {
        this.matchtimex = matchtimex;
    }

    /**
     * The accessor names drop the is prefix, so JavaBeans introspection sees a property called
     * select while the field itself is named isSelect; a mapper that works on fields and one that
     * works on accessors therefore use different names.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFirstgoal() {
        return firstgoal;
    }

    public void setFirstgoal(String firstgoal) {
        this.firstgoal = firstgoal;
    }

    public String getFirstguestwin() {
        return firstguestwin;
    }

    public void setFirstguestwin(String firstguestwin) {
        this.firstguestwin = firstguestwin;
    }

    public String getFirsthomewin() {
        return firsthomewin;
    }

    public void setFirsthomewin(String firsthomewin) {
        this.firsthomewin = firsthomewin;
    }

    public String getFirststandoff() {
        return firststandoff;
    }

    public void setFirststandoff(String firststandoff) {
        this.firststandoff = firststandoff;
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

    public String getGunbaNewsCount() {
        return gunbaNewsCount;
    }

    public void setGunbaNewsCount(String gunbaNewsCount) {
        this.gunbaNewsCount = gunbaNewsCount;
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

    public String getHomescore() {
        return homescore;
    }

    public void setHomescore(String homescore) {
        this.homescore = homescore;
    }

    public String getHometeam() {
        return hometeam;
    }

    public void setHometeam(String hometeam) {
        this.hometeam = hometeam;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * As with isSelect, the field isCollcet is exposed through isCollcet and setCollcet, giving
     * the bean property the name collcet, which differs from the field name.
     */
    public boolean isCollcet() {
        return isCollcet;
    }

    public void setCollcet(boolean collcet) {
        isCollcet = collcet;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLetgoal() {
        return letgoal;
    }

    public void setLetgoal(String letgoal) {
        this.letgoal = letgoal;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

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

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * neutrality has no is prefix on the field, so its bean property name and its field name are
     * the same.
     */
    public boolean isNeutrality() {
        return neutrality;
    }

    public void setNeutrality(boolean neutrality) {
        this.neutrality = neutrality;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRecommand() {
        return recommand;
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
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

    public String getTotal() {
        return total;
    }

    /**
     * Like every setter in this class, it replaces only its own field, so passing null clears a
     * value that was set earlier.
     */
    public void setTotal(String total) {
        this.total = total;
    }
}
