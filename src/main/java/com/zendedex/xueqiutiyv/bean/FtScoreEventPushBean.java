/*
 * Carries one pushed update for a source: two team names, two scores as strings, and a list of
 * Event entries, each with type, kind and a happen time string. The bean only stores values; it
 * does not match events to scores or order them, so the list keeps whatever order was set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FtScoreEventPushBean {

    /**
     * sourceId is the only identifying field, but no equals or hashCode is defined, so two beans
     * with the same id are still distinct objects to collections.
     */
    private String sourceId;
    private String homeTeamNameCn;
    private String awayTeamNameCn;
    private String homeScore;
    private String awayScore;
    private List<Event> eventData;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getHomeTeamNameCn() {
        return homeTeamNameCn;
    }

    public void setHomeTeamNameCn(String homeTeamNameCn) {
        this.homeTeamNameCn = homeTeamNameCn;
    }

    public String getAwayTeamNameCn() {
        return awayTeamNameCn;
    }

    public void setAwayTeamNameCn(String awayTeamNameCn) {
        this.awayTeamNameCn = awayTeamNameCn;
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

    public List<Event> getEventData() {
        return eventData;
    }

    public void setEventData(List<Event> eventData) {
        this.eventData = eventData;
    }

    /**
     * Static nested; all three fields are strings with no fixed set of values checked here, and
     * happenTime needs parsing before any time comparison.
     */
    public static class Event {

        private String type;
        private String kind;
        private String happenTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getHappenTime() {
            return happenTime;
        }

        public void setHappenTime(String happenTime) {
            this.happenTime = happenTime;
        }
    }
}
