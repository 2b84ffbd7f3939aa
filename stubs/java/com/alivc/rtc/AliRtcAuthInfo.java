// Stand-in for the Aliyun RTC join credentials.
package com.alivc.rtc;

/**
 * Only conferenceId and userId can be read back here; appid, nonce, token, timestamp and gslb are
 * stored but have no getter in this stub.
 */
public class AliRtcAuthInfo {

    private String conferenceId;
    private String appid;
    private String nonce;
    private String userId;
    private String token;
    private long timestamp;
    private String[] gslb;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getUserId() {
        return userId;
    }
}
