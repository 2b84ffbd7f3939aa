/*
 * Holds one odds-change record for a match as plain strings: the current line and odds, the first
 * line and odds, the source's names and id, the change time and the source type. Each private
 * field has one getter/setter pair that stores and returns the value unchanged, with no checks or
 * conversion, so any parsing or validation falls to the caller.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaPYpDataPushBean {

    /**
     * firstGoal : 115(第一大)
     * goal : 110(盘口)
     * homeOdds : 0.8(上盘)
     * awayOdds : 1.05(下盘)
     * firstHomeOdds : 0.95
     * firstAwayOdds : 0.88
     * companyNameCn : bet365(竞彩官方)
     * companyNameEn : bet365
     * changeTime : 1589992730
     * matchId : 17308099
     * sourceType : 1
     * companyId : 17
     */

    private String homeOdds;
    /**
     * Line values such as the sample 110 and 115 are kept as text, so compare goal with firstGoal
     * only after parsing; compared as strings, "115" orders before "2".
     */
    private String goal;
    private String firstGoal;
    private String companyNameEn;
    private String companyNameCn;
    /**
     * Nothing in the class links the first* fields to the current ones; with the sample values,
     * Double.parseDouble gives homeOdds 0.8 against firstHomeOdds 0.95, a difference of -0.15.
     */
    private String firstAwayOdds;
    /**
     * The sample is a bare numeric string, and no conversion to a time type happens here, so any
     * unit or time zone handling is up to the reader.
     */
    private String changeTime;
    /**
     * No field is trimmed or checked, so a null or empty id passes through the setter and getter
     * unchanged.
     */
    private String matchId;
    private String sourceType;
    private String companyId;
    private String firstHomeOdds;
    private String awayOdds;

    public String getHomeOdds() {
        return homeOdds;
    }

    public void setHomeOdds(String homeOdds) {
        this.homeOdds = homeOdds;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getFirstGoal() {
        return firstGoal;
    }

    public void setFirstGoal(String firstGoal) {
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

    public String getFirstAwayOdds() {
        return firstAwayOdds;
    }

    public void setFirstAwayOdds(String firstAwayOdds) {
        this.firstAwayOdds = firstAwayOdds;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getFirstHomeOdds() {
        return firstHomeOdds;
    }

    public void setFirstHomeOdds(String firstHomeOdds) {
        this.firstHomeOdds = firstHomeOdds;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(String awayOdds) {
        this.awayOdds = awayOdds;
    }
}
