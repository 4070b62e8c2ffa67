package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

/**
 * One activity as sent by the server. Some counts are ints and others are strings, matching the
 * server's field types.
 */
public class ActionBean {
    ///活动地址
    public String ActivityAddress ;
    ///活动位置
    public String ActivityPosition ;
    ///活动id
    public String ActivityId  ;
    ///活动标题
    public String ActivityTitle ;
    ///活动详情
    public String ActivityDetail ;
    ///来源类型
    public String SourceType ;
    ///来源类型名称
    public String SourceTypeName ;
    ///活动开始日期
    public String AcStartDate ;
    ///活动结束日期
    public String AcEndDate ;
    ///用户ID
    public String UserId ;
    ///是否可见
    public boolean IsVisible ;
    ///是否已报名
    public int IsSelfSign;
    ///是否已点赞
    public int IsSelfVote;
    ///用户头像
    public String UserAvatar  ;
    ///用户性别
    public String UserSex ;
    ///用户省份
    public String UserProvince ;
    ///用户名称
    public String UserName ;
    ///创建时间
    public String CreateDateTime ;
    ///点赞总数
    public int VoteTotalRecords ;
    ///评论总数
    public String CommentsTotalRecords;
    ///报名总数
    public String SignModelTotalRecords;
    ///活动图片
    public List<ActionImgBean> ActivityImages;
    ///点赞信息
    public List<ActionZanBean> VoteAmounts;
    //评论列表
    public List<ActionCommentBean> Comments;
    //报名列表
    public List<ActionAddBean> SignModels;
}
