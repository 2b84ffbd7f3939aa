/*
 * Nests a list of strings under data.list; both data and list stay null until set, so
 * getData().getList() needs two null checks.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class SeasonBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
