package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 是否接收系统推送消息
 */

public class SetDisturbBean extends BaseResponse {
}
