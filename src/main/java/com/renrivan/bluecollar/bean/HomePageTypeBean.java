package com.renrivan.bluecollar.bean;

/**
 * 首页分类入口：名称和图标
 */
public class HomePageTypeBean {

    private String typeName;
    private int imgResourceId;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }
}
