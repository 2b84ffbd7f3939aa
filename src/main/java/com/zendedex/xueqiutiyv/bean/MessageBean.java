/*
 * The outer class has no fields or methods; only its static nested Data holds a content string and
 * a creation time kept as text rather than a parsed time.
 */
package com.zendedex.xueqiutiyv.bean;

public class MessageBean {

    public static class Data {

        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
