/*
 * Models a response holding an integer code and a list of bar entries. Each entry describes one
 * bar: its owner, title and picture, the linked match type, league and match, heat and follower
 * counts, stream and live settings, and nested match and league detail objects. Most Data fields
 * start with non-null defaults: empty strings, zeros, and 1 for the two live-state fields. A
 * freshly built entry can therefore be read without null checks on those fields, while the detail
 * objects and flag strings stay null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class GbBarBean {

    /**
     * Primitive int, so an unset code reads 0 and can never be null.
     */
    private int code;
    /**
     * Null until set; the getter returns the same list object that was set, not a copy.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static, so Data can be built on its own with new GbBarBean.Data(), without an enclosing
     * GbBarBean.
     */
    public static class Data {

        /**
         * Starts at 0, so an entry with no bar id set reports 0 rather than null.
         */
        private Integer barId = 0;
        private String barNo = "";
        private Integer gtvId = 0;
        private Integer userId = 0;
        private String userNickName = "";
        private String userPic = "";
        private String barPic = "";
        private String barTitle = "";
        private String barIntroduction = "";
        private Integer matchType = 0;
        private Integer leagueId = 0;
        private Integer matchId = 0;
        /**
         * Long rather than Integer, starting at 0L.
         */
        private Long heat = 0L;
        private Integer attentionCount = 0;
        private Integer state = 0;
        private String pushStream = "";
        private String liveCode = "";
        /**
         * Both live-state fields default to 1 while the other numeric fields default to 0, so an
         * untouched entry reports 1 here.
         */
        private Integer liveState = 1;
        private Integer userLiveState = 1;
        private Integer liveMethod = 0;
        private Integer displayType = 0;
        private String liveImg = "";
        /**
         * No default here, so it reads null until set, unlike GbBarDetailVO, which creates an
         * empty GbMatchDetailBean up front.
         */
        private GbMatchDetailBean matchDetailVO;
        /**
         * These two flags are strings with no default, so they read null, while the other string
         * fields start as empty strings.
         */
        private String hasAttention;
        private String hasBarOwner;
        /**
         * Primitive int here but a String in GbBarSettingBean.Data, so the same state is typed
         * differently across the two beans.
         */
        private int onlineState;
        /**
         * An int flag with accessors getIsLike and setIsLike, whereas GbBarSettingBean.Data holds
         * isLike as a boolean with isLike() and setLike().
         */
        private int isLike = 0;
        /**
         * A primitive boolean, so its accessor is named isSchemeTip rather than getSchemeTip, and
         * it reads false until set.
         */
        private boolean schemeTip = false;
        private String recommendNotification;
        private GbLeagueBean leagueDetailVO;

        public String getRecommendNotification() {
            return recommendNotification;
        }

        public void setRecommendNotification(String recommendNotification) {
            this.recommendNotification = recommendNotification;
        }

        public String getBarPic() {
            return barPic;
        }

        public void setBarPic(String barPic) {
            this.barPic = barPic;
        }

        public boolean isSchemeTip() {
            return schemeTip;
        }

        public void setSchemeTip(boolean schemeTip) {
            this.schemeTip = schemeTip;
        }

        public String getHasAttention() {
            return hasAttention;
        }

        public void setHasAttention(String hasAttention) {
            this.hasAttention = hasAttention;
        }

        public String getHasBarOwner() {
            return hasBarOwner;
        }

        public void setHasBarOwner(String hasBarOwner) {
            this.hasBarOwner = hasBarOwner;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public GbLeagueBean getLeagueDetailVO() {
            return leagueDetailVO;
        }

        public void setLeagueDetailVO(GbLeagueBean leagueDetailVO) {
            this.leagueDetailVO = leagueDetailVO;
        }

        public int getOnlineState() {
            return onlineState;
        }

        public void setOnlineState(int onlineState) {
            this.onlineState = onlineState;
        }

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

        public Integer getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(Integer attentionCount) {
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

        /**
         * Returns an Integer that starts at 1, while GbBarSettingBean.Data holds the same field as
         * the String "1".
         */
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
         * Accepts null, which clears the nested match detail, and nothing here creates a
         * replacement.
         */
        public void setMatchDetailVO(GbMatchDetailBean matchDetailVO) {
            this.matchDetailVO = matchDetailVO;
        }
    }
}
