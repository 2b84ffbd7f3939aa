/*
 * Bundles a bar id, a target Class and a video URL, all set together by the single constructor and
 * changeable afterwards through setters.
 */
package com.zendedex.xueqiutiyv.bean;

public class FloatingVideoBean<T> {

    private String barId;
    private Class targetClass;
    private String videoUrl;

    public String getBarId() {
        return barId;
    }

    public void setBarId(String barId) {
        this.barId = barId;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Being the only constructor, it leaves the class without a no-arg constructor, so every
     * instance is built with all three values, none of which is checked for null.
     */
    public FloatingVideoBean(String barId, Class targetClass, String videoUrl) {
        this.barId = barId;
        this.targetClass = targetClass;
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
