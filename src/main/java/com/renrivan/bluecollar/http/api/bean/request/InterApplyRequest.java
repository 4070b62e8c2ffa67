/*
 * Query holder whose paging values are ints, while its filter and id fields are Strings.
 */
package com.renrivan.bluecollar.http.api.bean.request;

public class InterApplyRequest {


    /**
     * pageIndex:页码
     * pageSize：每页数量
     */
    public String type;
  public  String action;
    public  int pageSize ;
    public int pageIndex;
    public String isFeedback;
    public String interviewtype ;

    public String replyId;
}
