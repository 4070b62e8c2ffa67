/*
 * Keeps a single user record. insert replaces the table's content with one bean and caches it, and
 * select serves the cached bean or loads the first stored row. delect clears both the cache and
 * the table, and updatePhone rewrites the stored row through insert.
 */
package com.renrivan.bluecollar.database.manger;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.UserBeanDao;
import com.renrivan.bluecollar.utils.StringUtil;

import java.util.List;

public class UserDbManger {
    private static UserDbManger manger;

    private UserBeanDao mDaoSession;

    private UserDbManger() {
    }

    public static UserDbManger getInstance() {
        if (manger == null) {
            manger = new UserDbManger();
            manger.mDaoSession = BCApplication.getDaoSession(BCApplication.getAppContext()).getUserBeanDao();
        }
        return manger;
    }

    public long insert(UserBean bean) {
        // Caching before the write lets select return this bean at once, with no database read.
        mUserBean = bean;
        mDaoSession.deleteAll();
        return mDaoSession.insert(bean);
    }

    private UserBean mUserBean;

    public UserBean select() {
        /**
         * 数据首次加载后保存在内存中，之后无需每次去数据库读取
         */
        if (mUserBean != null) {
            return mUserBean;
        }

        List<UserBean> list = mDaoSession.loadAll();
        if (list == null || list.isEmpty()) return null;
        mUserBean = list.get(0);
        return mUserBean;
    }

    public void delect() {
        mUserBean = null;
        mDaoSession.deleteAll();
    }

    public void updatePhone(String phone) {
        // Only a non-empty value that passes the mobile-number check is applied; otherwise nothing
        // changes.
        if (!StringUtil.isEmpty(phone) && StringUtil.isMobileNumber(phone)) {
            // Reads the stored row from the database rather than the cache, then saves it through
            // insert, which also replaces the cached bean.
            List<UserBean> list = mDaoSession.loadAll();
            if (list == null || list.isEmpty()) return;
            UserBean bean = list.get(0);
            bean.setPhone(phone);
            insert(bean);
        }
    }
}
