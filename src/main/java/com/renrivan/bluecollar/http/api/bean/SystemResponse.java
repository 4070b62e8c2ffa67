/*
 * BaseResponse carrying a list of SystemBean messages, null until assigned.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class SystemResponse extends BaseResponse {

    public List<SystemBean> result;

}
