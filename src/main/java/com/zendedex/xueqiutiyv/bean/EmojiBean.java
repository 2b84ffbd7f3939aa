/*
 * Holds a list of DataBean entries, each with an int config id, a config name, staticUrl and
 * gifUrl strings, an int combo value and a boolean first flag.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class EmojiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nested static, so entries can be created without an EmojiBean instance.
     */
    public static class DataBean {

        private int configId;
        private String configName;
        private String staticUrl;
        private String gifUrl;
        /**
         * combo and configId read 0 and first reads false when never set, so those defaults cannot
         * be told apart from values actually given as 0 or false.
         */
        private int combo;
        private boolean first;

        public int getConfigId() {
            return configId;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public String getStaticUrl() {
            return staticUrl;
        }

        public void setStaticUrl(String staticUrl) {
            this.staticUrl = staticUrl;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public int getCombo() {
            return combo;
        }

        public void setCombo(int combo) {
            this.combo = combo;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
