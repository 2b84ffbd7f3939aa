/*
 * Holds a list of Bar entries, each linking an int bar id, user id and user role.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BarLikeListBean {

    private List<Bar> data;

    public List<Bar> getData() {
        return data;
    }

    public void setData(List<Bar> data) {
        this.data = data;
    }

    public static class Bar {

        /**
         * All three fields are int, so a field that was never set reads 0, and that 0 cannot be
         * told apart from a real value.
         */
        private int barId;
        private int userId;
        private int userRole;

        public int getBarId() {
            return barId;
        }

        public void setBarId(int barId) {
            this.barId = barId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }
    }
}
