/*
 * Persists reference data fetched from the server: dictionaries, position types, industry types
 * and a province-city-county area tree. Each public method takes one response and drops it unless
 * its code equals BaseApi.SUCCESS_CODE and its data is non-empty. It then stores the response
 * version in shared preferences under a key of its own, flattens the nested children, and passes
 * everything to the matching database manager singleton in one insertList call. The class holds no
 * state, so the methods can be called in any order. Within each method the version is written
 * before the database insert.
 */
package com.renrivan.bluecollar.http.api;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.IndustryBean;
import com.renrivan.bluecollar.database.IndustryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.manger.AreaDbManger;
import com.renrivan.bluecollar.database.manger.DictionaryDbManger;
import com.renrivan.bluecollar.database.manger.IndustryDbManger;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.http.api.bean.CityBean;
import com.renrivan.bluecollar.http.api.bean.CityResponse;
import com.renrivan.bluecollar.http.api.bean.CountyBean;
import com.renrivan.bluecollar.http.api.bean.DictionaryResponse;
import com.renrivan.bluecollar.http.api.bean.IndustryResponse;
import com.renrivan.bluecollar.http.api.bean.PositionResponse;
import com.renrivan.bluecollar.http.api.bean.ProvinceBean;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HttpMainHelper {
    // 保存字典数据
    public void saveDictionaryResponseData(DictionaryResponse res) {
        // A null response, a non-success code, or null or empty data all return early, leaving
        // both the stored version and the database as they were.
        if (res == null || !BaseApi.SUCCESS_CODE.equals(res.code)
                || res.data == null || res.data.size() == 0) {
            return;
        }
        // A null or empty version keeps whatever version was stored before, while the data below
        // is still inserted.
        if (!StringUtil.isEmpty(res.version)) {
            SPUtils.putString(BCApplication.getAppContext(),
                    SpConstant.SP_DICTIONARY_VERSION, res.version);
        }
        // Gathers every bean's child type list into one flat list; beans with a null or empty list
        // add nothing, so two beans with 3 and 0 types give 3 entries.
        List<DictionaryTypeBean> typeBeans = new ArrayList<>();
        for (DictionaryBean bean : res.data) {
            List<DictionaryTypeBean> typeList = bean.getType();
            if (typeList != null && typeList.size() > 0) {
                typeBeans.addAll(typeList);
            }
        }
        // Parents and their flattened children go to the database together in a single call.
        DictionaryDbManger.getInstance().insertList(res.data, typeBeans);
    }

    // 保存职位类型
    public void savePositionResponseData(PositionResponse res) {
        if (res == null || !BaseApi.SUCCESS_CODE.equals(res.code)
                || res.data == null || res.data.size() == 0) {
            return;
        }
        // This save uses the position-type key; each kind of data has its own key, so saving one
        // kind never overwrites another kind's version.
        if (!StringUtil.isEmpty(res.version)) {
            SPUtils.putString(BCApplication.getAppContext(),
                    SpConstant.SP_POSITIONTYPE_VERSION, res.version);
        }
        List<PositionTypeBean> typeBeans = new ArrayList<>();
        for (PositionBean bean : res.data) {
            List<PositionTypeBean> typeList = bean.getType();
            if (typeList != null && typeList.size() > 0) {
                typeBeans.addAll(typeList);
            }
        }
        PositionDbManger.getInstance().insertList(res.data, typeBeans);
    }

    // 保存行业类型数据
    public void saveIndustryResponseData(IndustryResponse res) {
        if (res == null || !BaseApi.SUCCESS_CODE.equals(res.code)
                || res.data == null || res.data.size() == 0) {
            return;
        }
        if (!StringUtil.isEmpty(res.version)) {
            SPUtils.putString(BCApplication.getAppContext(),
                    SpConstant.SP_INDUSTRY_VERSION, res.version);
        }
        // As with the other kinds, child lists from all industry beans are merged into one list
        // that is inserted alongside the parents.
        List<IndustryTypeBean> typeBeans = new ArrayList<>();
        for (IndustryBean bean : res.data) {
            List<IndustryTypeBean> typeList = bean.getType();
            if (typeList != null && typeList.size() > 0) {
                typeBeans.addAll(typeList);
            }
        }
        IndustryDbManger.getInstance().insertList(res.data, typeBeans);
    }

    // 保存区域地址数据
    public void saveCityResponseData(CityResponse res) {
        if (res == null || !BaseApi.SUCCESS_CODE.equals(res.code)
                || res.data == null || res.data.size() == 0) {
            return;
        }
        if (!StringUtil.isEmpty(res.version)) {
            SPUtils.putString(BCApplication.getAppContext(),
                    SpConstant.SP_AREA_VERSION, res.version);
        }
        // Flattens the three-level tree depth first: each province, then each of its cities, with
        // each city followed by its counties. One province with city A (3 counties) and city B
        // (none) gives 6 entries, in the order province, A, A's 3 counties, B.
        List<AreaBean> list = new ArrayList<>();
        for (ProvinceBean province : res.data) {
            AreaBean areaP = new AreaBean();
            // Adding the bean before the setters run still works, because the list holds the same
            // object that the setters then fill.
            list.add(areaP);
            areaP.setId(province.id);
            areaP.setName(province.name);
            areaP.setShortname(province.shortname);
            areaP.setLeveltype(province.leveltype);
            areaP.setCitycode(province.citycode);
            areaP.setLng(province.lng);
            areaP.setLat(province.lat);
            areaP.setPinyin(province.pinyin);
            // The flat list loses the nesting, so parent links survive only through the pId copied
            // from each source bean; cities and counties are handled the same way.
            areaP.setPId(province.pId);
            // A null or empty city list leaves the province as a lone entry; county lists are
            // checked the same way below.
            if (province.city != null && province.city.size() != 0) {
                for (CityBean city : province.city) {
                    AreaBean areacity = new AreaBean();
                    list.add(areacity);
                    areacity.setId(city.id);
                    areacity.setName(city.name);
                    areacity.setShortname(city.shortname);
                    areacity.setLeveltype(city.leveltype);
                    areacity.setCitycode(city.citycode);
                    areacity.setLng(city.lng);
                    areacity.setLat(city.lat);
                    areacity.setPinyin(city.pinyin);
                    areacity.setPId(city.pId);
                    if (city.county != null && city.county.size() != 0) {
                        for (CountyBean county : city.county) {
                            AreaBean areaCounty = new AreaBean();
                            list.add(areaCounty);
                            areaCounty.setId(county.id);
                            areaCounty.setName(county.name);
                            areaCounty.setShortname(county.shortname);
                            areaCounty.setLeveltype(county.leveltype);
                            areaCounty.setCitycode(county.citycode);
                            areaCounty.setLng(county.lng);
                            areaCounty.setLat(county.lat);
                            areaCounty.setPinyin(county.pinyin);
                            areaCounty.setPId(county.pId);
                        }
                    }
                }
            }
        }
        // The whole flattened tree goes to the area manager in one insert.
        AreaDbManger.getInstance().insertList(list);
    }
}
