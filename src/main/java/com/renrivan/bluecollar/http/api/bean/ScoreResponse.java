/*
 * Same shape as ScoreHistoryResponse: a ScoreHistoryBean list in result, empty on construction.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ScoreResponse extends BaseResponse {
    public List<ScoreHistoryBean> result = new ArrayList<>();
}
