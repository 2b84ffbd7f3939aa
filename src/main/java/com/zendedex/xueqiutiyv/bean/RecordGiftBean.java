/*
 * Holds a list of RecordGift rows, each describing one gift entry by nickname and pic, giftName,
 * giftNum, giftValue and createTime.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class RecordGiftBean {

    /**
     * list is null until setList is called, so an unset list and an empty list are different
     * states.
     */
    private List<RecordGift> list;

    public List<RecordGift> getList() {
        return list;
    }

    public void setList(List<RecordGift> list) {
        this.list = list;
    }

    public static class RecordGift {

        private String nickname;
        private String pic;
        private String giftName;
        /**
         * giftNum is a String while giftValue is an int, so any arithmetic combining them first
         * needs Integer.parseInt on giftNum, which throws NumberFormatException on non-numeric
         * text.
         */
        private String giftNum;
        private int giftValue;
        /**
         * createTime is text here, unlike the long createTime fields in NormalWithdraw and
         * NormalAccountIncome, so it cannot be compared numerically without parsing.
         */
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public int getGiftValue() {
            return giftValue;
        }

        public void setGiftValue(int giftValue) {
            this.giftValue = giftValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
