/*
 * Stores push messages in one greenDAO table through a lazily created singleton and reads them
 * back.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.MsgPushBean;
import com.renrivan.bluecollar.database.MsgPushBeanDao;

import java.util.List;

/**
 * msgPush 消息的数据库操作类
 */
public class MsgPushDbManger {
    private MsgPushDbManger() {
    }

    private static MsgPushDbManger manger;
    private MsgPushBeanDao msgPushBeanDao;

    public static MsgPushDbManger getInstance() {
        if (manger == null) {
            manger = new MsgPushDbManger();
            manger.msgPushBeanDao = BCApplication.getDaoSession(BCApplication.getAppContext()).getMsgPushBeanDao();
        }
        return manger;
    }

    /**
     * Nothing is deleted first, unlike the other managers, so each call adds a row and returns its
     * id.
     */
    public long insert(MsgPushBean bean) {
        return msgPushBeanDao.insert(bean);
    }

    /**
     * Returns every stored message, with no filter or ordering applied.
     */
    public List<MsgPushBean> select() {
        return msgPushBeanDao.loadAll();
    }
}
