/*
 * Holds one pushed event as plain fields: score text, several int ids and counts, and the event's
 * time both as a string and as seconds. Nothing is parsed or checked, and each setter writes only
 * its own field.
 */
package com.zendedex.xueqiutiyv.bean;

public class EventPushData {

    /**
     * Score is kept as a string, so it stays exactly as it was set and is not split into separate
     * numbers here.
     */
    private String score;
    private int sourceType;
    private int tliveId;
    private int kind;
    private int teamId;
    private String eventExplain;
    /**
     * eventTime and eventTimeSeconds are set independently, and changing one never updates the
     * other, so code that reads both must keep them in step itself.
     */
    private String eventTime;
    private int nodeCount;
    //事件时间 单位：秒
    private long eventTimeSeconds;
    private int matchId;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getTliveId() {
        return tliveId;
    }

    public void setTliveId(int tliveId) {
        this.tliveId = tliveId;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getEventExplain() {
        return eventExplain;
    }

    public void setEventExplain(String eventExplain) {
        this.eventExplain = eventExplain;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

    public long getEventTimeSeconds() {
        return eventTimeSeconds;
    }

    public void setEventTimeSeconds(long eventTimeSeconds) {
        this.eventTimeSeconds = eventTimeSeconds;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }
}
