/*
 * Carries one match's detail from a data source as a serializable record: team names in three
 * scripts, logos, scores, match state, times and a selection flag. The no-argument constructor
 * gives nearly every field a non-null default, so readers can use names and scores without null
 * checks. The accessors simply store and return values without validation.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/**
 * 备用源详情对象
 */

public class GbMatchDetailBean implements Serializable {
    private Integer matchId;//赛事id
    private Integer matchTime; //'比赛时间',
    /**
     * The constructor does not set this field, so unlike the other text fields it stays null until
     * setMatchStartTime is called.
     */
    private String matchStartTime;
    private String sourceId;// 数据源编号
    private String homeTeamNameCn; //'主队队名（简体)',
    private String homeTeamNameTrad; //'主队队名（繁体)',
    private String homeTeamNameEn; //'主队队名（英文)',
    private String homeTeamLogo; //'主队头像',
    private Integer homeScore; //'主队比分',
    private String awayTeamNameCn; //'客队队名（简体)',
    private String awayTeamNameTrad; //'客队队名（繁体)',
    private String awayTeamNameEn; //'客队队名（英文)',
    private String awayTeamLogo; //'客队头像',
    private Integer awayScore; //'客队比分',
    /**
     * Kept as text, and the constructor default is the string "0", not a number.
     */
    private String matchState; // 比赛状态
    /**
     * Left at false by the constructor and changed only through setSelect.
     */
    private boolean isSelect;


    /**
     * Ids, scores and match time become 0, sourceId and matchState become the text "0", and each
     * of the six team names and two logos becomes an empty string. A fresh instance therefore
     * reports a 0:0 score. matchStartTime and isSelect are left untouched.
     */
    public GbMatchDetailBean() {
        this.matchId = 0;
        this.sourceId = "0";
        this.homeTeamNameCn = "";
        this.homeTeamNameTrad = "";
        this.homeTeamNameEn = "";
        this.homeTeamLogo = "";
        this.homeScore = 0;
        this.awayTeamNameCn = "";
        this.awayTeamNameTrad = "";
        this.awayTeamNameEn = "";
        this.awayTeamLogo = "";
        this.awayScore = 0;
        this.matchState = "0";
        this.matchTime = 0;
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

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getHomeTeamNameCn() {
        return homeTeamNameCn;
    }

    public void setHomeTeamNameCn(String homeTeamNameCn) {
        this.homeTeamNameCn = homeTeamNameCn;
    }

    public String getHomeTeamNameTrad() {
        return homeTeamNameTrad;
    }

    public void setHomeTeamNameTrad(String homeTeamNameTrad) {
        this.homeTeamNameTrad = homeTeamNameTrad;
    }

    public String getHomeTeamNameEn() {
        return homeTeamNameEn;
    }

    public void setHomeTeamNameEn(String homeTeamNameEn) {
        this.homeTeamNameEn = homeTeamNameEn;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    /**
     * Passing null replaces the constructor's 0, and a caller that later unboxes getHomeScore
     * would then throw; the same holds for the away score.
     */
    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayTeamNameCn() {
        return awayTeamNameCn;
    }

    public void setAwayTeamNameCn(String awayTeamNameCn) {
        this.awayTeamNameCn = awayTeamNameCn;
    }

    public String getAwayTeamNameTrad() {
        return awayTeamNameTrad;
    }

    public void setAwayTeamNameTrad(String awayTeamNameTrad) {
        this.awayTeamNameTrad = awayTeamNameTrad;
    }

    public String getAwayTeamNameEn() {
        return awayTeamNameEn;
    }

    public void setAwayTeamNameEn(String awayTeamNameEn) {
        this.awayTeamNameEn = awayTeamNameEn;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    /**
     * matchTime is an Integer while matchStartTime is a String; the two are set independently, and
     * nothing here keeps them consistent.
     */
    public Integer getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Integer matchTime) {
        this.matchTime = matchTime;
    }
}
