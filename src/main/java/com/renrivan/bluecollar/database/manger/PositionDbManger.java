/*
 * Holds position data in a parent table and a type table behind a lazily created singleton, and
 * insertList wipes and refills both. Unlike the industry and dictionary managers, select keeps the
 * loaded list on the instance. Later calls return that same list without querying.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionBeanDao;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.PositionTypeBeanDao;

import java.util.List;

/**
 * 岗位 数据库操作
 */
public class PositionDbManger {
    private static PositionDbManger manger;
    private PositionBeanDao positionDao;
    private PositionTypeBeanDao positionTypeDao;

    private PositionDbManger() {
    }

    public static PositionDbManger getInstance() {
        if (manger == null) {
            manger = new PositionDbManger();
            manger.positionDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getPositionBeanDao();
            manger.positionTypeDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getPositionTypeBeanDao();
        }
        return manger;
    }

    public void insertList(List<PositionBean> list, List<PositionTypeBean> listType) {

        positionDao.deleteAll();
        positionTypeDao.deleteAll();

        positionDao.insertInTx(list);
        positionTypeDao.insertInTx(listType);

    }

    /**
     * In-memory copy of the list last loaded by select; it is null until the first select.
     */
    private List<PositionBean> list;

    public List<PositionBean> select() {
        /**
         * 数据首次加载后保存在内存中，之后无需每次去数据库读取
         */
        if (list == null || list.isEmpty()) {
            list = positionDao.loadAll();
            if (list != null && list.size() > 0) {
                // Touching getType on each position loads its type relation before the cached list
                // is handed out.
                for (PositionBean dic : list) {
                    dic.getType();
                }
            }
        }
        return list;
    }
}
