/*
 * Carries one odds update for a match from one company: the current goal, down and up odds beside
 * their initial values, plus the change time and the company names. Every field is a String set
 * and read through plain accessors, so nothing is parsed, compared or kept in step here.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 用于篮球盘口赔率实时推送
 */

public class BaPBsDataPushBean {

    private String matchId;  //比赛ID
    private String companyNameCn;   //公司名称
    private String companyId;   //公司ID
    /**
     * Each current value has a first counterpart; the class never copies one into the other, so
     * firstGoal keeps whatever was last set even when goal changes.
     */
    private String goal;      //当前让球值
    private String firstGoal;     //初始让球
    /**
     * To compute a change, parse both sides: Double.parseDouble("0.85") minus
     * Double.parseDouble("0.90") gives about -0.05; parseDouble throws NullPointerException on
     * null and NumberFormatException on empty text.
     */
    private String downOdds;    //当前水位
    private String firstDownOdds;  //初始水位
    private String upOdds;   //当前升水
    private String firstUpOdds;  //初始升水
    private String changeTime;    //变化时间
    private String companyNameEn;   //英文公司名称

    public String getFirstUpOdds() {
        return firstUpOdds;
    }

    public void setFirstUpOdds(String firstUpOdds) {
        this.firstUpOdds = firstUpOdds;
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

    public String getFirstDownOdds() {
        return firstDownOdds;
    }

    public void setFirstDownOdds(String firstDownOdds) {
        this.firstDownOdds = firstDownOdds;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    public String getUpOdds() {
        return upOdds;
    }

    public void setUpOdds(String upOdds) {
        this.upOdds = upOdds;
    }

    public String getCompanyNameCn() {
        return companyNameCn;
    }

    public void setCompanyNameCn(String companyNameCn) {
        this.companyNameCn = companyNameCn;
    }

    public String getDownOdds() {
        return downOdds;
    }

    public void setDownOdds(String downOdds) {
        this.downOdds = downOdds;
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

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
