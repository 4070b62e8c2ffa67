/*
 * Holds one city with its county list; codes and coordinates are strings, ids are longs.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

public class CityBean {
    public long id;
    public long pId;
    public String shortname;
    public String name;
    public int leveltype;
    public String citycode;
    public String lng;
    public String lat;
    public String pinyin;
    public List<CountyBean> county;
}
