/*
 * A response carrying a list of FlagsBean tags in result.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class FlagsResponse extends BaseResponse {

    public List<FlagsBean> result;
}
