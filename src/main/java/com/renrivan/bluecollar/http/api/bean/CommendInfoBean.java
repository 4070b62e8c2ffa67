/*
 * Holds a page of comments with its own code and msg instead of extending BaseResponse, and
 * isSucceed judges the outcome from code. The total count is kept as a string, and each comment is
 * a DataBean.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.text.TextUtils;

import java.util.List;
import com.renrivan.bluecollar.base.BaseApi;

public class CommendInfoBean {

    public String code;
    public String msg;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic; it is null until set.
     */
    private String totolCount;
    private List<DataBean> data;

    /**
     * Returns true only when code is non-empty and equals BaseApi.SUCCESS_CODE or the literal "0".
     * TextUtils.isEmpty screens out both null and "" first, so a missing code gives false instead
     * of a NullPointerException. For example, "0" gives true, while "" or null gives false.
     */
    public boolean isSucceed(){
        boolean flag = false;
        if(!TextUtils.isEmpty(code)){
            if(code.equals(BaseApi.SUCCESS_CODE)){
                flag = true;
            } else if(code.equals("0")){
                flag = true;
            }
        }

        return flag;
    }
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotolCount() {
        return totolCount;
    }

    public void setTotolCount(String totolCount) {
        this.totolCount = totolCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One comment, with its ids, author photo, text, sender, target and date, all strings except
     * CommentsToId.
     */
    public static class DataBean {

        private String CommentId;
        private String PeopleId;
        private String peoplephoto;
        private String CommentsDetail;
        /**
         * Typed as Object, so its runtime type depends on whatever assigns it; check it before
         * casting.
         */
        private Object CommentsToId;
        private String CommentsBy;
        private String CommentTo;
        /**
         * The date stays a raw string; nothing here parses it.
         */
        private String CommentsDate;
        private String SourceType;

        public String getCommentId() {
            return CommentId;
        }

        public void setCommentId(String CommentId) {
            this.CommentId = CommentId;
        }

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String PeopleId) {
            this.PeopleId = PeopleId;
        }

        public String getPeoplephoto() {
            return peoplephoto;
        }

        public void setPeoplephoto(String peoplephoto) {
            this.peoplephoto = peoplephoto;
        }

        public String getCommentsDetail() {
            return CommentsDetail;
        }

        public void setCommentsDetail(String CommentsDetail) {
            this.CommentsDetail = CommentsDetail;
        }

        public Object getCommentsToId() {
            return CommentsToId;
        }

        public void setCommentsToId(Object CommentsToId) {
            this.CommentsToId = CommentsToId;
        }

        public String getCommentsBy() {
            return CommentsBy;
        }

        public void setCommentsBy(String CommentsBy) {
            this.CommentsBy = CommentsBy;
        }

        public String getCommentTo() {
            return CommentTo;
        }

        public void setCommentTo(String CommentTo) {
            this.CommentTo = CommentTo;
        }

        public String getCommentsDate() {
            return CommentsDate;
        }

        public void setCommentsDate(String CommentsDate) {
            this.CommentsDate = CommentsDate;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }
    }
}
