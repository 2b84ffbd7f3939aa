/*
 * Holds the full state of one basketball match: teams and their names in three scripts, league
 * names, live scores per node, pause and foul counts, match state and timing, three betting
 * markets with open flags, and several boolean flags. It implements Serializable, and every field
 * is a String, Integer, Double or boolean, so an instance can go whole through Java serialization.
 * All accessors are plain reads and writes; nothing is computed or validated, and no field is kept
 * in step with another.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/**
 * 篮球比赛信息
 */

public class BaMatchBean implements Serializable {
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Pause and foul counts are Strings, unlike the Integer scores, so numeric use needs
     * Integer.parseInt, which throws NumberFormatException on null or empty text.
     */
    public String getHomeNodePauseCount() {
        return homeNodePauseCount;
    }

    public void setHomeNodePauseCount(String homeNodePauseCount) {
        this.homeNodePauseCount = homeNodePauseCount;
    }

    public String getAwayNodePauseCount() {
        return awayNodePauseCount;
    }

    public void setAwayNodePauseCount(String awayNodePauseCount) {
        this.awayNodePauseCount = awayNodePauseCount;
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

    /**
     * The boolean flags keep the is prefix on the field but drop it from the setter, so isPause()
     * pairs with setPause(); isLike, isSources, isAnimation and isLive follow the same pattern.
     */
    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    /**
     * Field declarations are split around the accessors; their position does not affect behavior,
     * and the away node scores are declared further down next to their accessors.
     */
    private String type;
    private boolean  isLike;  //是否关注
    private String homeNodePauseCount;    //主队暂停数
    private String awayNodePauseCount; //客队暂停数
    private String homeNodeFoulsCount;    //主队犯规数
    private String awayNodeFoulsCount;  //客队犯规数
    /**
     * Primitive booleans default to false, so a new bean reports no pause, not liked and no
     * animation until the setters run.
     */
    private boolean isPause;  //是否暂停
    private String time;   //时间

    /**
     * Boxed Integers start as null, not 0; unboxing a null getter result into an int, as in int id
     * = getMatchId(), throws NullPointerException.
     */
    private Integer matchId;    //赛事id
    private String sourceId;   //源ID
    private  Integer leagueId;  //联赛id
    /**
     * The stored code is not checked against the listed values, so any Integer, including null, is
     * accepted.
     */
    private Integer state;     //比赛状态: 0未开赛 -1异常 -10完场 2一节 22节间 4二节 24半场 6三节 66节间 8四节 连续第5节9  85 加时 -11 未知
    private String matchStartTime;    //赛事开赛时间
    /**
     * Elapsed seconds; for example 754 means 12 minutes 34 seconds (12 × 60 + 34).
     */
    private Integer matchConductTime; //比赛进行时间(秒)
    /**
     * Ranks and team ids are Integers and null until set; nothing links homeId or awayId to the
     * name fields.
     */
    private  Integer homeRank;
    private  Integer awayRank;
    private  Integer homeId;
    private  Integer awayId;
    /**
     * Totals are independent of the node scores below; node scores 20, 25, 18 and 22 with a total
     * of 85 agree only because the caller set them that way.
     */
    private  Integer  homeScore;      //主队总得分
    private  Integer  awayScore;     //客队总得分
    /**
     * Nothing caps the node count at five, though only five node score fields exist per side.
     */
    private  Integer  nodeCount;      //节点数

    private Integer homeNode1Score;    //主队第一节得分
    private Integer homeNode2Score;    //主队第二节得分
    private Integer homeNode3Score;    //主队第三节得分
    private Integer homeNode4Score;    //主队第四节得分
    private Integer homeNode5Score;    //主队第五节得分

    /**
     * Each team has six name variants, full and short, in simplified Chinese, traditional Chinese
     * and English; none is filled in from another here, so an unset variant stays null even when
     * the others are set.
     */
    private String homeNameCn;//主队简体名
    private String homeNameTrad;//主队繁体名
    private String homeNameEn;//英文名
    private String homeNameCnShort;//主队简体简称
    private String homeNameTradShort ;//主队繁体简称
    private String homeNameEnShort ;//英文简称

    private String awayNameCn;//客队简体名
    private String awayNameTrad;//客队繁体名
    private String awayNameEn;//客队英文名
    private String awayNameCnShort;//客队简体简称
    private String awayNameTradShort;//客队繁体简称
    private String awayNameEnShort;//客队英文简称

    /**
     * League names exist only in short forms, one per script, with no full-name counterpart.
     */
    private String leagueNameCnShort;//联赛简体简称
    private String leagueNameTradShort ;//联赛繁体简称
    private String leagueNameEnShort ;//联赛英文简称

    /**
     * Odds and goal values start at 0.0 rather than null, so a fresh bean shows zero odds; passing
     * null to a setter replaces that default with null.
     */
    private  Double letgoalHomeOdds = 0.0;  //主队赔率
    private  Double letgoalGoal = 0.0; //让球
    private  Double letgoalAwayOdds = 0.0;    //客队赔率
    /**
     * An Integer, so compare with 0 or 1 rather than the strings "0" and "1"; it starts at 1, so a
     * new bean reports this market as not closed.
     */
    private Integer  letgoalIsEntertained = 1;   //"0"已封盘 "1"未封盘

    /**
     * The European market adds europeFlatOdds, a third price with no counterpart in the other two
     * markets, and it has no goal field.
     */
    private  Double europeHomeOdds = 0.0;  //主队赔率
    private  Double europeFlatOdds = 0.0;
    private  Double europeAwayOdds = 0.0;    //客队赔率
    private Integer  europeIsEntertained = 1;   //"0"已封盘 "1"未封盘

    /**
     * Same layout as the handicap market: two odds around a goal value, plus an open flag that
     * starts at 1.
     */
    private  Double totalScoreHomeOdds = 0.0;  //主队赔率
    private  Double totalScoreGoal = 0.0; //总分盘口
    private  Double totalScoreAwayOdds = 0.0;    //客队赔率
    private Integer  totalScoreIsEntertained  = 1;   //"0"已封盘 "1"未封盘

    private boolean isSources;    //是否数据来源
    private boolean isAnimation;  //进球动画

    private boolean isLive;  //动画、 true 表情  否 图片

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    /**
     * Check for null before use: getState().equals(24) on an unset state throws
     * NullPointerException, while Integer.valueOf(24).equals(getState()) returns false.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    /**
     * May return null, so formatting it as minutes and seconds needs a null check first.
     */
    public Integer getMatchConductTime() {
        return matchConductTime;
    }

    public void setMatchConductTime(Integer matchConductTime) {
        this.matchConductTime = matchConductTime;
    }

    public Integer getHomeRank() {
        return homeRank;
    }

    public void setHomeRank(Integer homeRank) {
        this.homeRank = homeRank;
    }

    public Integer getAwayRank() {
        return awayRank;
    }

    public void setAwayRank(Integer awayRank) {
        this.awayRank = awayRank;
    }

    public Integer getHomeId() {
        return homeId;
    }

    public void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }

    public Integer getAwayId() {
        return awayId;
    }

    public void setAwayId(Integer awayId) {
        this.awayId = awayId;
    }

    /**
     * Returns null, not 0, before the first score is set.
     */
    public Integer getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(Integer nodeCount) {
        this.nodeCount = nodeCount;
    }

    public Integer getHomeNode1Score() {
        return homeNode1Score;
    }

    public void setHomeNode1Score(Integer homeNode1Score) {
        this.homeNode1Score = homeNode1Score;
    }

    public Integer getHomeNode2Score() {
        return homeNode2Score;
    }

    public void setHomeNode2Score(Integer homeNode2Score) {
        this.homeNode2Score = homeNode2Score;
    }

    public Integer getHomeNode3Score() {
        return homeNode3Score;
    }

    public void setHomeNode3Score(Integer homeNode3Score) {
        this.homeNode3Score = homeNode3Score;
    }

    public Integer getHomeNode4Score() {
        return homeNode4Score;
    }

    public void setHomeNode4Score(Integer homeNode4Score) {
        this.homeNode4Score = homeNode4Score;
    }

    public Integer getHomeNode5Score() {
        return homeNode5Score;
    }

    public void setHomeNode5Score(Integer homeNode5Score) {
        this.homeNode5Score = homeNode5Score;
    }

    public Integer getAwayNode1Score() {
        return awayNode1Score;
    }

    public void setAwayNode1Score(Integer awayNode1Score) {
        this.awayNode1Score = awayNode1Score;
    }

    public Integer getAwayNode2Score() {
        return awayNode2Score;
    }

    public void setAwayNode2Score(Integer awayNode2Score) {
        this.awayNode2Score = awayNode2Score;
    }

    public Integer getAwayNode3Score() {
        return awayNode3Score;
    }

    public void setAwayNode3Score(Integer awayNode3Score) {
        this.awayNode3Score = awayNode3Score;
    }

    public Integer getAwayNode4Score() {
        return awayNode4Score;
    }

    public void setAwayNode4Score(Integer awayNode4Score) {
        this.awayNode4Score = awayNode4Score;
    }

    public Integer getAwayNode5Score() {
        return awayNode5Score;
    }

    public void setAwayNode5Score(Integer awayNode5Score) {
        this.awayNode5Score = awayNode5Score;
    }

    /**
     * These pair with homeNode1Score through homeNode5Score; like them they are null until set, so
     * summing all ten without null checks throws NullPointerException.
     */
    private Integer awayNode1Score;    //客队第一节得分
    private Integer awayNode2Score;    //客队第二节得分
    private Integer awayNode3Score;    //客队第三节得分
    private Integer awayNode4Score;    //客队第四节得分
    private Integer awayNode5Score;    //客队第五节得分

    public String getHomeNameCn() {
        return homeNameCn;
    }

    public void setHomeNameCn(String homeNameCn) {
        this.homeNameCn = homeNameCn;
    }

    public String getHomeNameTrad() {
        return homeNameTrad;
    }

    public void setHomeNameTrad(String homeNameTrad) {
        this.homeNameTrad = homeNameTrad;
    }

    public String getHomeNameEn() {
        return homeNameEn;
    }

    public void setHomeNameEn(String homeNameEn) {
        this.homeNameEn = homeNameEn;
    }

    public String getHomeNameCnShort() {
        return homeNameCnShort;
    }

    public void setHomeNameCnShort(String homeNameCnShort) {
        this.homeNameCnShort = homeNameCnShort;
    }

    public String getHomeNameTradShort() {
        return homeNameTradShort;
    }

    public void setHomeNameTradShort(String homeNameTradShort) {
        this.homeNameTradShort = homeNameTradShort;
    }

    public String getHomeNameEnShort() {
        return homeNameEnShort;
    }

    public void setHomeNameEnShort(String homeNameEnShort) {
        this.homeNameEnShort = homeNameEnShort;
    }

    public String getAwayNameCn() {
        return awayNameCn;
    }

    public void setAwayNameCn(String awayNameCn) {
        this.awayNameCn = awayNameCn;
    }

    public String getAwayNameTrad() {
        return awayNameTrad;
    }

    public void setAwayNameTrad(String awayNameTrad) {
        this.awayNameTrad = awayNameTrad;
    }

    public String getAwayNameEn() {
        return awayNameEn;
    }

    public void setAwayNameEn(String awayNameEn) {
        this.awayNameEn = awayNameEn;
    }

    public String getAwayNameCnShort() {
        return awayNameCnShort;
    }

    public void setAwayNameCnShort(String awayNameCnShort) {
        this.awayNameCnShort = awayNameCnShort;
    }

    public String getAwayNameTradShort() {
        return awayNameTradShort;
    }

    public void setAwayNameTradShort(String awayNameTradShort) {
        this.awayNameTradShort = awayNameTradShort;
    }

    public String getAwayNameEnShort() {
        return awayNameEnShort;
    }

    public void setAwayNameEnShort(String awayNameEnShort) {
        this.awayNameEnShort = awayNameEnShort;
    }

    /**
     * League short names are returned exactly as stored; an unset script returns null rather than
     * falling back to another script.
     */
    public String getLeagueNameCnShort() {
        return leagueNameCnShort;
    }

    public void setLeagueNameCnShort(String leagueNameCnShort) {
        this.leagueNameCnShort = leagueNameCnShort;
    }

    public String getLeagueNameTradShort() {
        return leagueNameTradShort;
    }

    public void setLeagueNameTradShort(String leagueNameTradShort) {
        this.leagueNameTradShort = leagueNameTradShort;
    }

    public String getLeagueNameEnShort() {
        return leagueNameEnShort;
    }

    public void setLeagueNameEnShort(String leagueNameEnShort) {
        this.leagueNameEnShort = leagueNameEnShort;
    }

    public Double getLetgoalHomeOdds() {
        return letgoalHomeOdds;
    }

    public void setLetgoalHomeOdds(Double letgoalHomeOdds) {
        this.letgoalHomeOdds = letgoalHomeOdds;
    }

    public Double getLetgoalGoal() {
        return letgoalGoal;
    }

    public void setLetgoalGoal(Double letgoalGoal) {
        this.letgoalGoal = letgoalGoal;
    }

    public Double getLetgoalAwayOdds() {
        return letgoalAwayOdds;
    }

    public void setLetgoalAwayOdds(Double letgoalAwayOdds) {
        this.letgoalAwayOdds = letgoalAwayOdds;
    }

    public Integer getLetgoalIsEntertained() {
        return letgoalIsEntertained;
    }

    public void setLetgoalIsEntertained(Integer letgoalIsEntertained) {
        this.letgoalIsEntertained = letgoalIsEntertained;
    }

    public Double getEuropeHomeOdds() {
        return europeHomeOdds;
    }

    public void setEuropeHomeOdds(Double europeHomeOdds) {
        this.europeHomeOdds = europeHomeOdds;
    }

    public Double getEuropeFlatOdds() {
        return europeFlatOdds;
    }

    public void setEuropeFlatOdds(Double europeFlatOdds) {
        this.europeFlatOdds = europeFlatOdds;
    }

    public Double getEuropeAwayOdds() {
        return europeAwayOdds;
    }

    public void setEuropeAwayOdds(Double europeAwayOdds) {
        this.europeAwayOdds = europeAwayOdds;
    }

    /**
     * Starts at 1 and is independent of the other two markets' flags, so one market can read
     * closed while the others read open.
     */
    public Integer getEuropeIsEntertained() {
        return europeIsEntertained;
    }

    public void setEuropeIsEntertained(Integer europeIsEntertained) {
        this.europeIsEntertained = europeIsEntertained;
    }

    public Double getTotalScoreHomeOdds() {
        return totalScoreHomeOdds;
    }

    public void setTotalScoreHomeOdds(Double totalScoreHomeOdds) {
        this.totalScoreHomeOdds = totalScoreHomeOdds;
    }

    public Double getTotalScoreGoal() {
        return totalScoreGoal;
    }

    public void setTotalScoreGoal(Double totalScoreGoal) {
        this.totalScoreGoal = totalScoreGoal;
    }

    public Double getTotalScoreAwayOdds() {
        return totalScoreAwayOdds;
    }

    public void setTotalScoreAwayOdds(Double totalScoreAwayOdds) {
        this.totalScoreAwayOdds = totalScoreAwayOdds;
    }

    /**
     * Like the other two market flags, returns 1 until set otherwise and accepts null or any other
     * Integer.
     */
    public Integer getTotalScoreIsEntertained() {
        return totalScoreIsEntertained;
    }

    public void setTotalScoreIsEntertained(Integer totalScoreIsEntertained) {
        this.totalScoreIsEntertained = totalScoreIsEntertained;
    }

    public boolean isSources() {
        return isSources;
    }

    public void setSources(boolean sources) {
        isSources = sources;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    public void setAnimation(boolean animation) {
        isAnimation = animation;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * Stores only the flag; nothing in this class reacts when it changes.
     */
    public void setLive(boolean live) {
        isLive = live;
    }
}
