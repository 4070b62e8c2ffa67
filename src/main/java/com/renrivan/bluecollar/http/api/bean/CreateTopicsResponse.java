/*
 * Adds nothing to BaseResponse; only the inherited fields carry the outcome.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class CreateTopicsResponse extends BaseResponse {
}
