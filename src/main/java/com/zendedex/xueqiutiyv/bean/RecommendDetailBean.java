/*
 * Holds one recommendation together with its author, its match, its buyers and its allege records,
 * and can rebuild itself from a JSON string with Gson. objectFromData hands the text to a new Gson
 * instance, which fills fields by matching JSON keys to field names; the nested
 * RecommendMatchVOBean, OrderListBean and AllegeListBean are filled the same way. The class and
 * each nested class implement Serializable, so a whole instance can also pass through Java
 * serialization. Almost every field is a boxed type or a reference, so values the input leaves out
 * stay null.
 */
package com.zendedex.xueqiutiyv.bean;

import com.google.gson.Gson;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; changing the
 * fields changes it, and objects serialized before the change then fail to deserialize.
 */
public class RecommendDetailBean implements Serializable {

    /**
     * recommendId and userId are boxed Integer values, so compare them with equals rather than ==,
     * which checks identity outside the small cached range.
     */
    private Integer recommendId;
    private Integer userId;
    private String nickname;
    private String userPic;
    private String barIntroduction;
    private String title;
    private String content;
    private Integer matchType;
    /**
     * price, free, moneyAdvice, buyType and buyCount are Integer, so any of them may be null, and
     * auto-unboxing, as in int p = getPrice(), then throws NullPointerException.
     */
    private Integer price;
    private Integer free;
    private Integer moneyAdvice;
    private Integer buyType;
    private Integer buyCount;
    /**
     * state, accountResult and reason are stored as given; no method here interprets their values.
     */
    private Integer state;
    private Integer accountResult;
    private String reason;
    /**
     * createTime and orderTime are Long while operatorTime is Integer, so the three time-like
     * values differ in range; an Integer cannot hold a value above 2147483647.
     */
    private Long createTime;
    private Integer operatorTime;
    /**
     * orderId is a String, unlike the Integer order ids in PurchaseListBean.DataDTO.
     */
    private String orderId;
    private Integer orderState;
    private Integer buyState;
    /**
     * realAmount is an Integer here, while OrderDetailListBean keeps its realAmount as a double.
     */
    private Integer realAmount;
    private Long orderTime;
    /**
     * Nested match details; null whenever the parsed text had no match object.
     */
    private RecommendMatchVOBean recommendMatchVO;
    /**
     * orderList and allegeList are null when absent from the input, not empty lists, so check for
     * null before looping.
     */
    private List<OrderListBean> orderList;
    private List<AllegeListBean> allegeList;

    /**
     * Parses str with a fresh Gson instance into a new RecommendDetailBean; keys that match no
     * field are ignored, fields with no key keep their defaults, and malformed JSON makes Gson
     * throw JsonSyntaxException. Example: parsing the text {"price":5} gives getPrice() equal to 5
     * and getTitle() equal to null.
     */
    public static RecommendDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, RecommendDetailBean.class);
    }

    public Integer getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(Integer recommendId) {
        this.recommendId = recommendId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getBarIntroduction() {
        return barIntroduction;
    }

    public void setBarIntroduction(String barIntroduction) {
        this.barIntroduction = barIntroduction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getFree() {
        return free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    public Integer getMoneyAdvice() {
        return moneyAdvice;
    }

    public void setMoneyAdvice(Integer moneyAdvice) {
        this.moneyAdvice = moneyAdvice;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getAccountResult() {
        return accountResult;
    }

    public void setAccountResult(Integer accountResult) {
        this.accountResult = accountResult;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(Integer operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public Integer getBuyState() {
        return buyState;
    }

    public void setBuyState(Integer buyState) {
        this.buyState = buyState;
    }

    public Integer getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Integer realAmount) {
        this.realAmount = realAmount;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public RecommendMatchVOBean getRecommendMatchVO() {
        return recommendMatchVO;
    }

    public void setRecommendMatchVO(RecommendMatchVOBean recommendMatchVO) {
        this.recommendMatchVO = recommendMatchVO;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public List<AllegeListBean> getAllegeList() {
        return allegeList;
    }

    public void setAllegeList(List<AllegeListBean> allegeList) {
        this.allegeList = allegeList;
    }

    /**
     * Match snapshot with matchId as a primitive int, so it reads 0 when absent, while every other
     * field is boxed or a String and reads null.
     */
    public static class RecommendMatchVOBean implements Serializable {

        private int matchId;
        private String leagueNameCn;
        private String homeNameCn;
        private String awayNameCn;
        /**
         * matchTime is a Long here, so it can be null, and it is held as a number rather than the
         * text form used in PurchaseListBean.
         */
        private Long matchTime;
        private Integer matchState;
        private Integer currentMinute;
        /**
         * score and corner are kept as plain strings; no method splits or parses them into
         * numbers.
         */
        private String score;
        private String corner;

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public String getLeagueNameCn() {
            return leagueNameCn;
        }

        public void setLeagueNameCn(String leagueNameCn) {
            this.leagueNameCn = leagueNameCn;
        }

        public String getHomeNameCn() {
            return homeNameCn;
        }

        public void setHomeNameCn(String homeNameCn) {
            this.homeNameCn = homeNameCn;
        }

        public String getAwayNameCn() {
            return awayNameCn;
        }

        public void setAwayNameCn(String awayNameCn) {
            this.awayNameCn = awayNameCn;
        }

        public Long getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(Long matchTime) {
            this.matchTime = matchTime;
        }

        public Integer getMatchState() {
            return matchState;
        }

        public void setMatchState(Integer matchState) {
            this.matchState = matchState;
        }

        public Integer getCurrentMinute() {
            return currentMinute;
        }

        public void setCurrentMinute(Integer currentMinute) {
            this.currentMinute = currentMinute;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCorner() {
            return corner;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }
    }

    /**
     * One buyer row with nickname, userPic and an orderTime Long, each null when absent.
     */
    public static class OrderListBean implements Serializable {

        private String nickname;
        private String userPic;
        private Long orderTime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public Long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Long orderTime) {
            this.orderTime = orderTime;
        }
    }

    /**
     * One allege row holding nickname, userPic, a state Integer and two Long times; createTime and
     * orderTime are separate values and neither is derived from the other.
     */
    public static class AllegeListBean implements Serializable {

        private String nickname;
        private String userPic;
        private Integer state;
        private Long createTime;
        private Long orderTime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Long orderTime) {
            this.orderTime = orderTime;
        }
    }
}
