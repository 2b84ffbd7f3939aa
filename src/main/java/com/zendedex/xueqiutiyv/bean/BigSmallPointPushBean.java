/*
 * Holds one company's goal line and odds for one match, with the current values and the first
 * values side by side, plus a change time. The ids and changeTime are primitives that read 0 until
 * set, while goal and the odds values are Doubles that read null until set. Accessors store and
 * return values exactly as given, with no check that the first and current values are related.
 */
package com.zendedex.xueqiutiyv.bean;

public class BigSmallPointPushBean {
    private int matchId;   //比赛唯一标识
    /**
     * A primitive long, so an unset time reads 0 rather than null.
     */
    private long changeTime; //变更时间
    private int companyId;
    private String companyNameCn;  //公司简称(中文)
    private String companyNameEn;  //公司简称(英文)
    /**
     * These Double fields can be null, and a caller that unboxes a null one into a double gets a
     * NullPointerException.
     */
    private Double goal;  //盘口
    private Double upOdds; //赔率
    private Double downOdds;//赔率
    private Double firstGoal;  //初盘盘口
    private Double firstUpOdds; //初盘赔率
    private Double firstDownOdds;//初盘赔率

    public Double getFirstUpOdds() {
        return firstUpOdds;
    }

    public void setFirstUpOdds(Double firstUpOdds) {
        this.firstUpOdds = firstUpOdds;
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

    public Double getFirstDownOdds() {
        return firstDownOdds;
    }

    public void setFirstDownOdds(Double firstDownOdds) {
        this.firstDownOdds = firstDownOdds;
    }
    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }
    public Double getUpOdds() {
        return upOdds;
    }

    public void setUpOdds(Double upOdds) {
        this.upOdds = upOdds;
    }

    public String getCompanyNameCn() {
        return companyNameCn;
    }

    public void setCompanyNameCn(String companyNameCn) {
        this.companyNameCn = companyNameCn;
    }

    public Double getDownOdds() {
        return downOdds;
    }

    public void setDownOdds(Double downOdds) {
        this.downOdds = downOdds;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * Because companyId is an int, an unset value reads 0 while the company names read null.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }


    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }
}
