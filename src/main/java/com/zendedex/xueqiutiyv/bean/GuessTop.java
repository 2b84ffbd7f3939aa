/*
 * Holds a leaderboard snapshot: an update time, a list of TopListDTO rows and a separate
 * UserInfoDTO for one user. Both nested types carry rank, victory, reward and ranking_award as
 * ints, and differ in the name and picture fields they use. The classes only store values; nothing
 * here links the user entry to its row in the list or orders the list.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class GuessTop {

    /**
     * updateTime is a primitive long, so an unset value reads as 0.
     */
    private long updateTime;
    private List<TopListDTO> topList;
    private UserInfoDTO userInfo;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<TopListDTO> getTopList() {
        return topList;
    }

    public void setTopList(List<TopListDTO> topList) {
        this.topList = topList;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * One leaderboard row; rank is stored as given, so the list is not sorted by it, and duplicate
     * or missing ranks are not checked.
     */
    public static class TopListDTO {

        private int rank;
        private String userName;
        private String userProfile;
        private int victory;
        private int reward;
        /**
         * ranking_award sits beside reward as a separate int; neither is derived from the other or
         * from victory.
         */
        private int ranking_award;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }

        public int getVictory() {
            return victory;
        }

        public void setVictory(int victory) {
            this.victory = victory;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public int getRanking_award() {
            return ranking_award;
        }

        public void setRanking_award(int ranking_award) {
            this.ranking_award = ranking_award;
        }
    }

    /**
     * Separate from topList: changing a row there leaves this object untouched, since no field
     * points between them.
     */
    public static class UserInfoDTO {

        private int rank;
        /**
         * Uses nickname and pic where TopListDTO uses userName and userProfile, so code that
         * copies one into the other must map these names by hand.
         */
        private String nickname;
        private String pic;
        private int victory;
        private int reward;
        private int ranking_award;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getVictory() {
            return victory;
        }

        public void setVictory(int victory) {
            this.victory = victory;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public int getRanking_award() {
            return ranking_award;
        }

        public void setRanking_award(int ranking_award) {
            this.ranking_award = ranking_award;
        }
    }
}
