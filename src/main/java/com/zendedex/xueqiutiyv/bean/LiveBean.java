/*
 * Holds a response made of an int status code, a message string and a list of Data entries, each
 * of which can carry a nested Live object in liveUrl. Nothing is computed: every member is a
 * private field with a plain getter and setter, so values read back exactly as they were set.
 * Unset fields keep Java defaults, which is 0 for code and null for everything else. Data and Live
 * are non-static inner classes, so code that creates them by hand needs an enclosing instance, as
 * in outer.new Data().
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class LiveBean {


    /**
     * Stays 0 until setCode is called, so an unset code and a code of 0 look the same to callers.
     */
    private int code;

    private String msg;

    /**
     * Null until setData is called. getData returns this same list reference, so changes made
     * through the returned list show up in the bean.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Being non-static, each instance keeps a hidden reference to the LiveBean it was created
     * from. All its fields, the time fields included, are plain strings with no parsing or format
     * checks.
     */
    public class Data{
        private String score;
        private String displayType;

        private String cat;

        private String name;

        /**
         * Typed as Live, not String, and null unless setLiveUrl is called, so callers must check
         * for null before reading any of its fields.
         */
        private Live liveUrl;

        private String doneTime;

        private String matchStartTime;

        private String state;

        private String screenshot;

        private String pushTime;

        private String contentType;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public String getCat() {
            return cat;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Live getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(Live liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public String getMatchStartTime() {
            return matchStartTime;
        }

        public void setMatchStartTime(String matchStartTime) {
            this.matchStartTime = matchStartTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        /**
         * Non-static inner class of Data, so each Live instance is bound to the Data it was
         * created from. Its ten string fields have no logic or links between them beyond their
         * accessors, and the accessors are declared in a different order from the fields, which
         * has no effect.
         */
        public class Live{
            private String p;
            private String pl;
            private String se;
            private String r;
            private String si;
            private String au;
            private String sn;
            private String k;
            private String ver;
            private String ds;

            public String getSe() {
                return se;
            }

            public void setSe(String se) {
                this.se = se;
            }

            public String getDs() {
                return ds;
            }

            public void setDs(String ds) {
                this.ds = ds;
            }

            public String getP() {
                return p;
            }

            public void setP(String p) {
                this.p = p;
            }

            public String getVer() {
                return ver;
            }

            public void setVer(String ver) {
                this.ver = ver;
            }

            public String getR() {
                return r;
            }

            public void setR(String r) {
                this.r = r;
            }

            public String getAu() {
                return au;
            }

            public void setAu(String au) {
                this.au = au;
            }

            public String getSi() {
                return si;
            }

            public void setSi(String si) {
                this.si = si;
            }

            public String getK() {
                return k;
            }

            public void setK(String k) {
                this.k = k;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getPl() {
                return pl;
            }

            public void setPl(String pl) {
                this.pl = pl;
            }
        }
    }

}
