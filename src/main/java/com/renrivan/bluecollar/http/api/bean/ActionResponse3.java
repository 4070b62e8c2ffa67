/*
 * Base response carrying a list of activity beans for the cancel-activity reply in its result
 * field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * <p>description:取消活动响应</p>
 */
public class ActionResponse3 extends BaseResponse {
    public List<ActionBean> result;
}
