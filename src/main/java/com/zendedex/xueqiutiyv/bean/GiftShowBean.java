/*
 * Pairs an interval string with a list of GiftBean; the interval is kept as text, so using it as a
 * number needs parsing.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class GiftShowBean {

    private String interval;
    private List<GiftBean> giftList;

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }
}
