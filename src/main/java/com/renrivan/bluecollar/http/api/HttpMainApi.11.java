package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.CommendInfoBean;
import com.renrivan.bluecollar.http.api.bean.CompanyInfoBean;
import com.renrivan.bluecollar.http.api.bean.EnterCommunityBean;
import com.renrivan.bluecollar.http.api.bean.EnterMyStateBean;
import com.renrivan.bluecollar.http.api.bean.HotTopicInfoBean;
import com.renrivan.bluecollar.http.api.bean.IsEnterCommunityBean;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.PromotionResponse;
import com.renrivan.bluecollar.http.api.bean.SelectDetailBean;
import com.renrivan.bluecollar.http.api.bean.ShareBean;
import com.renrivan.bluecollar.http.api.bean.VideoVoteBean;
import com.renrivan.bluecollar.http.api.bean.VipJobBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.BasePersonInfoResponseInfo;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Each public method sends one request and reports the result by posting a bean on the default
 * EventBus. Subscribers pick results out by bean type. Apart from getUserFeedback01, getToken01
 * and a successful getSetGone1, every path posts exactly one event. A failure posts an empty bean
 * whose msg holds the error text.
 */
public class HttpMainApi extends BaseApi {

    private HttpManager mHttpManager = new HttpManager();

    /**
     * Holds the last chat user built by getUserNamePhotoInfo. It is overwritten on each successful
     * lookup.
     */
    public static UserInfo userInfo;

    /**
     * Filled in only by a successful videoVote parse. Both fields stay null until then.
     */
    public static String IsVoted;
    public static String VoteTotalRecords;

    public void getCompanyInfo(String action, String ComanyId, final int pageIndex, final int pageSize, final int flag) {

        String requestUrl = HTTP_URL + "UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
        // The action and company id are sent only when they are non-empty, so a blank value is
        // left out of the query entirely.
        if (!EmptyUtils.isEmpty(action)) {
            params.add("action", action);
        }
        if (!EmptyUtils.isEmpty(ComanyId)) {
            params.add("CompanyId", ComanyId);
        }
        // The paging values are always sent, even when zero.
        params.add("pageIndex", pageIndex + "");
        params.add("pageSize", pageSize + "");
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                CompanyInfoBean infoBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, CompanyInfoBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A missing or unparseable body still yields a posted bean, so subscribers always
                // get a reply.
                if (infoBean == null) {
                    infoBean = new CompanyInfoBean();
                }
                // The caller's flag is echoed back on the bean, including on the failure path.
                // This lets subscribers that share the CompanyInfoBean type tell their own request
                // apart.
                infoBean.setFlag(flag);
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                CompanyInfoBean infoBean = new CompanyInfoBean();
                infoBean.msg = error;
                infoBean.setFlag(flag);
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    public void getCommendInfo(String action, String companyId, final int pageIndex, final int pageSize) {
        String requestUrl = HTTP_URL + "UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
        // Unlike getCompanyInfo, every parameter is added here even if it is empty.
        params.add("action", action);
        params.add("CompanyId", companyId);
        params.add("pageIndex", pageIndex + "");
        params.add("pageSize", pageSize + "");
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                CommendInfoBean infoBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, CommendInfoBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (infoBean == null) {
                    infoBean = new CommendInfoBean();
                }

                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                CommendInfoBean infoBean = new CommendInfoBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    public void videoVote(String action, String peopleId, String companyId) {
        String requestUrl = HTTP_URL + "UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("PeopleId", peopleId);
        params.add("CompanyId", companyId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                VideoVoteBean infoBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, VideoVoteBean.class);
                        // These statics are set inside the try block. If getData() returns null,
                        // the exception is caught, the previous IsVoted and VoteTotalRecords stay
                        // as they were, and the parsed bean is still posted.
                        IsVoted = infoBean.getData().getIsVoted();
                        VoteTotalRecords = infoBean.getData().getVoteTotalRecords();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (infoBean == null) {
                    infoBean = new VideoVoteBean();
                }
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {
                VideoVoteBean infoBean = new VideoVoteBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    /**
     * @param action
     * @param peopleId   人员id
     * @param positionId 招工id
     */
    public void myInterApply(String action, String peopleId, String positionId) {
        String requestUrl = HTTP_URL + "myInterApply.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("Peopleid", peopleId);
        params.add("positionId", positionId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                // Log.e is called with the raw body before the empty check, so content must not be
                // null at this point.
                Log.e("查看详情-------", content);
                SelectDetailBean selectDetailBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        selectDetailBean = gson.fromJson(content, SelectDetailBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (selectDetailBean == null) {
                    selectDetailBean = new SelectDetailBean();
                }
                EventBus.getDefault().post(selectDetailBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {
                SelectDetailBean infoBean = new SelectDetailBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    /**
     * 获取热门话题内容
     */
    public void getHotTopicInfo() {
        String requestUrl = HTTP_URL + "Topics/getHotTopicInfo.ashx";
        RequestParams params = new RequestParams();
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {

                HotTopicInfoBean infoBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    // Unlike the other calls, parsing here is not wrapped in try/catch. Malformed
                    // JSON throws out of onSuccess, and no event is posted.
                    Gson gson = new Gson();
                    infoBean = gson.fromJson(content, HotTopicInfoBean.class);
                }
                // The EmptyUtils check here stands in for a null check, and an empty bean is
                // posted in its place.
                if (EmptyUtils.isEmpty(infoBean)) {
                    infoBean = new HotTopicInfoBean();
                }
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {
                HotTopicInfoBean infoBean = new HotTopicInfoBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }


    /**
     * 进入我的：话题讨论
     */
    public void getTopic(String action, String peopleId) {
        String requestUrl = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("PeopleId", peopleId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                EnterMyStateBean enterMyStateBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    // Parsing is not guarded here either. A JSON error escapes onSuccess, and
                    // subscribers receive nothing.
                    Gson gson = new Gson();
                    enterMyStateBean = gson.fromJson(content, EnterMyStateBean.class);
                }
                if (EmptyUtils.isEmpty(enterMyStateBean)) {
                    enterMyStateBean = new EnterMyStateBean();
                }
                EventBus.getDefault().post(enterMyStateBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {
                EnterMyStateBean enterMyStateBean = new EnterMyStateBean();
                enterMyStateBean.msg = error;
                EventBus.getDefault().post(enterMyStateBean);
            }
        });
    }

    /**
     * Shares its endpoint with myInterApply. The action value decides which operation the server
     * runs.
     */
    public void confirmOffer(String action, String ApplyId, String confirmstate, final int type) {
        String requestUrl = HTTP_URL + "myInterApply.ashx";

        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("ApplyId", ApplyId);
        params.add("confirmstate", confirmstate);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                MyInterApplyResponse infoBean = null;
                Log.i("收到消息中心数据123123", "123__" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, MyInterApplyResponse.class);
                        // This log line reads data.size(). If data is null, the exception is
                        // caught after the bean has already been assigned, so the parsed bean is
                        // still posted.
                        Log.i("解析消息中心数据1", "123__" + infoBean.data.size());
                    } catch (Exception e) {
                        Log.i("解析消息中心数据失败", "123__" + e);
                    }
                }

                if (infoBean == null) {
                    infoBean = new MyInterApplyResponse();
                }
                // The caller's type is copied onto both the success and failure beans so that
                // subscribers can route the reply.
                infoBean.type = type;
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {
                Log.i("解析消息中心数据失败", "123__" + error);
                MyInterApplyResponse infoBean = new MyInterApplyResponse();
                infoBean.type = type;
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    public void isEnterCommunity(String action, String PeopleId) {
        // The four topic calls share this endpoint and are told apart only by the action
        // parameter.
        String requestUrl = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("PeopleId", PeopleId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                IsEnterCommunityBean infoBean = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, IsEnterCommunityBean.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (infoBean == null) {
                    infoBean = new IsEnterCommunityBean();
                }
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                IsEnterCommunityBean infoBean = new IsEnterCommunityBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    public void enterCommunity(String action, String PeopleId, String HouseholdId) {
        String requestUrl = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("PeopleId", PeopleId);
        params.add("Householdid", HouseholdId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                EnterCommunityBean infoBean = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, EnterCommunityBean.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (infoBean == null) {
                    infoBean = new EnterCommunityBean();
                }
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                EnterCommunityBean infoBean = new EnterCommunityBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    public void share(String action, String peopleId, String topicId) {
        String requestUrl = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        // The parameter names here are lower camel case ("peopleId"), while other calls on the
        // same endpoint send "PeopleId".
        params.add("peopleId", peopleId);
        params.add("topicId", topicId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                ShareBean infoBean = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, ShareBean.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.i("分享本地请求----", "HttpMainApi");
                    // Points are requested whenever the body is non-empty, even if parsing it
                    // failed just above.
                    HttpMainModuleMgr.getInstance().addScoreToNet("14", "earn");
                }

                if (infoBean == null) {
                    infoBean = new ShareBean();
                }
                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                ShareBean infoBean = new ShareBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);
            }
        });
    }

    // 查询勿扰
    public void getTokenInfo() {
        String requestUrl = HTTP_URL + "People/GetPromotionRecordInfo.ashx";
        RequestParams params = new RequestParams();
        // The user id is read at the moment of the call, and the action is fixed to "Myself".
        params.add("PeopleID", UserManager.getInstance().getCurrentUserId());
        params.add("action", "Myself");
        // This is the only call sent as POST. All others use GET.
        mHttpManager.doPostRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                PromotionResponse entity = null;
                Log.i("Dev.log", "获取的勿扰值get：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        entity = gson.fromJson(content, PromotionResponse.class);

                    } catch (Exception e) {

                    }
                }

                if (entity == null) {
                    entity = new PromotionResponse();
                }
                EventBus.getDefault().post(entity);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                PromotionResponse entity = new PromotionResponse();
                entity.msg = error;
                EventBus.getDefault().post(entity);
            }
        });
    }

    /**
     * 读取个人信息(融云)
     */
    public void getUserNamePhotoInfo(final Context mContext, String customerid) {
        String requestUrl = HTTP_URL + "GetUserNamePhoto.ashx";
        RequestParams params = new RequestParams();
        params.add("customerid", customerid);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                BasePersonInfoResponseInfo infoBean = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, BasePersonInfoResponseInfo.class);
                        // data.get(0) assumes at least one entry. An empty list throws here, the
                        // catch swallows it, and the parsed bean is still posted.
                        Log.i("获取聊天对象个人信息", "123___" + infoBean.data.get(0).Customerid + "  " + infoBean.data.get(0).Name + "  " + infoBean.data.get(0).Photo);
                        UserData.DXId = infoBean.data.get(0).Customerid;
                        UserData.DXpeoplePhoto = infoBean.data.get(0).Photo;
                        // Type "1" takes Name and type "2" takes NickName. Any other type leaves
                        // UserData.DXname with the value from the previous lookup, and the cache
                        // is refreshed with that name.
                        if (infoBean.data.get(0).Type.equals("1")) {
                            UserData.DXname = infoBean.data.get(0).Name;
                        } else if (infoBean.data.get(0).Type.equals("2")) {
                            UserData.DXname = infoBean.data.get(0).NickName;
                        }
                        // The user info is built only after all three UserData fields are set. The
                        // RongIM cache is refreshed only when the first data entry parsed without
                        // an exception.
                        userInfo = new UserInfo(UserData.DXId, UserData.DXname, Uri.parse(UserData.DXpeoplePhoto));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    } catch (Exception e) {
                        Log.i("保存用户的用户名+头像发生错误", "123___" + e);
                    }
                }

                if (infoBean == null) {
                    infoBean = new BasePersonInfoResponseInfo();
                }

                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                // On failure this posts PersonInfoResponse, not the BasePersonInfoResponseInfo
                // that success posts. A subscriber to only one of these types sees only one of the
                // two outcomes.
                PersonInfoResponse infoBean = new PersonInfoResponse();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);

            }
        });
    }

    /**
     * 推荐工作接口
     */
    public void getJob01(final Context mContext, String peopleId, String positionId, String name, String phone) {
        String requestUrl = HTTP_URL + "interviewJob.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "recommend");
        params.add("peopleId", peopleId);
        params.add("positionId", positionId);
        params.add("name", name);
        params.add("phone", phone);
        // The recommendation parameters, including name and phone, are written to the log.
        Log.e("-------推荐1", params.toString());
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                BaseResponse infoBean = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, BaseResponse.class);
                        // The server's msg is shown as a toast before the event is posted. A parse
                        // failure skips the toast, and an empty bean is posted instead.
                        ToastUtils.showShort(mContext, infoBean.msg);
                    } catch (Exception e) {
                        Log.i("----推荐", "失败___" + e);
                    }
                }

                if (infoBean == null) {
                    // When parsing yields nothing, a PersonInfoResponse is posted in place of a
                    // BaseResponse. Subscribers must accept the BaseResponse type to receive both
                    // cases.
                    infoBean = new PersonInfoResponse();
                }

                EventBus.getDefault().post(infoBean);
            }

            @Override
            public void onFailure(String error, Throwable e) {

                PersonInfoResponse infoBean = new PersonInfoResponse();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);

            }
        });
    }


    public void getSetGone1() {
        // The request goes to a fixed host, not HTTP_URL, so changing the base address does not
        // move this call.
        String requestUrl = "http://jobs-portal.example/version.html";
        RequestParams params = new RequestParams();
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                if (!StringUtil.isEmpty(content)) {
                    // 取 "show" 之后的值，去掉末尾一个字符
                    UserData.show = content.substring(content.indexOf("show") + 6, content.length() - 1);
                }
            }

            // Only failures post an event. A success only writes UserData.show and posts nothing,
            // so a subscriber waiting on VipJobBean hears only about errors.
            @Override
            public void onFailure(String error, Throwable e) {

                VipJobBean infoBean = new VipJobBean();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);

            }
        });
    }

    //反馈接口
    public void getUserFeedback01(final Context mContext, String UserId, String Phone, String Content) {
        String requestUrl = HTTP_URL + "UserFeedback.ashx";
        RequestParams params = new RequestParams();
        // Type is fixed to "2" and action to "setfeedbackinfo". Callers supply only the user,
        // phone and text.
        params.add("Type", "2");
        params.add("UserId", UserId);
        params.add("Phone", Phone);
        params.add("Content", Content);
        params.add("action", "setfeedbackinfo");

        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {

                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        BaseResponse infoBean = gson.fromJson(content, BaseResponse.class);
                        // Success is detected by an exact match on the server's message text. Any
                        // other text, including a changed wording of the success message, is shown
                        // as a toast instead. Nothing is posted on the bus in either case.
                        if (infoBean.msg.equals("反馈成功！")) {
                            // "0000" in UserData.mag is the only success signal this call leaves
                            // behind.
                            UserData.mag = "0000";
                        } else {
                            ToastUtils.showShort(mContext, infoBean.msg);
                        }
                    } catch (Exception e) {
                        Log.i("----推荐", "失败___" + e);
                    }
                }

            }

            // Failures are ignored here. The caller gets no event and no toast.
            @Override
            public void onFailure(String error, Throwable e) {


            }
        });
    }

    /**
     * 获取融云token
     */
    public void getToken01(final Context mContext, String customerid) {
        String requestUrl = "https://api.cn.ronghub.com/user/getToken.json";
        RequestParams params = new RequestParams();
        params.add("userId", customerid);
        // The name sent is a fixed string, not the user's name.
        params.add("name", "YOUR_RONGCLOUD_APP_KEY");
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                // The response body is only logged. No token is parsed or stored, and no event is
                // posted on success.
                Log.e("-------获取融云Token", "received");
            }

            @Override
            public void onFailure(String error, Throwable e) {

                PersonInfoResponse infoBean = new PersonInfoResponse();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);

            }
        });
    }

}
