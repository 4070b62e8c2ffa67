/*
 * Base response carrying a list of activity beans in its result field, which is null until it is
 * filled.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * <p>description:活动响应</p>
 */
public class ActionResponse extends BaseResponse {
    public List<ActionBean> result;
}
