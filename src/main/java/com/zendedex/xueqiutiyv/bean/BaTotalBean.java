/*
 * Wraps a basketball technical-statistics response: an int code and a Data object holding home and
 * away player lists of BaPlayerMatchStatisticBean and one BaTeamMatchStatisticBean per side. The
 * getters and setters only store and return references, with no copying or checks.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

/**
 * 篮球技术统计球员bean
 */
public class BaTotalBean {

    /**
     * code : 1
     * data : {"homePlayerStatistic":[{"statistic_id":77,"player_id":0,"team_id":26,"player_name_cn":"中文名","player_name_en":"英文名","player_name_trad":"中文繁体","player_name_cn_short":"中文短","player_trad_short":"中文繁体短","player_logo":"球员图标","player_number":-1.7976931348623157E308,"team_name_cn_short":"主客队伍简称中文","team_name_en_short":"主客队伍简称英文","team_name_trad_short":"主客队伍简称中文繁体","team_logo":"主客队伍图标","minutes_played":13,"field_goals_scored":5,"field_goals_total":9,"three_points_scored":0,"three_points_total":1,"free_throws_scored":5,"free_throws_total":8,"rebounds":0,"assists":6,"points":22,"is_substitute":"首发　替补"}],"awayPlayerStatistic":[],"homeStatistic":{},"awayStatistic":{}}
     */

    private int code;
    /**
     * Until setData is called this stays null, while code reads 0, so check data before reaching
     * the lists or the team statistics.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Because Data is non-static, each instance holds its enclosing BaTotalBean and is created as
     * outer.new Data().
     */
    public class Data {
        /**
         * In the sample, awayPlayerStatistic is an empty array, so expect a side with no rows; a
         * list is also null if never set, so check for both before indexing.
         */
        private List<BaPlayerMatchStatisticBean> awayPlayerStatistic;
        private List<BaPlayerMatchStatisticBean> homePlayerStatistic;

        /**
         * The sample shows homeStatistic as an empty object {}, so a non-null team statistic can
         * still carry no values.
         */
        private BaTeamMatchStatisticBean  homeStatistic;
        private BaTeamMatchStatisticBean  awayStatistic;

        public BaTeamMatchStatisticBean getHomeStatistic() {
            return homeStatistic;
        }

        public void setHomeStatistic(BaTeamMatchStatisticBean homeStatistic) {
            this.homeStatistic = homeStatistic;
        }

        public BaTeamMatchStatisticBean getAwayStatistic() {
            return awayStatistic;
        }

        public void setAwayStatistic(BaTeamMatchStatisticBean awayStatistic) {
            this.awayStatistic = awayStatistic;
        }

        public List<BaPlayerMatchStatisticBean> getAwayPlayerStatistic() {
            return awayPlayerStatistic;
        }

        public void setAwayPlayerStatistic(List<BaPlayerMatchStatisticBean> awayPlayerStatistic) {
            this.awayPlayerStatistic = awayPlayerStatistic;
        }

        public List<BaPlayerMatchStatisticBean> getHomePlayerStatistic() {
            return homePlayerStatistic;
        }

        public void setHomePlayerStatistic(List<BaPlayerMatchStatisticBean> homePlayerStatistic) {
            this.homePlayerStatistic = homePlayerStatistic;
        }



    }
}
