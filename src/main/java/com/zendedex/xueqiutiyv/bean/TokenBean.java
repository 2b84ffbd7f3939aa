/*
 * Wraps three token strings, token, oldToken and refreshToken, under data, which stays null until
 * set; each string is passed through unchanged.
 */
package com.zendedex.xueqiutiyv.bean;

public class TokenBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The same three names also appear on UserBean.Data, so copying tokens between the two has
         * to go field by field.
         */
        private String token;
        private String oldToken;
        private String refreshToken;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getOldToken() {
            return oldToken;
        }

        public void setOldToken(String oldToken) {
            this.oldToken = oldToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
