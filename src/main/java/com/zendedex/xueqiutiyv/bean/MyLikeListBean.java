/*
 * Wraps a response made of a string code, a message and a list of LikeBean entries describing
 * users by nickname, level, picture, counts and rates. Everything is stored as given: counts and
 * rates are strings, only id is an int and only focused is a boolean. No accessor parses, checks
 * or derives anything. LikeBean is a non-static inner class, so each entry is tied to an enclosing
 * MyLikeListBean instance.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class MyLikeListBean {
    /**
     * A String here, whereas LiveBean keeps its code as an int, so code checks must be written
     * separately for each bean. It is null until set.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called. getData hands back the stored list reference itself.
     */
    private List<LikeBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LikeBean> getData() {
        return data;
    }

    public void setData(List<LikeBean> data) {
        this.data = data;
    }

    /**
     * Fields are declared between the accessors. Java resolves fields anywhere in the class, so
     * this order does not matter.
     */
    public class LikeBean{
        private String levelname;
        /**
         * Several names use underscores (focus_count, recommend_count, follower_count, red_count,
         * info_count), and their accessors keep them, for example getFocus_count. Renaming one of
         * these fields therefore means renaming its accessor pair too.
         */
        private String focus_count;
        private int id;
        private String level;
        private String nickname;

        /**
         * Reads profitRate, which is declared just below. The rate is kept as a string, so a value
         * such as "12.5" needs Double.parseDouble before any arithmetic.
         */
        public String getProfitRate() {
            return profitRate;
        }

        public void setProfitRate(String profitRate) {
            this.profitRate = profitRate;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        private String profitRate;

        public String getWeekChampionCount() {
            return weekChampionCount;
        }

        public void setWeekChampionCount(String weekChampionCount) {
            this.weekChampionCount = weekChampionCount;
        }

        public String getWinRate() {
            return winRate;
        }

        public void setWinRate(String winRate) {
            this.winRate = winRate;
        }

        private String winRate;

        private String weekChampionCount;

        public String getRecommend_count() {
            return recommend_count;
        }

        public void setRecommend_count(String recommend_count) {
            this.recommend_count = recommend_count;
        }

        private String recommend_count;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        private String pic;

        public String getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(String userinfo) {
            this.userinfo = userinfo;
        }

        private String userinfo;
        private String monthChampionCount;
        /**
         * Defaults to false. Within this class only setFocused writes it.
         */
        private boolean focused;
        private String follower_count;
        private String red_count;
        private String info_count;

        public String getFocus_count() {
            return focus_count;
        }

        public void setFocus_count(String focus_count) {
            this.focus_count = focus_count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMonthChampionCount() {
            return monthChampionCount;
        }

        public void setMonthChampionCount(String monthChampionCount) {
            this.monthChampionCount = monthChampionCount;
        }

        public boolean isFocused() {
            return focused;
        }

        public void setFocused(boolean focused) {
            this.focused = focused;
        }

        public String getFollower_count() {
            return follower_count;
        }

        public void setFollower_count(String follower_count) {
            this.follower_count = follower_count;
        }

        public String getRed_count() {
            return red_count;
        }

        public void setRed_count(String red_count) {
            this.red_count = red_count;
        }

        public String getInfo_count() {
            return info_count;
        }

        public void setInfo_count(String info_count) {
            this.info_count = info_count;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }
    }
}
