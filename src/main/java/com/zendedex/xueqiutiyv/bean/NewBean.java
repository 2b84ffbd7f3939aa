/*
 * Holds one configured item: a picture, title, link, related data and several int settings, each
 * behind a plain getter and setter with no checks or logic. Ints default to 0 and strings to null.
 * An item that was never filled in therefore has state, skipWay, usePosition, carousel and both
 * times at 0.
 */
package com.zendedex.xueqiutiyv.bean;

public class NewBean {
    private String advertisingPic;
    private int carousel;
    private String clientIdentify;
    private int configId;
    /**
     * configSort is only stored, and the class does no ordering by it. Sorting a list of these
     * items has to happen in the caller, for example by comparing getConfigSort() values.
     */
    private int configSort;
    /**
     * startTime and endTime are int, not long like the timestamps in PayTypeBean, so no value
     * above 2147483647 fits. Nothing here checks that startTime comes before endTime.
     */
    private int endTime;
    private String linkUrl;
    private String productIdentify;
    private String relevanceData;
    /**
     * skipWay, state and usePosition are bare ints with no named constants or range checks, so any
     * int is accepted.
     */
    private int skipWay;
    private int startTime;
    private int state;
    private String title;
    private int usePosition;

    public String getAdvertisingPic() {
        return advertisingPic;
    }

    public void setAdvertisingPic(String advertisingPic) {
        this.advertisingPic = advertisingPic;
    }

    public int getCarousel() {
        return carousel;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public String getClientIdentify() {
        return clientIdentify;
    }

    public void setClientIdentify(String clientIdentify) {
        this.clientIdentify = clientIdentify;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getConfigSort() {
        return configSort;
    }

    public void setConfigSort(int configSort) {
        this.configSort = configSort;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getProductIdentify() {
        return productIdentify;
    }

    public void setProductIdentify(String productIdentify) {
        this.productIdentify = productIdentify;
    }

    public String getRelevanceData() {
        return relevanceData;
    }

    public void setRelevanceData(String relevanceData) {
        this.relevanceData = relevanceData;
    }

    public int getSkipWay() {
        return skipWay;
    }

    public void setSkipWay(int skipWay) {
        this.skipWay = skipWay;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUsePosition() {
        return usePosition;
    }

    public void setUsePosition(int usePosition) {
        this.usePosition = usePosition;
    }
}
