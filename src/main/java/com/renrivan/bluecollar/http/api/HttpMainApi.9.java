package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.chatBean.TopicImageBean2;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.ActionAddressResponse;
import com.renrivan.bluecollar.http.api.bean.ActionPeopleResponse;
import com.renrivan.bluecollar.http.api.bean.ActionResponse;
import com.renrivan.bluecollar.http.api.bean.ActionResponse2;
import com.renrivan.bluecollar.http.api.bean.ActionResponse3;
import com.renrivan.bluecollar.http.api.bean.ActionResponse4;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.FlagsResponse;
import com.renrivan.bluecollar.http.api.bean.JoinActionResponse;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse;
import com.renrivan.bluecollar.http.api.bean.VideoResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import java.util.List;

/**
 * Every method sends one asynchronous request and returns nothing. Results go out as EventBus
 * events keyed only by response class, so subscribers cannot tell which call or request produced
 * an event of a shared class.
 */
public class HttpMainApi extends BaseApi {
    /**
     * Application context, so this object holds no Activity alive between callbacks.
     */
    private Context mcontext = BCApplication.getAppContext();

    // 用于发送Http请求
    private HttpManager mHttpManager = new HttpManager();

    /**
     * 获取快捷标签
     */
    public void GetFastTags(String type) {
        String url = HTTP_URL + "PositionTags/GetFastTags.ashx";

        RequestParams params = new RequestParams();
        params.add("Action", "List");
        params.add("Type", type);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                FlagsResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, FlagsResponse.class);
                    } catch (Exception ex) {
                    }
                }

                // Covers both an empty body and a Gson parse exception. Either one leaves response
                // null, and it is swallowed here into a default object.
                if (response == null) {
                    response = new FlagsResponse();
                }
                // Exactly one event is posted per request on both paths. A reply that is empty or
                // fails to parse still posts a blank FlagsResponse, so subscribers must check its
                // fields rather than test for null.
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                // On failure only msg is set, and it holds the error text. Subscribers tell
                // failure from success by that and the other fields, because the event type is the
                // same.
                FlagsResponse response = new FlagsResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 动态记录标记为已读
     */
    public void GetDynamicInfo(String info) {
        String url = HTTP_URL + "Topics/GetDynamicInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("Action", "SetDynamicRecordRead");
        // The user id is read when the request is built. If no user is logged in, the value sent
        // is whatever UserManager returns.
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("DynamicList", info);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                AddScoreResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, AddScoreResponse.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new AddScoreResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                AddScoreResponse response = new AddScoreResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 修改登录时间（最后一次登录状态）
     */
    // People/EditAppliyInfo.ashx
    public void EditAppliyInfo() {
        String url = HTTP_URL + "People/EditAppliyInfo.ashx";

        RequestParams params = new RequestParams();
        // The parameter key here is lowercase "action", unlike "Action" in GetFastTags. Keep the
        // case each endpoint expects.
        params.add("action", "LastLoginTime");
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());

        // Posts AddScoreResponse, the same class as GetDynamicInfo, so a subscriber to one also
        // receives the other's results.
        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                AddScoreResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, AddScoreResponse.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new AddScoreResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                AddScoreResponse response = new AddScoreResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 获取活动（邀约）列表
     *
     * @param pageIndex  当前页索引
     * @param pageSize   每页显示条数
     * @param Type       活动类型
     * @param longitude  经度
     * @param latitude   纬度
     * @param SortType   作为 action 参数传给接口
     */
    public void GetActivityInfo(final int pageIndex, final int pageSize, String SortType, String Type, String longitude, String latitude) {
        String url = HTTP_URL + "Activetity/GetActivityInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        // SortType fills the action parameter, so the caller chooses the server operation through
        // this argument.
        params.add("action", SortType);
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionResponse.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new ActionResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionResponse response = new ActionResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }
    /**
     * Sends the same request as GetActivityInfo but parses into ActionResponse2. The distinct
     * class lets a separate subscriber receive this list's result without picking up events from
     * the other variants.
     */
    public void GetActivityInfo2(int pageIndex, int pageSize,String SortType, String Type, String longitude, String latitude) {
        String url = HTTP_URL + "Activetity/GetActivityInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", SortType);
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionResponse2 response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionResponse2.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new ActionResponse2();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionResponse2 response = new ActionResponse2();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }
    /**
     * The same request again, posted as ActionResponse3 so that its subscribers stay separate.
     */
    public void GetActivityInfo3(int pageIndex, int pageSize,String SortType, String Type, String longitude, String latitude) {
        String url = HTTP_URL + "Activetity/GetActivityInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", SortType);
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionResponse3 response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionResponse3.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new ActionResponse3();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionResponse3 response = new ActionResponse3();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }
    /**
     * The same request again, posted as ActionResponse4.
     */
    public void GetActivityInfo4(int pageIndex, int pageSize,String SortType, String Type, String longitude, String latitude) {
        String url = HTTP_URL + "Activetity/GetActivityInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", SortType);
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionResponse4 response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionResponse4.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new ActionResponse4();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionResponse4 response = new ActionResponse4();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 搜索活动
     *
     * @param pageIndex  当前页索引
     * @param pageSize   每页显示条数
     * @param Type       活动类型
     * @param Content    活动内容搜索关键字
     */
    public void FindActivityInfo(final int pageIndex, final int pageSize, String SortType, String Type, String longitude, String latitude, String Content) {
        String url = HTTP_URL + "Activetity/GetActivityInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", SortType);
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);
        params.add("Content",Content);

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionResponse.class);
                    } catch (Exception ex) {
                    }
                }


                if (response == null) {
                    response = new ActionResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionResponse response = new ActionResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }


    /**
     * 参加活动或邀约
     * @param Action
     *            动作类型
     * @param ActivityId
     *            活动或邀约ID
     */
    public void SetSignInfo(final String Action, String ActivityId) {
        String url = HTTP_URL + "Activetity/SetSignInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("Action", Action);
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", ActivityId);


        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                JoinActionResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, JoinActionResponse.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new JoinActionResponse();
                }

                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                JoinActionResponse response = new JoinActionResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 获取活动（邀约）报名人员
     * @param pageSize
     *            每页显示条数
     * @param pageIndex
     *            当前页索引
     * @param ActivityId
     *            活动或邀约id
     */
    public void GetSignInfo(final int pageSize, final int pageIndex, String ActivityId) {
        String url = HTTP_URL + "Activetity/GetSignInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("ActivityId", ActivityId);
        Log.e("``````````", ""+Integer.toString(pageIndex));

        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionPeopleResponse response = null;
                Log.i("Roc.si", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionPeopleResponse.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new ActionPeopleResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionPeopleResponse response = new ActionPeopleResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 创建活动和邀约
     *
     * @param Title                     活动标题
     * @param ActivityDetail            活动内容
     * @param StartDate                 活动开始时间
     * @param EndDate                   活动结束时间
     * @param position                  活动位置
     * @param upFiles                   活动宣传图片
     * @param Type                      类型
     * @param Activitylongitude        经度
     * @param Activitylatitude            纬度
     */
    public void CreateActivtity(final Context mContext, String Title,
                                           String ActivityDetail, String StartDate, String EndDate, String position,
                                           List<TopicImageBean2> upFiles, String Type, String Activitylongitude, String Activitylatitude, String Persionlongitude, String Persionlatitude) {
        String url = HTTP_URL + "Activetity/CreateActivtity.ashx";

        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Title", Title);
        params.add("ActivityDetail", ActivityDetail);

        // upFiles is serialized as one JSON string in a single form field rather than as separate
        // file parts. A null list is serialized by Gson as "null".
        Gson gson = new Gson();
        String upFilesJson = gson.toJson(upFiles);
        Log.i("转换后的Json字符串为","123__"+upFilesJson);

        params.add("StartDate", StartDate);
        params.add("EndDate", EndDate);
        params.add("upFiles",upFilesJson);
        params.add("position", position);
        params.add("Type", Type);
        params.add("Activitylongitude", Activitylongitude);
        params.add("Activitylatitude", Activitylatitude);
        params.add("Persionlongitude", Persionlongitude);
        params.add("Persionlatitude", Persionlatitude);
        // Unlike UpdateActivity, a successful create awards no score here.
        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                CreateTopicsResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content,
                                CreateTopicsResponse.class);
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new CreateTopicsResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                CreateTopicsResponse response = new CreateTopicsResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 修改活动和邀约
     *
     * @param mContext
     * @param ActivityId                活动id
     * @param Title                     标题
     * @param ActivityDetail            内容
     * @param StartDate                 开始时间
     * @param EndDate                   结束时间
     * @param position                  活动位置
     * @param upFiles                   活动宣传图片
     * @param Type                      类型
     * @param Activitylongitude       经度
     * @param Activitylatitude           纬度
     */
    public void UpdateActivity(final Context mContext, String ActivityId, String Title,
                           String ActivityDetail, String StartDate, String EndDate, String position,
                           List<TopicImageBean2> upFiles, String Type, String Activitylongitude, String Activitylatitude) {
        String url = HTTP_URL + "Activetity/UpdateActivity.ashx";
        RequestParams params = new RequestParams();
        params.add("ActivityId", ActivityId);
        params.add("Title", Title);
        params.add("ActivityDetail", ActivityDetail);

        Gson gson = new Gson();
        String upFilesJson = gson.toJson(upFiles);
        Log.i("转换后的Json字符串为","123__"+upFilesJson);

        params.add("StartDate", StartDate);
        params.add("EndDate", EndDate);
        params.add("upFiles",upFilesJson);
        params.add("position", position);
        params.add("Type", Type);
        params.add("Activitylongitude", Activitylongitude);
        params.add("Activitylatitude", Activitylatitude);
        mHttpManager.doPostRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                CreateTopicsResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content,
                                CreateTopicsResponse.class);
                        // Runs inside the parse try block, so an exception from the score or
                        // preference calls is swallowed, and the already parsed response is still
                        // posted below.
                        if (response.isSucceed()) {
                            // scoreTopicFinite is a remaining-award counter kept in
                            // SharedPreferences. A successful update awards score only while it is
                            // above zero and then lowers it by one, so the stored value never
                            // drops below zero from here.
                            int scoreTopicFinite = SPUtils.getInt(mContext,
                                    "scoreTopicFinite");
                            if (scoreTopicFinite > 0) {
                                // This uses the field mcontext, the application context, while the
                                // preference reads and writes use the caller's mContext, so the
                                // two contexts may differ.
                                ScoreBean.getInstance(mcontext).scoreIncreament(
                                        2, 6);
                                scoreTopicFinite--;
                                SPUtils.putInt(mContext,
                                        "scoreTopicFinite",
                                        scoreTopicFinite);
                            }
                        }
                    } catch (Exception ex) {
                    }
                }

                if (response == null) {
                    response = new CreateTopicsResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                CreateTopicsResponse response = new CreateTopicsResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 获取经纬度
     * @param address 地址名称
     */
    public void getlaln(String address) {
        // Geocoding goes through a GET request, so the address is sent in the query string.
        String url = HTTP_URL + "Map/GetAddressPoint.ashx";

        RequestParams params = new RequestParams();
        params.add("address", address);

        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ActionAddressResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, ActionAddressResponse.class);

                    } catch (Exception ex) {
                    }
                }
                if (response == null) {
                    response = new ActionAddressResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                ActionAddressResponse response = new ActionAddressResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }

    /**
     * 获取视频排队数据
     */
    public void GetQueueList(String positionid,String meetid) {
        String url = HTTP_URL + "Queue/GetQueueList.ashx";

        RequestParams params = new RequestParams();
        params.add("action", "list");
        params.add("PeopleId", UserManager.getInstance().getCurrentUserId());
        params.add("PositionId",positionid);
        params.add("MeetId", meetid);

        // A GET request with action "list". GetQueueMeetId uses the same endpoint with action
        // "Meetid".
        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                VideoResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, VideoResponse.class);
                    } catch (Exception ex) {
                    }
                }
                if (response == null) {
                    response = new VideoResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                VideoResponse response = new VideoResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }
    /**
     * Fetches the meet id for a position from the queue endpoint. Its action value "Meetid"
     * differs in case from "list", so keep it exact.
     */
    public void GetQueueMeetId(String positionid) {
        String url = HTTP_URL + "Queue/GetQueueList.ashx";

        RequestParams params = new RequestParams();
        params.add("action", "Meetid");
        params.add("PositionId",positionid);

        mHttpManager.doGetRequest(url, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                MeetIdResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, MeetIdResponse.class);
                    } catch (Exception ex) {
                    }
                }
                if (response == null) {
                    response = new MeetIdResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
                // The failure branch posts an AddScoreResponse, not a MeetIdResponse. Subscribers
                // waiting for MeetIdResponse never see a failure event from this call, while
                // AddScoreResponse subscribers will receive one.
                AddScoreResponse response = new AddScoreResponse();
                response.msg = error_msg;
                EventBus.getDefault().post(response);
            }
        });
    }
}
