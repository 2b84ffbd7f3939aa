// Stand-in for the Aliyun player's URL source: the address, title and cover of a stream.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;
    private String title;
    private String coverPath;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    @Override
    public String toString() {
        return uri + " (" + title + ", cover " + coverPath + ")";
    }
}
