/*
 * Models a three-level tree: data holds a list of User, and each User holds a player_list of
 * UserDetail records. Every level is a plain holder with no logic, and every reference starts
 * null, so walking from getData() down to a player's fields needs a null check at each step.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class TeamUserRankBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<User> list;

        public List<User> getList() {
            return list;
        }

        public void setList(List<User> list) {
            this.list = list;
        }

        /**
         * A User carries nothing but its player_list, so players are grouped only by which list
         * they sit in.
         */
        public static class User {

            private List<UserDetail> player_list;

            public List<UserDetail> getPlayer_list() {
                return player_list;
            }

            public void setPlayer_list(List<UserDetail> player_list) {
                this.player_list = player_list;
            }

            /**
             * All seven fields are strings, number, age and value included; Integer.parseInt on
             * empty or non-numeric text throws NumberFormatException, so convert them with care.
             */
            public static class UserDetail {

                private String name;
                private String photo;
                private String number;
                private String age;
                private String country;
                /**
                 * position_cn keeps its underscore in the field, getter and setter alike, so a
                 * rename has to change all three together.
                 */
                private String position_cn;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getAge() {
                    return age;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public String getCountry() {
                    return country;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public String getPosition_cn() {
                    return position_cn;
                }

                public void setPosition_cn(String position_cn) {
                    this.position_cn = position_cn;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
