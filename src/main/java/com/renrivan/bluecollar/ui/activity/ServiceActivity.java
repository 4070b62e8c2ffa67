package com.renrivan.bluecollar.ui.activity;

/**
 * 行业职位列表（首页分类：物业服务、餐饮业），同 MakeActivity
 */
public class ServiceActivity extends MakeActivity {
}
