/*
 * BaseResponse whose privateMsg list is created empty on construction, so a freshly built instance
 * can be iterated without a null check.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgResponse extends BaseResponse{
    public List<PrivateMsgBean> privateMsg=new ArrayList<PrivateMsgBean>();
}
