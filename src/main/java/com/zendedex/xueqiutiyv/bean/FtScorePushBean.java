/*
 * Carries one score update for a match as plain strings: ids for the source, match and both teams;
 * full, half-time, extra-time, penalty, two-leg and normal-time scores; start times; and state
 * flags. Each field starts null and is only stored and read back. No field is linked to another,
 * so setting homeScore leaves normalScore and every other total unchanged.
 */
package com.zendedex.xueqiutiyv.bean;

public class FtScorePushBean {

    /**
     * Every field here is a String with no default, so a message that leaves one out yields null,
     * not an empty string.
     */
    private String sourceId;
    private String extraScore;
    /**
     * Scores are text, so sums or comparisons need parsing first; compared as strings, "10" sorts
     * before "9".
     */
    private String homeScore;
    private String penaltyKickScore;
    /**
     * Team and match ids are strings here, while GbBarBean.Data holds matchId as an Integer, so
     * moving an id between the two needs a conversion.
     */
    private String awayId;
    private String awayHalfScore;
    /**
     * Start times are kept as raw strings with no format enforced, and any date handling is left
     * to the caller.
     */
    private String secondHalfStartTime;
    private String matchTime;
    private String firstHalfStartTime;
    private String twoLegsScore;
    private String extraType;
    private String normalTime;
    private String awayScore;
    private String normalScore;
    /**
     * state and status are two separate fields, and setting one does not change the other.
     */
    private String state;
    private String homeHalfScore;
    private String homeId;
    /**
     * Kept as text like the rest, and this class gives its values no meaning.
     */
    private String win;
    private String matchId;
    private String status;
    private String awayNode1Score;  //第一区间得分

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getExtraScore() {
        return extraScore;
    }

    public void setExtraScore(String extraScore) {
        this.extraScore = extraScore;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getPenaltyKickScore() {
        return penaltyKickScore;
    }

    public void setPenaltyKickScore(String penaltyKickScore) {
        this.penaltyKickScore = penaltyKickScore;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(String awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }

    public String getSecondHalfStartTime() {
        return secondHalfStartTime;
    }

    public void setSecondHalfStartTime(String secondHalfStartTime) {
        this.secondHalfStartTime = secondHalfStartTime;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getFirstHalfStartTime() {
        return firstHalfStartTime;
    }

    public void setFirstHalfStartTime(String firstHalfStartTime) {
        this.firstHalfStartTime = firstHalfStartTime;
    }

    public String getTwoLegsScore() {
        return twoLegsScore;
    }

    public void setTwoLegsScore(String twoLegsScore) {
        this.twoLegsScore = twoLegsScore;
    }

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public String getNormalTime() {
        return normalTime;
    }

    public void setNormalTime(String normalTime) {
        this.normalTime = normalTime;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getNormalScore() {
        return normalScore;
    }

    public void setNormalScore(String normalScore) {
        this.normalScore = normalScore;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(String homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAwayNode1Score() {
        return awayNode1Score;
    }

    /**
     * Stores the value as given, null included, with no check against the other score fields.
     */
    public void setAwayNode1Score(String awayNode1Score) {
        this.awayNode1Score = awayNode1Score;
    }
}
