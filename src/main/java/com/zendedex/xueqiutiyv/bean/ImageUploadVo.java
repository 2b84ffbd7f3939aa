/*
 * Holds a single pic string, null until set and stored as given.
 */
package com.zendedex.xueqiutiyv.bean;

public class ImageUploadVo {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
