/*
 * BaseResponse whose result list of ScoreMissionBean entries is created empty on construction.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ScoreMissionResponse extends BaseResponse {
    public List<ScoreMissionBean> result = new ArrayList<>();
}
