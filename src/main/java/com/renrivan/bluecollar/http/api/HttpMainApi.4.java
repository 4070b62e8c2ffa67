package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.ApplyPositionResponse;
import com.renrivan.bluecollar.http.api.bean.EditCompanyInfoResponse;
import com.renrivan.bluecollar.http.api.bean.EditfiterJobInfoResponse;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoResponse;
import com.renrivan.bluecollar.http.api.bean.FilterJobResponse;
import com.renrivan.bluecollar.http.api.bean.FoundListResponse;
import com.renrivan.bluecollar.http.api.bean.InterReplyResponse;
import com.renrivan.bluecollar.http.api.bean.LauncherResponse;
import com.renrivan.bluecollar.http.api.bean.MyDotMsgResponse;
import com.renrivan.bluecollar.http.api.bean.NoticeResponse;
import com.renrivan.bluecollar.http.api.bean.PositionListResponse;
import com.renrivan.bluecollar.http.api.bean.RedDotResponse;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditCompanyInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.EditfiterJobInfoRequest;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 主要接口
 */
public class HttpMainApi extends BaseApi {

    /**
     * The application context is held here, not an Activity, so this object can outlive any screen
     * that uses it.
     */
    private Context mcontext = BCApplication.getAppContext();
    /**
     * Every call on this instance goes through the same HttpManager.
     */
    private HttpManager mHttpManager = new HttpManager();

    /**
     * 上传图片
     */
    public void uploadPicture(final String peopleId, final String filePath,final String ServerUrl) {
        String path = ServerUrl;
        // filePath is taken as relative to the external storage root, so "a/b.jpg" resolves to
        // "<external storage>/a/b.jpg". An absolute path here is still joined under that root.
        final File file = new File(Environment.getExternalStorageDirectory(), filePath);

        MultipartEntity entity = new MultipartEntity();

        // If building a part throws, the exception is only printed and the request is still posted
        // with whatever parts were added before the failure.
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            FileBody fb = new FileBody(file);
            entity.addPart("upFile", fb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Subscribers always receive exactly one UploadResponse per call: a parsed one, an empty
        // one, or one carrying only msg on failure.
        mHttpManager.doPostRequest(path, entity, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // res stays null when the body is empty or Gson throws. In that case an empty
                // UploadResponse is posted below, so subscribers must check its fields instead of
                // relying on a null.
                UploadResponse res = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        res = gson.fromJson(response, UploadResponse.class);
                        Log.i("上传图片成功","返回的地址为："+"___"+res.data + "  "+res.type);
                    } catch (Exception e) {
                        Log.i("上传图片失败","返回的地址为："+"___"+(res == null ? null : res.data) + "  "+(res == null ? null : res.type));
                        // DO NOTHING
                    }
                }
                // This keeps the EventBus post non-null, so every caller waiting on UploadResponse
                // is always woken.
                if (res == null) {
                    res = new UploadResponse();
                }
                EventBus.getDefault().post(res);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                // The failure response carries only msg, which is how subscribers tell a transport
                // failure apart from a parsed reply.
                UploadResponse failResponse = new UploadResponse();
                failResponse.msg = msg;
                Log.i("上传图片错误","123___"+msg);
                EventBus.getDefault().post(failResponse);
            }
        });
    }

    /**
     * 上传头像或工牌
     */
    public void uploadPicture(final String peopleId, final  Bitmap bitmap,final int Type) {
        String path = HTTP_URL + "uploadPicture.ashx";

        MultipartEntity entity = new MultipartEntity();
        // The default "1" applies unless Type is exactly 2.
        String typeId = "1";
        if(Type==2){
            typeId = "2";
        }
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            entity.addPart("type", new StringBody(typeId, Charset.forName("UTF-8")));
            // With a null bitmap, no upFile part is added and only peopleId and type are sent.
            if(bitmap != null){
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The bitmap is re-encoded as JPEG at quality 100, so the upload size depends on
                // the pixel count rather than any original file size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                byte[] temp_pic = out.toByteArray();
                // The part is always named icon.jpg, whatever the image is.
                ContentBody cbFile = new ByteArrayBody(temp_pic, "icon.jpg");
                entity.addPart("upFile", cbFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHttpManager.doPostRequest(path, entity, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                UploadResponse res = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        res = gson.fromJson(response, UploadResponse.class);
                        // The caller's Type is written back after parsing, overriding any type in
                        // the reply, so subscribers can tell an avatar upload from a badge upload.
                        // This is skipped when parsing fails, and the empty fallback then keeps
                        // its default type.
                        res.type = Type;
                        Log.i("上传图片成功","返回的地址为："+"___"+res.data + "  "+res.type);
                    } catch (Exception e) {
                        Log.i("上传图片失败","返回的地址为："+"___"+(res == null ? null : res.data) + "  "+(res == null ? null : res.type));
                        // DO NOTHING
                    }
                }
                if (res == null) {
                    res = new UploadResponse();
                }
                EventBus.getDefault().post(res);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                // Unlike a success, the failure response does not get type set, so subscribers
                // cannot tell which upload kind failed.
                UploadResponse failResponse = new UploadResponse();
                failResponse.msg = msg;
                EventBus.getDefault().post(failResponse);
            }
        });
    }
    /**
     * 启动信息（启动页信息），只做数据接收保存使用。
     *
     * @param version 版本号
     */
    public void getLauncher(final String version) {
        String path = HTTP_URL + "getLauncher.ashx";
        RequestParams ps = new RequestParams();
        ps.add("version", version);
        ps.add("platform", "android");
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                LauncherResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, LauncherResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                // The raw response string, not the parsed object, is stored, and only when the
                // reply parses and its code equals SUCCESS_CODE. Otherwise the previously stored
                // value is kept.
                if (info != null && SUCCESS_CODE.equals(info.code)) {
                    SPUtils.putString(mcontext, SpConstant.SP_LAUNCHER_INFO, response);
                }
            }

            // A failed request leaves the stored launcher info untouched and notifies nobody.
            @Override
            public void onFailure(String msg, Throwable throwable) {
                // DO NOTHING
            }
        });
    }

    public void getCompanyInfo(final String customerId) {
        String path = HTTP_URL + "getCompanyInfo.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                EnterpriseInfoResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, EnterpriseInfoResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                // An empty or unparseable body still posts an empty EnterpriseInfoResponse, so
                // subscribers always get one event per call.
                if (info == null) {
                    info = new EnterpriseInfoResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                EnterpriseInfoResponse info = new EnterpriseInfoResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }

    /**
     * req must not be null, because its fields are read directly. Only customerId is always sent.
     */
    public void editCompanyInfo(final String customerId, EditCompanyInfoRequest req) {
        String path = HTTP_URL + "editCompanyInfo.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        // Empty strings are left out of the request, so this call cannot clear a text field on the
        // server; an omitted key presumably leaves it unchanged.
        if(!StringUtil.isEmpty(req.companyName)){
            ps.add("companyName", req.companyName);
        }
        if(!StringUtil.isEmpty(req.shortCompanyName)){
            ps.add("shortCompanyName", req.shortCompanyName);
        }
        // Zero is treated as "not set" for companyType and industry, so 0 can never be sent as a
        // real value. For example, companyType 3 is sent as "3".
        if(req.companyType != 0){
            ps.add("companyType", req.companyType+"");
        }
        if(req.industry != 0){
            ps.add("industry", req.industry+"");
        }
        if(!StringUtil.isEmpty(req.companyCode)){
            ps.add("companyCode",req.companyCode);
        }
        if(!StringUtil.isEmpty(req.companyFax)){
            ps.add("companyFax",req.companyFax);
        }
        if(!StringUtil.isEmpty(req.companyContact)){
            ps.add("companyContact",req.companyContact);
        }
        if(!StringUtil.isEmpty(req.companyAddress)){
            ps.add("companyAddress", req.companyAddress);
        }
        if(!StringUtil.isEmpty(req.companyProfile)){
            ps.add("companyProfile", req.companyProfile);
        }
        if(!StringUtil.isEmpty(req.companyProvince)){
            ps.add("companyProvince", req.companyProvince);
        }
        if(!StringUtil.isEmpty(req.companyCity)){
            ps.add("companyCity", req.companyCity);
        }
        if(!StringUtil.isEmpty(req.companyCounty)){
            ps.add("companyCounty", req.companyCounty);
        }
        if(!StringUtil.isEmpty(req.phone)){
            ps.add("phone", req.phone);
        }
        if(!StringUtil.isEmpty(req.verifiCode)){
            ps.add("verifiCode", req.verifiCode);
        }
        if(!StringUtil.isEmpty(req.email)){
            ps.add("email", req.email);
        }
        if(!StringUtil.isEmpty(req.companyUrl)){
            ps.add("companyUrl", req.companyUrl);
        }
        // This is the one edit in this class sent as POST; editfiterJobInfo below sends its edits
        // as GET.
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                EditCompanyInfoResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, EditCompanyInfoResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                if (info == null) {
                    info = new EditCompanyInfoResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                EditCompanyInfoResponse info = new EditCompanyInfoResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }

    /**
     * feedback is sent to the server and also copied into the response, so a subscriber can tell
     * apart lists fetched with different feedback values.
     */
    public void getNoticelist(final String customerId, final int feedback, int pageIndex, int pageSize) {
        String path = HTTP_URL + "getNoticelist.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("feedback", feedback+"");
        ps.add("pageIndex",pageIndex+"");
        ps.add("pageSize", pageSize+"");
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                NoticeResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, NoticeResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                if (info == null) {
                    info = new NoticeResponse();
                }
                // noticeType is set after the null fallback, so it is present on parsed, empty and
                // failure responses alike.
                info.noticeType = feedback;
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                NoticeResponse info = new NoticeResponse();
                // This is set on the failure path too, so subscribers can route the error to the
                // right list.
                info.noticeType = feedback;
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }
    /**
     * 我要回复企业,保存聊天记录
     */
    public void myInterReply(final String replyId,String chrContent) {
        String path = HTTP_URL + "myInterReply.ashx";
        RequestParams ps = new RequestParams();
        ps.add("replyId", replyId);
        ps.add("chrContent", chrContent);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                InterReplyResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, InterReplyResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                if (info == null) {
                    info = new InterReplyResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                InterReplyResponse info = new InterReplyResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }
    /**
     * 查询职位筛选方案
     */
    public void getfilterJobs(final String customerId,String positionId) {
        String path = HTTP_URL + "getfilterJobs.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("positionId", positionId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                FilterJobResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, FilterJobResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                if (info == null) {
                    info = new FilterJobResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                FilterJobResponse info = new FilterJobResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }
    /**
     * 编辑职位筛选方案
     */
    public void editfiterJobInfo(final String customerId,String positionId,EditfiterJobInfoRequest req) {
        String path = HTTP_URL + "editfiterJobInfo.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("positionId", positionId);
        if(!StringUtil.isEmpty(req.positionCount)){
            ps.add("positionCount", req.positionCount);
        }
        if(!StringUtil.isEmpty(req.education)){
            ps.add("education", req.education);
        }
        if(!StringUtil.isEmpty(req.salary)){
            ps.add("salary", req.salary);
        }
        if(!StringUtil.isEmpty(req.positionRate)){
            ps.add("positionRate", req.positionRate);
        }
        if(!StringUtil.isEmpty(req.sexRatio)){
            ps.add("sexRatio", req.sexRatio);
        }
        if(!StringUtil.isEmpty(req.workType)){
            ps.add("workType", req.workType);
        }
        if(!StringUtil.isEmpty(req.nation)){
            ps.add("nation",req.nation);
        }
        if(!StringUtil.isEmpty(req.workYear)){
            ps.add("workYear",req.workYear);
        }
        if(!StringUtil.isEmpty(req.province)){
            ps.add("province", req.province);
        }
        if(!StringUtil.isEmpty(req.city)){
            ps.add("city", req.city);
        }
        if(!StringUtil.isEmpty(req.county)){
            ps.add("county", req.county);
        }
        if(!StringUtil.isEmpty(req.fstate)){
            ps.add("fstate", req.fstate);
        }

        // The edit is sent as a GET request with the fields in the query string.
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                EditfiterJobInfoResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, EditfiterJobInfoResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                if (info == null) {
                    info = new EditfiterJobInfoResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                EditfiterJobInfoResponse info = new EditfiterJobInfoResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }

    /**
     * 企业职位列表
     */
    public void getPositionList(final String customerId,final int pageIndex,final int pageSize,final String sourceType) {
        String path = HTTP_URL + "getPositionList.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("pageIndex", "" + pageIndex);
        ps.add("pageSize", "" + pageSize);

        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                PositionListResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, PositionListResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
                if (info == null) {
                    info = new PositionListResponse();
                }
                // This is set after the null fallback, so even empty responses carry the caller's
                // sourceType.
                info.sourceType = sourceType;
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                PositionListResponse info = new PositionListResponse();
                // The failure response carries sourceType as well, so the error reaches the
                // matching subscriber.
                info.sourceType = sourceType;
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }

    /**
     * 查看职位申请记录
     */
    public void getApplyPositions(final String customerId,final String positionId, final int pageIndex ,final int pageSize) {
        String path = HTTP_URL + "getApplyPositions.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("positionId", positionId);
        ps.add("pageIndex", "" + pageIndex);
        ps.add("pageSize", "" + pageSize);

        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                ApplyPositionResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, ApplyPositionResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                        System.out.println();
                    }
                }
                // Parse failures fall through to an empty response, so every call still produces
                // exactly one event.
                if (info == null) {
                    info = new ApplyPositionResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                ApplyPositionResponse info = new ApplyPositionResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }

    /**
     * 自荐列表（类似求职频道）
     */
    public void getFoundList(final String customerId , final int pageIndex,final int pageSize) {
        String path = HTTP_URL + "getFoundList.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("pageIndex", "" + pageIndex);
        ps.add("pageSize", "" + pageSize);

        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                FoundListResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, FoundListResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                        System.out.println();
                    }
                }
                // As with the other lists, an empty or unparseable body still posts one empty
                // FoundListResponse.
                if (info == null) {
                    info = new FoundListResponse();
                }
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                FoundListResponse info = new FoundListResponse();
                info.msg = msg;
                EventBus.getDefault().post(info);
            }
        });
    }


    /**
     * 获得小红点
     */
    public void getRedDot(final String peopleId) {
        String path = HTTP_URL + "getRedDot.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", peopleId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        RedDotResponse info = gson.fromJson(response, RedDotResponse.class);
                        // The flag is set to "1" before the post, so subscribers reading the
                        // shared preference during the event already see it. A count of 0 leaves
                        // any earlier flag in place.
                        if(info != null && info.data != null && info.data.num > 0){
                            SPUtils.putString(mcontext, SpConstant.SP_MSG_NOTIFICATION_MIANSHI,"1");
                            EventBus.getDefault().post(info);
                        }
                    } catch (Exception e) {
                        // DO NOTHING
                    }
                }
            }

            // On failure the stored flag and subscribers are left untouched.
            @Override
            public void onFailure(String msg, Throwable throwable) {

            }
        });
    }


    /**
     * 清除小红点
     */
    public void clearRedDot(final String peopleId) {
        String path = HTTP_URL + "myDotMsg.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", peopleId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        MyDotMsgResponse info = gson.fromJson(response, MyDotMsgResponse.class);
                        // The flag is cleared, and the event posted, only when the server returns
                        // SUCCESS_CODE. Any other reply keeps the dot visible.
                        if(info != null && SUCCESS_CODE.equals(info.code)){
                            SPUtils.putString(mcontext, SpConstant.SP_MSG_NOTIFICATION_MIANSHI,"");
                            EventBus.getDefault().post(info);
                        }
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
            }

            // A network failure posts nothing and keeps the stored flag, so the dot remains.
            @Override
            public void onFailure(String msg, Throwable throwable) {

            }
        });
    }


}
