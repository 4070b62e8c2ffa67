/*
 * Adds no fields and carries only what the base response defines.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class AddScoreResponse extends BaseResponse {
}
