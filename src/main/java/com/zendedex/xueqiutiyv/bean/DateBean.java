/*
 * Holds an item label, a time and a val string together with a selected flag.
 */
package com.zendedex.xueqiutiyv.bean;

public class DateBean {

    private String item;
    private String time;
    private String val;
    /**
     * A primitive boolean, so a new DateBean starts unselected; the getter follows the isSelected
     * naming used for booleans.
     */
    private boolean selected;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
