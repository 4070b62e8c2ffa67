/*
 * Holds a list of ResultBean topics, a total count and a PeopleinfoBean header with photo, name
 * and counts. It keeps its own code and msg instead of extending BaseResponse. isSucceed judges
 * the outcome from code alone, and every other member is a plain getter or setter.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.text.TextUtils;

import java.util.List;
import com.renrivan.bluecollar.base.BaseApi;

public class EnterMyStateBean {

    public String code;
    public String msg;
    /**
     * An int, unlike the string count in CommendInfoBean, so it reads as 0 when never set.
     */
    private int totalcount;
    /**
     * Stays null until setPeopleinfo runs.
     */
    private PeopleinfoBean peopleinfo;
    /**
     * Stays null until setResult runs, so test it before iterating.
     */
    private List<ResultBean> result;

    /**
     * Starts from false and flips to true only for a non-empty code equal to BaseApi.SUCCESS_CODE
     * or "0". TextUtils.isEmpty returns true for both null and "", so neither reaches equals and
     * both give false. A code of "0" returns true whatever SUCCESS_CODE holds.
     */
    public boolean isSucceed(){
        boolean flag = false;
        if(!TextUtils.isEmpty(code)){
            if(code.equals(BaseApi.SUCCESS_CODE)){
                flag = true;
            }else if(code.equals("0")){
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

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public PeopleinfoBean getPeopleinfo() {
        return peopleinfo;
    }

    public void setPeopleinfo(PeopleinfoBean peopleinfo) {
        this.peopleinfo = peopleinfo;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Header for the person: photo and name plus comment and vote counts, where the counts are
     * strings rather than numbers.
     */
    public static class PeopleinfoBean {

        private String PeoplePhoto;
        private String Name;
        private String CommentsCount;
        private String VoteCount;

        public String getPeoplePhoto() {
            return PeoplePhoto;
        }

        public void setPeoplePhoto(String PeoplePhoto) {
            this.PeoplePhoto = PeoplePhoto;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCommentsCount() {
            return CommentsCount;
        }

        public void setCommentsCount(String CommentsCount) {
            this.CommentsCount = CommentsCount;
        }

        public String getVoteCount() {
            return VoteCount;
        }

        public void setVoteCount(String VoteCount) {
            this.VoteCount = VoteCount;
        }
    }

    /**
     * One topic in the list, carrying author details, counts and source information.
     */
    public static class ResultBean {

        private String TopicId;
        private String TopicDetail;
        /**
         * Comment and vote totals are ints, so an absent value reads as 0 rather than null.
         */
        private int CommentsTotalRecords;
        private int VoteTotalRecords;
        private String UserId;
        private String UserName;
        private String UserAvatar;
        /**
         * The creation time is kept as an unparsed string.
         */
        private String CreateDateTime;
        /**
         * An int rather than a boolean; this class gives its values no meaning.
         */
        private int IsSelfVote;
        private String UserSex;
        /**
         * Age is a string, so no numeric range is enforced.
         */
        private String Age;
        private String TopicPosition;
        /**
         * SourceType is a numeric code and SourceTypeName a separate string; nothing here keeps
         * the two consistent.
         */
        private int SourceType;
        private String MaritalStatus;
        private String SourceTypeName;
        /**
         * Like MaritalStatus, Zodiac is held as a string with no validation.
         */
        private String Zodiac;

        public String getTopicId() {
            return TopicId;
        }

        public void setTopicId(String TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicDetail() {
            return TopicDetail;
        }

        public void setTopicDetail(String TopicDetail) {
            this.TopicDetail = TopicDetail;
        }

        public int getCommentsTotalRecords() {
            return CommentsTotalRecords;
        }

        public void setCommentsTotalRecords(int CommentsTotalRecords) {
            this.CommentsTotalRecords = CommentsTotalRecords;
        }

        public int getVoteTotalRecords() {
            return VoteTotalRecords;
        }

        public void setVoteTotalRecords(int VoteTotalRecords) {
            this.VoteTotalRecords = VoteTotalRecords;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserAvatar() {
            return UserAvatar;
        }

        public void setUserAvatar(String UserAvatar) {
            this.UserAvatar = UserAvatar;
        }

        public String getCreateDateTime() {
            return CreateDateTime;
        }

        public void setCreateDateTime(String CreateDateTime) {
            this.CreateDateTime = CreateDateTime;
        }

        public int getIsSelfVote() {
            return IsSelfVote;
        }

        public void setIsSelfVote(int IsSelfVote) {
            this.IsSelfVote = IsSelfVote;
        }

        public String getUserSex() {
            return UserSex;
        }

        public void setUserSex(String UserSex) {
            this.UserSex = UserSex;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getTopicPosition() {
            return TopicPosition;
        }

        public void setTopicPosition(String TopicPosition) {
            this.TopicPosition = TopicPosition;
        }

        public int getSourceType() {
            return SourceType;
        }

        public void setSourceType(int SourceType) {
            this.SourceType = SourceType;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        public String getSourceTypeName() {
            return SourceTypeName;
        }

        public void setSourceTypeName(String SourceTypeName) {
            this.SourceTypeName = SourceTypeName;
        }

        public String getZodiac() {
            return Zodiac;
        }

        public void setZodiac(String Zodiac) {
            this.Zodiac = Zodiac;
        }
    }
}
