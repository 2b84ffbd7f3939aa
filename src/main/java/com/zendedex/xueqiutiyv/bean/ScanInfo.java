/*
 * Holds a single qrcodeUrl string, set and read as is with no checks.
 */
package com.zendedex.xueqiutiyv.bean;

public class ScanInfo {

    private String qrcodeUrl;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
