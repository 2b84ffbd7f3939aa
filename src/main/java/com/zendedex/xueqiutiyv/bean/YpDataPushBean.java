/*
 * Carries one pushed odds change for a match and a company. It holds current and first home and
 * away odds, current and first goal lines, the change time and a source type. Odds and goal lines
 * are Double wrappers that may be null. changeTime, companyId, matchid and sourceType are
 * primitives that read 0 when never set, so a 0 cannot be told apart from an absent value.
 */
package com.zendedex.xueqiutiyv.bean;

public class YpDataPushBean {

    /**
     * Double, not double, so a null value here throws NullPointerException once it is unboxed in
     * arithmetic.
     */
    private Double awayOdds;
    /**
     * A raw long with no unit enforced here, stored and returned unchanged.
     */
    private long changeTime;
    private int companyId;
    private String companyNameCn;
    private String companyNameEn;
    /**
     * The first values sit beside the current ones. A difference such as goal minus firstGoal, for
     * example 0.75 - 0.5 = 0.25, throws NullPointerException if either side is null.
     */
    private Double firstAwayOdds;
    private Double firstGoal;
    private Double firstHomeOdds;
    private Double goal;
    private Double homeOdds;
    /**
     * A primitive int, so it defaults to 0 and no null check applies.
     */
    private int matchid;
    private int sourceType;

    public Double getHomeOdds() {
        return homeOdds;
    }

    public void setHomeOdds(Double homeOdds) {
        this.homeOdds = homeOdds;
    }

    public Double getGoal() {
        return goal;
    }

    public void setGoal(Double goal) {
        this.goal = goal;
    }

    public Double getFirstGoal() {
        return firstGoal;
    }

    public void setFirstGoal(Double firstGoal) {
        this.firstGoal = firstGoal;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    public String getCompanyNameCn() {
        return companyNameCn;
    }

    public void setCompanyNameCn(String companyNameCn) {
        this.companyNameCn = companyNameCn;
    }

    public Double getFirstAwayOdds() {
        return firstAwayOdds;
    }

    public void setFirstAwayOdds(Double firstAwayOdds) {
        this.firstAwayOdds = firstAwayOdds;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public Double getFirstHomeOdds() {
        return firstHomeOdds;
    }

    public void setFirstHomeOdds(Double firstHomeOdds) {
        this.firstHomeOdds = firstHomeOdds;
    }

    public int getMatchid() {
        return matchid;
    }

    public void setMatchid(int matchid) {
        this.matchid = matchid;
    }

    public Double getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(Double awayOdds) {
        this.awayOdds = awayOdds;
    }
}
