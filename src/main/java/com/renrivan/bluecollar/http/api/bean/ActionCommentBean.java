/*
 * One comment on an activity: its author's id and name, the comment id, the target it replies to,
 * and its text.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ActionCommentBean {
    //用户ID
    public String CommentsById;
    //用户名称
    public String CommentsBy;
    //评论id
    public String CommentId;
    public String CommentTo;
    //评论ID
    public String CommentToId;
    //评论内容
    public String CommentsDetail;
}
