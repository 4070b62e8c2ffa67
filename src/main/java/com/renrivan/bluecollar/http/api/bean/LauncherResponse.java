/*
 * Extends BaseResponse with a LauncherModel in data holding the keyed items.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class LauncherResponse extends BaseResponse {

    public LauncherModel data;
}
