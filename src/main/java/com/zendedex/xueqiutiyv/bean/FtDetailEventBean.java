/*
 * Groups a list of match events under a match id and a source id. Each Event holds string data: a
 * player's id and names in several forms, a parallel set of otherPlayer fields, a kind, a type, a
 * happen time and a team id. Event is a non-static inner class, so every instance is tied to an
 * enclosing FtDetailEventBean. The outer class has no accessors for its own fields, and Event
 * exposes each of its fields through a getter and setter.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FtDetailEventBean {
    /**
     * None of these three fields has a getter or setter, so only code inside this class, including
     * Event, can read or write them.
     */
    private String matchId;
    private String sourceId;
    private List<Event> eventData;
    /**
     * Because this class is not static, each instance keeps a reference to an enclosing
     * FtDetailEventBean, and code outside must write outer.new Event() to create one.
     */
    public class Event{
        /**
         * This field shadows the outer class's sourceId. Inside Event, plain sourceId means this
         * one, and the outer value needs FtDetailEventBean.this.sourceId.
         */
        private String sourceId;
        private String eventId;
        private String otherPlayerNameTrad;
        /**
         * The otherPlayer fields mirror the player fields: an id and names in Cn, CnShort, En,
         * EnShort and Trad forms.
         */
        private String otherPlayerId;
        /**
         * kind and type are free strings; nothing here checks or converts their values.
         */
        private String kind;
        private String playerNameEnShort;
        private String otherPlayerNameCnShort;
        private String otherPlayerNameEnShort;
        private String type;

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getOtherPlayerNameTrad() {
            return otherPlayerNameTrad;
        }

        public void setOtherPlayerNameTrad(String otherPlayerNameTrad) {
            this.otherPlayerNameTrad = otherPlayerNameTrad;
        }

        public String getOtherPlayerId() {
            return otherPlayerId;
        }

        public void setOtherPlayerId(String otherPlayerId) {
            this.otherPlayerId = otherPlayerId;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getPlayerNameEnShort() {
            return playerNameEnShort;
        }

        public void setPlayerNameEnShort(String playerNameEnShort) {
            this.playerNameEnShort = playerNameEnShort;
        }

        public String getOtherPlayerNameCnShort() {
            return otherPlayerNameCnShort;
        }

        public void setOtherPlayerNameCnShort(String otherPlayerNameCnShort) {
            this.otherPlayerNameCnShort = otherPlayerNameCnShort;
        }

        public String getOtherPlayerNameEnShort() {
            return otherPlayerNameEnShort;
        }

        public void setOtherPlayerNameEnShort(String otherPlayerNameEnShort) {
            this.otherPlayerNameEnShort = otherPlayerNameEnShort;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOtherPlayerNameEn() {
            return otherPlayerNameEn;
        }

        public void setOtherPlayerNameEn(String otherPlayerNameEn) {
            this.otherPlayerNameEn = otherPlayerNameEn;
        }

        public String getOtherPlayerNameCn() {
            return otherPlayerNameCn;
        }

        public void setOtherPlayerNameCn(String otherPlayerNameCn) {
            this.otherPlayerNameCn = otherPlayerNameCn;
        }

        public String getPlayerNameCnShort() {
            return playerNameCnShort;
        }

        public void setPlayerNameCnShort(String playerNameCnShort) {
            this.playerNameCnShort = playerNameCnShort;
        }

        public String getPlayerNameEn() {
            return playerNameEn;
        }

        public void setPlayerNameEn(String playerNameEn) {
            this.playerNameEn = playerNameEn;
        }

        public String getPlayerNameTrad() {
            return playerNameTrad;
        }

        public void setPlayerNameTrad(String playerNameTrad) {
            this.playerNameTrad = playerNameTrad;
        }

        public String getPlayerNameCn() {
            return playerNameCn;
        }

        public void setPlayerNameCn(String playerNameCn) {
            this.playerNameCn = playerNameCn;
        }

        /**
         * Declared after the accessors that use them; where a field is declared in a class has no
         * effect on its methods.
         */
        private String otherPlayerNameEn;
        private String otherPlayerNameCn;
        /**
         * Kept as a raw string and never parsed here, so any ordering of events by time needs a
         * conversion elsewhere.
         */
        private String happenTime;
        private String playerId;
        private String teamId;

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        /**
         * Player name forms paired with the otherPlayerName fields declared above.
         */
        private String playerNameCn;
        private String playerNameCnShort;
        private String playerNameEn;
        private String playerNameTrad;

        public String getHappenTime() {
            return happenTime;
        }

        public void setHappenTime(String happenTime) {
            this.happenTime = happenTime;
        }

        public String getPlayerId() {
            return playerId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }
    }
}
