/*
 * Holds one pushed team-stat update for a basketball match: two-point, three-point and free-throw
 * counts, free-throw rates, fouls and pauses for home and away, plus the match id, source id and
 * source type. Every value is a String that its getter/setter pair stores and returns unchanged,
 * so any arithmetic needs parsing first. The fouls and pause fields carry the same names as those
 * in BaScoreStopPushBean.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaPushJsBean {

    /**
     * matchId : 17336963
     * homeTwoCount : 66
     * awayTwoCount : 71
     * homeThreeCount : 30
     * awayThreeCount : 32
     * homeFreeCount : 21
     * awayFreeCount : 19
     * homeFreeRate : 75%
     * awayFreeRate : 86%
     * homeNodeFoulsCount : 11
     * awayNodeFoulsCount : 12
     * homeNodePauseCount : 3
     * awayNodePauseCount : 5
     * sourceType : 1
     * sourceId : 17336963
     */


    /* 赛事id */
    private String matchId;
    /** 赛事来源 */
    private String sourceId;
    /* 主队两分次数 */
    private String homeTwoCount;
    /* 客队两分次数 */
    private String awayTwoCount;
    /* 主队三分次数 */
    private String homeThreeCount;
    /* 客队三分次数 */
    private String awayThreeCount;
    /* 主队罚球次数 */
    private String homeFreeCount;
    /* 客队罚球次数 */
    private String awayFreeCount;
    /* 主队罚球命中率 */
    private String homeFreeRate;
    /* 客队罚球命中率 */
    private String awayFreeRate;
    /* 主队犯规 */
    private String homeNodeFoulsCount;
    /* 客队犯规 */
    private String awayNodeFoulsCount;
    /* 主队暂停 */
    private String homeNodePauseCount;
    /* 客队暂停 */
    private String awayNodePauseCount;
    /**
     * No description or meaningful sample goes with this value here, so treat it as an opaque
     * string and compare it with equals.
     */
    private String sourceType;

    /**
     * Returns null until setMatchId is called, because the class assigns no defaults to any field.
     */
    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * In the sample, sourceId equals matchId, but nothing here ties the two together, so each must
     * be set separately.
     */
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getAwayNodePauseCount() {
        return awayNodePauseCount;
    }

    public void setAwayNodePauseCount(String awayNodePauseCount) {
        this.awayNodePauseCount = awayNodePauseCount;
    }

    public String getAwayThreeCount() {
        return awayThreeCount;
    }

    public void setAwayThreeCount(String awayThreeCount) {
        this.awayThreeCount = awayThreeCount;
    }

    /**
     * The rate comes back as text such as the sample 86%, so strip the trailing percent sign
     * before Integer.parseInt, which otherwise throws NumberFormatException.
     */
    public String getAwayFreeRate() {
        return awayFreeRate;
    }

    public void setAwayFreeRate(String awayFreeRate) {
        this.awayFreeRate = awayFreeRate;
    }

    public String getHomeFreeRate() {
        return homeFreeRate;
    }

    public void setHomeFreeRate(String homeFreeRate) {
        this.homeFreeRate = homeFreeRate;
    }

    public String getAwayNodeFoulsCount() {
        return awayNodeFoulsCount;
    }

    public void setAwayNodeFoulsCount(String awayNodeFoulsCount) {
        this.awayNodeFoulsCount = awayNodeFoulsCount;
    }

    /**
     * Counts are strings: the sample 21 and 19 must be parsed before adding, to give 40, because
     * "+" on the strings yields "2119".
     */
    public String getHomeFreeCount() {
        return homeFreeCount;
    }

    public void setHomeFreeCount(String homeFreeCount) {
        this.homeFreeCount = homeFreeCount;
    }

    public String getAwayTwoCount() {
        return awayTwoCount;
    }

    public void setAwayTwoCount(String awayTwoCount) {
        this.awayTwoCount = awayTwoCount;
    }

    public String getHomeTwoCount() {
        return homeTwoCount;
    }

    public void setHomeTwoCount(String homeTwoCount) {
        this.homeTwoCount = homeTwoCount;
    }

    public String getAwayFreeCount() {
        return awayFreeCount;
    }

    public void setAwayFreeCount(String awayFreeCount) {
        this.awayFreeCount = awayFreeCount;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getHomeNodePauseCount() {
        return homeNodePauseCount;
    }

    public void setHomeNodePauseCount(String homeNodePauseCount) {
        this.homeNodePauseCount = homeNodePauseCount;
    }

    public String getHomeThreeCount() {
        return homeThreeCount;
    }

    public void setHomeThreeCount(String homeThreeCount) {
        this.homeThreeCount = homeThreeCount;
    }

    public String getHomeNodeFoulsCount() {
        return homeNodeFoulsCount;
    }

    public void setHomeNodeFoulsCount(String homeNodeFoulsCount) {
        this.homeNodeFoulsCount = homeNodeFoulsCount;
    }
}
