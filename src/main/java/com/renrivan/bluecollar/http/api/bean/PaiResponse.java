/*
 * Extends BaseResponse with a BestBean list held in result.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class PaiResponse extends BaseResponse {
    
    public List<BestBean> result;
    
}
