/*
 * Pairs a version string with a list of DictionaryBean entries, on top of the inherited fields.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.database.DictionaryBean;

import java.util.List;

public class DictionaryResponse extends BaseResponse {
    public String version;
    public List<DictionaryBean> data;
}
