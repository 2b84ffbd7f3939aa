/*
 * Wraps two SelectItemBean lists under data; data and both lists are null until set, so each must
 * be checked before use.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class SelectMatchBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The selected flag lives on each SelectItemBean, so one item object placed in both lists
         * shares a single flag.
         */
        private List<SelectItemBean> hot_items;
        private List<SelectItemBean> other_items;

        public List<SelectItemBean> getHot_items() {
            return hot_items;
        }

        public void setHot_items(List<SelectItemBean> hot_items) {
            this.hot_items = hot_items;
        }

        public List<SelectItemBean> getOther_items() {
            return other_items;
        }

        public void setOther_items(List<SelectItemBean> other_items) {
            this.other_items = other_items;
        }
    }
}
