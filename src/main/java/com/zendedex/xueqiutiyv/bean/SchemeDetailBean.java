/*
 * Wraps a response as a code string plus a Data payload holding the article, its comments and its
 * recommended articles.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:推荐文章详情
 */

public class SchemeDetailBean {

    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing SchemeDetailBean
     * and cannot be created without one. Its two lists start empty, so the getters return an empty
     * list rather than null unless a setter stores null.
     */
    public class Data {

        private ArticleInfoBean news;
        private List<GQCommentBean> comments = new ArrayList<>();
        private List<ArticleBean> recs = new ArrayList<>();

        public ArticleInfoBean getNews() {
            return news;
        }

        public void setNews(ArticleInfoBean news) {
            this.news = news;
        }

        public List<GQCommentBean> getComments() {
            return comments;
        }

        public void setComments(List<GQCommentBean> comments) {
            this.comments = comments;
        }

        public List<ArticleBean> getRecs() {
            return recs;
        }

        public void setRecs(List<ArticleBean> recs) {
            this.recs = recs;
        }

    }
}
