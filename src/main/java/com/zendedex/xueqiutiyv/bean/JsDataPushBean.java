/*
 * Mutable holder for one pushed stats update: a match id, a source type, each team's pauses and
 * fouls for a single period, and shooting counts and free rates. All fields are primitive ints,
 * and unlike the other beans the class is not Serializable. An unset field reads 0, so a real zero
 * cannot be told apart from a missing value.
 */
package com.zendedex.xueqiutiyv.bean;

public class JsDataPushBean {

    private int matchId;    //比赛ID
    /**
     * The source type is a bare int code, and this class attaches no meaning or range check to it.
     */
    private int sourceType; // 数据源类型
    /**
     * The setters overwrite, so each new push replaces these per-period counts rather than adding
     * to them.
     */
    private int homeNodePauseCount;     // 单节暂停数（主队）
    private int homeNodeFoulsCount;     // 节犯规数（主队）
    private int awayNodePauseCount;     // 单节暂停数（客队）
    private int awayNodeFoulsCount;     // 节犯规数（客队）
    private int awayThreeCount;
    /**
     * Rates are ints, so any fractional rate must be scaled or rounded by whoever sets it; this
     * class stores the number as given.
     */
    private int awayFreeRate;
    private int homeFreeRate;
    /**
     * Free and two counts per team are plain ints, with no check that they are non-negative.
     */
    private int awayFreeCount;
    private int homeFreeCount;
    private int awayTwoCount;
    private int homeTwoCount;

    public int getMatchId() {
        return matchId;
    }

    /**
     * Takes a primitive, so a caller passing a null Integer gets a NullPointerException at
     * unboxing.
     */
    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getAwayNodePauseCount() {
        return awayNodePauseCount;
    }

    public void setAwayNodePauseCount(int awayNodePauseCount) {
        this.awayNodePauseCount = awayNodePauseCount;
    }


    public int getAwayThreeCount() {
        return awayThreeCount;
    }

    public void setAwayThreeCount(int awayThreeCount) {
        this.awayThreeCount = awayThreeCount;
    }

    public int getAwayFreeRate() {
        return awayFreeRate;
    }

    public void setAwayFreeRate(int awayFreeRate) {
        this.awayFreeRate = awayFreeRate;
    }

    public int getHomeFreeRate() {
        return homeFreeRate;
    }

    public void setHomeFreeRate(int homeFreeRate) {
        this.homeFreeRate = homeFreeRate;
    }

    public int getAwayNodeFoulsCount() {
        return awayNodeFoulsCount;
    }

    public void setAwayNodeFoulsCount(int awayNodeFoulsCount) {
        this.awayNodeFoulsCount = awayNodeFoulsCount;
    }

    public int getHomeFreeCount() {
        return homeFreeCount;
    }

    public void setHomeFreeCount(int homeFreeCount) {
        this.homeFreeCount = homeFreeCount;
    }

    public int getAwayTwoCount() {
        return awayTwoCount;
    }

    public void setAwayTwoCount(int awayTwoCount) {
        this.awayTwoCount = awayTwoCount;
    }

    public int getHomeTwoCount() {
        return homeTwoCount;
    }

    public void setHomeTwoCount(int homeTwoCount) {
        this.homeTwoCount = homeTwoCount;
    }

    public int getAwayFreeCount() {
        return awayFreeCount;
    }

    public void setAwayFreeCount(int awayFreeCount) {
        this.awayFreeCount = awayFreeCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getHomeNodePauseCount() {
        return homeNodePauseCount;
    }

    public void setHomeNodePauseCount(int homeNodePauseCount) {
        this.homeNodePauseCount = homeNodePauseCount;
    }

    public int getHomeNodeFoulsCount() {
        return homeNodeFoulsCount;
    }

    public void setHomeNodeFoulsCount(int homeNodeFoulsCount) {
        this.homeNodeFoulsCount = homeNodeFoulsCount;
    }
}
