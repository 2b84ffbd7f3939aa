/*
 * Describes one message record with ids for chat, room, user and source, text content, a mention
 * list, gift details and order details in a single flat object. The int codes contentType,
 * showType and sourceType are stored as given, and nothing here ties them to which other fields
 * are set, so readers must null-check the fields they use. Gift data appears twice, as flat name,
 * count and URL strings and as a nested GiftVO, and nothing keeps the two in step.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class MsgBean {

    /**
     * chatId, roomId and userId are strings here, while ChatAtListBean.userId is an int, so
     * matching a mention to a sender needs a conversion such as Integer.parseInt.
     */
    private String chatId;
    private String roomId;
    private String userId;
    private String nickName;
    private String pic;
    /**
     * gradeSeq and the other int codes default to 0 when unset, which cannot be told apart from an
     * explicit 0.
     */
    private int gradeSeq;
    private String content;
    private int contentType;
    private int showType;
    private String sourceId;
    private int sourceType;
    private String createTime;
    /**
     * Null until setChatAtList runs, and may also be set to an empty list, so iteration needs a
     * null check first.
     */
    private List<ChatAtListBean> chatAtList;
    private String giftName;
    /**
     * giftNum is a string while oldNum is an int, so comparing them needs giftNum parsed first,
     * e.g. "5" becomes 5 before comparing with oldNum 3.
     */
    private String giftNum;
    private int oldNum;
    private String staticUrl;
    private String gifUrl;
    /**
     * GiftVO repeats gift name and URL data held in the flat fields above; the setters for one
     * never update the other.
     */
    private GiftVO giftVO;
    private String orderId;
    private int orderState;
    private int buyState;
    /**
     * realAmount and orderTime are boxed, so they stay null when unset, unlike orderState and
     * buyState, which read 0; unboxing a null one into a primitive throws NullPointerException.
     */
    private Integer realAmount;
    private Long orderTime;
    private RecommendDetailBean recommendDetail;
    /**
     * flagTime is a byte, so it holds only -128 to 127; passing a larger int needs a cast that
     * wraps, e.g. (byte) 200 gives -56.
     */
    private byte flagTime;
    /**
     * dealTime and resultTime are strings, unlike the Long orderTime, so comparing them with it
     * needs parsing.
     */
    private String dealTime;
    private String resultTime;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getGradeSeq() {
        return gradeSeq;
    }

    public void setGradeSeq(int gradeSeq) {
        this.gradeSeq = gradeSeq;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ChatAtListBean> getChatAtList() {
        return chatAtList;
    }

    public void setChatAtList(List<ChatAtListBean> chatAtList) {
        this.chatAtList = chatAtList;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public int getOldNum() {
        return oldNum;
    }

    public void setOldNum(int oldNum) {
        this.oldNum = oldNum;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public GiftVO getGiftVO() {
        return giftVO;
    }

    public void setGiftVO(GiftVO giftVO) {
        this.giftVO = giftVO;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getBuyState() {
        return buyState;
    }

    public void setBuyState(int buyState) {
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

    public RecommendDetailBean getRecommendDetail() {
        return recommendDetail;
    }

    public void setRecommendDetail(RecommendDetailBean recommendDetail) {
        this.recommendDetail = recommendDetail;
    }

    public byte getFlagTime() {
        return flagTime;
    }

    public void setFlagTime(byte flagTime) {
        this.flagTime = flagTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    /**
     * A mention entry; the no-argument constructor leaves id and userId at 0 and nickName null,
     * while the three-argument one sets all fields at once.
     */
    public static class ChatAtListBean {

        private int id;
        private int userId;
        private String nickName;

        public ChatAtListBean() {
        }

        public ChatAtListBean(int id, int userId, String nickName) {
            this.id = id;
            this.userId = userId;
            this.nickName = nickName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * Gift details nested in a message; unlike GiftBean it has a primitive int giftValue that
     * reads 0 when unset and a level field, and no freeTimes, so the two types are not
     * interchangeable.
     */
    public static class GiftVO {

        private Integer giftId;
        private String giftName;
        private int giftValue;
        private String thumbnailUrl;
        /**
         * level is a plain int with no range checked here.
         */
        private int level;

        public Integer getGiftId() {
            return giftId;
        }

        public void setGiftId(Integer giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftValue() {
            return giftValue;
        }

        public void setGiftValue(int giftValue) {
            this.giftValue = giftValue;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
