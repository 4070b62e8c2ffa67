package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 分享话题的结果；只用 code/msg
 */
public class ShareBean extends BaseResponse {
}
