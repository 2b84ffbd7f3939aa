/*
 * Holds a response made of a String code and a list of Data records. Each Data record is a flat
 * set of 38 values, 35 of them Strings, and it is read and written through plain accessors that
 * neither check nor convert anything. Scores, ids, rates and counts stay as text here, and none of
 * them is parsed in this class. The list and each record are returned as the same objects that
 * were set, so changes made through a getter's result show up in this bean.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BuyInfoBean {

    /**
     * code is a String here, unlike the int code in BarUserLiveStatusMo, so any comparison against
     * it is a string comparison.
     */
    private String code;
    /**
     * Null until setData runs. A null list and an empty list are both kept exactly as given.
     */
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so a Data instance can only be created with an enclosing
     * BuyInfoBean.
     */
    public class Data {

        /**
         * amount is the only float field; the other values that look numeric are Strings.
         */
        private float amount;
        private String choice;
        /**
         * create_time and created are two separate String fields, and neither setter touches the
         * other.
         */
        private String create_time;
        private String created;
        private String dx;
        private String earn;
        /**
         * follower_count, profit_rate, readCount and win_rate are plain text, and no number format
         * is enforced on them.
         */
        private String follower_count;
        /**
         * guestScore and homeScore are Strings here, while MatchDetailVODTO in BarDetailBean keeps
         * its scores as ints.
         */
        private String guestScore;
        private String guestTeam;
        /**
         * The team ids are text and are stored apart from the team names, so nothing keeps a name
         * and an id consistent.
         */
        private String guestTeamID;
        private String homeScore;
        private String homeTeam;
        private String homeTeamID;
        private String id;
        private String leagueColor;
        private String matchState;
        private String matchTime;
        /**
         * match_id, schedule_id, oid and id are separate String fields, and nothing here links
         * them.
         */
        private String match_id;
        private String multiple;
        private String name_JS;
        private String nickname;
        private String odds;
        private String oid;
        private String otype;
        private String paystatus;
        private String paytime;
        private String pic;
        private String playtype;
        private String profit_rate;
        private String readCount;
        private String result;
        private String schedule_id;
        /**
         * see is a primitive boolean, so it reads false until set, and its getter uses the is
         * prefix instead of get.
         */
        private boolean see;
        private String speciallist;
        private String spf;
        private String user_id;
        private String win_rate;
        /**
         * ya is typed Object, so whatever was set comes back unchanged. Casting it to the wrong
         * type throws a ClassCastException.
         */
        private Object ya;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getChoice() {
            return choice;
        }

        public void setChoice(String choice) {
            this.choice = choice;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getDx() {
            return dx;
        }

        public void setDx(String dx) {
            this.dx = dx;
        }

        public String getEarn() {
            return earn;
        }

        public void setEarn(String earn) {
            this.earn = earn;
        }

        public String getFollower_count() {
            return follower_count;
        }

        public void setFollower_count(String follower_count) {
            this.follower_count = follower_count;
        }

        public String getGuestScore() {
            return guestScore;
        }

        public void setGuestScore(String guestScore) {
            this.guestScore = guestScore;
        }

        public String getGuestTeam() {
            return guestTeam;
        }

        public void setGuestTeam(String guestTeam) {
            this.guestTeam = guestTeam;
        }

        public String getGuestTeamID() {
            return guestTeamID;
        }

        public void setGuestTeamID(String guestTeamID) {
            this.guestTeamID = guestTeamID;
        }

        public String getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(String homeScore) {
            this.homeScore = homeScore;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public void setHomeTeam(String homeTeam) {
            this.homeTeam = homeTeam;
        }

        public String getHomeTeamID() {
            return homeTeamID;
        }

        public void setHomeTeamID(String homeTeamID) {
            this.homeTeamID = homeTeamID;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeagueColor() {
            return leagueColor;
        }

        public void setLeagueColor(String leagueColor) {
            this.leagueColor = leagueColor;
        }

        public String getMatchState() {
            return matchState;
        }

        public void setMatchState(String matchState) {
            this.matchState = matchState;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        /**
         * The accessor names keep their fields' underscores, for example getMatch_id for match_id.
         */
        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getMultiple() {
            return multiple;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public String getName_JS() {
            return name_JS;
        }

        public void setName_JS(String name_JS) {
            this.name_JS = name_JS;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getOtype() {
            return otype;
        }

        public void setOtype(String otype) {
            this.otype = otype;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPlaytype() {
            return playtype;
        }

        public void setPlaytype(String playtype) {
            this.playtype = playtype;
        }

        public String getProfit_rate() {
            return profit_rate;
        }

        public void setProfit_rate(String profit_rate) {
            this.profit_rate = profit_rate;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public boolean isSee() {
            return see;
        }

        public void setSee(boolean see) {
            this.see = see;
        }

        public String getSpeciallist() {
            return speciallist;
        }

        public void setSpeciallist(String speciallist) {
            this.speciallist = speciallist;
        }

        public String getSpf() {
            return spf;
        }

        public void setSpf(String spf) {
            this.spf = spf;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        /**
         * Returns the stored object as it is, with no type check or copy.
         */
        public Object getYa() {
            return ya;
        }

        public void setYa(Object ya) {
            this.ya = ya;
        }
    }

}
