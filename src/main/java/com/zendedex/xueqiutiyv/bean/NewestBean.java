/*
 * Keeps content and isUp strings at the top level and again inside the nested Data object; the two
 * copies are separate fields, and no method copies one to the other.
 */
package com.zendedex.xueqiutiyv.bean;

public class NewestBean {

    private String content;
    private String isUp;
    private Data data;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsUp() {
        return isUp;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Second holder for content and isUp, reached through getData, which is null until setData
     * runs.
     */
    public static class Data {

        private String content;
        private String isUp;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsUp() {
            return isUp;
        }

        public void setIsUp(String isUp) {
            this.isUp = isUp;
        }
    }
}
