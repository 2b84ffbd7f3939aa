/*
 * Pairs a des text with a select flag, which starts false for each new instance until setSelect is
 * called.
 */
package com.zendedex.xueqiutiyv.bean;

public class ShutUpTimeMo {

    private String des;
    private boolean select;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
