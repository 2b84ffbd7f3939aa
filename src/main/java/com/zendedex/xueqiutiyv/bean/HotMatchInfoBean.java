/*
 * Serializable record that fastjson fills from a hot-match payload. Each field's @JSONField name
 * equals its own name, so JSON keys map one-to-one onto fields, and a key missing from the payload
 * leaves its field null. It holds league names in three scripts with short forms, team names,
 * logos, scores, state, type, several time values, and a list of related bar entries of the nested
 * RelevanceBarData type. The accessors store and return values unchanged; nothing is computed or
 * checked.
 */
package com.zendedex.xueqiutiyv.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HotMatchInfoBean implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while this number is unchanged;
     * changing it makes older serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1392524816342765998L;
    /**
     * The annotation names the JSON key explicitly, so renaming the Java field does not change the
     * key as long as the annotation is kept.
     */
    @JSONField(name = "relevanceBarList")
    private List<RelevanceBarData> relevanceBarList;
    @JSONField(name = "awayScore")
    private Integer awayScore;
    @JSONField(name = "awayTeamLogo")
    private String awayTeamLogo;
    @JSONField(name = "awayTeamNameCn")
    private String awayTeamNameCn;
    @JSONField(name = "awayTeamNameEn")
    private String awayTeamNameEn;
    @JSONField(name = "awayTeamNameTrad")
    private String awayTeamNameTrad;
    /**
     * The half start times and matchTime are raw Integers with no unit or range enforced in this
     * class.
     */
    @JSONField(name = "firstHalfStartTime")
    private Integer firstHalfStartTime;
    @JSONField(name = "homeScore")
    private Integer homeScore;
    @JSONField(name = "homeTeamLogo")
    private String homeTeamLogo;
    @JSONField(name = "homeTeamNameCn")
    private String homeTeamNameCn;
    @JSONField(name = "homeTeamNameEn")
    private String homeTeamNameEn;
    @JSONField(name = "homeTeamNameTrad")
    private String homeTeamNameTrad;
    /**
     * League names come in full and short forms for simplified Chinese, traditional Chinese and
     * English, six fields in all, each bound to its own key.
     */
    @JSONField(name = "leagueNameCn")
    private String leagueNameCn;
    @JSONField(name = "leagueNameCnShort")
    private String leagueNameCnShort;
    @JSONField(name = "leagueNameEn")
    private String leagueNameEn;
    @JSONField(name = "leagueNameEnShort")
    private String leagueNameEnShort;
    @JSONField(name = "leagueNameTrad")
    private String leagueNameTrad;
    @JSONField(name = "leagueNameTradShort")
    private String leagueNameTradShort;
    @JSONField(name = "matchId")
    private Integer matchId;
    /**
     * Start time is an Integer here, whereas GbMatchVO and GbMatchDetailBean keep matchStartTime
     * as a String, so values cannot be copied across without conversion.
     */
    @JSONField(name = "matchStartTime")
    private Integer matchStartTime;
    /**
     * Numeric state, in contrast to the String matchState of GbMatchDetailBean.
     */
    @JSONField(name = "matchState")
    private Integer matchState;
    @JSONField(name = "matchTime")
    private Integer matchTime;
    @JSONField(name = "matchType")
    private Integer matchType;
    @JSONField(name = "secondHalfStartTime")
    private Integer secondHalfStartTime;
    /**
     * sourceId stays a String, as in the other match beans.
     */
    @JSONField(name = "sourceId")
    private String sourceId;

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean; the result is null when the payload had no such key.
     */
    public List<RelevanceBarData> getRelevanceBarList() {
        return this.relevanceBarList;
    }

    /**
     * Stores the given reference without copying, so the caller and this bean share the same list.
     */
    public void setRelevanceBarList(List<RelevanceBarData> relevanceBarList) {
        this.relevanceBarList = relevanceBarList;
    }

    public Integer getAwayScore() {
        return this.awayScore;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public String getAwayTeamLogo() {
        return this.awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public String getAwayTeamNameCn() {
        return this.awayTeamNameCn;
    }

    public void setAwayTeamNameCn(String awayTeamNameCn) {
        this.awayTeamNameCn = awayTeamNameCn;
    }

    public String getAwayTeamNameEn() {
        return this.awayTeamNameEn;
    }

    public void setAwayTeamNameEn(String awayTeamNameEn) {
        this.awayTeamNameEn = awayTeamNameEn;
    }

    public String getAwayTeamNameTrad() {
        return this.awayTeamNameTrad;
    }

    public void setAwayTeamNameTrad(String awayTeamNameTrad) {
        this.awayTeamNameTrad = awayTeamNameTrad;
    }

    public Integer getFirstHalfStartTime() {
        return this.firstHalfStartTime;
    }

    public void setFirstHalfStartTime(Integer firstHalfStartTime) {
        this.firstHalfStartTime = firstHalfStartTime;
    }

    public Integer getHomeScore() {
        return this.homeScore;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeTeamLogo() {
        return this.homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getHomeTeamNameCn() {
        return this.homeTeamNameCn;
    }

    public void setHomeTeamNameCn(String homeTeamNameCn) {
        this.homeTeamNameCn = homeTeamNameCn;
    }

    public String getHomeTeamNameEn() {
        return this.homeTeamNameEn;
    }

    public void setHomeTeamNameEn(String homeTeamNameEn) {
        this.homeTeamNameEn = homeTeamNameEn;
    }

    public String getHomeTeamNameTrad() {
        return this.homeTeamNameTrad;
    }

    public void setHomeTeamNameTrad(String homeTeamNameTrad) {
        this.homeTeamNameTrad = homeTeamNameTrad;
    }

    public String getLeagueNameCn() {
        return this.leagueNameCn;
    }

    public void setLeagueNameCn(String leagueNameCn) {
        this.leagueNameCn = leagueNameCn;
    }

    public String getLeagueNameCnShort() {
        return this.leagueNameCnShort;
    }

    public void setLeagueNameCnShort(String leagueNameCnShort) {
        this.leagueNameCnShort = leagueNameCnShort;
    }

    public String getLeagueNameEn() {
        return this.leagueNameEn;
    }

    public void setLeagueNameEn(String leagueNameEn) {
        this.leagueNameEn = leagueNameEn;
    }

    public String getLeagueNameEnShort() {
        return this.leagueNameEnShort;
    }

    public void setLeagueNameEnShort(String leagueNameEnShort) {
        this.leagueNameEnShort = leagueNameEnShort;
    }

    public String getLeagueNameTrad() {
        return this.leagueNameTrad;
    }

    public void setLeagueNameTrad(String leagueNameTrad) {
        this.leagueNameTrad = leagueNameTrad;
    }

    public String getLeagueNameTradShort() {
        return this.leagueNameTradShort;
    }

    public void setLeagueNameTradShort(String leagueNameTradShort) {
        this.leagueNameTradShort = leagueNameTradShort;
    }

    public Integer getMatchId() {
        return this.matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    /**
     * Returns a boxed value that is null when the key was absent, so unboxing it as an int would
     * throw.
     */
    public Integer getMatchStartTime() {
        return this.matchStartTime;
    }

    public void setMatchStartTime(Integer matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public Integer getMatchState() {
        return this.matchState;
    }

    public void setMatchState(Integer matchState) {
        this.matchState = matchState;
    }

    public Integer getMatchTime() {
        return this.matchTime;
    }

    public void setMatchTime(Integer matchTime) {
        this.matchTime = matchTime;
    }

    public Integer getMatchType() {
        return this.matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public Integer getSecondHalfStartTime() {
        return this.secondHalfStartTime;
    }

    public void setSecondHalfStartTime(Integer secondHalfStartTime) {
        this.secondHalfStartTime = secondHalfStartTime;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * A static nested class, so it can be created without an outer HotMatchInfoBean instance. It
     * implements Serializable because Java serialization of the outer bean writes each element of
     * relevanceBarList, and a non-serializable element would throw NotSerializableException. Each
     * of its fields is a String, including matchId and matchType, unlike the Integer fields of the
     * outer bean.
     */
    public static class RelevanceBarData implements Serializable {
        private String barId;
        /**
         * A String id, so comparing it with the outer bean's Integer matchId needs a conversion
         * first.
         */
        private String matchId;
        private String matchType;
        private String userNickName;
        private String userPic;

        public String getBarId() {
            return this.barId;
        }

        public void setBarId(String barId) {
            this.barId = barId;
        }

        public String getMatchId() {
            return this.matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getMatchType() {
            return this.matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getUserNickName() {
            return this.userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserPic() {
            return this.userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }
    }
}
