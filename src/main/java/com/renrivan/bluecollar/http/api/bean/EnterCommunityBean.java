package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 加入家乡社区的结果；只用 code/msg
 */
public class EnterCommunityBean extends BaseResponse {
}
