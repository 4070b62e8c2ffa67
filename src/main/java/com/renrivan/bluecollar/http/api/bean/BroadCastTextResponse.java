/*
 * Base response with a list of broadcast texts and a lastTime string returned alongside them.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class BroadCastTextResponse extends BaseResponse {
    public List<BroadCastTextBean> data;
    public String lastTime;
}
