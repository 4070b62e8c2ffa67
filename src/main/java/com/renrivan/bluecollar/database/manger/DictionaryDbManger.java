/*
 * Keeps dictionary data in two greenDAO tables, a parent table and a type table linked by PId,
 * behind a lazily created singleton. insertList replaces both tables together. Reads return either
 * all parents with their types resolved, or the types under one parent in id order.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.DictionaryBean;
import com.renrivan.bluecollar.database.DictionaryBeanDao;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.DictionaryTypeBeanDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 学历和薪资
 */
public class DictionaryDbManger {
    private static DictionaryDbManger manger;
    private DictionaryBeanDao dictionaryDao;
    private DictionaryTypeBeanDao dictionaryTypeDao;

    private DictionaryDbManger() {
    }

    public static DictionaryDbManger getInstance() {
        if (manger == null) {
            manger = new DictionaryDbManger();
            manger.dictionaryDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getDictionaryBeanDao();
            manger.dictionaryTypeDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getDictionaryTypeBeanDao();
        }
        return manger;
    }

    public void insertList(List<DictionaryBean> list, List<DictionaryTypeBean> listType) {

        // Both tables are cleared before either is written, so the stored parents and types come
        // from the same call.
        dictionaryDao.deleteAll();
        dictionaryTypeDao.deleteAll();

        dictionaryDao.insertInTx(list);
        dictionaryTypeDao.insertInTx(listType);
    }

    public List<DictionaryBean> select() {
        List<DictionaryBean> list = dictionaryDao.loadAll();
        if (list != null && list.size() > 0) {
            // Calling getType on each entry makes greenDAO load the type relation here, before the
            // list reaches callers.
            for (DictionaryBean dic : list) {
                dic.getType();
            }
        }
        return list;
    }

    /**
     * 通过id 获取dictionary 表
     */
    public List<DictionaryTypeBean> getDictionaryById(long id) {
        // Returns the types whose PId equals id, in ascending id order; an unknown id yields an
        // empty list.
        QueryBuilder<DictionaryTypeBean> qb = dictionaryTypeDao.queryBuilder();
        qb.where(DictionaryTypeBeanDao.Properties.PId.eq(id));
        qb.orderAsc(DictionaryTypeBeanDao.Properties.Id);

        return qb.list();
    }

    /**
     * 通过id 获取dictionary 表
     */
    public List<DictionaryTypeBean> getDictionaryById4person(long id) {
        QueryBuilder<DictionaryTypeBean> qb = dictionaryTypeDao.queryBuilder();
        // Same query as getDictionaryById, but any entry whose name is 不限 is left out of the
        // result.
        qb.where(DictionaryTypeBeanDao.Properties.PId.eq(id), DictionaryTypeBeanDao.Properties.Name.notIn("不限"));
        qb.orderAsc(DictionaryTypeBeanDao.Properties.Id);

        return qb.list();
    }
}
