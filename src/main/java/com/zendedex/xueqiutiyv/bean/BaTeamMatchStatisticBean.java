/*
 * Holds one team's counts for a match: points, rebounds, assists, blocks and steals.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaTeamMatchStatisticBean {

    /**
     * Integer rather than int, so an unset id reads as null, while the int counters below read as
     * 0 when unset.
     */
    private Integer matchId;
    /**
     * A counter of 0 cannot be told apart from a value that was never set.
     */
    private int points;
    private int rebounds;
    private int assists;
    private int blocks;
    private int steals;

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getRebounds() {
        return rebounds;
    }

    public void setRebounds(int rebounds) {
        this.rebounds = rebounds;
    }

    public int getAssists() {
        return assists;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public int getBlocks() {
        return blocks;
    }

    public void setBlocks(int blocks) {
        this.blocks = blocks;
    }

    public int getSteals() {
        return steals;
    }

    public void setSteals(int steals) {
        this.steals = steals;
    }
}
