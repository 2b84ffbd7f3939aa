/*
 * Carries a score update for one match: a status, a remaining-time value, running totals for home
 * and away, and five per-node scores for each side. Every field is a String and starts null, so an
 * instance with only some setters called leaves the rest null rather than zero, and callers must
 * check before parsing.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaScorePushBean {

    /**
     * Key for tying this update to a match; it is a String, so comparing it with an int id needs a
     * conversion.
     */
    private String matchId;
    private String status;
    /**
     * Kept as text in whatever format was set; no time unit is fixed by this class.
     */
    private String nodeResidueTime;
    /**
     * The totals are separate fields and are not computed from the node scores, so they can
     * disagree; for example, home node scores "20" and "25" with homeScore "40" are all accepted
     * as given.
     */
    private String homeScore;
    private String awayScore;
    /**
     * Node scores run from 1 to 5 per side as fixed fields rather than a list, so a sixth node
     * would mean adding a field plus its getter and setter on both sides.
     */
    private String homeNode1Score;
    private String homeNode2Score;
    private String homeNode3Score;
    private String homeNode4Score;
    private String homeNode5Score;
    /**
     * Away node fields mirror the home ones index for index; awayNode3Score pairs with
     * homeNode3Score.
     */
    private String awayNode1Score;
    private String awayNode2Score;
    private String awayNode3Score;
    private String awayNode4Score;
    private String awayNode5Score;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNodeResidueTime() {
        return nodeResidueTime;
    }

    public void setNodeResidueTime(String nodeResidueTime) {
        this.nodeResidueTime = nodeResidueTime;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getHomeNode1Score() {
        return homeNode1Score;
    }

    public void setHomeNode1Score(String homeNode1Score) {
        this.homeNode1Score = homeNode1Score;
    }

    public String getHomeNode2Score() {
        return homeNode2Score;
    }

    public void setHomeNode2Score(String homeNode2Score) {
        this.homeNode2Score = homeNode2Score;
    }

    public String getHomeNode3Score() {
        return homeNode3Score;
    }

    public void setHomeNode3Score(String homeNode3Score) {
        this.homeNode3Score = homeNode3Score;
    }

    public String getHomeNode4Score() {
        return homeNode4Score;
    }

    public void setHomeNode4Score(String homeNode4Score) {
        this.homeNode4Score = homeNode4Score;
    }

    public String getHomeNode5Score() {
        return homeNode5Score;
    }

    public void setHomeNode5Score(String homeNode5Score) {
        this.homeNode5Score = homeNode5Score;
    }

    public String getAwayNode1Score() {
        return awayNode1Score;
    }

    public void setAwayNode1Score(String awayNode1Score) {
        this.awayNode1Score = awayNode1Score;
    }

    public String getAwayNode2Score() {
        return awayNode2Score;
    }

    public void setAwayNode2Score(String awayNode2Score) {
        this.awayNode2Score = awayNode2Score;
    }

    public String getAwayNode3Score() {
        return awayNode3Score;
    }

    public void setAwayNode3Score(String awayNode3Score) {
        this.awayNode3Score = awayNode3Score;
    }

    public String getAwayNode4Score() {
        return awayNode4Score;
    }

    public void setAwayNode4Score(String awayNode4Score) {
        this.awayNode4Score = awayNode4Score;
    }

    public String getAwayNode5Score() {
        return awayNode5Score;
    }

    public void setAwayNode5Score(String awayNode5Score) {
        this.awayNode5Score = awayNode5Score;
    }
}
