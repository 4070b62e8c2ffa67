package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class OrderResponse extends BaseResponse {

    /**
     * TopData
     * Self:(Class, optional) - 自己的 ,
     * Top5: (array, optional) - 前五名 ,
     */
    public OrderDataBean TopData;

}
