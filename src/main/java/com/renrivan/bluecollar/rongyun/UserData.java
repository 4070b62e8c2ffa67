/*
 * Global static strings and one counter that hold the current user's and the chat partner's
 * details for the whole process. Any class can read or overwrite them, with no locking, and
 * RongCloudEvent clears YHphone on a forced logout. Most fields start empty; the city fields and
 * logout start as 无, and mag starts as 0.
 */
package com.renrivan.bluecollar.rongyun;

public class UserData {
    //对方用户头像
    public static String DXpeoplePhoto = "";
    //对方用户备注名
    public static String DXname = "";
    //对方用户的ID
    public static String DXId = "";
    //用户真实姓名
    public static String YHname = "";
    //己方用户昵称
    public static String YHnickName = "";
    //己方用户头像
    public static String YHpeoplePhoto = "";
    //己方用户ID
    public static String YHpeopleId = "";
    //己方用户手机号
    public static String YHphone = "";
    //己方用户认证状态
    public static String Auditstate = "";
    //己方用户是否设置限制
    public static String Isuse = "";
    public static String v1 = "";
    public static String v2 = "";
    public static String show = "";
    //1为显示消息
    public static String mag = "0";
    public static String token = "";
    /**
     * Starts as the text 无 rather than an empty string, so an emptiness check cannot tell whether
     * a city has been set.
     */
    public static String tvCity = "无";
    public static String tvCity2 = "无";
    public static String CityId = "";
    public static String workAddress = "";
    //资源类型
    public static String SourceType9 = "";
    public static String SourceType15 = "";
    public static String SourceType10 = "";
    public static String peoplePhoto = "";
    public static String NickName = "";
    //休息状态
    public static String isduty = "";
    //诚信分数
    public static String credit = "";
    //简历解析json
    public static String PersionResume = "";
    //退出标记
    public static String logout = "无";
    //与融云服务器的会话未读消息(私聊消息)
    public static int Unread = 0;


}
