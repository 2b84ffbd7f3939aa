/*
 * Holds one set of basketball team totals for a match: ids, points, rebounds, blocks and steals
 * for both sides, all as Strings passed in and out through plain accessors with no parsing or
 * checks.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 用于篮球技术统计实时数据流
 */

public class BaMatchTotalPushBean {

    private String matchId;    //赛事ID
    private String homeId;    //主队ID

    /**
     * The home rebound, block and steal fields use the homer prefix, so their accessors are
     * getHomerRebounds, getHomerBlocks and getHomerSteals, while homePoints and homeId use home.
     */
    private String homerRebounds;     //主队篮板

    private String homerBlocks;      //主队盖帽

    private String homerSteals;      //主队抢断

    private String awayId;       //客队ID

    private String awayPoints;    //客队得分

    private String awayRebounds;      //客队篮板

    private String awayBlocks;     //客队盖帽

    private String awaySteals;       //客队抢断

    /**
     * Points are Strings here, unlike the int totals in BaDataPushBean; adding them needs
     * Integer.parseInt, which throws NumberFormatException on null or empty values, and "98" and
     * "102" must be parsed before comparing, since the string "98" sorts after "102".
     */
    private String homePoints;     //主队得分

    public String getHomerSteals() {
        return homerSteals;
    }

    public void setHomerSteals(String homerSteals) {
        this.homerSteals = homerSteals;
    }

    public String getHomerRebounds() {
        return homerRebounds;
    }

    public void setHomerRebounds(String homerRebounds) {
        this.homerRebounds = homerRebounds;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getAwayPoints() {
        return awayPoints;
    }

    public void setAwayPoints(String awayPoints) {
        this.awayPoints = awayPoints;
    }

    public String getAwaySteals() {
        return awaySteals;
    }

    public void setAwaySteals(String awaySteals) {
        this.awaySteals = awaySteals;
    }

    public String getHomePoints() {
        return homePoints;
    }

    public void setHomePoints(String homePoints) {
        this.homePoints = homePoints;
    }

    public String getAwayRebounds() {
        return awayRebounds;
    }

    public void setAwayRebounds(String awayRebounds) {
        this.awayRebounds = awayRebounds;
    }

    public String getAwayBlocks() {
        return awayBlocks;
    }

    public void setAwayBlocks(String awayBlocks) {
        this.awayBlocks = awayBlocks;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHomerBlocks() {
        return homerBlocks;
    }

    public void setHomerBlocks(String homerBlocks) {
        this.homerBlocks = homerBlocks;
    }
}
