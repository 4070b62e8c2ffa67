package com.renrivan.bluecollar.http.api;

import android.util.Log;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_near;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_sex;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.http.api.bean.HotTopicBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

/**
 * Every method here sends a GET to the same Topics/getTopic.ashx endpoint and reports back only
 * through EventBus. Subscribers are chosen by the posted class (ChatResponse, ChatResponse_zonghe,
 * ChatResponse_sex, ChatResponse_near, HotTopicBean), so callers that share a response type
 * receive each other's results.
 */
public class HttpMainApi extends BaseApi  {
    private HttpManager mHttpManager = new HttpManager();

    /*获取说说列表（当前用户）
pageIndex：页索引
pageSize:页大小
latitude:纬度
longitude:经度
*/
    public void getChats(int pageIndex, int pageSize, String action,String Type,String longitude,String latitude) {
        // This overload sends the current user's id as peopleId. Results are posted as
        // ChatResponse, the same type that the other getChats overloads and getlistinfo post, so a
        // subscriber cannot tell these calls apart by type.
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
            public void onSuccess(String content) {
                Log.i("获取说说返回01", "内容为：" + content);
                ChatResponse response = null;
                // An empty body posts nothing at all, so a subscriber waiting for this page gets
                // no event. A non-empty body always posts exactly one event.
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回","内容为："+content);
                        response = gson.fromJson(content, ChatResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    // A parse failure or a null result from Gson falls back to an empty
                    // ChatResponse. Subscribers therefore always receive a non-null object when
                    // the body is non-empty.
                    if (response == null) {
                        response = new ChatResponse();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始", "内容为："+ response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                // A transport failure posts a fresh response whose msg carries the error text.
                // This is the only path in this method where msg is set from here.
                ChatResponse response = new ChatResponse();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());

            }
        });
    }

    /*获取说说列表
* peopleId:获取哪个人的——发布者ID
pageIndex：页索引
pageSize:页大小
latitude:纬度
longitude:经度
*/
    public void getChats(String peopleId,int pageIndex, int pageSize, String action,String Type,String longitude, String latitude) {
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                Log.i("获取说说返回02", "内容为："+ content);
                ChatResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {

                        Gson gson = new Gson();
                        Log.e("服务器返回7", "内容为：" + content);
                        response = gson.fromJson(content, ChatResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse response = new ChatResponse();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());
            }
        });
    }
    /**获取说说列表
     * peopleId:获取哪个人的——发布者ID
     pageIndex：页索引
     pageSize:页大小
     */
    public void getChats(String peopleId,int pageIndex, int pageSize, String action) {
        // This overload leaves out Type, longitude and latitude entirely, so the server receives
        // only these four parameters.
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                Log.i("获取说说返回03", "内容为："+ content);
                ChatResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回","内容为："+content);
                        response = gson.fromJson(content, ChatResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse response = new ChatResponse();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());

            }
        });
    }
       /**获取说说列表，返回结果带上 flag
     * peopleId:获取哪个人的——发布者ID
     pageIndex：页索引
     pageSize:页大小
             */
    public void getChats(String peopleId,int pageIndex, int pageSize, String action,int flag) {
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        Log.i("服务器返回1111",path+"传入内容为："+  params);
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                Log.i("获取说说返回04", "内容为："+ content);
                ChatResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回1111","内容为："+content);
                        response = gson.fromJson(content, ChatResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse();
                    }
                    // The flag is set after the null fallback, so even an empty or unparsable body
                    // produces a response carrying the flag. The onFailure path below does not set
                    // it, so failed requests arrive without the caller's flag.
                    response.setFlag(flag);
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());

                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse response = new ChatResponse();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());
            }
        });
    }


    /**获取说说列表（当前用户）
     pageIndex：页索引
     pageSize:页大小
     latitude:纬度
     longitude:经度*/
    public void getlistinfo(int pageIndex, int pageSize, String action,String Type,String longitude, String latitude) {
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
            public void onSuccess(String content) {
                Log.i("获取说说返回05", "内容为："+ content);
                ChatResponse response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回1", "内容为：" + content);
                        response = gson.fromJson(content, ChatResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse response = new ChatResponse();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());

            }
        });
    }

    /*获取综合说说*/
    public void getzongheInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude) {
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
            public void onSuccess(String content) {
                Log.i("获取说说返回06", "内容为：" + content);
                // path is read inside the callback, so it must stay effectively final.
                Log.e("url",""+path);
                ChatResponse_zonghe response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回2","内容为："+content);
                        response = gson.fromJson(content, ChatResponse_zonghe.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse_zonghe();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse_zonghe response = new ChatResponse_zonghe();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());
            }
        });
    }

    /**
     * This static field holds the most recently parsed ChatResponse_zonghe from the longer
     * getzongheInfo overload, shared across all HttpMainApi instances. It is replaced only when a
     * non-empty body arrives, and is left unchanged on onFailure or an empty body.
     */
    static public ChatResponse_zonghe  info11;
    /**
     * mold is sent as its decimal text. For example, mold 2 becomes "2". flag works as in
     * getChats: it is set on the posted response on the success path only.
     */
    public void getzongheInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude
                              ,int mold,String ischosen,String hottopicid,String topictype,String houseHoldId,int flag) {
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);
        params.add("mold", mold+"");
        params.add("ischosen", ischosen);
        params.add("hottopicid", hottopicid);
        params.add("topictype", topictype);
        // Householdid is added only when houseHoldId is non-empty, so an empty or null value
        // leaves the parameter out of the request rather than sending it blank.
        if(!EmptyUtils.isEmpty(houseHoldId)){
            params.add("Householdid", houseHoldId);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                Log.i("获取说说返回07", "内容为：" + content);
                ChatResponse_zonghe response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回3","内容为："+content);
                        response = gson.fromJson(content, ChatResponse_zonghe.class);
                        // info11 is produced by a second, separate parse of the same body, so it
                        // is a different object from the posted response. If the first parse
                        // throws, this line is skipped and info11 keeps its previous value until
                        // the null check below resets it.
                        info11 = gson.fromJson(content, ChatResponse_zonghe.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse_zonghe();
                        // This resets info11 to an empty object whenever the posted response is
                        // empty, which keeps the static field consistent with the posted event.
                        info11 = new ChatResponse_zonghe();

                    }
                    // The flag is applied after the fallback, so the empty response still carries
                    // it.
                    response.setFlag(flag);
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse_zonghe response = new ChatResponse_zonghe();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString()+"/"+errorMsg);
            }
        });
    }

    /*获取热门话题*/
    public void hotTopic(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude
                              ,int mold,String ischosen,String hottopicid,String topictype) {
        String path = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        params.add("action", action);
        params.add("Type", Type);
        params.add("longitude", longitude);
        params.add("latitude", latitude);
        params.add("mold", mold+"");
        params.add("ischosen", ischosen);
        params.add("hottopicid", hottopicid);
        params.add("topictype", topictype);
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                HotTopicBean response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, HotTopicBean.class);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    // As elsewhere, an unparsable non-empty body posts an empty HotTopicBean
                    // instead of posting nothing.
                    if (response == null) {
                        response = new HotTopicBean();
                    }
                    EventBus.getDefault().post(response);
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                HotTopicBean response = new HotTopicBean();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
            }
        });
    }


    /**
     * The request is identical to getnearInfo and the shorter getzongheInfo; only the posted type,
     * ChatResponse_sex, decides which subscribers receive the result.
     */
    public void getsexInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude) {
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
            public void onSuccess(String content) {
                Log.i("获取说说返回08", "内容为："+ content);
                ChatResponse_sex response = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回4", "内容为：" + content);
                        response = gson.fromJson(content, ChatResponse_sex.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse_sex();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始", "内容为："+ response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse_sex response = new ChatResponse_sex();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());

            }
        });
    }

    /**
     * This method sends the same request as getsexInfo but posts ChatResponse_near, so both
     * methods can be called together without their results reaching each other's subscribers.
     */
    public void getnearInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude) {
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
            public void onSuccess(String content) {
                ChatResponse_near response = null;
                Log.i("获取说说返回09", "内容为：" + content);
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回5","内容为："+content);
                        response = gson.fromJson(content, ChatResponse_near.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    // A parse failure or null result again falls back to an empty
                    // ChatResponse_near, so a subscriber always receives a non-null object when
                    // the body is non-empty.
                    if (response == null) {
                        response = new ChatResponse_near();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始","内容为："+  response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                ChatResponse_near response = new ChatResponse_near();
                response.msg = errorMsg;
                EventBus.getDefault().post(response);
                Log.i("EventBus开始", "内容为："+ response.msg.toString());
            }
        });
    }


}
