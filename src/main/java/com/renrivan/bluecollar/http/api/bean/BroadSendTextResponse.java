package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * <p>description:发送消息响应</p>
 */
public class BroadSendTextResponse extends BaseResponse{
}
