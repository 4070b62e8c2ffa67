/*
 * Serializable data holder for one post with its author's profile, text, counts, comment list,
 * images and voters. Every field is public and mutable, and the three lists stay null until
 * something assigns them.
 */
package com.renrivan.bluecollar.chatBean;

import java.io.Serializable;
import java.util.List;

/**
 * 说说详情
 */
public class ChatBean implements Serializable {
    public String UserId;

    public String UserName;

    public String UserAvatar;

    public String CreateDateTime;

    public String UserSex;

    public String UserProvince;

    public String Zodiac;

    public String Age;

    public String MaritalStatus;

    public String Position;

    public String TopicId;

    public String TopicPosition;

    public String TopicDetail;

    public int IsSelfVote;

    public int CommentsTotalRecords;

    public int VoteTotalRecords;

    public int SourceType;

    public String SourceTypeName;

    public List<CommetBean> Comments;

    public List<TopicImageBean> TopicImages;

    public List<VoteBean> VoteAmounts;


}
