/*
 * Holds one company's odds row for a match: an opening line with its two prices, the current line
 * with its two prices and change time, and the company's Chinese and English names. The first*
 * fields and the current fields are stored independently, so any comparison between opening and
 * current values is left to callers. Three int status fields default to 0 and change through their
 * setters.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

public class BaBsOddsBean implements Serializable {
    private Integer matchId;
    private Integer companyId;
    /**
     * The opening prices and line are kept apart from upOdds, downOdds and goal, so updating the
     * current values leaves these untouched.
     */
    private Double firstUpOdds;//初盘上盘水位
    private Double firstDownOdds;//初盘下盘水位
    private Double firstGoal;//初盘盘口
    private Double upOdds;//上盘水位
    private Double downOdds;//下盘水位
    private Double goal;//盘口
    private Long changeTime;//时间
    /**
     * Both name fields are filled independently, and nothing here picks one when the other is
     * null.
     */
    private String companyNameCn;//公司名称
    private String companyNameEn;//公司英文名称

    /**
     * Starts at 0 and is not computed from the odds, so it holds whatever value was last set.
     */
    private int leftstauts=0;
    private int centerstauts=0;
    private int rightstauts=0;

    public int getLeftstauts() {
        return leftstauts;
    }

    public void setLeftstauts(int leftstauts) {
        this.leftstauts = leftstauts;
    }


    public int getCenterstauts() {
        return centerstauts;
    }

    public void setCenterstauts(int centerstauts) {
        this.centerstauts = centerstauts;
    }

    public int getRightstauts() {
        return rightstauts;
    }

    public void setRightstauts(int rightstauts) {
        this.rightstauts = rightstauts;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyNameCn() {
        return companyNameCn;
    }

    public void setCompanyNameCn(String companyNameCn) {
        this.companyNameCn = companyNameCn;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    /**
     * A boxed Double that is null when absent; unboxing it into a double then throws
     * NullPointerException.
     */
    public Double getFirstUpOdds() {
        return firstUpOdds;
    }

    public void setFirstUpOdds(Double firstUpOdds) {
        this.firstUpOdds = firstUpOdds;
    }

    public Double getFirstDownOdds() {
        return firstDownOdds;
    }

    public void setFirstDownOdds(Double firstDownOdds) {
        this.firstDownOdds = firstDownOdds;
    }

    public Double getFirstGoal() {
        return firstGoal;
    }

    public void setFirstGoal(Double firstGoal) {
        this.firstGoal = firstGoal;
    }

    public Double getUpOdds() {
        return upOdds;
    }

    public void setUpOdds(Double upOdds) {
        this.upOdds = upOdds;
    }

    public Double getDownOdds() {
        return downOdds;
    }

    public void setDownOdds(Double downOdds) {
        this.downOdds = downOdds;
    }

    public Double getGoal() {
        return goal;
    }

    public void setGoal(Double goal) {
        this.goal = goal;
    }

    /**
     * Returns null when no change time was set.
     */
    public Long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }
}
