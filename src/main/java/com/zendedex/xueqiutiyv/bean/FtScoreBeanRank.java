/*
 * Models a standings table: Data holds a list of Score rows, each with rank, team id and name,
 * logo, match counts, two score totals and integral, every value stored as a String. The classes
 * only store and return values; list order is kept as given, and no sorting or totals are computed
 * here.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FtScoreBeanRank {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Row order is exactly the order passed to setList; the rank field is not used to reorder
         * it.
         */
        private List<Score> list;

        public List<Score> getList() {
            return list;
        }

        public void setList(List<Score> list) {
            this.list = list;
        }

        public static class Score {

            /**
             * rank and team_id are strings, so comparing them as text orders "10" before "9";
             * numeric ordering needs parsing.
             */
            private String rank;
            private String team_id;
            private String team_name;
            private String logo;
            /**
             * The counts are independent strings; nothing here checks that win, draw and lose add
             * up to total, e.g. 3, 1 and 2 for a total of 6.
             */
            private String total_count;
            private String win_count;
            private String draw_count;
            private String lose_count;
            /**
             * get_score and lose_score are kept separately; a difference must be derived by
             * parsing both, for example "12" minus "7" gives 5.
             */
            private String get_score;
            private String lose_score;
            /**
             * integral is stored as given and is not computed from the counts.
             */
            private String integral;

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getTeam_name() {
                return team_name;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getTotal_count() {
                return total_count;
            }

            public void setTotal_count(String total_count) {
                this.total_count = total_count;
            }

            public String getWin_count() {
                return win_count;
            }

            public void setWin_count(String win_count) {
                this.win_count = win_count;
            }

            public String getDraw_count() {
                return draw_count;
            }

            public void setDraw_count(String draw_count) {
                this.draw_count = draw_count;
            }

            public String getLose_count() {
                return lose_count;
            }

            public void setLose_count(String lose_count) {
                this.lose_count = lose_count;
            }

            public String getGet_score() {
                return get_score;
            }

            public void setGet_score(String get_score) {
                this.get_score = get_score;
            }

            public String getLose_score() {
                return lose_score;
            }

            public void setLose_score(String lose_score) {
                this.lose_score = lose_score;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }
        }
    }
}
