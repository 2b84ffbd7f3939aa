/*
 * Wraps a list of match results under Data; each MatchResult keeps time, state, both team names,
 * logos and scores, all as strings. It has the same per-match fields as FtBean in FtMatchRankBean
 * minus league name and round, but the types are unrelated, so one cannot be passed where the
 * other is expected.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class MatchResultRankBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Results keep the order given to setList; nothing here sorts by match_time.
         */
        private List<MatchResult> list;

        public List<MatchResult> getList() {
            return list;
        }

        public void setList(List<MatchResult> list) {
            this.list = list;
        }

        public static class MatchResult {

            /**
             * match_time and state are plain strings with no format checked; ordering by time
             * needs parsing first.
             */
            private String match_time;
            private String state;
            private String home_name;
            private String away_name;
            /**
             * Logo strings are stored as given; nothing checks that they are non-empty.
             */
            private String home_logo;
            private String away_logo;
            /**
             * Scores stay strings, so an unset score is null rather than 0; deciding a winner
             * means parsing both, e.g. "3" against "1".
             */
            private String home_score;
            private String away_score;

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getHome_name() {
                return home_name;
            }

            public void setHome_name(String home_name) {
                this.home_name = home_name;
            }

            public String getAway_name() {
                return away_name;
            }

            public void setAway_name(String away_name) {
                this.away_name = away_name;
            }

            public String getHome_logo() {
                return home_logo;
            }

            public void setHome_logo(String home_logo) {
                this.home_logo = home_logo;
            }

            public String getAway_logo() {
                return away_logo;
            }

            public void setAway_logo(String away_logo) {
                this.away_logo = away_logo;
            }

            public String getHome_score() {
                return home_score;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public String getAway_score() {
                return away_score;
            }

            public void setAway_score(String away_score) {
                this.away_score = away_score;
            }
        }
    }
}
