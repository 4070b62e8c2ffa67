package com.renrivan.bluecollar.base;

import android.util.Log;

import com.renrivan.bluecollar.utils.StringUtil;

public class BaseApi {

    public static final String API_SECRET = "API_SECRET";
    public static final String API_KEY = "API_KEY";
    public static final String NEW_VERSION_DOWNLOAD = "http://jobsite.example/BlueCollar.apk";

    public static String SUCCESS_CODE = "0000";
    public static String HTTP_serve_URL = getServerUrl();
    public static String HTTP_serve_URL2 = serverUrl("http://mm.jobsite.example/");
    public static String HTTP_URL = HTTP_serve_URL2 + "WebAPI/";
    public static String SHEQU_URL = "http://m.jobsite.example/WebAPI/WebPage/sharePage.aspx?topicId=";
    public static String SHEQU_SOWING_URL = "http://wap.jobsite.example/AppH5/JobSharing/index.html?CompanyId=";
    public static String SHARE_URL = HTTP_serve_URL + "viewPositions.aspx?positionId=";
    public static String URL_DEFAULT = HTTP_serve_URL+"news.aspx";
    public static final String URL_GAME = "http://game.html5youxi.com/201501/csxxl/";

    /**
     * 服务器地址
     *
     */
    public static String getServerUrl() {
        String url="";
        if (StringUtil.isEmpty(HTTP_serve_URL)) {
            Log.i("服务器url --1：", "123___" + url);
        } else {
            Log.i("服务器url --6：", "123___" + url);
            url = HTTP_serve_URL;
            resetUrl();
        }

        return url;
    }

    public static void resetUrl() {
        HTTP_URL = HTTP_serve_URL + "WebAPI/";
        SHARE_URL = HTTP_serve_URL + "viewPositions.aspx?positionId=";
        URL_DEFAULT = HTTP_serve_URL+"news.aspx";
    }

    // 服务器地址设置：设置了 bluecollar.server（如 http://127.0.0.1:8080/）时，固定地址的主机换成它
    public static String serverUrl(String url) {
        String server = System.getProperty("bluecollar.server");
        return server == null ? url : server + url.substring(url.indexOf('/', 8) + 1);
    }

}
