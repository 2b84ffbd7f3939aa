/*
 * Holds the details of one bar as a mutable object. It keeps a flat set of int and String values
 * plus two nested objects, one with league values and one with match values. Each value goes in
 * through its setter and comes out through its getter with no check, conversion or copy, so a
 * getter returns exactly what was last set. Nothing ties fields together: the outer leagueId and
 * matchId are stored apart from the ids inside the nested objects, and they are never compared or
 * synced. Until a setter runs, int fields read 0, and String and object fields read null.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default.
 * Setters then fill the fields in any order, and the order does not change the result.
 */
public class BarDetailBean {

    /**
     * Every int state, count and id field here reads 0 when unset, so a caller cannot tell a 0
     * that was set on purpose from a value that was never set.
     */
    private int animationState;
    private int attentionCount;
    private int attentionState;
    private int barId;
    /**
     * barIntroduction, barNo and barTitle are plain Strings that stay null until set. barNo is
     * held as text while barId is an int, and the two are stored independently.
     */
    private String barIntroduction;
    private String barNo;
    private String barTitle;
    /**
     * displayType and liveMethod are ints, while matchType further down is a String; nothing here
     * maps one form to the other.
     */
    private int displayType;
    private int gtvId;
    private int heat;
    /**
     * The nested league object is null until setLeagueDetailVO runs, so any chained read through
     * getLeagueDetailVO() must handle null.
     */
    private LeagueDetailVODTO leagueDetailVO;
    /**
     * This is stored separately from leagueDetailVO's own leagueId, so setting one leaves the
     * other unchanged. For example, setLeagueId(5) does not alter
     * getLeagueDetailVO().getLeagueId().
     */
    private int leagueId;
    private String liveCode;
    private String liveImg;
    private int liveMethod;
    /**
     * liveState, onlineState, state and userLiveState are four separate ints, and no setter
     * touches any of the others.
     */
    private int liveState;
    /**
     * The nested match object is null until setMatchDetailVO runs, and it is independent of the
     * outer matchId.
     */
    private MatchDetailVODTO matchDetailVO;
    /**
     * This is kept apart from matchDetailVO's matchId, and this class never checks that the two
     * agree.
     */
    private int matchId;
    private String matchType;
    private int onlineState;
    /**
     * pushStream is stored as given, and no format or emptiness check is applied to it.
     */
    private String pushStream;
    private int state;
    /**
     * userId is an int while userNickName and userPic are Strings, and each of them is set on its
     * own.
     */
    private int userId;
    private int userLiveState;
    private String userNickName;
    private String userPic;

    public int getAnimationState() {
        return animationState;
    }

    public void setAnimationState(int animationState) {
        this.animationState = animationState;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    public int getBarId() {
        return barId;
    }

    public void setBarId(int barId) {
        this.barId = barId;
    }

    public String getBarIntroduction() {
        return barIntroduction;
    }

    public void setBarIntroduction(String barIntroduction) {
        this.barIntroduction = barIntroduction;
    }

    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public String getBarTitle() {
        return barTitle;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getGtvId() {
        return gtvId;
    }

    public void setGtvId(int gtvId) {
        this.gtvId = gtvId;
    }

    public int getHeat() {
        return heat;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    /**
     * Returns the nested object that was stored, not a copy, so changes made through the returned
     * reference show up in this bean.
     */
    public LeagueDetailVODTO getLeagueDetailVO() {
        return leagueDetailVO;
    }

    /**
     * Replaces the whole nested reference. Passing null clears it, and the previous object keeps
     * its own values.
     */
    public void setLeagueDetailVO(LeagueDetailVODTO leagueDetailVO) {
        this.leagueDetailVO = leagueDetailVO;
    }

    /**
     * This value is independent of getLeagueDetailVO().getLeagueId(); nothing checks that the two
     * match.
     */
    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public int getLiveMethod() {
        return liveMethod;
    }

    public void setLiveMethod(int liveMethod) {
        this.liveMethod = liveMethod;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    /**
     * Returns the stored match object itself, or null if none was set.
     */
    public MatchDetailVODTO getMatchDetailVO() {
        return matchDetailVO;
    }

    /**
     * Replaces the match reference only, and leaves the outer matchId as it was.
     */
    public void setMatchDetailVO(MatchDetailVODTO matchDetailVO) {
        this.matchDetailVO = matchDetailVO;
    }

    /**
     * This value is independent of getMatchDetailVO().getMatchId().
     */
    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }

    public String getPushStream() {
        return pushStream;
    }

    public void setPushStream(String pushStream) {
        this.pushStream = pushStream;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserLiveState() {
        return userLiveState;
    }

    public void setUserLiveState(int userLiveState) {
        this.userLiveState = userLiveState;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    /**
     * A static nested class, so instances can be built without a BarDetailBean and then attached
     * through setLeagueDetailVO.
     */
    public static class LeagueDetailVODTO {

        /**
         * Holds its own copy of the league id, separate from the outer bean's leagueId field.
         */
        private int leagueId;
        /**
         * A primitive int, so an unset count reads 0.
         */
        private int matchCount;
        /**
         * There are six name fields in three pairs of full and short forms. Each is stored
         * independently, so any one of them may be null while the others are filled.
         */
        private String nameCn;
        private String nameCnShort;
        private String nameEn;
        private String nameEnShort;
        private String nameTrad;
        private String nameTradShort;
        /**
         * sourceId is a String while leagueId is an int; the two are separate identifiers and
         * nothing links them here.
         */
        private String sourceId;

        public int getLeagueId() {
            return leagueId;
        }

        public void setLeagueId(int leagueId) {
            this.leagueId = leagueId;
        }

        public int getMatchCount() {
            return matchCount;
        }

        public void setMatchCount(int matchCount) {
            this.matchCount = matchCount;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public String getNameCnShort() {
            return nameCnShort;
        }

        public void setNameCnShort(String nameCnShort) {
            this.nameCnShort = nameCnShort;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getNameEnShort() {
            return nameEnShort;
        }

        public void setNameEnShort(String nameEnShort) {
            this.nameEnShort = nameEnShort;
        }

        public String getNameTrad() {
            return nameTrad;
        }

        public void setNameTrad(String nameTrad) {
            this.nameTrad = nameTrad;
        }

        public String getNameTradShort() {
            return nameTradShort;
        }

        public void setNameTradShort(String nameTradShort) {
            this.nameTradShort = nameTradShort;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }

    /**
     * A static nested class, so it can be created on its own and passed to setMatchDetailVO.
     */
    public static class MatchDetailVODTO {

        /**
         * Both scores are primitive ints, so an unset pair reads as 0 and 0, the same as a score
         * that was set to 0 and 0.
         */
        private int awayScore;
        /**
         * Each side has a logo and names in Cn, En and Trad forms. These are five home and five
         * away String fields, all independent and all null until set.
         */
        private String awayTeamLogo;
        private String awayTeamNameCn;
        private String awayTeamNameEn;
        private String awayTeamNameTrad;
        /**
         * The three time values, firstHalfStartTime, matchStartTime and secondHalfStartTime, are
         * plain ints. This class enforces no order among them and no unit for them.
         */
        private int firstHalfStartTime;
        private int homeScore;
        private String homeTeamLogo;
        private String homeTeamNameCn;
        private String homeTeamNameEn;
        private String homeTeamNameTrad;
        /**
         * This matchId is independent of the outer BarDetailBean matchId.
         */
        private int matchId;
        private int matchStartTime;
        /**
         * matchState is an int that is stored as given; no allowed range is checked.
         */
        private int matchState;
        private int matchTime;
        private int secondHalfStartTime;
        /**
         * sourceId is held as text, unlike the int matchId beside it.
         */
        private String sourceId;

        public int getAwayScore() {
            return awayScore;
        }

        public void setAwayScore(int awayScore) {
            this.awayScore = awayScore;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public void setAwayTeamLogo(String awayTeamLogo) {
            this.awayTeamLogo = awayTeamLogo;
        }

        public String getAwayTeamNameCn() {
            return awayTeamNameCn;
        }

        public void setAwayTeamNameCn(String awayTeamNameCn) {
            this.awayTeamNameCn = awayTeamNameCn;
        }

        public String getAwayTeamNameEn() {
            return awayTeamNameEn;
        }

        public void setAwayTeamNameEn(String awayTeamNameEn) {
            this.awayTeamNameEn = awayTeamNameEn;
        }

        public String getAwayTeamNameTrad() {
            return awayTeamNameTrad;
        }

        public void setAwayTeamNameTrad(String awayTeamNameTrad) {
            this.awayTeamNameTrad = awayTeamNameTrad;
        }

        public int getFirstHalfStartTime() {
            return firstHalfStartTime;
        }

        public void setFirstHalfStartTime(int firstHalfStartTime) {
            this.firstHalfStartTime = firstHalfStartTime;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
        }

        public void setHomeTeamLogo(String homeTeamLogo) {
            this.homeTeamLogo = homeTeamLogo;
        }

        public String getHomeTeamNameCn() {
            return homeTeamNameCn;
        }

        public void setHomeTeamNameCn(String homeTeamNameCn) {
            this.homeTeamNameCn = homeTeamNameCn;
        }

        public String getHomeTeamNameEn() {
            return homeTeamNameEn;
        }

        public void setHomeTeamNameEn(String homeTeamNameEn) {
            this.homeTeamNameEn = homeTeamNameEn;
        }

        public String getHomeTeamNameTrad() {
            return homeTeamNameTrad;
        }

        public void setHomeTeamNameTrad(String homeTeamNameTrad) {
            this.homeTeamNameTrad = homeTeamNameTrad;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public int getMatchStartTime() {
            return matchStartTime;
        }

        public void setMatchStartTime(int matchStartTime) {
            this.matchStartTime = matchStartTime;
        }

        public int getMatchState() {
            return matchState;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public int getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(int matchTime) {
            this.matchTime = matchTime;
        }

        public int getSecondHalfStartTime() {
            return secondHalfStartTime;
        }

        public void setSecondHalfStartTime(int secondHalfStartTime) {
            this.secondHalfStartTime = secondHalfStartTime;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }
}
