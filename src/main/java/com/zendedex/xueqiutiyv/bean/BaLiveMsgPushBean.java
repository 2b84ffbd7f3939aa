/*
 * Carries one basketball text-commentary message as String fields, set and read through plain
 * accessors with no parsing or checks.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 用于篮球文字直播实时推送
 */

public class BaLiveMsgPushBean {

    private String matchId;    //赛事id
    private String eventExplain;    //文字直播信息
    /**
     * Countdown text such as 05:30; it is not derived from eventTimeSeconds, so the two agree only
     * if both setters are called with matching values.
     */
    private String eventTime;     //事件发生时间，mm:ss（分秒）  倒计时
    private String nodeCount;      //节点
    private String sourceType;

    private String tliveId;    //文字直播id

    /**
     * Compared as text, so a value with spaces or any other form will not equal "1" or "2".
     */
    private String kind;              // "1"主队   "2"客队
    private String teamId;            //文字直播中的球队的id
    private String score;

    /**
     * Also a String, so arithmetic needs Integer.parseInt, which throws NumberFormatException when
     * the field is unset (null) or empty.
     */
    private String eventTimeSeconds;    //事件发生时间，总的秒

    public String getEventTimeSeconds() {
        return eventTimeSeconds;
    }

    public void setEventTimeSeconds(String eventTimeSeconds) {
        this.eventTimeSeconds = eventTimeSeconds;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTliveId() {
        return tliveId;
    }

    public void setTliveId(String tliveId) {
        this.tliveId = tliveId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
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

    public String getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(String nodeCount) {
        this.nodeCount = nodeCount;
    }

    public String getMatchId() {
        return matchId;
    }

    /**
     * All fields start null, so any getter may return null until its setter has run.
     */
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }


}
