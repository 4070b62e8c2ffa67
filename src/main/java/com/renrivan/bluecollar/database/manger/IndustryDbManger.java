/*
 * Mirrors the dictionary manager for industry data: a lazily built singleton over a parent table
 * and a type table. insertList wipes and refills both tables, and select returns every industry
 * with its types resolved.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.IndustryBean;
import com.renrivan.bluecollar.database.IndustryBeanDao;
import com.renrivan.bluecollar.database.IndustryTypeBean;
import com.renrivan.bluecollar.database.IndustryTypeBeanDao;

import java.util.List;

/**
 * 行业 数据库操作
 */
public class IndustryDbManger {
    private static IndustryDbManger manger;
    private IndustryBeanDao industryDao;
    private IndustryTypeBeanDao industryTypeDao;

    private IndustryDbManger() {
    }

    public static IndustryDbManger getInstance() {
        if (manger == null) {
            manger = new IndustryDbManger();
            manger.industryDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getIndustryBeanDao();
            manger.industryTypeDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getIndustryTypeBeanDao();
        }
        return manger;
    }

    public void insertList(List<IndustryBean> list, List<IndustryTypeBean> listType) {

        // Clearing both tables before the transactional inserts makes each call a full replacement
        // of the stored industry data.
        industryDao.deleteAll();
        industryTypeDao.deleteAll();

        industryDao.insertInTx(list);
        industryTypeDao.insertInTx(listType);

    }

    public List<IndustryBean> select() {
        List<IndustryBean> list = industryDao.loadAll();
        if (list != null && list.size() > 0) {
            // getType is called only for its side effect of loading each industry's types before
            // the list is returned.
            for (IndustryBean dic : list) {
                dic.getType();
            }
        }
        return list;
    }
}
