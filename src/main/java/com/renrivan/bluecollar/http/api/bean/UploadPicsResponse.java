/*
 * BaseResponse carrying a list of TopicImageBean entries in its paths field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.chatBean.TopicImageBean;

import java.util.List;

public class UploadPicsResponse extends BaseResponse {

    public List<TopicImageBean> paths;
}
