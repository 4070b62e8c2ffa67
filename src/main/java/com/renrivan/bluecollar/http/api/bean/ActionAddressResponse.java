/*
 * Base response extended with a longitude and a latitude, both held as strings.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ActionAddressResponse extends BaseResponse {
    public String lng;
    public String lat;
}
