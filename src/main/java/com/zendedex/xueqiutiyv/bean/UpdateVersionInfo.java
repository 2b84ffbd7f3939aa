/*
 * Holds a title, a list of content lines, a url and two int flags, forced and popup, all set and
 * read as given.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class UpdateVersionInfo {

    private String title;
    private List<String> content;
    private String url;
    /**
     * forced and popup are ints, not booleans, so they read 0 when unset; VersionBean.Data.Upgrade
     * keeps its own popup as a boolean instead.
     */
    private int forced;
    private int popup;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getForced() {
        return forced;
    }

    public void setForced(int forced) {
        this.forced = forced;
    }

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }
}
