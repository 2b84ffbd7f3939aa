/*
 * Carries one player's row in a basketball match box score: ids, names in several scripts, logos,
 * team short names and counting stats such as minutes, shots, rebounds, assists and points. It is
 * a plain serializable holder in which each private field has a getter and setter that store and
 * return the value as given, with no derived totals or percentages. BaTotalBean keeps lists of
 * these for the home and away sides.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change will fail to
 * deserialize.
 */
public class BaPlayerMatchStatisticBean implements Serializable{

    /**
     * statistic_id : 77
     * player_id : 0
     * team_id : 26
     * player_name_cn : 中文名
     * player_name_en : 英文名
     * player_name_trad : 中文繁体
     * player_name_cn_short : 中文短
     * player_trad_short : 中文繁体短
     * player_logo : 球员图标
     * player_number : -1.7976931348623157e+308
     * team_name_cn_short : 主客队伍简称中文
     * team_name_en_short : 主客队伍简称英文
     * team_name_trad_short : 主客队伍简称中文繁体
     * team_logo : 主客队伍图标
     * minutes_played : 上场时间
     * field_goals_scored : 投篮命中
     * field_goals_total : 投篮总数
     * three_points_scored : 3分命中
     * three_points_total : 3分总数
     * free_throws_scored : 罚球命中
     * free_throws_total : 罚球总数
     * rebounds : 篮板
     * assists : 助攻
     * points : 得分
     * is_substitute : 是否首发1-首发 0-替补
     */

    private Integer statisticId; //  统计id
    /**
     * Ids and stats are boxed Integer, so an absent value stays null; unboxing it into an int, for
     * example in arithmetic or a comparison with an int, throws NullPointerException.
     */
    private Integer playerId; // 球员id
    private Integer teamId; // 球队id
    /**
     * The four name variants have no fallback between them; a caller that wants a short name must
     * itself fall back to a full name when the short one is null or empty.
     */
    private String playerNameCn; // 球员（中文）
    private String playerNameEn;//球员（英文）
    private String playerNameTrad;//球员（中文繁体）
    private String playerNameCnShort;//球员（中文简称）
    private String playerTradShort;//球员（中文繁体简称）
    private String playerLogo; // 球员（图标）
    /**
     * Kept as an Integer while names and logos are strings, so display code must convert it and
     * guard against null before showing it.
     */
    private Integer playerNumber; //  球员号码
    private String teamNameCnShort; // 主客队伍简称(中文)
    private String teamNameEnShort;
    private String teamNameTradShort;
    private String teamLogo; // 主客队伍（图标）
    private Integer minutesPlayed; // 上场时间
    /**
     * Made and attempted counts are stored separately. With the sample 5 of 9, a caller gets 5 *
     * 100 / 9 = 55 with int division, or 55.6 in floating point. A fieldGoalsTotal of zero must be
     * checked first, because int division by zero throws ArithmeticException.
     */
    private Integer fieldGoalsScored;// 投球命中
    private Integer fieldGoalsTotal; // 投球总数
    /**
     * These use the same scored/total pairing: the sample 0 of 1 gives 0%, and a total of 0 needs
     * the same zero check before dividing.
     */
    private Integer threePointsScored;// 3分命中
    private Integer threePointsTotal; // 3分总数
    /**
     * The sample 5 of 8 gives 62 with int division and 62.5 in floating point.
     */
    private Integer freeThrowsScored; // 罚球命中
    private Integer freeThrowsTotal;// 罚球总数
    private Integer rebounds; // 篮板
    private Integer assists;// 助攻
    private Integer points;// 得分
    /**
     * This is a String, not a number, so test it against the text, as in
     * "1".equals(getIsSubstitute()), which also returns false rather than throwing when the field
     * is null.
     */
    private String isSubstitute;//是否首发1-首发 0-替补

    public Integer getStatisticId() {
        return statisticId;
    }

    public void setStatisticId(Integer statisticId) {
        this.statisticId = statisticId;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getPlayerNameCn() {
        return playerNameCn;
    }

    public void setPlayerNameCn(String playerNameCn) {
        this.playerNameCn = playerNameCn;
    }

    public String getPlayerNameEn() {
        return playerNameEn;
    }

    public void setPlayerNameEn(String playerNameEn) {
        this.playerNameEn = playerNameEn;
    }

    public String getPlayerNameTrad() {
        return playerNameTrad;
    }

    public void setPlayerNameTrad(String playerNameTrad) {
        this.playerNameTrad = playerNameTrad;
    }

    public String getPlayerNameCnShort() {
        return playerNameCnShort;
    }

    public void setPlayerNameCnShort(String playerNameCnShort) {
        this.playerNameCnShort = playerNameCnShort;
    }

    public String getPlayerTradShort() {
        return playerTradShort;
    }

    public void setPlayerTradShort(String playerTradShort) {
        this.playerTradShort = playerTradShort;
    }

    public String getPlayerLogo() {
        return playerLogo;
    }

    public void setPlayerLogo(String playerLogo) {
        this.playerLogo = playerLogo;
    }

    public Integer getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(Integer playerNumber) {
        this.playerNumber = playerNumber;
    }

    public String getTeamNameCnShort() {
        return teamNameCnShort;
    }

    public void setTeamNameCnShort(String teamNameCnShort) {
        this.teamNameCnShort = teamNameCnShort;
    }

    public String getTeamNameEnShort() {
        return teamNameEnShort;
    }

    public void setTeamNameEnShort(String teamNameEnShort) {
        this.teamNameEnShort = teamNameEnShort;
    }

    public String getTeamNameTradShort() {
        return teamNameTradShort;
    }

    public void setTeamNameTradShort(String teamNameTradShort) {
        this.teamNameTradShort = teamNameTradShort;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public Integer getMinutesPlayed() {
        return minutesPlayed;
    }

    public void setMinutesPlayed(Integer minutesPlayed) {
        this.minutesPlayed = minutesPlayed;
    }

    public Integer getFieldGoalsScored() {
        return fieldGoalsScored;
    }

    public void setFieldGoalsScored(Integer fieldGoalsScored) {
        this.fieldGoalsScored = fieldGoalsScored;
    }

    public Integer getFieldGoalsTotal() {
        return fieldGoalsTotal;
    }

    public void setFieldGoalsTotal(Integer fieldGoalsTotal) {
        this.fieldGoalsTotal = fieldGoalsTotal;
    }

    public Integer getThreePointsScored() {
        return threePointsScored;
    }

    public void setThreePointsScored(Integer threePointsScored) {
        this.threePointsScored = threePointsScored;
    }

    public Integer getThreePointsTotal() {
        return threePointsTotal;
    }

    public void setThreePointsTotal(Integer threePointsTotal) {
        this.threePointsTotal = threePointsTotal;
    }

    public Integer getFreeThrowsScored() {
        return freeThrowsScored;
    }

    public void setFreeThrowsScored(Integer freeThrowsScored) {
        this.freeThrowsScored = freeThrowsScored;
    }

    public Integer getFreeThrowsTotal() {
        return freeThrowsTotal;
    }

    public void setFreeThrowsTotal(Integer freeThrowsTotal) {
        this.freeThrowsTotal = freeThrowsTotal;
    }

    public Integer getRebounds() {
        return rebounds;
    }

    public void setRebounds(Integer rebounds) {
        this.rebounds = rebounds;
    }

    public Integer getAssists() {
        return assists;
    }

    public void setAssists(Integer assists) {
        this.assists = assists;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getIsSubstitute() {
        return isSubstitute;
    }

    public void setIsSubstitute(String isSubstitute) {
        this.isSubstitute = isSubstitute;
    }
}
