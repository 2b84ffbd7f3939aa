/*
 * Holder for one match's base info under data: ids, short names and logos of both sides, total
 * scores, five node scores per side, two, three and free counts, free rates, node foul and pause
 * counts, league short name, start time and state. Every value is a String with a getter and
 * setter that store or return it as given, so callers parse numbers themselves and any field may
 * be null. Home and away values live in parallel fields rather than in paired objects.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaBaseInfoBean {

    /**
     * Null until set, so any getData().getX() call throws NullPointerException when the reply had
     * no data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each home* field has an away* twin with the same suffix; nothing here checks that both
     * halves of a pair are present.
     */
    public static class Data {

        /**
         * Ids are strings, so comparing one with a numeric id needs parsing or String.valueOf
         * first, and "007" is not equal to "7" as text.
         */
        private String matchId;
        private String homeId;
        private String awayId;
        private String homeNameCnShort;
        private String awayNameCnShort;
        /**
         * Logos are stored as the text received; nothing here checks or builds them.
         */
        private String homeTeamLogo;
        private String awayTeamLogo;
        /**
         * Scores are strings: "10".compareTo("9") is negative because '1' sorts before '9', so
         * parse with Integer.parseInt before ordering or adding.
         */
        private String homeScore;
        private String awayScore;
        /**
         * Five node score fields per side, numbered 1 to 5. There is no array, so code that walks
         * the nodes must call each getter by its number, and a sixth node has no field.
         */
        private String homeNode1Score;
        private String homeNode2Score;
        private String homeNode3Score;
        private String homeNode4Score;
        private String homeNode5Score;
        private String awayNode1Score;
        private String awayNode2Score;
        private String awayNode3Score;
        private String awayNode4Score;
        private String awayNode5Score;
        /**
         * Two, three and free counts are separate strings per side. Parse each before any
         * arithmetic; nothing here relates them to homeScore or awayScore.
         */
        private String homeTwoCount;
        private String awayTwoCount;
        private String homeThreeCount;
        private String awayThreeCount;
        private String homeFreeCount;
        private String awayFreeCount;
        /**
         * Free rates are stored, not derived from the free counts, so a rate and its count may
         * disagree.
         */
        private String homeFreeRate;
        private String awayFreeRate;
        /**
         * Foul and pause counts are one string per side, next to the five per-side node scores.
         */
        private String homeNodeFoulsCount;
        private String awayNodeFoulsCount;
        private String homeNodePauseCount;
        private String awayNodePauseCount;
        private String leagueNameCnShort;
        /**
         * The start time is kept as text; nothing here parses it into a date or checks its format.
         */
        private String matchStartTime;
        /**
         * state is a String, so test it with equals on its text, e.g. "1".equals(state); ==
         * compares references and can be false for equal text.
         */
        private String state;

        /**
         * These three getters come before the id getters, unlike the field order; the order has no
         * effect on behaviour.
         */
        public String getLeagueNameCnShort() {
            return leagueNameCnShort;
        }

        public void setLeagueNameCnShort(String leagueNameCnShort) {
            this.leagueNameCnShort = leagueNameCnShort;
        }

        public String getMatchStartTime() {
            return matchStartTime;
        }

        public void setMatchStartTime(String matchStartTime) {
            this.matchStartTime = matchStartTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getAwayId() {
            return awayId;
        }

        public void setAwayId(String awayId) {
            this.awayId = awayId;
        }

        public String getHomeNameCnShort() {
            return homeNameCnShort;
        }

        public void setHomeNameCnShort(String homeNameCnShort) {
            this.homeNameCnShort = homeNameCnShort;
        }

        public String getAwayNameCnShort() {
            return awayNameCnShort;
        }

        public void setAwayNameCnShort(String awayNameCnShort) {
            this.awayNameCnShort = awayNameCnShort;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
        }

        public void setHomeTeamLogo(String homeTeamLogo) {
            this.homeTeamLogo = homeTeamLogo;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public void setAwayTeamLogo(String awayTeamLogo) {
            this.awayTeamLogo = awayTeamLogo;
        }

        /**
         * Total scores are stored apart from the node scores; nothing here checks that the five
         * node scores add up to the total.
         */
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

        /**
         * Node getters keep the field numbering, homeNode1Score through homeNode5Score; a node
         * with no value reads null.
         */
        public String getHomeNode1Score() {
            return homeNode1Score;
        }

        public void setHomeNode1Score(String homeNode1Score) {
            this.homeNode1Score = homeNode1Score;
        }

        public String getHomeNode2Score() {
            return homeNode2Score;
        }

        public void setHomeNode2Score(String homeNode2Score) {
            this.homeNode2Score = homeNode2Score;
        }

        public String getHomeNode3Score() {
            return homeNode3Score;
        }

        public void setHomeNode3Score(String homeNode3Score) {
            this.homeNode3Score = homeNode3Score;
        }

        public String getHomeNode4Score() {
            return homeNode4Score;
        }

        public void setHomeNode4Score(String homeNode4Score) {
            this.homeNode4Score = homeNode4Score;
        }

        public String getHomeNode5Score() {
            return homeNode5Score;
        }

        public void setHomeNode5Score(String homeNode5Score) {
            this.homeNode5Score = homeNode5Score;
        }

        /**
         * The away node getters mirror the home ones, one to five, so index n on one side matches
         * index n on the other.
         */
        public String getAwayNode1Score() {
            return awayNode1Score;
        }

        public void setAwayNode1Score(String awayNode1Score) {
            this.awayNode1Score = awayNode1Score;
        }

        public String getAwayNode2Score() {
            return awayNode2Score;
        }

        public void setAwayNode2Score(String awayNode2Score) {
            this.awayNode2Score = awayNode2Score;
        }

        public String getAwayNode3Score() {
            return awayNode3Score;
        }

        public void setAwayNode3Score(String awayNode3Score) {
            this.awayNode3Score = awayNode3Score;
        }

        public String getAwayNode4Score() {
            return awayNode4Score;
        }

        public void setAwayNode4Score(String awayNode4Score) {
            this.awayNode4Score = awayNode4Score;
        }

        public String getAwayNode5Score() {
            return awayNode5Score;
        }

        public void setAwayNode5Score(String awayNode5Score) {
            this.awayNode5Score = awayNode5Score;
        }

        public String getHomeTwoCount() {
            return homeTwoCount;
        }

        public void setHomeTwoCount(String homeTwoCount) {
            this.homeTwoCount = homeTwoCount;
        }

        public String getAwayTwoCount() {
            return awayTwoCount;
        }

        public void setAwayTwoCount(String awayTwoCount) {
            this.awayTwoCount = awayTwoCount;
        }

        public String getHomeThreeCount() {
            return homeThreeCount;
        }

        public void setHomeThreeCount(String homeThreeCount) {
            this.homeThreeCount = homeThreeCount;
        }

        public String getAwayThreeCount() {
            return awayThreeCount;
        }

        public void setAwayThreeCount(String awayThreeCount) {
            this.awayThreeCount = awayThreeCount;
        }

        public String getHomeFreeCount() {
            return homeFreeCount;
        }

        public void setHomeFreeCount(String homeFreeCount) {
            this.homeFreeCount = homeFreeCount;
        }

        public String getAwayFreeCount() {
            return awayFreeCount;
        }

        public void setAwayFreeCount(String awayFreeCount) {
            this.awayFreeCount = awayFreeCount;
        }

        public String getHomeFreeRate() {
            return homeFreeRate;
        }

        public void setHomeFreeRate(String homeFreeRate) {
            this.homeFreeRate = homeFreeRate;
        }

        public String getAwayFreeRate() {
            return awayFreeRate;
        }

        public void setAwayFreeRate(String awayFreeRate) {
            this.awayFreeRate = awayFreeRate;
        }

        public String getHomeNodeFoulsCount() {
            return homeNodeFoulsCount;
        }

        public void setHomeNodeFoulsCount(String homeNodeFoulsCount) {
            this.homeNodeFoulsCount = homeNodeFoulsCount;
        }

        public String getAwayNodeFoulsCount() {
            return awayNodeFoulsCount;
        }

        public void setAwayNodeFoulsCount(String awayNodeFoulsCount) {
            this.awayNodeFoulsCount = awayNodeFoulsCount;
        }

        public String getHomeNodePauseCount() {
            return homeNodePauseCount;
        }

        public void setHomeNodePauseCount(String homeNodePauseCount) {
            this.homeNodePauseCount = homeNodePauseCount;
        }

        public String getAwayNodePauseCount() {
            return awayNodePauseCount;
        }

        /**
         * Like every setter in this class, stores the reference as passed, with no trimming,
         * parsing or null check.
         */
        public void setAwayNodePauseCount(String awayNodePauseCount) {
            this.awayNodePauseCount = awayNodePauseCount;
        }
    }
}
