/*
 * Holds an id, a name, a count and a selectedInfo flag that starts false for each new instance.
 */
package com.zendedex.xueqiutiyv.bean;

public class SelectItemBean {

    private int id;
    private String name;
    /**
     * Boxed, so count is null when not set; showing or adding it needs a null check first.
     */
    private Integer count;
    private boolean selectedInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean isSelectedInfo() {
        return selectedInfo;
    }

    public void setSelectedInfo(boolean selectedInfo) {
        this.selectedInfo = selectedInfo;
    }
}
