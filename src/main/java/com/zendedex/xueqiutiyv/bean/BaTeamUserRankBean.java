/*
 * Models a team roster payload: BaTeamUserRankBean holds one Data with a head coach name, a head
 * photo and a list of User rows. Each User carries a name, photo, number, place, playtime and stat
 * values, all as strings. Reading one user means getData().getList().get(i), and data or list may
 * be null because nothing is initialised.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaTeamUserRankBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The coach fields sit on Data, once per payload, not on each User.
         */
        private String head_coach;
        private String head_photo;
        private List<User> list;

        public String getHead_coach() {
            return head_coach;
        }

        public void setHead_coach(String head_coach) {
            this.head_coach = head_coach;
        }

        public String getHead_photo() {
            return head_photo;
        }

        public void setHead_photo(String head_photo) {
            this.head_photo = head_photo;
        }

        public List<User> getList() {
            return list;
        }

        public void setList(List<User> list) {
            this.list = list;
        }

        /**
         * Nested static, so User instances can exist without a Data instance.
         */
        public static class User {

            private String name;
            private String photo;
            /**
             * Number and stat fields are strings, so sorting users by score needs parsing; as
             * text, "9" sorts after "12".
             */
            private String number;
            private String place;
            /**
             * playtime is kept in whatever format was set, with no unit fixed here.
             */
            private String playtime;
            private String score;
            private String rebound;
            /**
             * Snake-case names such as all_count carry into the accessors getAll_count and
             * setAll_count, so renaming the field means renaming both.
             */
            private String all_count;
            private String first;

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

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getPlaytime() {
                return playtime;
            }

            public void setPlaytime(String playtime) {
                this.playtime = playtime;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRebound() {
                return rebound;
            }

            public void setRebound(String rebound) {
                this.rebound = rebound;
            }

            public String getAll_count() {
                return all_count;
            }

            public void setAll_count(String all_count) {
                this.all_count = all_count;
            }

            public String getFirst() {
                return first;
            }

            public void setFirst(String first) {
                this.first = first;
            }
        }
    }
}
