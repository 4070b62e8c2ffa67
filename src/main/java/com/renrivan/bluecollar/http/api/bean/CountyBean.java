/*
 * Holds one county, with the same fields as CityBean but no nested list.
 */
package com.renrivan.bluecollar.http.api.bean;

public class CountyBean {
    public long id;
    public long pId;
    public String shortname;
    public String name;
    public int leveltype;
    public String citycode;
    public String lng;
    public String lat;
    public String pinyin;
}
