/*
 * Base response carrying a list of activity beans for the activity list in its result field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * <p>description:活动列表</p>
 */
public class ActionResponse4 extends BaseResponse {
    public List<ActionBean> result;
}
