/*
 * Models a nested schedule payload: a BaMatchRankBean holds one Data, Data holds a list of Match
 * entries, and each Match groups Schedule rows under a month string. Reading a row takes the chain
 * getData().getList().get(i).getSchedule().get(j), and any level may be null because no field is
 * initialised. Every value, scores included, is stored as a String.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaMatchRankBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nested static, so Data can be created without an enclosing BaMatchRankBean instance.
     */
    public static class Data {

        private List<Match> list;

        public List<Match> getList() {
            return list;
        }

        public void setList(List<Match> list) {
            this.list = list;
        }

        /**
         * One entry per month value; the month string is kept exactly as set, with no parsing or
         * ordering applied here.
         */
        public static class Match {

            private String month;
            private List<Schedule> schedule;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public List<Schedule> getSchedule() {
                return schedule;
            }

            public void setSchedule(List<Schedule> schedule) {
                this.schedule = schedule;
            }

            /**
             * One row of the schedule; field names use snake case and the getters and setters
             * mirror them, so renaming a field means renaming both of its accessors.
             */
            public static class Schedule {

                private String league_name;
                private String round_chs;
                /**
                 * Held as text; any date comparison or sorting must parse it first.
                 */
                private String match_time;
                private String home_team_chs;
                private String away_team_chs;
                /**
                 * Logo fields hold whatever string was set; nothing here checks or loads it.
                 */
                private String home_logo;
                private String away_logo;
                /**
                 * Scores are strings, so summing or comparing them needs parsing; compared as
                 * text, "10" sorts before "9".
                 */
                private String home_score;
                private String away_score;

                public String getLeague_name() {
                    return league_name;
                }

                public void setLeague_name(String league_name) {
                    this.league_name = league_name;
                }

                public String getRound_chs() {
                    return round_chs;
                }

                public void setRound_chs(String round_chs) {
                    this.round_chs = round_chs;
                }

                public String getMatch_time() {
                    return match_time;
                }

                public void setMatch_time(String match_time) {
                    this.match_time = match_time;
                }

                public String getHome_team_chs() {
                    return home_team_chs;
                }

                public void setHome_team_chs(String home_team_chs) {
                    this.home_team_chs = home_team_chs;
                }

                public String getAway_team_chs() {
                    return away_team_chs;
                }

                public void setAway_team_chs(String away_team_chs) {
                    this.away_team_chs = away_team_chs;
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
}
