/*
 * Base response whose Result field wraps the people list and its count.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ActionPeopleResponse extends BaseResponse {
    public ActionPeopleBean Result;
}
