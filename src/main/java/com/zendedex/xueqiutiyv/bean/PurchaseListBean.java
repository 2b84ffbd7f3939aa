/*
 * Holds an int code, a msg string and a DataDTO that carries two Integer order ids and a mixed
 * dataList. Each DataListDTO entry has an int type plus two slots, a RecommendDetailBean and a
 * NewsDetailVODTO, so one list can hold either kind of row. Nothing in this class links type to
 * which slot is filled, so readers check the slots for null themselves. All nested classes are
 * static, so they can be created without an outer instance.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class PurchaseListBean {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Boxed Integer rather than int, so an absent value stays null instead of becoming 0;
         * unboxing it directly throws NullPointerException.
         */
        private Integer lastRecommendOrderId;
        /**
         * Like lastRecommendOrderId, this can be null, so null-check it before arithmetic or
         * comparison with an int.
         */
        private Integer lastNewsOrderId;
        /**
         * Entries keep the order in which they were set; no sorting or filtering happens here.
         */
        private List<DataListDTO> dataList;

        public Integer getLastRecommendOrderId() {
            return lastRecommendOrderId;
        }

        public void setLastRecommendOrderId(Integer lastRecommendOrderId) {
            this.lastRecommendOrderId = lastRecommendOrderId;
        }

        public Integer getLastNewsOrderId() {
            return lastNewsOrderId;
        }

        public void setLastNewsOrderId(Integer lastNewsOrderId) {
            this.lastNewsOrderId = lastNewsOrderId;
        }

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListDTO> dataList) {
            this.dataList = dataList;
        }

        public static class DataListDTO {

            /**
             * type is a primitive int and defaults to 0 when never set, so a 0 cannot be told
             * apart from a missing value.
             */
            private int type;
            /**
             * Reuses the full RecommendDetailBean, so any field added there also appears on
             * entries of this list.
             */
            private RecommendDetailBean recommendDetailVO;
            private NewsDetailVODTO newsDetailVO;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public RecommendDetailBean getRecommendDetailVO() {
                return recommendDetailVO;
            }

            public void setRecommendDetailVO(RecommendDetailBean recommendDetailVO) {
                this.recommendDetailVO = recommendDetailVO;
            }

            public NewsDetailVODTO getNewsDetailVO() {
                return newsDetailVO;
            }

            public void setNewsDetailVO(NewsDetailVODTO newsDetailVO) {
                this.newsDetailVO = newsDetailVO;
            }

            /**
             * Flat record for the newsDetailVO slot, combining nickname and pic, league and team
             * strings, numeric playtype, result and amount, and payment text.
             */
            public static class NewsDetailVODTO {

                /**
                 * id is an int while oid is a String; the two are separate fields and neither is
                 * derived from the other.
                 */
                private int id;
                private String oid;
                private String nickname;
                private String pic;
                private String leagueColor;
                private String nameJS;
                /**
                 * matchTime is a String here, while RecommendDetailBean.RecommendMatchVOBean
                 * stores its matchTime as a Long, so the two cannot be compared without parsing.
                 */
                private String matchTime;
                private String homeTeam;
                private String guestTeam;
                /**
                 * playtype, result and amount are primitive ints, so each reads 0 when never set.
                 */
                private int playtype;
                private int result;
                private int amount;
                /**
                 * paystatus and paytime are kept as raw text; no parsing or validation happens in
                 * this class.
                 */
                private String paystatus;
                private String paytime;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getOid() {
                    return oid;
                }

                public void setOid(String oid) {
                    this.oid = oid;
                }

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

                public String getLeagueColor() {
                    return leagueColor;
                }

                public void setLeagueColor(String leagueColor) {
                    this.leagueColor = leagueColor;
                }

                public String getNameJS() {
                    return nameJS;
                }

                public void setNameJS(String nameJS) {
                    this.nameJS = nameJS;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getHomeTeam() {
                    return homeTeam;
                }

                public void setHomeTeam(String homeTeam) {
                    this.homeTeam = homeTeam;
                }

                public String getGuestTeam() {
                    return guestTeam;
                }

                public void setGuestTeam(String guestTeam) {
                    this.guestTeam = guestTeam;
                }

                public int getPlaytype() {
                    return playtype;
                }

                public void setPlaytype(int playtype) {
                    this.playtype = playtype;
                }

                public int getResult() {
                    return result;
                }

                public void setResult(int result) {
                    this.result = result;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getPaystatus() {
                    return paystatus;
                }

                public void setPaystatus(String paystatus) {
                    this.paystatus = paystatus;
                }

                public String getPaytime() {
                    return paytime;
                }

                public void setPaytime(String paytime) {
                    this.paytime = paytime;
                }
            }
        }
    }
}
