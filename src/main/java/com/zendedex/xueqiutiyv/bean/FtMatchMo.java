/*
 * Wraps a response made of one code string and one Data object describing a single football match.
 * The Data object carries teams, scores, league, timing, venue and weather fields. At both levels
 * the fields are public and also have get/set methods that read or assign the same field, so
 * direct access and accessors act on identical state. Data is a non-static inner class, so each
 * Data instance is bound to an enclosing FtMatchMo. Nothing is validated or computed: Strings
 * start as null and booleans as false.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * Class: 赛事实体类
 */

public class FtMatchMo {
    /**
     * code and data are public, so any caller can replace them without going through the setters,
     * and the setters add no checks anyway.
     */
    public String code;
    /**
     * data starts as null, so code that reads match fields through getData() must handle that case
     * until the payload has been set.
     */
    public Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is an inner class, it can only be created with an enclosing instance, for
     * example mo.new Data(). Each Data also keeps a hidden reference to the FtMatchMo that created
     * it.
     */
    public class Data {

        /**
         * The fields shared with FtMatchLikeBean use the same names, so their values can be copied
         * across by name. Data adds focus, weather and weathericon, while the corner and card
         * fields exist only in FtMatchLikeBean.
         */
        public String firstgoal;
        public String firstguestwin;
        public String firsthomewin;
        public String firststandoff;
        /**
         * focus and neutrality are primitive booleans, so a value that was never set reads as
         * false rather than null.
         */
        public boolean focus;
        public String guestOrder;
        public String guestOrderNum;
        public String guesthalfscore;
        /**
         * Scores are text here as well, so comparing guestscore with homescore needs parsing by
         * the caller; a value such as "2" compared as a string against "10" sorts after it.
         */
        public String guestscore;
        public String guestteam;
        public String guestteamid;
        public String gunbaNewsCount;
        public String homeOrder;
        public String homeOrderNum;
        public String homehalfscore;
        public String homescore;
        public String hometeam;
        public String hometeamid;
        public String hot;
        public String info;
        public String kind;
        public String league;
        public String leagueId;
        public String location;
        public String matchstate;
        /**
         * matchtime and matchtime2 are independent strings with no format enforced here, and
         * neither is derived from the other.
         */
        public String matchtime;
        public String matchtime2;
        public String mid;
        public boolean neutrality;
        public String number;
        public String recommand;
        public String sort;
        public String weather;
        public String weathericon;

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

        /**
         * The field has no is prefix, so isFocus and setFocus give the bean property the same name
         * as the field, focus.
         */
        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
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

        public String getMatchtime2() {
            return matchtime2;
        }

        public void setMatchtime2(String matchtime2) {
            this.matchtime2 = matchtime2;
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

        /**
         * weather and weathericon are set separately, and nothing keeps the icon in step with the
         * weather text.
         */
        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getWeathericon() {
            return weathericon;
        }

        /**
         * Like every setter in Data, it assigns only its own field with no check, so null is
         * stored as given.
         */
        public void setWeathericon(String weathericon) {
            this.weathericon = weathericon;
        }
    }
}
