/*
 * Records position ids in a greenDAO table through a lazily created singleton. insert adds a row
 * for an id, and select later reports whether any row holds that id.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.MyInterApplyMsRead;
import com.renrivan.bluecollar.database.MyInterApplyMsReadDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 我的岗位，已申请的 已提醒的岗位
 */
public class MyInterApplyMsReadDbManger {
    private static MyInterApplyMsReadDbManger manger;
    private MyInterApplyMsReadDao myInterApplyMsReadDao;

    private MyInterApplyMsReadDbManger() {
    }

    public static MyInterApplyMsReadDbManger getInstance() {
        if (manger == null) {
            manger = new MyInterApplyMsReadDbManger();
            manger.myInterApplyMsReadDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getMyInterApplyMsReadDao();
        }
        return manger;
    }

    /**
     * 通过岗位id,插入到数据库
     */
    public long insert(String Position_Id) {
        // No existence check is made, so inserting the same id twice stores two rows; select still
        // answers true for that id.
        MyInterApplyMsRead entity = new MyInterApplyMsRead();
        entity.setPositionId(Position_Id);
        return myInterApplyMsReadDao.insert(entity);
    }

    /**
     * 通过岗位id，查找数据库
     */
    public boolean select(String Position_Id) {
        QueryBuilder<MyInterApplyMsRead> qb = myInterApplyMsReadDao.queryBuilder();
        qb.where(MyInterApplyMsReadDao.Properties.PositionId.eq(Position_Id));
        qb.orderAsc(MyInterApplyMsReadDao.Properties.PositionId);

        List<MyInterApplyMsRead> list = qb.list();
        // True when at least one row matches; e.g. after insert("12"), select("12") is true and
        // select("13") is false.
        return list != null && list.size() > 0;
    }
}
