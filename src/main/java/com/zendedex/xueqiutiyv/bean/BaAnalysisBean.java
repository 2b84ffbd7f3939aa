/*
 * Carries one match's analysis header: start time, both scores, league name, and for each side
 * three short names, a logo and a team id. All values sit in boxed or String fields and are
 * returned unchanged by plain getters and setters, with no derived values and no checks.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * ba赛事分析
 */
public class BaAnalysisBean {
    /**
     * A boxed Long, so it is null when never set, and unboxing it into a long then throws
     * NullPointerException.
     */
    private Long matchTime;//比赛开始时间
    /**
     * Scores are Integer rather than int, so a missing score stays null instead of reading as 0;
     * callers that unbox must test for null first.
     */
    private Integer homeScore;//主队进球数
    private Integer awayScore;//客队进球数
    private String leagueName;//赛事名称

    //主队
    private String homeTeamNameTradShort;//名称繁体
    private String homeTeamNameEnShort;//名称英文
    private String homeTeamNameCnShort;//名称中文
    private String homeTeamLogo;//图标
    /**
     * Team ids are strings here, while matchId in the odds beans is an Integer, so comparing ids
     * across these classes needs a conversion.
     */
    private String homeId;//球队id

    //客队
    private String awayTeamNameTradShort;//名称繁体
    private String awayTeamNameEnShort;//名称英文
    private String awayTeamNameCnShort;//名称中文
    private String awayTeamLogo;//图标
    private String awayId;//球队id

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Long matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * Each language variant is stored on its own, and no getter falls back to another when its own
     * name is null, so choosing a display name is left to the caller.
     */
    public String getHomeTeamNameCnShort() {
        return homeTeamNameCnShort;
    }

    public void setHomeTeamNameCnShort(String homeTeamNameCnShort) {
        this.homeTeamNameCnShort = homeTeamNameCnShort;
    }

    public String getHomeTeamNameEnShort() {
        return homeTeamNameEnShort;
    }

    public void setHomeTeamNameEnShort(String homeTeamNameEnShort) {
        this.homeTeamNameEnShort = homeTeamNameEnShort;
    }

    public String getHomeTeamNameTradShort() {
        return homeTeamNameTradShort;
    }

    public void setHomeTeamNameTradShort(String homeTeamNameTradShort) {
        this.homeTeamNameTradShort = homeTeamNameTradShort;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getAwayTeamNameCnShort() {
        return awayTeamNameCnShort;
    }

    public void setAwayTeamNameCnShort(String awayTeamNameCnShort) {
        this.awayTeamNameCnShort = awayTeamNameCnShort;
    }

    public String getAwayTeamNameEnShort() {
        return awayTeamNameEnShort;
    }

    public void setAwayTeamNameEnShort(String awayTeamNameEnShort) {
        this.awayTeamNameEnShort = awayTeamNameEnShort;
    }

    public String getAwayTeamNameTradShort() {
        return awayTeamNameTradShort;
    }

    public void setAwayTeamNameTradShort(String awayTeamNameTradShort) {
        this.awayTeamNameTradShort = awayTeamNameTradShort;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    /**
     * May return null when no score was set; the same applies to getAwayScore.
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
}
