/*
 * Serializable row of values for one match and one company. It holds first and current values for
 * homeOdds, goal and awayOdds, plus three int fields named leftstauts, centerstauts and
 * rightstauts. Numbers are boxed so a missing one stays null, while the three status ints default
 * to 0. Every field is a String, a boxed number or a primitive, so the whole object can go into a
 * Bundle as Serializable.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

public class BaAsiaOddsBean implements Serializable {

    /**
     * matchId and companyId are boxed, so unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer matchId;
    private Integer companyId;
    private String companyNameCn;
    /**
     * Each first* field pairs with the unprefixed field of the same name below. Both values are
     * stored, and the class derives nothing from comparing them.
     */
    private Double firstHomeOdds;
    private Double firstGoal;
    private Double firstAwayOdds;
    private Double homeOdds;
    private Double goal;
    private Double awayOdds;
    /**
     * The status fields are primitive, so they read 0 when never set and can never be null.
     * Nothing in this class sets them from the odds values.
     */
    private int leftstauts;
    private int centerstauts;
    private int rightstauts;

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

    public Double getFirstHomeOdds() {
        return firstHomeOdds;
    }

    public void setFirstHomeOdds(Double firstHomeOdds) {
        this.firstHomeOdds = firstHomeOdds;
    }

    public Double getFirstGoal() {
        return firstGoal;
    }

    public void setFirstGoal(Double firstGoal) {
        this.firstGoal = firstGoal;
    }

    public Double getFirstAwayOdds() {
        return firstAwayOdds;
    }

    public void setFirstAwayOdds(Double firstAwayOdds) {
        this.firstAwayOdds = firstAwayOdds;
    }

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

    public Double getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(Double awayOdds) {
        this.awayOdds = awayOdds;
    }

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
}
