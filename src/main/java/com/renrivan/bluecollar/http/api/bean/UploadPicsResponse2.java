/*
 * Same shape as UploadPicsResponse, but listing TopicImageBean2 entries in paths.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.chatBean.TopicImageBean2;

import java.util.List;

public class UploadPicsResponse2 extends BaseResponse {

    public List<TopicImageBean2> paths;
}
