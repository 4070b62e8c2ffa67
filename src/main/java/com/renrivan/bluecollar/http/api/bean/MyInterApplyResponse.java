/*
 * Extends BaseResponse with a list of MyInterApplyModel items and a type marker that defaults to
 * 0.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 我的面试邀约列表
 */
public class MyInterApplyResponse extends BaseResponse {

    //本地字段，标识数据来源
    public int type = 0;
    public List<MyInterApplyModel> data;

}
