/*
 * A response whose game list starts empty, so result is non-null by default.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GameResponse extends BaseResponse {
    public List<GameBean> result = new ArrayList<GameBean>();
}
