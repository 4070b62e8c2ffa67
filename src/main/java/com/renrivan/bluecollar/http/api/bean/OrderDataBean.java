package com.renrivan.bluecollar.http.api.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDataBean {

    /**
     * Self:(Class, optional) - 自己的 ,
     * Top5: (array, optional) - 前五名 ,
     */

    public OrderBean Self;
    public List<OrderBean> Top5;

    /**
     * Self and Top5 are created up front, so neither is null unless the parser replaces it with
     * null.
     */
    public OrderDataBean() {
        Self = new OrderBean();
        Top5 = new ArrayList<>();
    }
}
