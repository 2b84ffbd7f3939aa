/*
 * Holds the full detail of one bar: its id and number, owner, title and introduction, and the
 * linked match type, league and match. It also carries heat, follower count, a change reason,
 * state, stream and live settings, a sort number and a nested match detail. Unlike GbBarBean.Data,
 * the ids, barNo and state have no defaults and read null until set, while the nested match detail
 * is created up front.
 */
package com.zendedex.xueqiutiyv.bean;

public class GbBarDetailVO {

    /**
     * These four identity fields have no default, so a fresh object reports null for each, and
     * unboxing one without a check throws a NullPointerException.
     */
    private Integer barId;
    private String barNo;
    private Integer gtvId;
    private Integer userId;
    private String userNickName = "";
    private String userPic = "";
    private String barTitle = "";
    private String barIntroduction = "";
    private Integer matchType = 0;
    private Integer leagueId = 0;
    private Integer matchId = 0;
    private Long heat = 0L;
    /**
     * Long here but Integer in GbBarBean.Data, so copying between the two needs a conversion in
     * one direction.
     */
    private Long attentionCount = 0L;
    //主播信息更改原因
    private String reason = "";
    /**
     * Null by default, unlike the 0 default that state has in GbBarBean.Data.
     */
    private Integer state;
    private String pushStream = "";
    private String liveCode = "";
    /**
     * Both live-state fields start at 1 while the other numeric fields start at 0.
     */
    private Integer liveState = 1;
    private Integer userLiveState = 1;
    private Integer liveMethod = 0;
    private Integer displayType = 0;
    private String liveImg = "";
    /**
     * Created eagerly, so getMatchDetailVO returns a non-null object until null is set. The getter
     * returns that same instance, so changes made through it alter this object's detail.
     */
    private GbMatchDetailBean matchDetailVO = new GbMatchDetailBean();
    /**
     * Starts at 0, so an object never given a sort number reports 0 rather than null.
     */
    private Integer sortNo = 0;

    public Integer getBarId() {
        return barId;
    }

    public void setBarId(Integer barId) {
        this.barId = barId;
    }

    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public Integer getGtvId() {
        return gtvId;
    }

    public void setGtvId(Integer gtvId) {
        this.gtvId = gtvId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public String getBarTitle() {
        return barTitle;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

    public String getBarIntroduction() {
        return barIntroduction;
    }

    public void setBarIntroduction(String barIntroduction) {
        this.barIntroduction = barIntroduction;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public Long getHeat() {
        return heat;
    }

    public void setHeat(Long heat) {
        this.heat = heat;
    }

    public Long getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(Long attentionCount) {
        this.attentionCount = attentionCount;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getPushStream() {
        return pushStream;
    }

    public void setPushStream(String pushStream) {
        this.pushStream = pushStream;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public Integer getLiveState() {
        return liveState;
    }

    public void setLiveState(Integer liveState) {
        this.liveState = liveState;
    }

    public Integer getUserLiveState() {
        return userLiveState;
    }

    public void setUserLiveState(Integer userLiveState) {
        this.userLiveState = userLiveState;
    }

    public Integer getLiveMethod() {
        return liveMethod;
    }

    public void setLiveMethod(Integer liveMethod) {
        this.liveMethod = liveMethod;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public GbMatchDetailBean getMatchDetailVO() {
        return matchDetailVO;
    }

    /**
     * Replaces the eagerly built detail object, and passing null leaves getMatchDetailVO returning
     * null.
     */
    public void setMatchDetailVO(GbMatchDetailBean matchDetailVO) {
        this.matchDetailVO = matchDetailVO;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
