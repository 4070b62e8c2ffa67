/*
 * Serializable holder for one comment: commenter, text, date, photo and who the comment answers.
 */
package com.renrivan.bluecollar.chatBean;

import java.io.Serializable;

/**
 * 说说评论数据
 */
public class CommetBean implements Serializable {

    public String CommentId;

    public String CommentsBy;

    public String CommentsById;

    public String CommentsDetail;

    public String CommentsDate;

    public String peoplephoto;

    public String CommentTo;

    public String CommentToId;
}
