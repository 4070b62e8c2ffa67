/*
 * A response carrying a list of FoundListModel entries in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class FoundListResponse extends BaseResponse {
    public List<FoundListModel> data;
}
