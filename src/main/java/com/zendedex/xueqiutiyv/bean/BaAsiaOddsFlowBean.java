/*
 * Holds one timestamped odds entry for a match and a company: two-sided prices, three home, draw
 * and away prices, and the line. Three int status values start at 0 and are not derived from the
 * odds. The numeric fields are boxed, so each stays null until set, and every field has a plain
 * getter and setter.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

public class BaAsiaOddsFlowBean implements Serializable {
    private Integer matchId;
    private Integer companyId;
    private Double upOdds;//上盘水位
    private Double downOdds;//下盘水位
    private Double flatOdds;//平局赔率
    private Double homeOdds;//主场赔率
    private Double awayOdds;//客场赔率
    private Double goal;//盘口
    /**
     * A boxed Long whose unit is not fixed by this class; it is null when never set.
     */
    private Long changeTime;//时间
    /**
     * Stays 0 until setLeftstauts is called; nothing in this class computes it from the odds, and
     * the same holds for centerstauts and rightstauts.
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

    /**
     * Returns null when unset, and unboxing that into a double throws NullPointerException. Every
     * Double getter here behaves the same way.
     */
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

    public Double getFlatOdds() {
        return flatOdds;
    }

    public void setFlatOdds(Double flatOdds) {
        this.flatOdds = flatOdds;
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

    public Double getHomeOdds() {
        return homeOdds;
    }

    public void setHomeOdds(Double homeOdds) {
        this.homeOdds = homeOdds;
    }

    public Double getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(Double awayOdds) {
        this.awayOdds = awayOdds;
    }

    public Double getGoal() {
        return goal;
    }

    public void setGoal(Double goal) {
        this.goal = goal;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }
}
