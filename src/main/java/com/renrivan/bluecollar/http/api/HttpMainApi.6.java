package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.util.Log;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.ActionDetailResponse;
import com.renrivan.bluecollar.http.api.bean.ChatDetailResponse;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_laoxiang;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgResponse;
import com.renrivan.bluecollar.http.api.bean.ReportResponse;
import com.renrivan.bluecollar.http.api.bean.ReportResponse2;
import com.renrivan.bluecollar.http.api.bean.UploadPicsResponse;
import com.renrivan.bluecollar.http.api.bean.UploadPicsResponse2;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.request.ReportRequest;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import java.io.File;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class HttpMainApi extends BaseApi {
    /**
     * A single HttpManager serves every request made by this instance.
     */
    private HttpManager mHttpManager = new HttpManager();

    /** 获取老乡信息 */
    public void getlaoxiangInfo(final int pageIndex, final int pageSize, String action,
                                String Type,String longitude,String latitude) {
        // The topic endpoint is shared with getPrivateChats and getChatDetail; the action value
        // picks what the server returns, and each caller posts a different event type.
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                ChatResponse_laoxiang info = null;
                Log.i("获取说说返回10", "内容为：" + response);
                // An empty response body posts no event at all, so subscribers waiting for
                // ChatResponse_laoxiang hear nothing in that case; only non-empty bodies reach the
                // post below.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回6", "内容为：" + response);
                        info = gson.fromJson(response, ChatResponse_laoxiang.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    // A body that does not parse still posts an empty ChatResponse_laoxiang, so a
                    // subscriber cannot tell bad JSON from an empty result without checking its
                    // fields.
                    if (info == null) {
                        info = new ChatResponse_laoxiang();
                    }
                    EventBus.getDefault().post(info);
                    Log.i("EventBus开始", "内容为：" + info.toString());
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ChatResponse_laoxiang info = new ChatResponse_laoxiang();
                info.msg = msg;
                // The event is posted before logging, so subscribers still receive it if msg is
                // null and the log line throws.
                EventBus.getDefault().post(info);
                Log.i("EventBus开始", "内容为：" + info.msg.toString());
            }
        });
    }

    /** 获取私聊说说信息 */
    public void getPrivateChats(final int pageIndex, final int pageSize, String action, final int type) {
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                Log.i("获取说说返回11", "内容为：" + response);
                ChatResponse info = null;
                PrivateMsgResponse pmr = null;
                // As in getlaoxiangInfo, an empty body posts nothing.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回", "内容为：" + response);
                        // The whole ChatResponse is parsed, but only its PrivateMsgResponse part
                        // is posted; if parsing yields null, the next line throws and the catch
                        // leaves pmr null.
                        info = gson.fromJson(response, ChatResponse.class);
                        pmr = info.getPrivateMsgResponseData();
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    // Subscribers therefore always receive a PrivateMsgResponse, never the
                    // ChatResponse itself, even when parsing failed.
                    if (pmr == null) {
                        pmr = new PrivateMsgResponse();
                    }
                    EventBus.getDefault().post(pmr);
                    // String.valueOf is used because info may still be null here.
                    Log.i("EventBus开始", "内容为：" + String.valueOf(info));
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                PrivateMsgResponse pmr = new PrivateMsgResponse();
                pmr.msg = msg;
                // The failure message is stored in pmr.msg, and the event is posted before the log
                // line.
                EventBus.getDefault().post(pmr);
                Log.i("EventBus开始", "内容为：" + pmr.msg.toString());
            }
        });
    }

    /** 获取说说详情 */
    public void getChatDetail(String topicId, String action) {
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("topicId", topicId);
        params.add("action", action);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                Log.i("获取说说返回12", "内容为：" + response);
                ChatDetailResponse info = null;
                // An empty body posts no ChatDetailResponse.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回", "内容为：" + response);
                        info = gson.fromJson(response, ChatDetailResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (info == null) {
                        info = new ChatDetailResponse();
                    }
                    EventBus.getDefault().post(info);
                    Log.i("EventBus开始", "内容为：" + info.toString());
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ChatDetailResponse info = new ChatDetailResponse();
                info.msg = msg;
                // Posting comes before logging, so the event goes out even if msg is null.
                EventBus.getDefault().post(info);
                Log.i("EventBus开始", "内容为：" + info.msg.toString());
            }
        });
    }

    /** 获取活动详情 */
    public void getActionDetail(String topicId, String action) {
        // The topicId argument is sent under the ActivityId parameter name for this endpoint.
        String path = HTTP_URL + "Activetity/GetActivityInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", topicId);
        params.add("action", action);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                Log.i("获取说说返回13", "内容为：" + response);
                ActionDetailResponse info = null;
                // An empty body posts no ActionDetailResponse.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回", "内容为：" + response);
                        info = gson.fromJson(response, ActionDetailResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (info == null) {
                        info = new ActionDetailResponse();
                    }
                    EventBus.getDefault().post(info);
                    Log.i("EventBus开始", "内容为：" + info.toString());
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ActionDetailResponse info = new ActionDetailResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
                Log.i("EventBus开始", "内容为：" + info.msg.toString());
            }
        });
    }


    /** 删除活动 */
    public void deleteAction(String ActivityId) {
        // A successful activity delete posts deleteTopicResponse, the same type as deleteChat, so
        // one subscriber for that type receives both results.
        String path = HTTP_URL + "Activetity/DeleteActivity.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", ActivityId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                deleteTopicResponse result = null;
                // Unlike the topic reads above, this handler posts a default response even for an
                // empty body, because the null check sits outside the emptiness test.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, deleteTopicResponse.class);
                    } catch (Exception e) {
                    }
                }
                if (result == null) {
                    result = new deleteTopicResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                deleteTopicResponse result = new deleteTopicResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }
    /** 活动投票 */
    public void Actionvote(String ActivityId) {
        String path = HTTP_URL + "Activetity/CreateVote.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", ActivityId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                voteResponse result = null;
                // A parse failure is swallowed silently, and an empty voteResponse is posted in
                // its place.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, voteResponse.class);
                    } catch (Exception e) {
                    }
                }
                if (result == null) {
                    result = new voteResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                voteResponse result = new voteResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }

    /** 发表活动评论 */
    public void postActionComment(final Context mContext, String ActivityId, String commentDetail, String replyToId) {
        String path = HTTP_URL + "Activetity/CreateComments.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("commentDetail", commentDetail);
        params.add("ActivityId", ActivityId);
        params.add("replyToId", replyToId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                postCommentResponse result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, postCommentResponse.class);
                        // If Gson yields null, this call throws; the empty catch below swallows
                        // it, and a default postCommentResponse is posted instead.
                        if (result.isSucceed()) {
                            // 评论加分次数尚有剩余时才加分
                            int scoreCommentFinite = SPUtils.getInt(mContext, "scoreCommentFinite");
                            // Only a positive count awards points, so a zero or negative value
                            // never adds score and is never decremented further.
                            if (scoreCommentFinite > 0) {
                                // The score is raised before the counter is lowered and saved; if
                                // scoreIncreament throws, the catch below skips the decrement and
                                // the allowance stays the same.
                                ScoreBean.getInstance(mContext).scoreIncreament(1, 7);// 积分增加
                                scoreCommentFinite--;
                                SPUtils.putInt(mContext, "scoreCommentFinite", scoreCommentFinite);
                                Log.i("发表评论添加积分", "积分添加成功");
                            } else {
                                Log.i("发表评论抵达上限", "积分添加失败");
                            }

                        }
                    } catch (Exception e) {
                    }
                }
                // The event is posted for every success callback, including an empty body or a
                // parse failure, so subscribers always get a postCommentResponse.
                if (result == null) {
                    result = new postCommentResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                postCommentResponse result = new postCommentResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }

    /**
     * Each picked file is run through PhotoPickHelperUtil.Process and the result is written back
     * into the caller's array, so after this call files[i] refers to the processed file, not the
     * one passed in.
     */
    public void uploadChatPicture(Context mContext, File[] files) {
        String path = HTTP_URL + "Topics/uploadPictures.ashx";
        String peopleId = UserManager.getInstance().getCurrentUserId();
        MultipartEntity entity = new MultipartEntity();
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            // Parts are named by position, upFile0, upFile1 and so on, so the order of the array
            // decides which name each picture is sent under.
            for (int i = 0; i < files.length; i++) {
                File file = PhotoPickHelperUtil.Process(mContext, files[i],i);
                files[i] = file;
                FileBody fileBody = new FileBody(files[i]);
                entity.addPart("upFile" + i, fileBody);
                Log.i("文件封装对象", "123__" + entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("图片上传有误", "123__" + e.toString());
        }
        // The multipart entity is sent by POST, unlike the other calls in this class, which send
        // query parameters by GET.
        mHttpManager.doPostRequest(path, entity, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                UploadPicsResponse res = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        res = gson.fromJson(response, UploadPicsResponse.class);
                    } catch (Exception e) {
                        // 此处不做任何处理.
                    }
                }
                if (res == null) {
                    res = new UploadPicsResponse();
                }
                EventBus.getDefault().post(res);
                Log.i("上传成功返回值", "123___" + response);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                UploadPicsResponse result = new UploadPicsResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
                Log.i("上传失败返回值", "123___" + result.msg);
            }
        });
    }
    /**
     * This builds the same multipart body as uploadChatPicture, replaces the caller's array
     * entries with processed files, and uses the same upFile part names, but sends them to the
     * activity upload path and posts UploadPicsResponse2.
     */
    public void UploadAcPic(Context mContext, File[] files) {
        String path = HTTP_URL + "Activetity/UploadAcPic.ashx";
        String peopleId = UserManager.getInstance().getCurrentUserId();
        MultipartEntity entity = new MultipartEntity();
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            for (int i = 0; i < files.length; i++) {
                File file = PhotoPickHelperUtil.Process(mContext, files[i],i);
                files[i] = file;
                FileBody fileBody = new FileBody(files[i]);
                entity.addPart("upFile" + i, fileBody);
                Log.i("文件封装对象", "123__" + entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("图片上传有误", "123__" + e.toString());
        }
        mHttpManager.doPostRequest(path, entity, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                UploadPicsResponse2 res = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        res = gson.fromJson(response, UploadPicsResponse2.class);
                    } catch (Exception e) {
                        // 此处不做任何处理.
                    }
                }
                if (res == null) {
                    res = new UploadPicsResponse2();
                }
                EventBus.getDefault().post(res);
                Log.i("上传成功返回值", "123___" + response);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                UploadPicsResponse2 result = new UploadPicsResponse2();
                result.msg = msg;
                EventBus.getDefault().post(result);
                Log.i("上传失败返回值", "123___" + result.msg);
            }
        });
    }
    /**
     * 举报说说
     */
    public void report(ReportRequest report) {
        // The people id comes from the request object here, not from UserManager as in the other
        // calls.
        String path = HTTP_URL + "Topics/reportTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", report.peopleId);
        params.add("topicId", report.topicId);
        params.add("lawType", report.lawType);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                ReportResponse result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, ReportResponse.class);
                    } catch (Exception e) {
                    }
                }
                // Subscribers always receive a ReportResponse, whether the body was empty,
                // unparsable, or valid.
                if (result == null) {
                    result = new ReportResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ReportResponse result = new ReportResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }
    /**
     * 举报活动
     */
    public void actionreport(String activityid,String lawType) {
        // Activity reports post ReportResponse2, so their subscribers stay apart from topic
        // reports, which post ReportResponse.
        String path = HTTP_URL + "Activetity/CreateAcReportInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", activityid);
        params.add("lawType", lawType);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                ReportResponse2 result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, ReportResponse2.class);
                    } catch (Exception e) {
                    }
                }
                if (result == null) {
                    result = new ReportResponse2();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ReportResponse2 result = new ReportResponse2();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }


    /** 删除说说评论 */
    public void deleteComment(String commentId) {
        String path = HTTP_URL + "Topics/deleteComment.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("commentId", commentId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                deleteCommentResponse result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, deleteCommentResponse.class);
                    } catch (Exception e) {
                    }
                }
                // A default deleteCommentResponse stands in for an empty or unparsable body, so a
                // subscriber must check its fields to tell that apart from a real result.
                if (result == null) {
                    result = new deleteCommentResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                deleteCommentResponse result = new deleteCommentResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }

    /** 删除说说 */
    public void deleteChat(String topicId) {
        String path = HTTP_URL + "Topics/deleteTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("topicId", topicId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                deleteTopicResponse result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, deleteTopicResponse.class);
                    } catch (Exception e) {
                    }
                }
                // The same defaulting applies here; the posted type matches deleteAction, so
                // subscribers need context to know which delete it answers.
                if (result == null) {
                    result = new deleteTopicResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                deleteTopicResponse result = new deleteTopicResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }
}
