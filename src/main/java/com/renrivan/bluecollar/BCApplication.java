/*
 * Process-wide entry point. onCreate stores the application context and starts the image loader,
 * RongIM, push and stats before any activity runs. The greenDAO session is not opened here: it is
 * created lazily on the first getDaoSession call and then shared by every caller.
 */
package com.renrivan.bluecollar;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renrivan.bluecollar.database.DaoMaster;
import com.renrivan.bluecollar.database.DaoSession;
import com.renrivan.bluecollar.mobclickagent.MobclickAgentManger;
import com.renrivan.bluecollar.push.FcPushManger;

import io.rong.imkit.RongIM;

/**
 * 应用入口：保存全局上下文，初始化数据库、图片加载、融云、推送与统计
 */
public class BCApplication extends Application {

    private static final String DB_NAME = "bluecollar.db";

    private static Context mAppContext;
    private static DaoSession mDaoSession;

    /**
     * 消息页默认选中的页：0 为第一页，否则为私信页
     */
    public static int count01;

    @Override
    public void onCreate() {
        super.onCreate();
        // Holds the application context rather than an activity, so the static reference does not
        // keep any screen alive.
        mAppContext = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        RongIM.init(this);
        FcPushManger.getInstance().startPush(this);
        MobclickAgentManger.updataConfig(this);
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * 全局唯一的 greenDAO 会话（一个数据库文件）
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        // The method is synchronized, so concurrent first calls still create only one session.
        // Later calls reuse that session whatever context they pass in.
        if (mDaoSession == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // changes.
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME, null);
            mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return mDaoSession;
    }
}
