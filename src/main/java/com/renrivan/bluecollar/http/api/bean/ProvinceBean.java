/*
 * One province with its coordinates kept as strings and a nested list of CityBean entries.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

public class ProvinceBean {
    public long id;
    public String pinyin;   // 拼音
    public String lat;   // 纬度
    public long pId;
    public String lng;   // 经度
    public String name;
    public int leveltype;
    public List<CityBean> city;
    public String shortname;
    public String citycode;

}
