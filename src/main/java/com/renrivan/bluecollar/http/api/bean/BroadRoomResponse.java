/*
 * Base response carrying the list of company rooms in its data field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class BroadRoomResponse  extends BaseResponse{
    public List<BroadRoomBean> data;
}
