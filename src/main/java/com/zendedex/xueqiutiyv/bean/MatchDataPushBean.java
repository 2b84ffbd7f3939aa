/*
 * Holds one record of per-team int counters for a match, keyed by int match, home and away ids,
 * with a getter and setter for each field and no other logic. Every field is a primitive int, so
 * an unset value reads 0 and cannot be told apart from a real zero.
 */
package com.zendedex.xueqiutiyv.bean;

public class MatchDataPushBean {
    /**
     * An int here, while MatchInfoBean stores its match id as a String, so matching the two beans
     * needs a conversion such as Integer.parseInt.
     */
    private int matchId;
    private int awayId;
    private int homeId;
    private int awayPoints;
    private int homePoints;
    private int awayRebounds;
    /**
     * The home-side rebounds, steals and blocks fields use the homer prefix, and their accessors
     * follow it (getHomerRebounds and so on). Points instead uses homePoints.
     */
    private int homerRebounds;
    private int awaySteals;
    private int homerSteals;
    private int awayBlocks;
    private int homerBlocks;

    public int getHomerSteals() {
        return homerSteals;
    }

    public void setHomerSteals(int homerSteals) {
        this.homerSteals = homerSteals;
    }

    public int getHomerRebounds() {
        return homerRebounds;
    }

    public void setHomerRebounds(int homerRebounds) {
        this.homerRebounds = homerRebounds;
    }

    public int getAwayId() {
        return awayId;
    }

    public void setAwayId(int awayId) {
        this.awayId = awayId;
    }

    public int getAwayPoints() {
        return awayPoints;
    }

    public void setAwayPoints(int awayPoints) {
        this.awayPoints = awayPoints;
    }

    public int getAwaySteals() {
        return awaySteals;
    }

    public void setAwaySteals(int awaySteals) {
        this.awaySteals = awaySteals;
    }

    public int getHomePoints() {
        return homePoints;
    }

    public void setHomePoints(int homePoints) {
        this.homePoints = homePoints;
    }


    public int getAwayRebounds() {
        return awayRebounds;
    }

    public void setAwayRebounds(int awayRebounds) {
        this.awayRebounds = awayRebounds;
    }

    public int getAwayBlocks() {
        return awayBlocks;
    }

    public void setAwayBlocks(int awayBlocks) {
        this.awayBlocks = awayBlocks;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getHomerBlocks() {
        return homerBlocks;
    }

    public void setHomerBlocks(int homerBlocks) {
        this.homerBlocks = homerBlocks;
    }
}
