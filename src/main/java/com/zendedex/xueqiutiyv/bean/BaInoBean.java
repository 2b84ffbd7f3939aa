/*
 * Holder for one entry's detail under data.detial: Chinese and English names, logo, win and lose
 * counts, win rate and total rank. All are strings with getters and setters that store values as
 * given.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaInoBean {

    /**
     * Two levels can be missing here, so getData().getDetial().getName_chs() needs both data and
     * detial checked for null first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Keeps the spelling detial for the field, its type and its accessors alike.
         */
        private Detial detial;

        public Detial getDetial() {
            return detial;
        }

        public void setDetial(Detial detial) {
            this.detial = detial;
        }

        public static class Detial {

            private String name_chs;
            private String name_en;
            private String logo;
            /**
             * win, lose and win_rate are independent strings. win_rate is not computed from the
             * counts, so win "30" and lose "10" need not come with a rate matching 0.75.
             */
            private String win;
            private String lose;
            private String win_rate;
            /**
             * total_rank is text, so ranks sort as strings unless parsed, and "10" orders before
             * "2".
             */
            private String total_rank;

            public String getName_chs() {
                return name_chs;
            }

            public void setName_chs(String name_chs) {
                this.name_chs = name_chs;
            }

            public String getName_en() {
                return name_en;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getWin_rate() {
                return win_rate;
            }

            public void setWin_rate(String win_rate) {
                this.win_rate = win_rate;
            }

            public String getTotal_rank() {
                return total_rank;
            }

            public void setTotal_rank(String total_rank) {
                this.total_rank = total_rank;
            }
        }
    }
}
