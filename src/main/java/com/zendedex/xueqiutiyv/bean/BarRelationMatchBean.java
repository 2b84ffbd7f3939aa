/*
 * Pairs a matchId with a sourceId, both strings that stay null until set; the class never checks
 * that either is present.
 */
package com.zendedex.xueqiutiyv.bean;

public class BarRelationMatchBean {

    private String matchId;
    private String sourceId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
