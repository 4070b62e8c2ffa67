/*
 * Wraps greenDAO access to the area table in a lazily created singleton, whose DAO comes from the
 * application's DAO session on first use. Both insert methods clear the table first, so each write
 * replaces the whole stored set. Queries filter by parent id, level or city code.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.AreaBeanDao;
import com.example.getlocationbygaode.GetLocation;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 地址 数据库操作
 */
public class AreaDbManger {

    private static AreaDbManger manger;

    private AreaBeanDao mDaoSession;

    private AreaDbManger() {
    }

    /**
     * The first call builds the instance and binds its DAO; later calls return the same object.
     */
    public static AreaDbManger getInstance() {
        if (manger == null) {
            manger = new AreaDbManger();
            manger.mDaoSession = BCApplication.getDaoSession(BCApplication.getAppContext()).getAreaBeanDao();
        }
        return manger;
    }

    /**
     * Every existing row is deleted first, so afterwards the table holds only this bean; returns
     * the new row id.
     */
    public long insert(AreaBean bean) {
        mDaoSession.deleteAll();
        return mDaoSession.insert(bean);
    }

    /**
     * Returns the rows whose PId equals the given id, sorted by pinyin; an unknown id gives an
     * empty list.
     */
    public List<AreaBean> selectChildren(long id) {
        QueryBuilder<AreaBean> qb = mDaoSession.queryBuilder();
        qb.where(AreaBeanDao.Properties.PId.eq(id));
        qb.orderAsc(AreaBeanDao.Properties.Pinyin);
        return qb.list();
    }

    /**
     * 添加数据集合
     */
    public void insertList(List<AreaBean> list) {
        // Deleting first makes the list the table's full content; insertInTx writes all rows in
        // one transaction.
        mDaoSession.deleteAll();
        mDaoSession.insertInTx(list);
    }

    /**
     * 依据级别查询数据
     */
    public List<AreaBean> select(int leveltype) {
        QueryBuilder<AreaBean> qb = mDaoSession.queryBuilder();
        qb.where(AreaBeanDao.Properties.Leveltype.eq(leveltype));
        qb.orderAsc(AreaBeanDao.Properties.Pinyin);
        return qb.list();
    }

    public AreaBean select() {
        List<AreaBean> list = mDaoSession.loadAll();
        return null;
    }

    public AreaBean getCityByCityCode(String cityCode) {
        AreaBean bean = null;
        try {
            QueryBuilder<AreaBean> qb = mDaoSession.queryBuilder();
            // Only level 2 rows with this city code match; if none do, get(0) throws, the
            // exception is caught, and null is returned.
            qb.where(AreaBeanDao.Properties.Citycode.eq(cityCode), AreaBeanDao.Properties.Leveltype.eq(2));

            List<AreaBean> list = qb.list();

            bean = list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public AreaBean getCityByBDLocation(GetLocation bdLocation) {
        if (bdLocation == null) {
            return null;
        }
        AreaBean bean = null;
        try {
            QueryBuilder<AreaBean> qb = mDaoSession.queryBuilder();
            qb.where(AreaBeanDao.Properties.Name.eq("苏州"), AreaBeanDao.Properties.Leveltype.eq(2));
            qb.or(AreaBeanDao.Properties.Shortname.eq("苏州市"), AreaBeanDao.Properties.Leveltype.eq(2));

            List<AreaBean> list = qb.list();

            // Takes the first match; an empty result throws inside the try and leaves bean null.
            bean = list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
}
