/*
 * Describes one gift with an id, name, value, thumbnail URL string and a free-times count; it only
 * stores values.
 */
package com.zendedex.xueqiutiyv.bean;

public class GiftBean {

    /**
     * giftId and giftValue are boxed and may be null when unset, while freeTimes is a primitive
     * that reads 0 when unset; unboxing a null value into int throws.
     */
    private Integer giftId;
    private String giftName;
    private Integer giftValue;
    private String thumbnailUrl;
    private int freeTimes;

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

    public Integer getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(Integer giftValue) {
        this.giftValue = giftValue;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }
}
