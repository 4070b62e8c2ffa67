/*
 * BaseResponse whose data is a ThirdpartBean, which itself holds no fields.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ThirdpartResponse extends BaseResponse {

    public ThirdpartBean data;

}
