/*
 * Serializable holder of three lists, of BestBean, MyselfBean and RecordBean entries, each null
 * until assigned.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public List<BestBean> BestList;
    public List<MyselfBean> MySelf;
    public List<RecordBean> RecordList;
}
