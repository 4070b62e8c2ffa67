/*
 * BaseResponse whose result list of ScoreHistoryBean rows is created empty on construction.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ScoreHistoryResponse extends BaseResponse {
    public List<ScoreHistoryBean> result = new ArrayList<>();
}
