/*
 * Holds one credit-history row and turns two raw fields into display values. getDate parses the
 * AddDate string into a Date, and getScoreType maps the numeric SourceType to a Chinese label.
 * Neither method caches its result, so each call parses or looks up again.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScoreHistoryBean {

    public String HistoryId;
    public String PeopelId;
    public String AddDate;
    public double Credit;
    public int Type;// 1 表示增加   2 表示减少
    public String SourceId;
    public double CreditOld;
    /**
     * SourceType, not Type, selects the label in getScoreType.
     */
    public int SourceType;
    public int score;

    /**
     * Returns null when AddDate can't be parsed, after printing and logging the error, so callers
     * must check for null before using the Date.
     */
    public Date getDate() {
        Date date = null;
        // Uses HH, the 24-hour field, with a literal T and no zone, so the device default time
        // zone applies.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        try {
            // DateFormat.parse reads from the start of the string and may leave trailing text
            // unread, so extra characters after the seconds field don't cause a failure.
            date = df.parse(AddDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("转换时间格式数据错误", "123___" + e);
        }

        return date;

    }

    /**
     * Each SourceType from 1 to 19 has its own label, and any other value falls to 未知加分项,
     * including the default 0 of an unset int. For example, SourceType 5 gives 每日签到.
     */
    public String getScoreType() {
        String scoreType;
        switch (SourceType) {
            case 1:
                scoreType = "应聘岗位";
                break;
            case 2:
                scoreType = "使用App面试";
                break;
            case 3:
                scoreType = "使用App浏览";
                break;
            case 4:
                scoreType = "合格上班";
                break;
            case 5:
                scoreType = "每日签到";
                break;
            case 6:
                scoreType = "发表说说";
                break;
            case 7:
                scoreType = "发表评论";
                break;
            case 8:
                scoreType = "首次设置个人签名";
                break;
            case 9:
                scoreType = "首次上传头像";
                break;
            case 10:
                scoreType = "完善简历非必填项";
                break;
            case 11:
                scoreType = "被举报";
                break;
            case 12:
                scoreType = "说说被平台删除";
                break;
            case 13:
                scoreType = "推荐一个用户";
                break;
            case 14:
                scoreType = "分享到第三方平台";
                break;
            case 15:
                scoreType = "完善简历必填项";
                break;
            case 16:
                scoreType = "发布活动消耗";
                break;
            case 17:
                scoreType = "购买商品消耗";
                break;
            case 18:
                scoreType = "商品订单取消";
                break;
            case 19:
                scoreType = "积分抽奖";
                break;
            default:
                scoreType = "未知加分项";
        }
        return scoreType;
    }
}
