/*
 * Base response carrying a list of activity beans for the join-activity reply in its result field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * <p>description:参与活动响应</p>
 */
public class ActionResponse2 extends BaseResponse {
    public List<ActionBean> result;
}
