/*
 * Models a response with an integer code and a single bar settings entry, rather than a list as in
 * GbBarBean. The nested Data carries the same kind of bar fields, but several are typed
 * differently: matchType, liveState, userLiveState and onlineState are strings, and isLike is a
 * boolean. It also adds recommendCount and animationState. Most fields start with defaults such as
 * empty strings and zeros, while matchType, animationState, onlineState and the two detail objects
 * read null until set.
 */
package com.zendedex.xueqiutiyv.bean;

public class GbBarSettingBean {

    /**
     * Primitive int, so an unset code reads 0.
     */
    private int code;
    /**
     * A single object, null until set, rather than the list GbBarBean holds under the same name.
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
     * Inner, not static, so each Data needs an enclosing GbBarSettingBean and is built outside the
     * class as bean.new Data().
     */
    public class Data {

        private Integer barId = 0;
        private String barNo = "";
        private Integer gtvId = 0;
        private Integer userId = 0;
        private String userNickName = "";
        private String userPic = "";
        /**
         * String with no default, so it reads null until set.
         */
        private String animationState;
        private String barTitle = "";
        private String barIntroduction = "";
        /**
         * A String with no default here, while GbBarBean.Data holds matchType as an Integer
         * starting at 0.
         */
        private String matchType;
        private Integer leagueId = 0;
        private Integer matchId = 0;
        private Long heat = 0L;
        private Integer attentionCount = 0;
        private Integer state = 0;
        private String pushStream = "";
        private String liveCode = "";
        /**
         * Held as the string "1", not an integer, so comparisons against it need string equality,
         * for example "1".equals(getLiveState()).
         */
        private String liveState = "1";
        private String userLiveState = "1";
        private Integer liveMethod = 0;
        private Integer displayType = 0;
        private String liveImg = "";
        /**
         * Primitive boolean starting false. Its accessors are isLike() and setLike(), so tools
         * that follow JavaBeans naming see a property named like, not isLike.
         */
        private boolean isLike;
        private GbMatchDetailBean matchDetailVO;
        private GbLeagueBean leagueDetailVO;
        /**
         * Primitive int starting at 0, so an unset count can never read null.
         */
        private int recommendCount = 0;
        /**
         * A String with no default, while GbBarBean.Data keeps onlineState as a primitive int.
         */
        private String onlineState;

        public int getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(int recommendCount) {
            this.recommendCount = recommendCount;
        }

        public String getOnlineState() {
            return onlineState;
        }

        public void setOnlineState(String onlineState) {
            this.onlineState = onlineState;
        }

        public String getAnimationState() {
            return animationState;
        }

        public void setAnimationState(String animationState) {
            this.animationState = animationState;
        }

        public GbLeagueBean getLeagueDetailVO() {
            return leagueDetailVO;
        }

        public void setLeagueDetailVO(GbLeagueBean leagueDetailVO) {
            this.leagueDetailVO = leagueDetailVO;
        }

        public boolean isLike() {
            return isLike;
        }

        /**
         * Writes the field isLike directly; the class has no setIsLike method.
         */
        public void setLike(boolean like) {
            isLike = like;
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

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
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

        /**
         * Integer starting at 0, and setting null replaces that default.
         */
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

        public String getLiveState() {
            return liveState;
        }

        public void setLiveState(String liveState) {
            this.liveState = liveState;
        }

        public String getUserLiveState() {
            return userLiveState;
        }

        /**
         * Accepts any string, so nothing keeps this field at the "1" default or limits it to
         * numeric text.
         */
        public void setUserLiveState(String userLiveState) {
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
         * Stores the given reference as is; the field starts null, so callers must set it before
         * reading through it.
         */
        public void setMatchDetailVO(GbMatchDetailBean matchDetailVO) {
            this.matchDetailVO = matchDetailVO;
        }
    }
}
