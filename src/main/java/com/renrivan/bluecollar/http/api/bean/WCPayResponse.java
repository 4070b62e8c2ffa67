package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 微信统一下单的结果；message 标明是哪一步的回复
 */
public class WCPayResponse extends BaseResponse {

    public String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
