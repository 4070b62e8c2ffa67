/*
 * Extends BaseResponse with a PeopleBean list held in result, null until set.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class PeopleResponse extends BaseResponse {

    /**
     * result:(array, optional)
     */
    public List<PeopleBean> result;
}
