package com.renrivan.bluecollar.http.api;

import android.util.Log;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.bean.CityChoiceBean;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.BroadCastTextResponse;
import com.renrivan.bluecollar.http.api.bean.BroadRoomResponse;
import com.renrivan.bluecollar.http.api.bean.BroadSendTextResponse;
import com.renrivan.bluecollar.http.api.bean.ChatListResponse;
import com.renrivan.bluecollar.http.api.bean.DayRecommendedNumBean;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoResponse;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse2;
import com.renrivan.bluecollar.http.api.bean.ResultResponse;
import com.renrivan.bluecollar.http.api.bean.RoomCompanyPositionBean;
import com.renrivan.bluecollar.http.api.bean.UserGetVideoInfoBean;
import com.renrivan.bluecollar.http.api.bean.VideoPreviewBean;
import com.renrivan.bluecollar.http.api.bean.WCPayResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

public class HttpMainApi extends BaseApi {

    private HttpManager mHttpManager = new HttpManager();

    /**
     * 进入等待队列
     *
     * @param positionid 职位ID
     * @param meetid 招聘会ID
     */
    public void GetQueueWait(String positionid,String meetid) {
        String url = HTTP_URL+"Queue/GetQueueList.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "wait");
        params.add("PeopleId", UserManager.getInstance().getCurrentUserId());
        params.add("PositionId", positionid);
        params.add("MeetId", meetid);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                Log.e("============", result);
                AddScoreResponse response = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(result, AddScoreResponse.class);

                    } catch (Exception e) {
                        response = null;
                    }
                }
                if (response == null) {
                    response = new AddScoreResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                AddScoreResponse response = new AddScoreResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 离开等待队列
     */
    public void GetQueueLeave(String meetid) {
        String url = HTTP_URL+"Queue/GetQueueList.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "leave");
        params.add("PeopleId", UserManager.getInstance().getCurrentUserId());
        params.add("MeetId", meetid);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {

                MeetIdResponse response = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(result, MeetIdResponse.class);

                    } catch (Exception e) {
                        response = null;
                    }
                }
                if (response == null) {
                    response = new MeetIdResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                MeetIdResponse response = new MeetIdResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 加入职位招聘
     */
    public void JoinJob(String ApplyId) {
        String url = HTTP_URL+"myInterApply.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "ENTRY");

        params.add("ApplyId", ApplyId);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                MeetIdResponse2 response = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(result, MeetIdResponse2.class);

                    } catch (Exception e) {
                        response = null;
                    }
                }
                if (response == null) {
                    response = new MeetIdResponse2();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                MeetIdResponse2 response = new MeetIdResponse2();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 上传通讯录
     */
    public void GetNumber(String phoneList) {
        String url = HTTP_URL+"People/EditAppliyInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("Action", "PHONELIST");
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("phoneList", phoneList);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                MeetIdResponse2 response = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(result, MeetIdResponse2.class);

                    } catch (Exception e) {
                        response = null;
                    }
                }
                if (response == null) {
                    response = new MeetIdResponse2();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                MeetIdResponse2 response = new MeetIdResponse2();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 获得好友
     */
    public void GetFriendNumber(String phoneList) {
        String url = HTTP_URL+"People/GetApplyInfoList.ashx";
        RequestParams params = new RequestParams();
        params.add("Action", "GETFRIEND");
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("phoneList", phoneList);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                ChatListResponse response = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(result, ChatListResponse.class);

                    } catch (Exception e) {
                        response = null;
                    }
                }
                if (response == null) {
                    response = new ChatListResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                ChatListResponse response = new ChatListResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 添加好友
     */
    public void AddFriend(String phoneList, String friendList) {
        String url = HTTP_URL+"People/EditAppliyInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("Action", "ADDFRIEND");
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("phoneList", phoneList);
        params.add("friendList", friendList);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                ResultResponse response = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(result, ResultResponse.class);

                    } catch (Exception e) {
                        response = null;
                    }
                }
                if (response == null) {
                    response = new ResultResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                ResultResponse response = new ResultResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 推送：拒绝
     */
    public void Endpush(String peopleId) {
        String url = HTTP_URL+"Video/RefuseEnterVideo.ashx";
        RequestParams params = new RequestParams();
        params.add("buildId","3");
        params.add("peopleId",peopleId);

        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String error, Throwable throwable) {

            }
        });
    }

    /**
     * 推送 （文字）：企业
     */
    public void SendTextPush( String recId, String photo, String text, String sendName) {
        String url = HTTP_URL+"Video/SendToEnterText.ashx";
        RequestParams params = new RequestParams();
        params.add("buildId","2");
        params.add("sendId",UserManager.getInstance().getCurrentUserId());
        params.add("recId",recId);
        params.add("photo",photo);
        params.add("text",text);
        params.add("sendName",sendName);

        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String error, Throwable throwable) {

            }
        });
    }

    /**
     * 推送（文字）：用户
     */
    public void SendTextUser(String recId, String photo, String text, String sendName) {
        String url = HTTP_URL+"Video/SendToUserText.ashx";
        RequestParams params = new RequestParams();
        params.add("buildId","2");
        params.add("sendId",UserManager.getInstance().getCurrentUserId());
        params.add("recId",recId);
        params.add("photo",photo);
        params.add("text",text);
        params.add("sendName",sendName);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                EnterpriseInfoResponse response = new EnterpriseInfoResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }
    /**
     * 职播获取发言
     */
    public void broadCastText(String uid, String lastTime) {
        String url = HTTP_URL+"Broadcast/Broadcast.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "txt_list");
        params.add("roomId", uid);
        params.add("lastTime", lastTime);
        Log.i("LastTime",lastTime);
        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                BroadCastTextResponse bctext = null;
                if(!StringUtil.isEmpty(result)){
                    try {
                        Gson gson = new Gson();
                        bctext = gson.fromJson(result,BroadCastTextResponse.class);
                    }catch (Exception e){
                        bctext = null;
                    }
                }
                if(bctext == null){
                    bctext = new BroadCastTextResponse();
                }
                EventBus.getDefault().post(bctext);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                BroadCastTextResponse response = new BroadCastTextResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     *  职播发表文字
     */
    public void broadSendText(String uid, String text) {
        String url = HTTP_URL+"Broadcast/Broadcast.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "sendtxt");
        params.add("roomId", uid);
        params.add("customerId", UserManager.getInstance().getCurrentUserId());
        params.add("txt", text);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                BroadSendTextResponse bctext = null;
                if(!StringUtil.isEmpty(result)){
                    try {
                        Gson gson = new Gson();
                        bctext = gson.fromJson(result,BroadSendTextResponse.class);
                    }catch (Exception e){
                        bctext = null;
                    }
                }
                if(bctext == null){
                    bctext = new BroadSendTextResponse();
                }
                EventBus.getDefault().post(bctext);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                BroadSendTextResponse response = new BroadSendTextResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 职播首页列表
     */
    public void broadRoomList(String action) {
        String url = HTTP_URL+"Broadcast/Broadcast.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "room_list");
        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                BroadRoomResponse bctext = null;
                if(!StringUtil.isEmpty(result)){
                    try {
                        Gson gson = new Gson();
                        bctext = gson.fromJson(result,BroadRoomResponse.class);
                    }catch (Exception e){
                        bctext = null;
                    }
                }
                if(bctext == null){
                    bctext = new BroadRoomResponse();
                }
                EventBus.getDefault().post(bctext);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                BroadRoomResponse response = new BroadRoomResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 根据房间号获取企业对象
     */
    public void getCompanyPositionList(String roomId) {
        String url = HTTP_URL+"Broadcast/Broadcast.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "posinfo_list");
        params.add("roomId", roomId);

        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                RoomCompanyPositionBean bctext = null;
                if(!StringUtil.isEmpty(result)){
                    try {
                        Gson gson = new Gson();
                        bctext = gson.fromJson(result,RoomCompanyPositionBean.class);
                    }catch (Exception e){
                        bctext = null;
                    }
                }
                if(bctext == null){
                    bctext = new RoomCompanyPositionBean();
                }
                EventBus.getDefault().post(bctext);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                RoomCompanyPositionBean response = new RoomCompanyPositionBean();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }
    /**
     * 获取微信支付的预支付订单
     */
    public void getWCPayPrepayId(String appid, String out_trade_no, String total_fee) {
        String url = "http://192.168.1.114:7070/WebAPI/WXAPP/WXUnifiedOrder.ashx";
        RequestParams params = new RequestParams();
        params.add("appid", appid);
        params.add("out_trade_no", out_trade_no);
        params.add("total_fee", total_fee);

        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                WCPayResponse bctext = null;
                if(!StringUtil.isEmpty(result)){
                    try {
                        Gson gson = new Gson();
                        bctext = gson.fromJson(result,WCPayResponse.class);
                        bctext.setMessage("getPrepayIdSuccess");
                    }catch (Exception e){
                        bctext = null;
                    }
                }
                if(bctext == null){
                    bctext = new WCPayResponse();
                    bctext.setMessage("getPrepayIdSuccess");
                }
                EventBus.getDefault().post(bctext);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                WCPayResponse response = new WCPayResponse();
                response.msg = error;
                EventBus.getDefault().post(response);
            }
        });
    }


    public void getCitysService() {
        String url = HTTP_URL+"GetCitysService.ashx";
        RequestParams params = new RequestParams();

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                CityChoiceBean cityChoiceBean = null;
                if (!StringUtil.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        cityChoiceBean = gson.fromJson(result, CityChoiceBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (cityChoiceBean == null) {
                    cityChoiceBean = new CityChoiceBean();
                }
                EventBus.getDefault().post(cityChoiceBean);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                CityChoiceBean cityChoiceBean = new CityChoiceBean();
                cityChoiceBean.msg = error;
                EventBus.getDefault().post(cityChoiceBean);

            }
        });
    }

    public void getPostPush(String peopleId, String action) {
        String url = HTTP_URL+"setUpService.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("action", action);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                DayRecommendedNumBean dayRecommendedNumBean = null;
                if (!EmptyUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        dayRecommendedNumBean = gson.fromJson(result, DayRecommendedNumBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (dayRecommendedNumBean == null) {
                    dayRecommendedNumBean = new DayRecommendedNumBean();
                }
                EventBus.getDefault().post(dayRecommendedNumBean);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                DayRecommendedNumBean dayRecommendedNumBean = new DayRecommendedNumBean();
                dayRecommendedNumBean.msg = error;
                EventBus.getDefault().post(dayRecommendedNumBean);

            }
        });
    }

    public void setPostPush(String peopleId, String action, String postPushType, String postPushCount) {
        String url = HTTP_URL+"setUpService.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("action", action);
        params.add("postPushType", postPushType);
        params.add("postPushCount", postPushCount);

        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                DayRecommendedNumBean dayRecommendedNumBean = null;
                if (!EmptyUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        dayRecommendedNumBean = gson.fromJson(result, DayRecommendedNumBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (dayRecommendedNumBean == null) {
                    dayRecommendedNumBean = new DayRecommendedNumBean();
                }
                EventBus.getDefault().post(dayRecommendedNumBean);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                DayRecommendedNumBean dayRecommendedNumBean = new DayRecommendedNumBean();
                dayRecommendedNumBean.msg = error;
                EventBus.getDefault().post(dayRecommendedNumBean);

            }
        });
    }

    /**
     * 用户获取日志列表(求职者：职播-职播列表)
     *
     * @param pageIndex 页数
     * @param pageSize  每页多少条
     */
    public void userGetVideoInfo(String action, final int pageIndex, int pageSize, String companyId, String peopleId) {
        String url = HTTP_URL+"UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("pageIndex", pageIndex + "");
        params.add("pageSize", pageSize + "");
        params.add("CompanyId", companyId);
        params.add("PeopleId", peopleId);
        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                Log.i("职播-------", result);
                UserGetVideoInfoBean userGetVideoInfoBean = null;
                if (!EmptyUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        userGetVideoInfoBean = gson.fromJson(result, UserGetVideoInfoBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (userGetVideoInfoBean == null) {
                    userGetVideoInfoBean = new UserGetVideoInfoBean();
                }
                EventBus.getDefault().post(userGetVideoInfoBean);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                UserGetVideoInfoBean userGetVideoInfoBean = new UserGetVideoInfoBean();
                userGetVideoInfoBean.msg = error;
                EventBus.getDefault().post(userGetVideoInfoBean);

            }
        });
    }

    /**
     * 职播预告
     */
    public void getVideoPreview(String action, final int pageIndex, int pageSize) {
        String url = HTTP_URL+"UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("pageIndex", pageIndex + "");
        params.add("pageSize", pageSize + "");
        mHttpManager.doGetRequest(url, params, new HttpListener() {

            @Override
            public void onSuccess(String result) {
                VideoPreviewBean videoPreviewBean = null;
                if (!EmptyUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        videoPreviewBean = gson.fromJson(result, VideoPreviewBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (videoPreviewBean == null) {
                    videoPreviewBean = new VideoPreviewBean();
                }
                EventBus.getDefault().post(videoPreviewBean);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                VideoPreviewBean videoPreviewBean = new VideoPreviewBean();
                videoPreviewBean.msg = error;
                EventBus.getDefault().post(videoPreviewBean);
            }
        });

    }
}
