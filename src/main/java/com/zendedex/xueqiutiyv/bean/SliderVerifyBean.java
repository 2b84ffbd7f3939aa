/*
 * Carries four strings, sessionId, sig, token and scene, with plain getters and setters; nothing
 * is validated or derived, so whatever is set, null included, is read back.
 */
package com.zendedex.xueqiutiyv.bean;

public class SliderVerifyBean {

    private String sessionId;
    private String sig;
    private String token;
    private String scene;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
