/*
 * Nests one record three levels deep, data then detail, holding two name strings, a logo string
 * and a value string. Reading a field takes getData().getDetail() first, and either step returns
 * null if its setter was never called.
 */
package com.zendedex.xueqiutiyv.bean;

public class FtInoBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private Detail detail;

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public static class Detail {

            /**
             * All four fields are Strings with no validation; the setters store null or empty
             * values unchanged, and any numeric use of all_value needs the caller to parse it.
             */
            private String name_chs;
            private String name_en;
            private String logo;
            private String all_value;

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

            public String getAll_value() {
                return all_value;
            }

            public void setAll_value(String all_value) {
                this.all_value = all_value;
            }
        }
    }
}
