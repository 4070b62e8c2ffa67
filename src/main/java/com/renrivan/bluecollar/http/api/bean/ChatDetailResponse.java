/*
 * Base response carrying one chat record of the ChatBean type from the chatBean package, not the
 * ChatBean of this package.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ChatDetailResponse extends BaseResponse {
    public com.renrivan.bluecollar.chatBean.ChatBean result;
}
