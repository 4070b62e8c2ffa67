package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 验证码校验的响应
 */
public class MobileCodeResponse extends BaseResponse {
}
