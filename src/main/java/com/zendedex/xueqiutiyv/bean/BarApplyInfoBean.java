/*
 * Holds one application record under data: ids for the bar, user and match, a bar title, a state,
 * a notification flag, review and applicant reasons, and applicant details such as an id-card
 * image, the wxNo and zfbNo strings and a real name. Every field is a String and starts null.
 */
package com.zendedex.xueqiutiyv.bean;

public class BarApplyInfoBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nested static, so Data can be built on its own and attached with setData.
     */
    public static class Data {

        private String barId;
        private String userId;
        private String matchId;
        private String barTitle;
        /**
         * state and isNotification are strings rather than enums or booleans, so callers compare
         * text values; nothing here limits which values are accepted.
         */
        private String state;
        private String isNotification;
        /**
         * checkReason and reason are separate fields; setting one never changes the other.
         */
        private String checkReason;
        private String adeptProject;
        private String reason;
        /**
         * Holds whatever string was set; this class neither loads nor validates it.
         */
        private String idcardImg;
        /**
         * wxNo, zfbNo and realName are plain strings with no masking, so anything that reads the
         * getters gets them exactly as set.
         */
        private String wxNo;
        private String zfbNo;
        private String realName;

        public String getBarId() {
            return barId;
        }

        public void setBarId(String barId) {
            this.barId = barId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getBarTitle() {
            return barTitle;
        }

        public void setBarTitle(String barTitle) {
            this.barTitle = barTitle;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIsNotification() {
            return isNotification;
        }

        public void setIsNotification(String isNotification) {
            this.isNotification = isNotification;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public String getAdeptProject() {
            return adeptProject;
        }

        public void setAdeptProject(String adeptProject) {
            this.adeptProject = adeptProject;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getIdcardImg() {
            return idcardImg;
        }

        public void setIdcardImg(String idcardImg) {
            this.idcardImg = idcardImg;
        }

        public String getWxNo() {
            return wxNo;
        }

        public void setWxNo(String wxNo) {
            this.wxNo = wxNo;
        }

        public String getZfbNo() {
            return zfbNo;
        }

        public void setZfbNo(String zfbNo) {
            this.zfbNo = zfbNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
