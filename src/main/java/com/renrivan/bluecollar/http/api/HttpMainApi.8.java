package com.renrivan.bluecollar.http.api;

import android.util.Log;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.DynamicDataResponse;
import com.renrivan.bluecollar.http.api.bean.DynamicResponse;
import com.renrivan.bluecollar.http.api.bean.GetDisturbBean;
import com.renrivan.bluecollar.http.api.bean.HisResponse;
import com.renrivan.bluecollar.http.api.bean.KeepJobsResponse;
import com.renrivan.bluecollar.http.api.bean.PaiResponse;
import com.renrivan.bluecollar.http.api.bean.PeopleResponse;
import com.renrivan.bluecollar.http.api.bean.PromotionResponse;
import com.renrivan.bluecollar.http.api.bean.SetDisturbBean;
import com.renrivan.bluecollar.http.api.bean.SystemNumberResponse;
import com.renrivan.bluecollar.http.api.bean.SystemResponse;
import com.renrivan.bluecollar.http.api.bean.VersionResponse;
import com.renrivan.bluecollar.http.api.bean.cancleKeepResponese;
import com.renrivan.bluecollar.http.api.bean.keepResponese;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpMainApi extends BaseApi {
    private HttpManager mHttpManager = new HttpManager();




    /**
     * 获取服务器地址
     */
    public void getServerAddress() {
        String url = "http://config-server.example/version.html";
        RequestParams ps = new RequestParams();
        mHttpManager.doGetRequest(url, ps, new HttpListener() {

            @Override
            public void onSuccess(String data) {
                if (!StringUtil.isEmpty(data)) {
                    Log.i("开始解析服务器数据：","123___"+data);
                    paseVersionData(data);
                    Log.i("正在解析服务器数据：","123___"+data);
                } else {
                    Log.i("无服务器数据返回：","123___"+data);
                }

            }

            @Override
            public void onFailure(String error, Throwable e) {
                Log.i("无服务器数据返回失败：", "123___" + error);
            }
        });


    }

    /**
     * 解析上面获取的服务器地址
     */
    public void paseVersionData(String data){
        Log.i("服务器返回的地址","123___"+data);
        VersionResponse result = new VersionResponse();
        if (!StringUtil.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                BaseApi.HTTP_serve_URL = jsonObject.getString("2.1");
                // 遍历键值对
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.getString(key);
                    result.versionMap.put(key, value);
                    Log.i("解析数据Map","123___"+key+"  "+value);
                }
                resetUrl();
            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("解析发生错误","123___"+e);
            }

            EventBus.getDefault().post(result);
        }
    }

    public void sendRead(String replyId, int type) {
        String url = HTTP_URL + "myInterReply.ashx";
        RequestParams ps = new RequestParams();
        ps.add("replyId", replyId);
        ps.add("type", Integer.toString(type));
        mHttpManager.doGetRequest(url, ps, new HttpListener() {

            @Override
            public void onSuccess(String data) {
                if (!StringUtil.isEmpty(data)) {
                    Log.i("已读反馈成功：","123___"+data);
                } else {
                    Log.i("已读反馈成功失败：","123___"+data);
                }

            }

            @Override
            public void onFailure(String error, Throwable e) {
                Log.i("已读反馈失败：", "123___" + error);

            }
        });
    }

    /**
     *收藏列表请求
     */
    public void getKeepListdata(int pageIndex, int pageSize){
        String url = HTTP_URL +"Collection/getCollectionList.ashx";
        RequestParams ps=new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("pageIndex", Integer.toString(pageIndex));
        ps.add("pageSize",Integer.toString( pageSize));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                KeepJobsResponse  result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, KeepJobsResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new KeepJobsResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                KeepJobsResponse  result= new KeepJobsResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *取消收藏
     */
    public void cancelKeep(String positionId){
        String url = HTTP_URL +"Collection/cancelCollection.ashx";
        RequestParams ps=new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("positionId", positionId);
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                cancleKeepResponese  result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, cancleKeepResponese.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new cancleKeepResponese();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                cancleKeepResponese  result= new cancleKeepResponese();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *添加收藏
     */
    public void Keep(String positionId){
        String url = HTTP_URL +"Collection/addCollection.ashx";
        RequestParams ps=new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("positionId", positionId);
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                keepResponese  result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, keepResponese.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new keepResponese();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                keepResponese  result= new keepResponese();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *设置勿扰
     */
    public void setNoDisturb( int disturbStatute){
        String url = HTTP_URL +"People/SetCustomerDisturb.ashx";
        RequestParams ps=new RequestParams();
        ps.add("CustomerId", UserManager.getInstance().getCurrentUserId());
        ps.add("IsDisturb", Integer.toString(disturbStatute));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                SetDisturbBean  result=null;
                Log.i("ApiLog","获取的勿扰值："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, SetDisturbBean.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new SetDisturbBean();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                SetDisturbBean  result= new SetDisturbBean();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *取得勿扰
     */
    public void getNoDisturb( String toChatUsername){
        String url = HTTP_URL +"People/GetCustomerDisturb.ashx";
        RequestParams ps=new RequestParams();
        ps.add("CustomerId",  toChatUsername);
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                GetDisturbBean  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, GetDisturbBean.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new GetDisturbBean();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                GetDisturbBean  result= new GetDisturbBean();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *取得分数 GetPromotionRecordInfo
     */
    public void getPromotionInfo(){
        String url = HTTP_URL +"People/GetPromotionRecordInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("PeopleID",  UserManager.getInstance().getCurrentUserId());
        ps.add("action",  "Myself");
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                PromotionResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, PromotionResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new PromotionResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                PromotionResponse  result= new PromotionResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *查看所有人的积分
     */
    public void GetPromotionRecordInfo( int pageSize, int pageIndex ){
        String url = HTTP_URL +"People/GetPromotionRecordInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("action",  "BESTLIST");
        ps.add("pageSize",  Integer.toString(pageSize));
        ps.add("pageIndex",  Integer.toString(pageIndex));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                PaiResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, PaiResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new PaiResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                PaiResponse  result= new PaiResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *查看自己的积分
     */
    public void GetPromotionRecordInfo2( int pageSize, int pageIndex ){
        String url = HTTP_URL +"People/GetPromotionRecordInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("action",  "RECORDLIST");
        ps.add("PeopleID",  UserManager.getInstance().getCurrentUserId());
        ps.add("pageSize",  Integer.toString(pageSize));
        ps.add("pageIndex",  Integer.toString(pageIndex));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                HisResponse  result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, HisResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new HisResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                HisResponse  result= new HisResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *添加积分
     */
    public void SetPromotionRecord( String TelFare,String phone,String LastCount,String SpecialCode){
        String url = HTTP_URL +"People/SetPromotionRecord.ashx";
        RequestParams ps=new RequestParams();
        ps.add("PeopleID",  UserManager.getInstance().getCurrentUserId());
        ps.add("TelFare", TelFare);
        ps.add("Phone", phone);
        ps.add("LastCount", LastCount);
        ps.add("SpecialCode",  SpecialCode);
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                AddScoreResponse  result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, AddScoreResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new AddScoreResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                AddScoreResponse  result= new AddScoreResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /***
     * 查看自己的推广码查看自己推广成功的人
     * @param SpecialCode
     * @param pageSize
     * @param pageIndex
     */

    public void GetPromotionRecordInfo(String SpecialCode, int pageSize, int pageIndex ){
        String url = HTTP_URL +"People/GetPromotionRecordInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("action",  "PERSONLIST");
        ps.add("SpecialCode", SpecialCode);
        ps.add("pageSize",  Integer.toString(pageSize));
        ps.add("pageIndex",  Integer.toString(pageIndex));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                PeopleResponse  result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, PeopleResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new PeopleResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                PeopleResponse  result= new PeopleResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /***
     * 获取系统消息列表
     * @param pageSize
     * @param pageIndex
     */

    public void getSysMsg( int pageSize, int pageIndex ){
        String url = HTTP_URL +"SysMessage/getSysMsg.ashx";
        RequestParams ps=new RequestParams();
        ps.add("customerId", UserManager.getInstance().getCurrentUserId());
        ps.add("type","6");
        ps.add("pageSize",  Integer.toString(pageSize));
        ps.add("pageIndex",  Integer.toString(pageIndex));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                SystemResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, SystemResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new SystemResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                SystemResponse  result= new SystemResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /***
     * 获取系统消息数量
     */

    public void getSysMsgNoReadCount(){
        String url = HTTP_URL +"SysMessage/getSysMsgNoReadCount.ashx";
        RequestParams ps=new RequestParams();
        ps.add("customerId", UserManager.getInstance().getCurrentUserId());
        ps.add("type","6");
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                SystemNumberResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, SystemNumberResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new SystemNumberResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                SystemNumberResponse  result= new SystemNumberResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /***
     * 效验是否有新的动态
     */

    public void getdynamic(){
        String url = HTTP_URL +"Topics/GetDynamicInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("Action", "DYNAMICPROMPT");
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                DynamicResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, DynamicResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new DynamicResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                DynamicResponse  result= new DynamicResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /***
     *获取动态数据未读
     */

    public void GetDynamicInfo(int pageIndex,int pageSize){
        String url = HTTP_URL +"Topics/GetDynamicInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("Action", "GetDynamicRecord");
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("pageIndex", Integer.toString(pageIndex));
        ps.add("pageSize", Integer.toString(pageSize));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                DynamicDataResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, DynamicDataResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new DynamicDataResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                DynamicDataResponse  result= new DynamicDataResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /***
     * 获取所有的动态数据
     */

    public void GetDynamicHisInfo(int pageIndex,int pageSize){
        String url = HTTP_URL +"Topics/GetDynamicInfo.ashx";
        RequestParams ps=new RequestParams();
        ps.add("Action", "GetDynamicRecordHistory");
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("pageIndex", Integer.toString(pageIndex));
        ps.add("pageSize", Integer.toString(pageSize));
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                DynamicDataResponse  result=null;
                Log.i("ApiLog","获取的勿扰值get："+data);
                if(!StringUtil.isEmpty(data)){
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(data, DynamicDataResponse.class);
                    } catch (Exception e) {
                    }
                }
                if(result==null){
                    result= new DynamicDataResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                DynamicDataResponse  result= new DynamicDataResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }


}
