package com.zendedex.xueqiutiyv.utils.Editor.model;

/**
 * One token placed in the RichEditor, e.g. rule "@", content "Tom", color "#708090" and the
 * user id it stands for ("-1" for all members).
 */
public class InsertModel {

    private String insertRule;
    private String insertContent;
    private String insertColor;
    private String insertUserId;

    public InsertModel(String insertRule, String insertContent, String insertColor, String insertUserId) {
        this.insertRule = insertRule;
        this.insertContent = insertContent;
        this.insertColor = insertColor;
        this.insertUserId = insertUserId;
    }

    public String getInsertRule() {
        return insertRule;
    }

    public String getInsertContent() {
        return insertContent;
    }

    public String getInsertColor() {
        return insertColor;
    }

    public String getInsertUserId() {
        return insertUserId;
    }
}
