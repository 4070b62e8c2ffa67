/*
 * Response type that adds a list of user name and photo records to the BaseResponse fields.
 */
package com.renrivan.bluecollar.rongyun;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class BasePersonInfoResponseInfo extends BaseResponse {
    public List<BaseUserNamePhotoInfo> data;
}
