/*
 * Adds no fields of its own to BaseResponse; only inherited members are available.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class MyDotMsgResponse extends BaseResponse {
}
