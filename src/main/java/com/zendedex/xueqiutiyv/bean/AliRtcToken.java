/*
 * Plain holder for seven values named appId, channelId, userId, nonce, timestamp, gslb and token,
 * each read and written through a getter and setter with no checks.
 */
package com.zendedex.xueqiutiyv.bean;

public class AliRtcToken {

    private String appId;
    private String channelId;
    private String userId;
    private String nonce;
    /**
     * timestamp is the only numeric field. As a primitive long it reads 0 when never set, whereas
     * the string fields read null.
     */
    private long timestamp;
    private String gslb;
    /**
     * The token is stored alongside the other values; nothing here links it to them or checks it.
     */
    private String token;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getGslb() {
        return gslb;
    }

    public void setGslb(String gslb) {
        this.gslb = gslb;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
