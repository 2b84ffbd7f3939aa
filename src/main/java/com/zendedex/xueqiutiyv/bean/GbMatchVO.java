/*
 * Serializable record of one match for listing. It holds the league short name and id, the match
 * id, source number, numeric state and type, home and away names in three scripts, logos, scores,
 * and timing values for elapsed time and the two half starts, plus a selection flag. Unlike
 * GbMatchDetailBean it declares no constructor, so every reference field starts null and must be
 * set before use. The accessors store and return values unchanged.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

public class GbMatchVO implements Serializable {
    /**
     * Java's default of false applies, and only setSelect changes it.
     */
    private boolean isSelect;

    private String leagueNameCnShort; //'赛事简称',
    private Integer leagueId;
    /**
     * The start time is text here, while every other time field of this class is an Integer.
     */
    private String matchStartTime; //'比赛时间'

    /**
     * A primitive int, so it reads 0 when never set and can never be null, unlike leagueId and the
     * other boxed numbers.
     */
    private int matchId;    //比赛ID
    private String sourceId;//数据源编号
    /**
     * Match state is an Integer here, whereas GbMatchDetailBean keeps its matchState as a String.
     */
    private Integer state;  //比赛状态

    private Integer matchType;//赛事类别
    private String homeNameCn;
    private String homeNameTrad;
    private String homeNameEn;
    private String homeTeamLogo;/**主队头像*/
    private Integer homeScore; //'主队比分',
    private String awayNameCn;
    private String awayNameTrad;
    private String awayNameEn;
    private String awayTeamLogo;/**客队头像*/
    private Integer awayScore; //'客队比分',
    /**
     * The three timing fields are boxed Integers with no unit or range enforced here, and each
     * stays null until set.
     */
    private Integer matchConductTime; //'比赛进行总时长',
    private Integer firstHalfStartTime;//上半场开始时间
    private Integer secondHalfStartTime; //'下半场开始时间',

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueNameCnShort() {
        return leagueNameCnShort;
    }

    public void setLeagueNameCnShort(String leagueNameCnShort) {
        this.leagueNameCnShort = leagueNameCnShort;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getMatchId() {
        return matchId;
    }

    /**
     * Takes a primitive, so a caller passing a null Integer gets a NullPointerException when it is
     * unboxed.
     */
    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Returns null when setState was never called, so unboxing the result into an int would throw.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getHomeNameCn() {
        return homeNameCn;
    }

    public void setHomeNameCn(String homeNameCn) {
        this.homeNameCn = homeNameCn;
    }

    public String getHomeNameTrad() {
        return homeNameTrad;
    }

    public void setHomeNameTrad(String homeNameTrad) {
        this.homeNameTrad = homeNameTrad;
    }

    public String getHomeNameEn() {
        return homeNameEn;
    }

    public void setHomeNameEn(String homeNameEn) {
        this.homeNameEn = homeNameEn;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getAwayNameCn() {
        return awayNameCn;
    }

    public void setAwayNameCn(String awayNameCn) {
        this.awayNameCn = awayNameCn;
    }

    public String getAwayNameTrad() {
        return awayNameTrad;
    }

    public void setAwayNameTrad(String awayNameTrad) {
        this.awayNameTrad = awayNameTrad;
    }

    public String getAwayNameEn() {
        return awayNameEn;
    }

    public void setAwayNameEn(String awayNameEn) {
        this.awayNameEn = awayNameEn;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    /**
     * Scores are boxed, so a match with no score set returns null here rather than 0.
     */
    public Integer getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public Integer getMatchConductTime() {
        return matchConductTime;
    }

    public void setMatchConductTime(Integer matchConductTime) {
        this.matchConductTime = matchConductTime;
    }

    public Integer getFirstHalfStartTime() {
        return firstHalfStartTime;
    }

    public void setFirstHalfStartTime(Integer firstHalfStartTime) {
        this.firstHalfStartTime = firstHalfStartTime;
    }

    public Integer getSecondHalfStartTime() {
        return secondHalfStartTime;
    }

    public void setSecondHalfStartTime(Integer secondHalfStartTime) {
        this.secondHalfStartTime = secondHalfStartTime;
    }
}
