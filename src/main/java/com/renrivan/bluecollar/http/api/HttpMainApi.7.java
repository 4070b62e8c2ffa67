package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.CommonResponse;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.GameResponse;
import com.renrivan.bluecollar.http.api.bean.LoginResponse;
import com.renrivan.bluecollar.http.api.bean.OrderResponse;
import com.renrivan.bluecollar.http.api.bean.PayResponse;
import com.renrivan.bluecollar.http.api.bean.ScoreHistoryResponse;
import com.renrivan.bluecollar.http.api.bean.ScoreMissionResponse;
import com.renrivan.bluecollar.http.api.bean.ScoreResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.request.ThirdpartRequest;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.DESUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.MD5Security;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import java.util.List;

public class HttpMainApi extends BaseApi {
    private Context mcontext = BCApplication.getAppContext();
    private HttpManager mHttpManager = new HttpManager();

    //点赞
    public void vote(String topicId){
        String path = HTTP_URL+"Topics/vote.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("topicId",topicId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                voteResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, voteResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new voteResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                voteResponse ia = new voteResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }


    //动态评论
    //	commentDetail	String	是	评论详情
    //	topicId	String	是	  评论的动态ID
    //	replyToId	String	是	回复某一条评论的ID
    public void postComment(Context mContext,String topicId,String commentDetail,String replyToId){
        String path = HTTP_URL+"Topics/postComment.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("commentDetail",commentDetail);
        ps.add("topicId",topicId);
        ps.add("replyToId",replyToId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                postCommentResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, postCommentResponse.class);
                        //成功后增加积分，来源代码7
                        if (ia.isSucceed() && ia.code.equals("0000")) {
                            HttpMainModuleMgr.getInstance().addScoreToNet("7","earn");
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new postCommentResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                postCommentResponse ia = new postCommentResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }

    //提交视频评论
    public void postVideoComment(Context mContext,String action,String peopleId,String companyId,String commentsDetail){
        String path = HTTP_URL+"UsersGetVideoInfo.ashx";
        RequestParams ps = new RequestParams();
        ps.add("action", action);
        ps.add("PeopleId",peopleId);
        ps.add("CompanyId",companyId);
        ps.add("CommentsDetail",commentsDetail);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                postCommentResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, postCommentResponse.class);
                        //成功后增加积分，来源代码7
                        if (ia.isSucceed() && ia.code.equals("0000")) {
                            HttpMainModuleMgr.getInstance().addScoreToNet("7","earn");
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new postCommentResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                postCommentResponse ia = new postCommentResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }


    //发表动态
    //upFiles：以json字符串提交
    public void createTopics(Context mContext, String topicDetail, List<TopicImageBean> upFiles, String position,String Type,String longitude,String latitude){
        String path = HTTP_URL+"Topics/createTopic.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("topicDetail",topicDetail);

        //转换json字符串
        Gson gson = new Gson();
        String upFilesJson = gson.toJson(upFiles);
        Log.i("转换后的Json字符串为","123__"+upFilesJson);
        ps.add("upFiles",upFilesJson);
        ps.add("position",position);
        ps.add("Type",Type);
        ps.add("longitude",longitude);
        ps.add("latitude",latitude);

        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                CreateTopicsResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, CreateTopicsResponse.class);
                        //成功后增加积分，来源代码6
                        if (ia.isSucceed() && ia.code.equals("0000")) {
                            HttpMainModuleMgr.getInstance().addScoreToNet("6","earn");
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new CreateTopicsResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                CreateTopicsResponse ia = new CreateTopicsResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }
    public void createTopics(Context mContext, String topicDetail, List<TopicImageBean> upFiles, String position,String Type,String longitude,String latitude,int mold,String ischosen,String hottopicid,String houseHoldId){
        String path = HTTP_URL + "Topics/createTopic.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("topicDetail", topicDetail);
        //转换json字符串
        Gson gson = new Gson();
        String upFilesJson = gson.toJson(upFiles);
        Log.i("转换后的Json字符串为", "123__" + upFilesJson);
        ps.add("upFiles", upFilesJson);
        ps.add("position", position);
        ps.add("Type", Type);
        ps.add("longitude", longitude);
        ps.add("latitude", latitude);
        ps.add("mold", mold + "");
        ps.add("ischosen", ischosen);
        ps.add("hottopicid", hottopicid);
        if (!EmptyUtils.isEmpty(houseHoldId)){
            ps.add("Householdid",houseHoldId);
        }
        Log.e("---------发表说说",ps.toString());
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                CreateTopicsResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, CreateTopicsResponse.class);
                        //成功后增加积分，来源代码6
                        if (ia.isSucceed() && ia.code.equals("0000")) {
                            HttpMainModuleMgr.getInstance().addScoreToNet("6", "earn");
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new CreateTopicsResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                CreateTopicsResponse ia = new CreateTopicsResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }
	
	//获取积分
    //peopleId：用户id
    public void getScore(){
        String path = HTTP_URL+"Topics/createTopic.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                ScoreResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, ScoreResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new ScoreResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ScoreResponse ia = new ScoreResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }

    //添加积分
    //peopleId：用户id
    public void addScore(String sourceType){
        String path = HTTP_URL+"credit.ashx";
        RequestParams ps = new RequestParams();
        ps.add("sourceType",sourceType);
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("action","earn");
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                AddScoreResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, AddScoreResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new AddScoreResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                AddScoreResponse ia = new AddScoreResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }
    //积分历史
    //pageIndex：请求的页码
    //peopleId：用户id
    //pageSize：每页数量
    public void HistoryScore(String pageIndex,String pageSize){
        String path = HTTP_URL+"creditHistory.ashx";
        RequestParams ps = new RequestParams();
        ps.add("pageIndex",pageIndex);
        ps.add("peopleId",UserManager.getInstance().getCurrentUserId());
        ps.add("pageSize", pageSize);
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                ScoreHistoryResponse ia = null;
                String s=response.replace("\\t","");
                Log.i("获取积分的历史数据：","json___"+s);
                if (!StringUtil.isEmpty(s)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(s, ScoreHistoryResponse.class);
                        Log.i("获取积分的历史数据解析后：","json___"+ia.result.size());
                    } catch (Exception e) {
                        Log.i("获取积分的历史数据解析错误：","json错误___"+e);

                    }
                }
                if (ia == null) {
                    ia = new ScoreHistoryResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                Log.i("获取积分的历史数据失败：","json___"+msg);
                ScoreHistoryResponse ia = new ScoreHistoryResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }//peopleId：用户id
    public void getOrderData(){
        String path=HTTP_URL+"getCreditTop.ashx";
        RequestParams ps=new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                OrderResponse orderR = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        orderR = gson.fromJson(response, OrderResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (orderR == null) {
                    orderR = new OrderResponse();
                }
                EventBus.getDefault().post(orderR);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                OrderResponse orderR = new OrderResponse();
                orderR.msg = msg;
                EventBus.getDefault().post(orderR);
            }
        });
    }

    //获取积分任务
    //peopleId：用户id
    public void getScoreMissionData(){
        String path =HTTP_URL+"getCreditTask.ashx";
        RequestParams  ps=new RequestParams();
        ps.add("peopleId",UserManager.getInstance().getCurrentUserId());
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                ScoreMissionResponse smR = null;
                if (!StringUtil.isEmpty(response)) {
                    Log.i("获得积分任务页数据：","json___"+response);
                    try {
                        Gson gson = new Gson();
                        smR = gson.fromJson(response, ScoreMissionResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (smR == null) {
                    smR = new ScoreMissionResponse();
                }
                EventBus.getDefault().post(smR);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ScoreMissionResponse smR = new ScoreMissionResponse();
                smR.msg = msg;
                EventBus.getDefault().post(smR);
            }
        });
    }
	
	 /**
     *  增加积分
     * @param sourceType 积分来源代码
     * @param action  earn :表示增加积分
     */
    public void addScoreToNet(String sourceType,String action){
        String path = HTTP_URL+"credit.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId",UserManager.getInstance().getCurrentUserId());
        ps.add("sourceType",sourceType);
        ps.add("action", action);
        Log.e("---------首次增加积分","增加类型"+sourceType);
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("---------首次增加积分","增加类型"+sourceType+"返回结果"+response+"/");
                AddScoreResponse asrR = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        asrR = gson.fromJson(response, AddScoreResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (asrR == null) {
                    asrR = new AddScoreResponse();
                }
                EventBus.getDefault().post(asrR);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                AddScoreResponse asrR = new AddScoreResponse();
                asrR.msg = msg;
                EventBus.getDefault().post(asrR);
            }
        });
    }


	//通用接口
    //key1：已加密的sql
    //key2：key1加盐后的md5
    public void getCommonResult(String sql){
        String path = HTTP_URL+"Topics/createTopic.ashx";

        String sqlDeString = "";
        try {
            sqlDeString = DESUtil.myEncrypt(sql);
        }catch (Exception e){
            e.printStackTrace();
        }

        String sqlMd5= MD5Security.EncoderByMd5(sqlDeString+"SALT_PLACEHOLDER");

        RequestParams ps = new RequestParams();
        ps.add("key1",  sqlDeString );
        ps.add("key2", sqlMd5);
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                CommonResponse ia = new CommonResponse();
                ia.result=response;
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                CommonResponse ia = new CommonResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }

    /*获取用户交易信息*/
    public void getPayInfoData(){
        String path=HTTP_URL+"Alipay/getParam.ashx";
        RequestParams ps=new RequestParams();
        ps.add("rechargeClient","2");
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                PayResponse ia = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(response, PayResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (ia == null) {
                    ia = new PayResponse();
                }
                EventBus.getDefault().post(ia);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                PayResponse ia = new PayResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }
    /*获取游戏 数据*/
    public void getGameData(){
        String path=HTTP_URL+"getGameList.ashx";
        RequestParams ps=new RequestParams();
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                GameResponse gr = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        gr = gson.fromJson(response, GameResponse.class);
                    } catch (Exception ignored) {
                    }
                }
                if (gr == null) {
                    gr = new GameResponse();
                }
                EventBus.getDefault().post(gr);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                GameResponse gr = new GameResponse();
                gr.msg = msg;
                EventBus.getDefault().post(gr);
            }
        });
    }
	
	/*第三方登录*/
    public void thirdPartlogin(final ThirdpartRequest thirdRequest){
        String path = HTTP_URL+"thirdPartLogin.ashx";
        RequestParams ps = new RequestParams();
        ps.add("accessToken",ThirdpartRequest.accessToken);
        ps.add("usid",ThirdpartRequest.usid);
        ps.add("expirationDate", ThirdpartRequest.expirationDate);
        ps.add("deviceUUID", ThirdpartRequest.deviceUUID);
        ps.add("platformName", ThirdpartRequest.platformName);
        ps.add("userName", ThirdpartRequest.userName);
        ps.add("iconURL",ThirdpartRequest.iconURL);
        Log.e("-------登录第三方登录的用户数据","***"+"-01-"+"***"+"-01-");
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("-------登录第三方登录返回的用户数据",response);
                LoginResponse lr = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        //保存当前用户信息
                        SPUtils.putString(mcontext, SpConstant.SP_CURRENT_USER_INFO, response);

                        Gson gson = new Gson();
                        lr = gson.fromJson(response, LoginResponse.class);
                        if (lr.data.customer.workExperience.isEmpty()){
                            lr.data.customer.workExperience = null;
                        }
                        if (lr.data.customer.educationExperience.equals("")){
                            lr.data.customer.educationExperience = null;
                        }

                    } catch (Exception ignored) {
                    }
                }
                if (lr == null) {
                    lr = new LoginResponse();
                }
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                LoginResponse ia = new LoginResponse();
                ia.msg = msg;
                EventBus.getDefault().post(ia);
            }
        });
    }



}
