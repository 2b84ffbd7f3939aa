/*
 * Holds a list of forecast entries, each a flat record of one match's two time values, event and
 * team names, score texts, reward text and two integer codes. The outer object only wraps the
 * list, and each ListDTO only stores and returns plain values, so any meaning of the codes or
 * formatting of the scores is applied by the code that reads them. Fields left unset keep Java
 * defaults: null for the list and strings, 0 for the longs and ints.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class ForecastList {

    /**
     * Null until setList is called; the setter keeps the given reference without copying, so later
     * changes to that list show through getList.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without an outer ForecastList instance.
     */
    public static class ListDTO {

        /**
         * Both time fields are primitive longs, so a missing value reads as 0 and cannot be told
         * apart from an explicit zero.
         */
        private long start_time;
        private long close_datetime;
        private String event_name;
        private String home_team_name;
        private String away_team_name;
        /**
         * score and match_score are separate strings; neither is derived from the other here.
         */
        private String score;
        private String match_score;
        private String reward;
        /**
         * guess_status and result are raw ints with no named constants or range checks here; 0 is
         * both their default and a value a reader could receive.
         */
        private int guess_status;
        private int result;

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getClose_datetime() {
            return close_datetime;
        }

        public void setClose_datetime(long close_datetime) {
            this.close_datetime = close_datetime;
        }

        public String getEvent_name() {
            return event_name;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public void setAway_team_name(String away_team_name) {
            this.away_team_name = away_team_name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMatch_score() {
            return match_score;
        }

        public void setMatch_score(String match_score) {
            this.match_score = match_score;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getGuess_status() {
            return guess_status;
        }

        public void setGuess_status(int guess_status) {
            this.guess_status = guess_status;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
