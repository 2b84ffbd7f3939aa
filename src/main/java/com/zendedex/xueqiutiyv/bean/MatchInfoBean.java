/*
 * Describes a single match for display: team names in several scripts, league names, ranks,
 * scores, corner counts, times and status, plus four boolean flags. Every field is a private value
 * with a plain getter and setter, and nothing is computed, checked or converted. Scores, ranks,
 * ids and times are all held as strings, so any arithmetic or ordering on them needs parsing
 * first. Unset strings are null, unset flags are false, and sourceId, the only int, starts at 0.
 */
package com.zendedex.xueqiutiyv.bean;

public class MatchInfoBean {
    private String totalScoreFirstGoal;//总比分在第几分钟进球
    private String matchId;//比赛Id
    private String homeRank;//主队排名
    private String leagueNameEnShort;
    private String homeNameEn;
    private String awayNameCn;
    private String homeNameTrad;
    /**
     * Like the other score fields this is a string, so a value such as "2" must be parsed before
     * it is added to anything, and a null value stays null.
     */
    private String awayHalfScore;
    private String leagueId;
    private String awayRank;
    private String homeHalfScore;//主队上半场
    private String homeCornerNum;//主队角球
    private String matchStartTime;//比赛开始时间
    private String homeNameCn;
    private String leagueNameCnShort;
    private String state;//比赛状态
    /**
     * The only int field. It is stored separately from isSources, and the class keeps no link
     * between the two.
     */
    private int sourceId;
    private String homeScore;//主队得分
    private String matchConductTime;//比赛进行时间
    /**
     * Held as a String, unlike the int awayId in MatchDataPushBean. This class has no homeId field
     * to pair with it.
     */
    private String awayId;
    private String locationCn;//中立场地 中文名
    private String awayNameEn;
    private String leagueNameTradShort;
    private String letgoalFirstGoal;
    private String awayNameTrad;
    /**
     * matchtime and matchStartTime are two separate strings. Neither setter touches the other
     * field, so the two values can disagree.
     */
    private String matchtime;
    /**
     * The boolean fields carry an is prefix, but their accessors drop it (isSources/setSources,
     * isNeutral/setNeutral, isLive/setLive, isAnimation/setAnimation). Under JavaBean naming the
     * property names are therefore sources, neutral, live and animation.
     */
    private boolean isSources;
    private boolean isNeutral;//中立球场

    /**
     * Reads a field declared further down. Java lets a method use a field declared later in the
     * class, so the position of awayCornerNum, isLive and isAnimation among the methods has no
     * effect.
     */
    public String getAwayCornerNum() {
        return awayCornerNum;
    }

    public void setAwayCornerNum(String awayCornerNum) {
        this.awayCornerNum = awayCornerNum;
    }

    private String awayCornerNum;//客队角球
    private String awayScore;//客队得分
    /**
     * Returns the isLive field declared below, which is false until setLive(true) is called.
     */
    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public String getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(String awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }

    public String getAwayNameEn() {
        return awayNameEn;
    }

    public void setAwayNameEn(String awayNameEn) {
        this.awayNameEn = awayNameEn;
    }

    public String getHomeNameEn() {
        return homeNameEn;
    }

    public void setHomeNameEn(String homeNameEn) {
        this.homeNameEn = homeNameEn;
    }

    private boolean isLive;//是否正在直播

    public boolean isSources() {
        return isSources;
    }

    public void setSources(boolean sources) {
        isSources = sources;
    }

    public String getTotalScoreFirstGoal() {
        return totalScoreFirstGoal;
    }

    public void setTotalScoreFirstGoal(String totalScoreFirstGoal) {
        this.totalScoreFirstGoal = totalScoreFirstGoal;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public void setHomeRank(String homeRank) {
        this.homeRank = homeRank;
    }

    public boolean isNeutral() {
        return isNeutral;
    }

    public void setNeutral(boolean neutral) {
        isNeutral = neutral;
    }

    public String getLeagueNameEnShort() {
        return leagueNameEnShort;
    }

    public void setLeagueNameEnShort(String leagueNameEnShort) {
        this.leagueNameEnShort = leagueNameEnShort;
    }

    public String getAwayNameCn() {
        return awayNameCn;
    }

    public void setAwayNameCn(String awayNameCn) {
        this.awayNameCn = awayNameCn;
    }

    public String getHomeNameTrad() {
        return homeNameTrad;
    }

    public void setHomeNameTrad(String homeNameTrad) {
        this.homeNameTrad = homeNameTrad;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getAwayRank() {
        return awayRank;
    }

    public void setAwayRank(String awayRank) {
        this.awayRank = awayRank;
    }

    public String getHomeCornerNum() {
        return homeCornerNum;
    }

    public void setHomeCornerNum(String homeCornerNum) {
        this.homeCornerNum = homeCornerNum;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public String getHomeNameCn() {
        return homeNameCn;
    }

    public void setHomeNameCn(String homeNameCn) {
        this.homeNameCn = homeNameCn;
    }

    public String getLeagueNameCnShort() {
        return leagueNameCnShort;
    }

    public void setLeagueNameCnShort(String leagueNameCnShort) {
        this.leagueNameCnShort = leagueNameCnShort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getMatchConductTime() {
        return matchConductTime;
    }

    public void setMatchConductTime(String matchConductTime) {
        this.matchConductTime = matchConductTime;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getLocationCn() {
        return locationCn;
    }

    public void setLocationCn(String locationCn) {
        this.locationCn = locationCn;
    }

    public String getLeagueNameTradShort() {
        return leagueNameTradShort;
    }

    public void setLeagueNameTradShort(String leagueNameTradShort) {
        this.leagueNameTradShort = leagueNameTradShort;
    }

    public String getLetgoalFirstGoal() {
        return letgoalFirstGoal;
    }

    public void setLetgoalFirstGoal(String letgoalFirstGoal) {
        this.letgoalFirstGoal = letgoalFirstGoal;
    }

    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(String homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    /**
     * Returns false until setAnimation(true) is called, since boolean fields start false.
     */
    public boolean isAnimation() {
        return isAnimation;
    }

    public void setAnimation(boolean animation) {
        isAnimation = animation;
    }

    private boolean isAnimation;//是否播放动画

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    /**
     * Returns 0 when setSourceId has never been called.
     */
    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getAwayNameTrad() {
        return awayNameTrad;
    }

    public void setAwayNameTrad(String awayNameTrad) {
        this.awayNameTrad = awayNameTrad;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public void setMatchtime(String matchtime) {
        this.matchtime = matchtime;
    }
}
