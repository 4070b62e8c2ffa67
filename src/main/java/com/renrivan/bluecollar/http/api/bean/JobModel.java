package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 职位信息（职位列表、职位详情、收藏列表共用）
 */
public class JobModel implements Serializable {

    public String positionId;
    public String positionName;
    public String companyName;
    public String shortName;
    public String companyAddress;
    public String salary;
    public String logo;
    public String state;//"1" 已投递
    public String phone;
    public String fixedPhone;
    public String area;
    public String address;
    public String positionCount;
    public String sexRequire;
    public String workRequire;
    public String positionRequire;
    public String workType;
    public int matching;//匹配度
    public String industry;
    public String companyDescript;
    public int companyMode;
    public String longitude;
    public String latitude;
    public String lngLatImg;//地图截图
    public boolean IsCollection;//是否收藏
    public String CustomerID;
    public String isApply;
    public String IsAWardRecord;//"1" 有奖励
    public String ReFreshsState;//"1" 热门
    public String applycount;
    public String updateDate;
    public String updateTime;
    public String addDate;
    public String addTime;
    public String PositionVideo;
    public String CompanyVideo;
    public List<String> tags;
    public List<AWardinfo> AWardinfo;
    public List<String> imageList;//公司图片
    public List<String> PositionImgList;//职位图片
}
