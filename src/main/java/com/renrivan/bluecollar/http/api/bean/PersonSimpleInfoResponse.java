/*
 * BaseResponse carrying one MyFragmentBean payload, in result rather than data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class PersonSimpleInfoResponse extends BaseResponse {
    public MyFragmentBean result;
}
