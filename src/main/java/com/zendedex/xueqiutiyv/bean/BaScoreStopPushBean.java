/*
 * Carries a pushed foul and pause update for one match, home and away, together with the match id,
 * all as strings that getter/setter pairs store and return with no checks. The four count fields
 * share their names with the matching fields in BaPushJsBean.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaScoreStopPushBean {

    /**
     * homeNodeFoulsCount : 4
     * awayNodeFoulsCount : 2
     * matchId : 17336960
     * awayNodePauseCount : 1
     * homeNodePauseCount : 2
     */
    /** 赛事id */
    private String matchId;
    /** 主队犯规 */
    private String homeNodeFoulsCount;
    /** 主队暂停 */
    private String  homeNodePauseCount;
    /** 客队犯规 */
    private String  awayNodeFoulsCount;
    /** 客队暂停 */
    private String  awayNodePauseCount;
    /**
     * There are no defaults, so each getter returns null until its setter runs; parse only after a
     * null check, as with the sample homeNodeFoulsCount 4, which parses to 4.
     */
    public String getHomeNodeFoulsCount() {
        return homeNodeFoulsCount;
    }

    public void setHomeNodeFoulsCount(String homeNodeFoulsCount) {
        this.homeNodeFoulsCount = homeNodeFoulsCount;
    }

    public String getAwayNodeFoulsCount() {
        return awayNodeFoulsCount;
    }

    public void setAwayNodeFoulsCount(String awayNodeFoulsCount) {
        this.awayNodeFoulsCount = awayNodeFoulsCount;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getAwayNodePauseCount() {
        return awayNodePauseCount;
    }

    public void setAwayNodePauseCount(String awayNodePauseCount) {
        this.awayNodePauseCount = awayNodePauseCount;
    }

    public String getHomeNodePauseCount() {
        return homeNodePauseCount;
    }

    public void setHomeNodePauseCount(String homeNodePauseCount) {
        this.homeNodePauseCount = homeNodePauseCount;
    }
}
