/*
 * Wraps a list of leagues under Data, each with an int id, a name, current and total rounds as
 * strings, and a select flag. The select flag starts false on every new League and changes only
 * through setSelect; nothing here clears other leagues when one is selected, so keeping a single
 * selection is up to callers.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class LeagueBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<League> list;

        public List<League> getList() {
            return list;
        }

        public void setList(List<League> list) {
            this.list = list;
        }

        public static class League {

            /**
             * league_id is a primitive int, so an unset id reads 0.
             */
            private int league_id;
            private String league_name;
            /**
             * curr_round and sum_round are strings, so a progress ratio such as "12" of "38" needs
             * both parsed before dividing.
             */
            private String curr_round;
            private String sum_round;
            private boolean select;

            public int getLeague_id() {
                return league_id;
            }

            public void setLeague_id(int league_id) {
                this.league_id = league_id;
            }

            public String getLeague_name() {
                return league_name;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }

            public String getCurr_round() {
                return curr_round;
            }

            public void setCurr_round(String curr_round) {
                this.curr_round = curr_round;
            }

            public String getSum_round() {
                return sum_round;
            }

            public void setSum_round(String sum_round) {
                this.sum_round = sum_round;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
