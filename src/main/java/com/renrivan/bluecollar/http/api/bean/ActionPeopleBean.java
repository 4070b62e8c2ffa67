/*
 * A list of people records plus their total count, which is held as a string.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

public class ActionPeopleBean {
    public List<PeopleDetail> ListInfo; // 记录信息
    public String totolCount; // 总数
}
