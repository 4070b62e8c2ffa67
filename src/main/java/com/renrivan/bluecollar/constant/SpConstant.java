/*
 * Key names for shared preference values: current user, launcher data, first-run flag,
 * notification flags, highest message id, and stored versions of area, industry, position type and
 * dictionary data. The fields are static but not final, so code can reassign them at runtime.
 */
package com.renrivan.bluecollar.constant;

public class SpConstant {

    /**
     * 当前登录用户信息
     */
    public static String SP_CURRENT_USER_INFO = "sp_current_user_info";

    /**
     * 启动页信息
     */
    public static String SP_LAUNCHER_INFO = "sp_launcher_info";

    /**
     * APP非第一次运行
     */
    public static String SP_APP_NOT_FIRST_RUN = "sp_app_not_first_run";


    public static String SP_MSG_NOTIFICATION_MIANSHI = "sp_msg_notification";

    /**
     * 系统消息通知
     */
    public static String SP_MSG_NOTIFICATION_SYSTEM = "sp_msg_notification_system";

    /**
     * 消息最大id
     */
    public static String SP_MSG_MAX_ID = "sp_msg_max_id";


    public static String SP_AREA_VERSION = "sp_area_version";

    public static String SP_INDUSTRY_VERSION = "sp_industry_version";

    public static String SP_POSITIONTYPE_VERSION = "sp_positiontype_version";

    public static String SP_DICTIONARY_VERSION = "sp_dictionary_version";

    public static String needUpdateVersion = "NeedUpdateVersion";

}
