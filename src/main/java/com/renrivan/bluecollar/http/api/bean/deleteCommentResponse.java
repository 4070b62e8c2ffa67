/*
 * Adds no members to BaseResponse; it only gives this reply its own type.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class deleteCommentResponse  extends BaseResponse {
}
