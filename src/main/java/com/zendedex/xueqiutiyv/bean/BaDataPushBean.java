/*
 * Holds one basketball score update as plain int fields: the match id, both teams' totals, a node
 * count and five per-node scores for each side. Values go in through the setters and come out
 * through the getters with no computation, validation or link between fields, so any agreement
 * between totals and node scores depends on whoever fills the object.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 用于篮球用户技术统计实时比分
 */

public class BaDataPushBean {

    /**
     * Primitive int, so an unset id reads as 0 rather than null and cannot be told apart from a
     * real id of 0.
     */
    private int matchId;        //赛事id
    /**
     * Nothing here derives the total from the node fields; node scores 20, 25, 18, 22 and 0 sum to
     * 85, but a total of 90 set here would be kept as is.
     */
    private int homeScore;     //主队总得分
    private int awayScore;     //客队总得分
    private int nodeCount;      //节点数

    /**
     * Exactly five slots per side; there is no field for a sixth node, and slots past the current
     * node count stay 0 unless set.
     */
    private int homeNode1Score;    //主队第一节得分
    private int homeNode2Score;    //主队第二节得分
    private int homeNode3Score;    //主队第三节得分
    private int homeNode4Score;    //主队第四节得分
    private int homeNode5Score;    //主队第五节得分

    /**
     * Away slots mirror the home slots one for one, awayNode1Score pairing with homeNode1Score and
     * so on.
     */
    private int awayNode1Score;    //客队第一节得分
    private int awayNode2Score;    //客队第二节得分
    private int awayNode3Score;    //客队第三节得分
    private int awayNode4Score;    //客队第四节得分
    private int awayNode5Score;    //客队第五节得分


    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

    public int getHomeNode1Score() {
        return homeNode1Score;
    }

    public void setHomeNode1Score(int homeNode1Score) {
        this.homeNode1Score = homeNode1Score;
    }

    public int getHomeNode2Score() {
        return homeNode2Score;
    }

    public void setHomeNode2Score(int homeNode2Score) {
        this.homeNode2Score = homeNode2Score;
    }

    public int getHomeNode3Score() {
        return homeNode3Score;
    }

    public void setHomeNode3Score(int homeNode3Score) {
        this.homeNode3Score = homeNode3Score;
    }

    public int getHomeNode4Score() {
        return homeNode4Score;
    }

    public void setHomeNode4Score(int homeNode4Score) {
        this.homeNode4Score = homeNode4Score;
    }

    public int getHomeNode5Score() {
        return homeNode5Score;
    }

    public void setHomeNode5Score(int homeNode5Score) {
        this.homeNode5Score = homeNode5Score;
    }

    public int getAwayNode1Score() {
        return awayNode1Score;
    }

    public void setAwayNode1Score(int awayNode1Score) {
        this.awayNode1Score = awayNode1Score;
    }

    public int getAwayNode2Score() {
        return awayNode2Score;
    }

    public void setAwayNode2Score(int awayNode2Score) {
        this.awayNode2Score = awayNode2Score;
    }

    public int getAwayNode3Score() {
        return awayNode3Score;
    }

    public void setAwayNode3Score(int awayNode3Score) {
        this.awayNode3Score = awayNode3Score;
    }

    public int getAwayNode4Score() {
        return awayNode4Score;
    }

    public void setAwayNode4Score(int awayNode4Score) {
        this.awayNode4Score = awayNode4Score;
    }

    public int getAwayNode5Score() {
        return awayNode5Score;
    }

    /**
     * Like every setter here, stores the value unchecked, so negative scores are kept.
     */
    public void setAwayNode5Score(int awayNode5Score) {
        this.awayNode5Score = awayNode5Score;
    }
}
