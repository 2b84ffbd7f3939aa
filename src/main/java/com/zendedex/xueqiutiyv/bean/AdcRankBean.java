/*
 * Holder for a ranking reply. data holds a list, and each AdcRank entry carries a player name,
 * photo, team name and three goal strings. The nested Data and AdcRank types mirror that nesting,
 * and every accessor stores or returns values as given.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class AdcRankBean {

    /**
     * Null until set, so getData().getList() throws NullPointerException on a reply without data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The list is returned as stored, not copied, so a caller that changes it changes this
         * bean.
         */
        private List<AdcRank> list;

        public List<AdcRank> getList() {
            return list;
        }

        public void setList(List<AdcRank> list) {
            this.list = list;
        }

        public static class AdcRank {

            private String player_name;
            private String photo;
            private String team_name;
            /**
             * Goal counts are strings, so they must be parsed before any sum or comparison.
             * Nothing here checks that goals equals home_goals plus away_goals, and "10" sorts
             * before "9" as text.
             */
            private String goals;
            private String home_goals;
            private String away_goals;

            public String getPlayer_name() {
                return player_name;
            }

            public void setPlayer_name(String player_name) {
                this.player_name = player_name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getTeam_name() {
                return team_name;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public String getGoals() {
                return goals;
            }

            public void setGoals(String goals) {
                this.goals = goals;
            }

            public String getHome_goals() {
                return home_goals;
            }

            public void setHome_goals(String home_goals) {
                this.home_goals = home_goals;
            }

            public String getAway_goals() {
                return away_goals;
            }

            public void setAway_goals(String away_goals) {
                this.away_goals = away_goals;
            }
        }
    }
}
