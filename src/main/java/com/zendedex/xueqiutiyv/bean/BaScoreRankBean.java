/*
 * Models a ranking response in which a status and message wrap a Data object whose list holds one
 * BaScoreBean row per team, with season, home, away and overall win-loss counts, win rate,
 * recent-ten record, rank, logo and names. Data is an inner class of the response, and BaScoreBean
 * an inner class of Data, so rows are only built through their enclosing instances. Every row
 * value is a String with a plain getter/setter and no parsing.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaScoreRankBean {
    /**
     * As a primitive int it reads 0 when never set, so a caller cannot tell a missing status from
     * an explicit 0.
     */
    private int status;
    private String message;
    /**
     * This stays null until setData runs, and getData().getList() then throws
     * NullPointerException, so check both levels before iterating.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is non-static, each instance holds a reference to its enclosing BaScoreRankBean
     * and can only be created from one, as in outer.new Data().
     */
    public class Data {
        /**
         * Neither the getter nor the setter copies the list, so changes made through the returned
         * list show up in this object.
         */
        private List<BaScoreBean> list;

        public List<BaScoreBean> getList() {
            return list;
        }

        public void setList(List<BaScoreBean> list) {
            this.list = list;
        }

        /**
         * This class is also non-static, so creating a row needs a Data instance, as in data.new
         * BaScoreBean().
         */
        public class BaScoreBean {

            /**
             * team_id : 9
             * season : 2019-2020
             * home_win : 24
             * home_lose : 21
             * away_win : 19
             * away_lose : 26
             * win_rate : 45%
             * state : 客0负
             * recent_ten_win : 5
             * recent_ten_lose : 5
             * total_rank : 12
             * union_val : 7/0/0
             * win_diff : 34
             * win : 41
             * lose : 47
             * team_name : 篮网
             * team_name_en : BKN
             */

            private String team_id;
            private String season;
            private String home_win;
            private String home_lose;
            private String away_win;
            private String away_lose;
            /**
             * The sample 45% carries a percent sign, so Integer.parseInt on it throws
             * NumberFormatException unless the % is stripped first.
             */
            private String win_rate;
            private String state;
            private String recent_ten_win;
            private String recent_ten_lose;
            private String total_rank;
            /**
             * Neither logo nor union_name appears in the sample key list above, so rows may leave
             * them null; check for null before loading an image or showing a label.
             */
            private String logo;
            /**
             * The sample 7/0/0 is slash-separated text, and split("/") on it gives three parts,
             * but nothing here checks that count.
             */
            private String union_val;
            /**
             * The value is stored as given and never computed from win and lose in this class.
             */
            private String win_diff;
            /**
             * Win and lose are strings: with the sample, Integer.parseInt(win) +
             * Integer.parseInt(lose) gives 41 + 47 = 88, while win + lose as strings gives "4147".
             */
            private String win;
            private String lose;
            private String team_name;
            private String team_name_en;
            private String union_name;

            public String getUnion_name() {
                return union_name;
            }

            public void setUnion_name(String union_name) {
                this.union_name = union_name;
            }

            public String getTeam_name_en() {
                return team_name_en;
            }

            public void setTeam_name_en(String team_name_en) {
                this.team_name_en = team_name_en;
            }

            public String getTeam_name() {
                return team_name;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getHome_win() {
                return home_win;
            }

            public void setHome_win(String home_win) {
                this.home_win = home_win;
            }

            public String getHome_lose() {
                return home_lose;
            }

            public void setHome_lose(String home_lose) {
                this.home_lose = home_lose;
            }

            public String getAway_win() {
                return away_win;
            }

            public void setAway_win(String away_win) {
                this.away_win = away_win;
            }

            public String getAway_lose() {
                return away_lose;
            }

            public void setAway_lose(String away_lose) {
                this.away_lose = away_lose;
            }

            public String getWin_rate() {
                return win_rate;
            }

            public void setWin_rate(String win_rate) {
                this.win_rate = win_rate;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getRecent_ten_win() {
                return recent_ten_win;
            }

            public void setRecent_ten_win(String recent_ten_win) {
                this.recent_ten_win = recent_ten_win;
            }

            public String getRecent_ten_lose() {
                return recent_ten_lose;
            }

            public void setRecent_ten_lose(String recent_ten_lose) {
                this.recent_ten_lose = recent_ten_lose;
            }

            public String getTotal_rank() {
                return total_rank;
            }

            public void setTotal_rank(String total_rank) {
                this.total_rank = total_rank;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getUnion_val() {
                return union_val;
            }

            public void setUnion_val(String union_val) {
                this.union_val = union_val;
            }

            public String getWin_diff() {
                return win_diff;
            }

            public void setWin_diff(String win_diff) {
                this.win_diff = win_diff;
            }
        }
    }
}
