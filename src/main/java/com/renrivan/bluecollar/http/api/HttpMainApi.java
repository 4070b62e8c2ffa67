/*
 * Wraps the app's server endpoints as void calls whose results, where there are any, arrive on the
 * default EventBus rather than as return values. Most public methods build a RequestParams or
 * multipart body, hand it to the shared HttpManager as a GET or POST, and in the HttpListener
 * callbacks parse the body with Gson into a response class. A blank or unparseable body usually
 * becomes an empty instance of that class, and a failed request becomes an empty instance whose
 * msg holds the failure text, so subscribers receive one event per call and choose handlers by
 * class. Several methods share a class, so they copy a flag, type, noticeType or sourceType onto
 * the event to tell results apart. Some callbacks also write shared state: UserData fields,
 * SharedPreferences through SPUtils, the static fields here and the RongIM user cache. The
 * instance comes from getInstance, and that first call also creates the helper that receives the
 * dictionary downloads.
 */
package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.http.api.bean.ComandInfoResponse;
import com.renrivan.bluecollar.http.api.bean.JobInfoResponse;
import com.renrivan.bluecollar.http.api.bean.JobsResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.PersonSimpleInfoResponse;
import com.renrivan.bluecollar.http.api.bean.request.JobReappearanceRequest;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.Utility;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import io.rong.imlib.model.UserInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.bean.CityChoiceBean;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.chatBean.TopicImageBean2;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.api.bean.ActionAddressResponse;
import com.renrivan.bluecollar.http.api.bean.ActionDetailResponse;
import com.renrivan.bluecollar.http.api.bean.ActionPeopleResponse;
import com.renrivan.bluecollar.http.api.bean.ActionResponse2;
import com.renrivan.bluecollar.http.api.bean.ActionResponse3;
import com.renrivan.bluecollar.http.api.bean.ActionResponse4;
import com.renrivan.bluecollar.http.api.bean.ActionResponse;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.ApplyPositionResponse;
import com.renrivan.bluecollar.http.api.bean.BroadCastTextResponse;
import com.renrivan.bluecollar.http.api.bean.BroadRoomResponse;
import com.renrivan.bluecollar.http.api.bean.BroadSendTextResponse;
import com.renrivan.bluecollar.http.api.bean.ChatDetailResponse;
import com.renrivan.bluecollar.http.api.bean.ChatListResponse;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_laoxiang;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_near;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_sex;
import com.renrivan.bluecollar.http.api.bean.CityResponse;
import com.renrivan.bluecollar.http.api.bean.CommendInfoBean;
import com.renrivan.bluecollar.http.api.bean.CommonResponse;
import com.renrivan.bluecollar.http.api.bean.CompanyInfoBean;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.DayRecommendedNumBean;
import com.renrivan.bluecollar.http.api.bean.DictionaryResponse;
import com.renrivan.bluecollar.http.api.bean.DynamicDataResponse;
import com.renrivan.bluecollar.http.api.bean.DynamicResponse;
import com.renrivan.bluecollar.http.api.bean.EditCompanyInfoResponse;
import com.renrivan.bluecollar.http.api.bean.EditfiterJobInfoResponse;
import com.renrivan.bluecollar.http.api.bean.EnterCommunityBean;
import com.renrivan.bluecollar.http.api.bean.EnterMyStateBean;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoResponse;
import com.renrivan.bluecollar.http.api.bean.FilterJobResponse;
import com.renrivan.bluecollar.http.api.bean.FindPassResponse;
import com.renrivan.bluecollar.http.api.bean.FlagsResponse;
import com.renrivan.bluecollar.http.api.bean.FoundListResponse;
import com.renrivan.bluecollar.http.api.bean.GameResponse;
import com.renrivan.bluecollar.http.api.bean.GetDisturbBean;
import com.renrivan.bluecollar.http.api.bean.HisResponse;
import com.renrivan.bluecollar.http.api.bean.HotTopicBean;
import com.renrivan.bluecollar.http.api.bean.HotTopicInfoBean;
import com.renrivan.bluecollar.http.api.bean.IndustryResponse;
import com.renrivan.bluecollar.http.api.bean.InterReplyResponse;
import com.renrivan.bluecollar.http.api.bean.InterviewJobResponse;
import com.renrivan.bluecollar.http.api.bean.IsEnterCommunityBean;
import com.renrivan.bluecollar.http.api.bean.JobsGoTo;
import com.renrivan.bluecollar.http.api.bean.JoinActionResponse;
import com.renrivan.bluecollar.http.api.bean.KeepJobsResponse;
import com.renrivan.bluecollar.http.api.bean.LauncherResponse;
import com.renrivan.bluecollar.http.api.bean.LoginResponse;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse2;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.MyDotMsgResponse;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.NoticeResponse;
import com.renrivan.bluecollar.http.api.bean.OrderResponse;
import com.renrivan.bluecollar.http.api.bean.PaiResponse;
import com.renrivan.bluecollar.http.api.bean.PayResponse;
import com.renrivan.bluecollar.http.api.bean.PeopleResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.PositionListResponse;
import com.renrivan.bluecollar.http.api.bean.PositionResponse;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgResponse;
import com.renrivan.bluecollar.http.api.bean.PromotionResponse;
import com.renrivan.bluecollar.http.api.bean.RedDotResponse;
import com.renrivan.bluecollar.http.api.bean.RegisterResponse;
import com.renrivan.bluecollar.http.api.bean.ReportResponse2;
import com.renrivan.bluecollar.http.api.bean.ReportResponse;
import com.renrivan.bluecollar.http.api.bean.ResultResponse;
import com.renrivan.bluecollar.http.api.bean.RoomCompanyPositionBean;
import com.renrivan.bluecollar.http.api.bean.ScoreHistoryResponse;
import com.renrivan.bluecollar.http.api.bean.ScoreMissionResponse;
import com.renrivan.bluecollar.http.api.bean.ScoreResponse;
import com.renrivan.bluecollar.http.api.bean.SelectDetailBean;
import com.renrivan.bluecollar.http.api.bean.RefereeApplyResponse;
import com.renrivan.bluecollar.http.api.bean.SetDisturbBean;
import com.renrivan.bluecollar.http.api.bean.ShareBean;
import com.renrivan.bluecollar.http.api.bean.SystemNumberResponse;
import com.renrivan.bluecollar.http.api.bean.SystemResponse;
import com.renrivan.bluecollar.http.api.bean.UploadPicsResponse2;
import com.renrivan.bluecollar.http.api.bean.UploadPicsResponse;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.UserGetVideoInfoBean;
import com.renrivan.bluecollar.http.api.bean.VersionResponse;
import com.renrivan.bluecollar.http.api.bean.VideoPreviewBean;
import com.renrivan.bluecollar.http.api.bean.VideoResponse;
import com.renrivan.bluecollar.http.api.bean.VideoVoteBean;
import com.renrivan.bluecollar.http.api.bean.VipJobBean;
import com.renrivan.bluecollar.http.api.bean.WCPayResponse;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.http.api.bean.cancleKeepResponese;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.http.api.bean.keepResponese;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditCompanyInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.EditfiterJobInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.http.api.bean.request.RegisterRequest;
import com.renrivan.bluecollar.http.api.bean.request.ReportRequest;
import com.renrivan.bluecollar.http.api.bean.request.ThirdpartRequest;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.rongyun.BasePersonInfoResponseInfo;
import com.renrivan.bluecollar.utils.DESUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.MD5Security;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import io.rong.imkit.RongIM;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves the whole app through getInstance; its methods keep no per-call state
 * between requests apart from the registration counter and the static result fields below, so any
 * screen may call any method and listen for the matching event class.
 */
public class HttpMainApi extends BaseApi {
	/**
	 * Filled by videoVote from the parsed vote data, together with VoteTotalRecords, before the
	 * VideoVoteBean is posted; code that reads these statics sees the values of the most recent
	 * successful vote reply, not of any particular request.
	 */
	public static String IsVoted;
	public static String VoteTotalRecords;
	/**
	 * Holds the instance handed out by getInstance; it stays null until the first call and is
	 * never cleared afterwards.
	 */
	private static HttpMainApi api;
	/**
	 * Second, separately parsed copy of the last reply to the flagged getzongheInfo overload, kept
	 * alongside the posted event; it is replaced by an empty object when that reply cannot be
	 * parsed and is left unchanged when the request fails.
	 */
	public static ChatResponse_zonghe info11;
	/**
	 * Static but assigned in the constructor, so it exists only after getInstance has run once;
	 * getAreaList, getIndustryList, getPositionTypeList and getDictionaryList pass their parsed
	 * results to it, including null when a body was blank or unparseable.
	 */
	private static HttpMainHelper mHelper;
	/**
	 * RongIM user record built by getUserNamePhotoInfo from the most recent chat partner lookup;
	 * each successful lookup replaces it before the RongIM cache is refreshed.
	 */
	public static UserInfo userInfo;
	/**
	 * Application context, so the stored preferences do not depend on any caller's Activity.
	 * The application context is held here, not an Activity, so this object can outlive any screen
	 * that uses it.
	 * Application context, so this object holds no Activity alive between callbacks.
	 */
	private Context mcontext = BCApplication.getAppContext();
	// counter appended to the device UUID on each registration
	int a = 1;
	/**
	 * Every call on this instance goes through the same HttpManager.
	 * A single HttpManager serves every request made by this instance.
	 */
	// 用于发送Http请求
	private HttpManager mHttpManager = new HttpManager();
	
	/**
	 * Private so that getInstance is the only way in; because the static helper is assigned here,
	 * the dictionary downloads rely on getInstance having been called at least once.
	 */
	private HttpMainApi() {
		mHelper = new HttpMainHelper();
	}

	/**
	 * Creates the instance on the first call, which also sets up mHelper, and returns that same
	 * instance on every later call.
	 */
	public static HttpMainApi getInstance() {
		if (api == null) {
			api = new HttpMainApi();
		}
		return api;
	}


	/**
	 * GET 获取职位列表（推荐返现），结果通过 EventBus 发送
	 * 
	 * @param data
	 */
	public void getJobsReappearance(JobReappearanceRequest data) {
		// All three job list calls use the same Jobs.ashx endpoint and post JobsResponse, so a
		// subscriber cannot tell from the class which one answered; this variant sends isAWard
		// where getJobsVIP and getJobs send VipState and isFree.
		String path = HTTP_URL + "Jobs.ashx";
		RequestParams params = new RequestParams();
		// Only non-empty filter fields become query parameters; a request with nothing but city
		// and isAWard set goes out with city, peopleId and isAWard and no other filter keys.
		if (!StringUtil.isEmpty(data.city)) {
			params.add("city", data.city);
		}
		if (!StringUtil.isEmpty(data.salary)) {
			params.add("salary", data.salary);
		}
		if (!StringUtil.isEmpty(data.orderby)) {
			params.add("orderby", data.orderby);
		}
		if (!StringUtil.isEmpty(data.county)) {
			params.add("county", data.county);
		}
		if (!StringUtil.isEmpty(data.industryId)) {
			params.add("industryId", data.industryId);
		}
		if (!StringUtil.isEmpty(data.industrnode)) {
			// The request field industrnode is sent under the query key industrynode, the same
			// mapping used by getJobsVIP and getJobs.
			params.add("industrynode", data.industrnode);
		}
		if (!StringUtil.isEmpty(data.orderKey)) {
			params.add("orderKey", data.orderKey);
		}
		if (!StringUtil.isEmpty(data.companyName)) {
			params.add("companyName", data.companyName);
		}
		if (!StringUtil.isEmpty(data.positionName)) {
			params.add("positionName", data.positionName);
		}
		if (!StringUtil.isEmpty(data.positionType)) {
			params.add("positionType", data.positionType);
		}
		if (!StringUtil.isEmpty(data.positionnode)) {
			params.add("positionnode", data.positionnode);
		}
		if (!StringUtil.isEmpty(data.workType)) {
			params.add("workType", data.workType);
		}
		if (!StringUtil.isEmpty(data.keyWord)) {
			params.add("keyWord", data.keyWord);
		}
		if (!StringUtil.isEmpty(data.pageIndex)) {
			params.add("pageIndex", data.pageIndex);
		}
		if (!StringUtil.isEmpty(data.pageSize)) {
			params.add("pageSize", data.pageSize);
		}
		params.add("peopleId", "");
		// companyorposition is optional like the other filters and, when present, is appended
		// after peopleId.
		if (!StringUtil.isEmpty(data.companyorposition)) {
			params.add("companyorposition", data.companyorposition);
		}
		// isAWard is added without the emptiness check the other filters get, so it is always part
		// of the query.
		params.add("isAWard", data.isAWard);

		Log.e("获取职位列表推荐返现==========", path.toString() + params.toString());

		// The listener below is the only place the reply is seen; nothing is returned to the
		// caller, who must subscribe to JobsResponse to get the list.
		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// Starts null so that a blank body and a Gson exception both fall through to the
				// empty JobsResponse below; the event posted is never null.
				JobsResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					Log.e("-------获取职位列表推荐返现", result);
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, JobsResponse.class);
					} catch (Exception e) {
					}
				}

				// Fallback for blank or unparseable replies: subscribers receive an empty
				// JobsResponse and must inspect its content rather than expect a missing event.
				if (json == null) {
					json = new JobsResponse();
				}

				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				// The failure text is logged and then copied into msg, so the same subscriber
				// handles success and failure by checking that field.
				Log.e("-------获取职位列表推荐返现失败", content);
				JobsResponse json = new JobsResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}
	/**
	 * GET 获取 VIP 职位列表，结果通过 EventBus 发送
	 * 
	 * @param data
	 */
	public void getJobsVIP(JobsRequest data) {
		// Same filter building as getJobs; the only differences in the query are isFree, which is
		// optional here as there, and VipState fixed to "1".
		String path = HTTP_URL + "Jobs.ashx";
		RequestParams params = new RequestParams();
		if (!StringUtil.isEmpty(data.city)) {
			params.add("city", data.city);
		}
		if (!StringUtil.isEmpty(data.salary)) {
			params.add("salary", data.salary);
		}
		if (!StringUtil.isEmpty(data.orderby)) {
			params.add("orderby", data.orderby);
		}
		if (!StringUtil.isEmpty(data.county)) {
			params.add("county", data.county);
		}
		if (!StringUtil.isEmpty(data.industryId)) {
			params.add("industryId", data.industryId);
		}
		if (!StringUtil.isEmpty(data.industrnode)) {
			params.add("industrynode", data.industrnode);
		}
		if (!StringUtil.isEmpty(data.orderKey)) {
			params.add("orderKey", data.orderKey);
		}
		if (!StringUtil.isEmpty(data.companyName)) {
			params.add("companyName", data.companyName);
		}
		if (!StringUtil.isEmpty(data.positionName)) {
			params.add("positionName", data.positionName);
		}
		if (!StringUtil.isEmpty(data.positionType)) {
			params.add("positionType", data.positionType);
		}
		if (!StringUtil.isEmpty(data.positionnode)) {
			params.add("positionnode", data.positionnode);
		}
		if (!StringUtil.isEmpty(data.workType)) {
			params.add("workType", data.workType);
		}
		if (!StringUtil.isEmpty(data.keyWord)) {
			params.add("keyWord", data.keyWord);
		}
		if (!StringUtil.isEmpty(data.pageIndex)) {
			params.add("pageIndex", data.pageIndex);
		}
		if (!StringUtil.isEmpty(data.pageSize)) {
			params.add("pageSize", data.pageSize);
		}
		params.add("peopleId", "");
		// isFree is sent only when non-empty, so an unset value leaves the filter out entirely
		// instead of sending a blank.
		if (!StringUtil.isEmpty(data.isFree)) {
			params.add("isFree", data.isFree);
		}
		if (!StringUtil.isEmpty(data.companyorposition)) {
			params.add("companyorposition", data.companyorposition);
		}

		// VipState "1" is what separates this request from getJobs, which sends "0"; everything
		// else in the query is built the same way.
		params.add("VipState", "1");

		Log.e("获取职位列表==========", path.toString() + params.toString());

		// The reply is posted as JobsResponse, the same class as getJobs and getJobsReappearance,
		// so a screen that issues more than one of these must keep track of which request is
		// outstanding.
		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				JobsResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					Log.e("-------获取职位列表", result);
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, JobsResponse.class);
					} catch (Exception e) {
					}
				}

				if (json == null) {
					json = new JobsResponse();
				}

				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				// A failed request still posts a JobsResponse, with the failure text in msg and no
				// list.
				JobsResponse json = new JobsResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}
	

	/**
	 * GET 获取职位列表，结果通过 EventBus 发送
	 * 
	 * @param data
	 */
	public void getJobs(JobsRequest data) {
		// Regular job listing; builds the same optional filters as getJobsVIP and marks the
		// request with VipState "0".
		String path = HTTP_URL + "Jobs.ashx";
		RequestParams params = new RequestParams();
		if (!StringUtil.isEmpty(data.city)) {
			params.add("city", data.city);
		}
		if (!StringUtil.isEmpty(data.salary)) {
			params.add("salary", data.salary);
		}
		if (!StringUtil.isEmpty(data.orderby)) {
			params.add("orderby", data.orderby);
		}
		if (!StringUtil.isEmpty(data.county)) {
			params.add("county", data.county);
		}
		if (!StringUtil.isEmpty(data.industryId)) {
			params.add("industryId", data.industryId);
		}
		if (!StringUtil.isEmpty(data.industrnode)) {
			params.add("industrynode", data.industrnode);
		}
		if (!StringUtil.isEmpty(data.orderKey)) {
			params.add("orderKey", data.orderKey);
		}
		if (!StringUtil.isEmpty(data.companyName)) {
			params.add("companyName", data.companyName);
		}
		if (!StringUtil.isEmpty(data.positionName)) {
			params.add("positionName", data.positionName);
		}
		if (!StringUtil.isEmpty(data.positionType)) {
			params.add("positionType", data.positionType);
		}
		if (!StringUtil.isEmpty(data.positionnode)) {
			params.add("positionnode", data.positionnode);
		}
		if (!StringUtil.isEmpty(data.workType)) {
			params.add("workType", data.workType);
		}
		if (!StringUtil.isEmpty(data.keyWord)) {
			params.add("keyWord", data.keyWord);
		}
		if (!StringUtil.isEmpty(data.pageIndex)) {
			params.add("pageIndex", data.pageIndex);
		}
		if (!StringUtil.isEmpty(data.pageSize)) {
			params.add("pageSize", data.pageSize);
		}
		// peopleId is always added, before the optional isFree and companyorposition keys.
		params.add("peopleId", "");
		if (!StringUtil.isEmpty(data.isFree)) {
			params.add("isFree", data.isFree);
		}
		if (!StringUtil.isEmpty(data.companyorposition)) {
			params.add("companyorposition", data.companyorposition);
		}

		// VipState "0" is the only fixed value distinguishing this listing from the VIP one.
		params.add("VipState", "0");

		Log.e("获取职位列表==========", path.toString() + params.toString());

		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// Parsing follows the shared pattern: a blank body or a Gson exception leaves json
				// null and the fallback supplies an empty JobsResponse.
				JobsResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					Log.e("-------获取职位列表", result);
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, JobsResponse.class);
					} catch (Exception e) {
					}
				}

				if (json == null) {
					json = new JobsResponse();
				}

				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				JobsResponse json = new JobsResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	/**
	 * GET 获取职位详情
	 * 
	 * @param positionId
	 */
	public void getJobInfo(String positionId) {
		// Fetches one position's detail and pairs it with the current user's id from UserManager;
		// the reply is posted as JobInfoResponse.
		String path = HTTP_URL + "getJobinfo.ashx";
		RequestParams params = new RequestParams();
		params.add("positionId", positionId);
		params.add("peopleId", UserManager.getInstance().getCurrentUserId());

		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				Log.e("-------获得职位详情", result);
				// Starts null so blank and unparseable bodies share the empty fallback below.
				JobInfoResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, JobInfoResponse.class);
					} catch (Exception e) {
					}
				}
				if (json == null) {
					json = new JobInfoResponse();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				// Failure posts a JobInfoResponse carrying only the failure text in msg.
				JobInfoResponse json = new JobInfoResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	/**
	 * 获取个人详情，并把资料保存到 UserData
	 * 
	 * @param mContext
	 * @param adminID
	 */
	public void getPeopleInfo2(final Context mContext, String adminID) {
		// Same endpoint as getPeopleInfo and the flag overload; this variant also copies the
		// current user's profile into UserData and Utility.saveInfo before posting
		// PersonInfoResponse2.
		String path = HTTP_URL + "NewPersion/getNewPersionInfo.ashx";
		RequestParams params = new RequestParams();
		params.add("peopleId", adminID);
		mHttpManager.doGetRequest(path, params, new HttpListener() {
			@Override
			public void onSuccess(String result) {
				PersonInfoResponse2 json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result,
								PersonInfoResponse2.class);
						Log.e("-------获取个人信息21", result);
						// Every copy below runs inside the try: if data or customer is null the
						// first access throws, the catch logs it, and the parsed but unprocessed
						// object is still posted; fields copied before a throw keep their new
						// values.
						UserData.peoplePhoto = json.data.customer.peoplePhoto;
						UserData.NickName = json.data.customer.NickName;
						UserData.isduty = json.data.customer.isduty;
						UserData.credit = json.data.customer.credit;
						UserData.PersionResume = json.data.customer.PersionResume;
						Log.e("-------个人资料01", UserData.peoplePhoto+"/"+UserData.NickName+"/"+UserData.isduty+
								"/"+UserData.credit+"/"+UserData.PersionResume);	
						
						// Stores nickname, name and photo through Utility.saveInfo, the same
						// three-argument call getCompanyInfo uses with company name, customer id
						// and logo.
						Utility.saveInfo(json.data.customer.NickName,
								json.data.customer.name,
								json.data.customer.peoplePhoto);

						// The YH-prefixed fields hold the same customer values under a second set
						// of names; userLogin and the flag overload write this same set.
						UserData.YHpeopleId = json.data.customer.peopleId;
						UserData.YHpeoplePhoto = json.data.customer.peoplePhoto;
						UserData.YHphone = json.data.customer.phone;
						UserData.YHname = json.data.customer.name;
						UserData.YHnickName = json.data.customer.NickName;
						Log.e("-------YHphone存",
								UserData.YHphone);

						// Auditstate and Isuse are copied only by this overload and userLogin
						// among the profile calls.
						UserData.Auditstate = json.data.customer.Auditstate;
						Log.e("----------Auditstate存",
								UserData.Auditstate);
						UserData.Isuse = json.data.customer.Isuse;
						Log.e("----------Isuse存",
								UserData.Auditstate);

						// editPeopleInfo2 and editPeopleInfo3 send MyEvaluation with each newline
						// replaced by the marker <newline>; this reverses it for display, so
						// "a<newline>b" becomes "a" and "b" on two lines. A null MyEvaluation
						// throws here and the SourceType fields below are then not copied.
						json.data.customer.MyEvaluation = json.data.customer.MyEvaluation
								.replace("<newline>", "\n");

						// Of the profile fetches only this overload copies the three SourceType
						// fields; editPeopleInfo3 copies them from its own reply as well.
						UserData.SourceType9 = json.data.customer.SourceType9;
						
						UserData.SourceType15 = json.data.customer.SourceType15;
						
						UserData.SourceType10 = json.data.customer.SourceType10;
					} catch (Exception e) {
						Log.i("保存用户的用户名+头像发生错误", "123___" + e);
					}

				}
				// Blank or unparseable replies post an empty PersonInfoResponse2, leaving UserData
				// untouched.
				if (json == null) {
					json = new PersonInfoResponse2();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				// Failure posts a PersonInfoResponse2 with msg set and leaves UserData and saved
				// info as they were.
				PersonInfoResponse2 json = new PersonInfoResponse2();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	/**
	 * 获取某人的个人信息：发出 PersonInfoResponse，不存为当前用户
	 */
	public void getPeopleInfo(String adminID) {
		// Fetches any person's profile without touching UserData or saved info, and posts
		// PersonInfoResponse rather than PersonInfoResponse2, so it reaches a different subscriber
		// from the current-user profile calls.
		String path = HTTP_URL + "NewPersion/getNewPersionInfo.ashx";
		RequestParams params = new RequestParams();
		params.add("peopleId", adminID);
		mHttpManager.doGetRequest(path, params, new HttpListener() {
			@Override
			public void onSuccess(String result) {
				// Parse errors are logged and replaced by the empty fallback below; no field of
				// the parsed object is read here.
				PersonInfoResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						json = new Gson().fromJson(result, PersonInfoResponse.class);
					} catch (Exception e) {
						Log.e("Exception", e.toString());
					}
				}
				if (json == null) {
					json = new PersonInfoResponse();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonInfoResponse json = new PersonInfoResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	/* 刷新个人资料的接口 */
	public void getPeopleInfo2(String adminID,final int flag) {
		// Refresh variant of the profile fetch: writes the same saved info and UserData fields as
		// the context overload except Auditstate, Isuse and the SourceType fields, and stamps the
		// caller's flag on the event.
		String path = HTTP_URL + "NewPersion/getNewPersionInfo.ashx";
		RequestParams params = new RequestParams();
		params.add("peopleId", adminID);
		mHttpManager.doGetRequest(path, params, new HttpListener() {
			@Override
			public void onSuccess(String result) {
				PersonInfoResponse2 json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, PersonInfoResponse2.class);
						Log.e("-------获取个人信息22", result);
						// The copies run inside the try, so a reply without data or customer
						// throws on this first access and no UserData field is changed, while the
						// parsed object is still posted with its flag.
						Utility.saveInfo(json.data.customer.NickName,
								json.data.customer.name,
								json.data.customer.peoplePhoto);
						
						UserData.YHpeopleId = json.data.customer.peopleId;
						UserData.YHpeoplePhoto = json.data.customer.peoplePhoto;
						UserData.YHphone = json.data.customer.phone;
						UserData.YHname = json.data.customer.name;
						UserData.YHnickName = json.data.customer.NickName;
						Log.e("-------YHphone存",
								UserData.YHphone);

						UserData.peoplePhoto = json.data.customer.peoplePhoto;
						UserData.NickName = json.data.customer.NickName;
						UserData.isduty = json.data.customer.isduty;
						UserData.credit = json.data.customer.credit;
						UserData.PersionResume = json.data.customer.PersionResume;
						Log.e("-------个人资料02", UserData.peoplePhoto+"/"+UserData.NickName+"/"+UserData.isduty+
								"/"+UserData.credit+"/"+UserData.PersionResume);
						// Turns <newline> markers back into real newlines; a null MyEvaluation
						// throws here, after every UserData field above has already been written.
						json.data.customer.MyEvaluation = json.data.customer.MyEvaluation
								.replace("<newline>", "\n");
					} catch (Exception e) {
						Log.i("保存用户的用户名+头像发生错误", "123___" + e);
					}

				}
				if (json == null) {
					json = new PersonInfoResponse2();
				}
				// The flag is set on success, fallback and failure alike, so the caller can match
				// each outcome to its own request among the other PersonInfoResponse2 events.
				json.setFlag(flag);
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonInfoResponse2 json = new PersonInfoResponse2();
				json.msg = content;
				json.setFlag(flag);
				EventBus.getDefault().post(json);
			}
		});
	}
	
	/**
	 * 获取企业信息，并保存企业名称和 Logo
	 * @param mContext
	 * @param companyId
	 */
	public void getCompanyInfo(final Context mContext,
			 String companyId) {
		// Same endpoint as the one-argument getCompanyInfo, but this overload posts
		// ComandInfoResponse and saves company name, id and logo; the two overloads reach
		// different subscribers.
		String path = HTTP_URL + "getCompanyInfo.ashx";
		RequestParams params = new RequestParams();
		params.add("customerId", companyId);
		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				ComandInfoResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					Log.e("-------获取企业信息", result);
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, ComandInfoResponse.class);

						// saveInfo runs only after a successful parse; if data is null the call
						// throws, the catch logs it, and the saved info keeps its previous values.
						Utility.saveInfo(json.data.companyName,
								json.data.customerID, json.data.companyLogo);
					} catch (Exception e) {
						Log.i("保存用户的用户名+头像发生错误", "123___" + e);
					}
				}
				if (json == null) {
					json = new ComandInfoResponse();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				// Failure posts a ComandInfoResponse with msg set and saves nothing.
				ComandInfoResponse json = new ComandInfoResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}


	/**
	 * 获取当前用户的简要个人详情
	 */
	public void getSimplepeopleInfo() {
		// Short profile of the current user from the NewPersion endpoint; the overloads that take
		// an id use getSimplePeopleInfo.ashx instead. All three post PersonSimpleInfoResponse, so
		// one subscriber receives the result of whichever was called.
		String path = HTTP_URL + "NewPersion/getSimNewPersionInfo.ashx";
		RequestParams data = new RequestParams();
		data.add("peopleId", UserManager.getInstance().getCurrentUserId());
		mHttpManager.doGetRequest(path, data, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// Parse errors are swallowed; a blank or malformed body leads to an empty
				// PersonSimpleInfoResponse being posted.
				PersonSimpleInfoResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result,
								PersonSimpleInfoResponse.class);
					} catch (Exception e) {

					}

				}
				if (json == null) {
					json = new PersonSimpleInfoResponse();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonSimpleInfoResponse json = new PersonSimpleInfoResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	/**
	 * 获取指定用户的简要个人详情
	 * 
	 * @param peopleId
	 */
	public void getSimplepeopleInfo(String peopleId) {
		// Short profile of the given person, posted under the same class as the no-argument
		// overload.
		String path = HTTP_URL + "getSimplePeopleInfo.ashx";
		RequestParams data = new RequestParams();
		data.add("peopleId", peopleId);
		mHttpManager.doGetRequest(path, data, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// Follows the shared fallback: null after a blank body or Gson failure, replaced
				// by an empty object before posting.
				PersonSimpleInfoResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result,
								PersonSimpleInfoResponse.class);
					} catch (Exception e) {

					}

				}
				if (json == null) {
					json = new PersonSimpleInfoResponse();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonSimpleInfoResponse json = new PersonSimpleInfoResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}
	/**
	 * 获取指定用户的简要个人详情，请求时 type 固定为 "1"
	 * 
	 * @param peopleId
	 * @param type
	 */
	public void getSimplepeopleInfo(String peopleId,String type) {
		// Differs from the one-argument overload only by adding the type key to the query.
		String path = HTTP_URL+"getSimplePeopleInfo.ashx";
		RequestParams data = new RequestParams();
		data.add("peopleId", peopleId);
		data.add("type", "1");
		mHttpManager.doGetRequest(path, data, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// Same parse-or-empty handling as the other short profile calls.
				PersonSimpleInfoResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, PersonSimpleInfoResponse.class);
					} catch (Exception e) {

					}

				}
				if (json == null) {
					json = new PersonSimpleInfoResponse();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonSimpleInfoResponse json = new PersonSimpleInfoResponse();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	public void userRegister(RegisterRequest req) {

		// The counter is incremented before use, so on this instance the first registration
		// appends 2 and the next appends 3; a deviceUUID of "X" is sent as "X2".
		a+=1;
		// The concatenation writes back into the caller's request object, so req.deviceUUID keeps
		// the suffix after this call.
		req.deviceUUID +=a;
		String path = HTTP_URL + "register.ashx";

		RequestParams ps = new RequestParams();

		// The registration fields are added as given, without the emptiness checks the edit
		// methods use.
		ps.add("userName", req.userName);
		ps.add("userPass", req.userPass);

		ps.add("phone", req.phone);
		ps.add("verifiCode",req.verifiCode);
		ps.add("type", req.type);
		ps.add("recommend", req.recommendCode);
		ps.add("deviceUUID", req.deviceUUID);

		// Registration is sent as a POST and answered with a RegisterResponse event.
		mHttpManager.doPostRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {

				RegisterResponse lr = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						// The raw body is saved as the current user info before parsing, so it is
						// stored even when Gson fails afterwards; userLogin, findPass and
						// thirdPartlogin write the same preference key.
						SPUtils.putString(mcontext, SpConstant.SP_CURRENT_USER_INFO, response);
						Gson gson = new Gson();
						lr = gson.fromJson(response, RegisterResponse.class);

					} catch (Exception e) {
					}
				}

				// A blank or unparseable reply posts an empty RegisterResponse; the preference
				// write above has already happened for any non-blank body.
				if (lr == null) {
					lr = new RegisterResponse();

				}

				EventBus.getDefault().post(lr);

			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				// Failure posts a RegisterResponse with msg set and stores nothing.
				RegisterResponse ia = new RegisterResponse();
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}

	public void userLogin(Context mContext, String userName, String userPass) {



		// Logs in through the NewPersion endpoint; on success the raw body is stored, parsed into
		// LoginResponse, and the customer profile is copied to Utility.saveInfo and UserData
		// before the event is posted.
		String path = HTTP_URL + "NewPersion/NewLogin.ashx";

		RequestParams ps = new RequestParams();

		ps.add("userName", userName);
		ps.add("userPass", userPass);



		mHttpManager.doPostRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				LoginResponse lr = null;
				if (!StringUtil.isEmpty(response)) {
					try {

						// Saved before parsing, so the stored current user info reflects the raw
						// reply even if Gson or the copies below throw.
						SPUtils.putString(mcontext, SpConstant.SP_CURRENT_USER_INFO, response);
						Gson gson = new Gson();
						lr = gson.fromJson(response, LoginResponse.class);
						Utility.saveInfo(lr.data.customer.NickName,
								lr.data.customer.name, lr.data.customer.peoplePhoto);
						// UserData is filled before the two clean-ups below, so these fields are
						// already set if a clean-up throws.
						UserData.YHpeopleId = lr.data.customer.peopleId;
						UserData.YHpeoplePhoto = lr.data.customer.peoplePhoto;
						UserData.Auditstate = lr.data.customer.Auditstate;
						UserData.Isuse = lr.data.customer.Isuse;
						UserData.YHphone = lr.data.customer.phone;
						UserData.YHname = lr.data.customer.name;
						UserData.YHnickName = lr.data.customer.NickName;
						// Empty work and education values are replaced with null before posting;
						// if either value is already null the check itself throws and the catch
						// ends the step with the object still posted.
						if(lr.data.customer.workExperience.isEmpty()){
							lr.data.customer.workExperience =null;
						}
						if(lr.data.customer.educationExperience.equals("")){
							lr.data.customer.educationExperience =null;
						}

					} catch (Exception e) {
						Log.i("登录保存失败","12___"+e);
					}
				}

				// A blank or unparseable reply posts an empty LoginResponse; nothing is copied
				// into UserData in that case.
				if (lr == null) {
					lr = new LoginResponse();
				}

				EventBus.getDefault().post(lr);

			}


			@Override
			public void onFailure(String msg, Throwable arg3) {
				// Failure posts a LoginResponse with msg set and leaves stored data and UserData
				// unchanged.
				LoginResponse ia = new LoginResponse();
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}
	/**
	 *  function = "myInterApply.ashx";
	 * */

	public void myInterApply(final String peopleid, InterApplyRequest req, final int type) {

		// Message-centre list request for the given person; type is not sent but copied onto the
		// posted MyInterApplyResponse, so the caller can tell its reply from confirmOffer's, which
		// posts the same class.
		String path = HTTP_URL + "myInterApply.ashx";

		RequestParams ps = new RequestParams();


		ps.add("peopleid", peopleid);

		// type and isFeedback from the request are optional; paging, action, ApplyId and
		// interviewtype are always added.
		if (!StringUtil.isEmpty(req.type)) {
			ps.add("type", req.type);
		}
		if (!StringUtil.isEmpty(req.isFeedback)) {
			ps.add("isFeedback", req.isFeedback);
		}
		// The page numbers are turned into strings by concatenation, so a pageIndex of 2 is sent
		// as "2".
		ps.add("pageIndex", req.pageIndex + "");
		ps.add("pageSize", req.pageSize + "");
		ps.add("action", req.action);
		// ApplyId carries the request's replyId field.
		ps.add("ApplyId", req.replyId);
		ps.add("interviewtype", req.interviewtype);
		mHttpManager.doGetRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				MyInterApplyResponse ia = null;

				Log.i("收到消息中心数据11","123__"+response);
				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();
						ia = gson.fromJson(response, MyInterApplyResponse.class);
						// Logging data.size() inside the try means a reply without data throws
						// here; the catch logs it and the parsed object is still posted with its
						// type.
						Log.i("解析消息中心数据","123__"+ia.data.size());
					} catch (Exception e) {
						Log.i("解析消息中心数据失败","123__"+e);
					}
				}

				if (ia == null) {
					ia = new MyInterApplyResponse();
				}

				// type is set on every success outcome, parsed or fallback, so the subscriber can
				// always route by it.
				ia.type = type;

				EventBus.getDefault().post(ia);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				Log.i("解析消息中心数据失败","123__"+msg);
				// Failure also carries type, with the failure text in msg.
				MyInterApplyResponse ia = new MyInterApplyResponse();
				ia.type = type;
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}
	public void myInterApply(InterApplyRequest req) {
		// Recommendation list for the current user: same endpoint as the other myInterApply
		// overloads, but with Action "RECOMMEND" and the reply parsed as JobsGoTo.
		String path = HTTP_URL + "myInterApply.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleid", UserManager.getInstance().getCurrentUserId());

		ps.add("Action", "RECOMMEND");
		// Only paging comes from the request object here; its other fields are not sent.
		ps.add("pageIndex", req.pageIndex + "");
		ps.add("pageSize", req.pageSize + "");

		mHttpManager.doGetRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				JobsGoTo ia = null;
				Log.i("收到消息中心数据","123__"+response);
				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();
						ia = gson.fromJson(response, JobsGoTo.class);
						// A reply without data throws on this size log; the parsed object is kept
						// and posted.
						Log.i("解析消息中心数据","123__"+ia.data.size());
					} catch (Exception e) {
						Log.i("解析消息中心数据失败","123__"+e);
					}
				}

				if (ia == null) {
					ia = new JobsGoTo();
				}

				EventBus.getDefault().post(ia);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				Log.i("解析消息中心数据失败","123__"+msg);
				JobsGoTo ia = new JobsGoTo();
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}

	/**
	 * function = "interviewJob.ashx";
     * */
	public void interviewJob(String peopleId, String positionId) {

		// Applies the given person to the position and posts InterviewJobResponse, the same class
		// as the overload that also takes a code.
		String path = HTTP_URL + "interviewJob.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleId", peopleId);
		ps.add("positionId", positionId);

		mHttpManager.doGetRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				// Blank or unparseable replies become an empty InterviewJobResponse before
				// posting.
				InterviewJobResponse ij = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();
						ij = gson.fromJson(response, InterviewJobResponse.class);
					} catch (Exception e) {
					}
				}

				if (ij == null) {
					ij = new InterviewJobResponse();
				}

				EventBus.getDefault().post(ij);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				InterviewJobResponse ia = new InterviewJobResponse();
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}


	public void interviewJob(String peopleId, String positionId, String code) {

		// Same application request as the two-argument form, with an optional code.
		String path = HTTP_URL + "interviewJob.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleId", peopleId);
		ps.add("positionId", positionId);
		// code is sent only when EmptyUtils reports it non-empty; otherwise the request matches
		// the two-argument overload exactly.
		if(!EmptyUtils.isEmpty(code)) {
			ps.add("code", code);
			Log.i("Mob职位应聘", code);
		}
		mHttpManager.doGetRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				InterviewJobResponse ij = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();
						ij = gson.fromJson(response, InterviewJobResponse.class);
						Log.e("投简历", response);
					} catch (Exception e) {
					}
				}

				if (ij == null) {
					ij = new InterviewJobResponse();
				}

				EventBus.getDefault().post(ij);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				InterviewJobResponse ia = new InterviewJobResponse();
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}
	
	/**
	 * function = "editPeopleInfo.ashx";
	 * post
	 * */
	public void editPeopleInfo(String userId, EditPeopleInfoRequest request, boolean isAct) {

		// Edits a profile on the older editPeopleInfo endpoint as a POST; isAct chooses between
		// the experience section and the personal section, and each branch sends only the fields
		// that are set.
		String path = HTTP_URL + "editPeopleInfo.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleId", userId);

		if (isAct) {
			// act=Other marks the experience update; the experience fields that follow are each
			// sent only when non-empty.
			ps.add("act", "Other");
			if (!StringUtil.isEmpty(request.educationExperience)) {
				ps.add("educationExperience", request.educationExperience);
			}

			if (!StringUtil.isEmpty(request.workExperience)) {
				// Newlines are encoded as <newline> markers before sending, and the request object
				// keeps the encoded text; "a" and "b" on two lines go out as "a<newline>b".
				request.workExperience = request.workExperience.replace("\n",
                        "<newline>");
				ps.add("workExperience", request.workExperience);

			}

			if (!StringUtil.isEmpty(request.trainingExperience)) {
				ps.add("trainingExperience", request.trainingExperience);
			}

			if (!StringUtil.isEmpty(request.introduction)) {
				ps.add("introduction", request.introduction);
			}

		} else {
			// Personal section: strings are sent only when non-empty and numeric codes only when
			// non-zero, so a code of 0 is never sent from here.
			if (!StringUtil.isEmpty(request.name)) {
				ps.add("name", request.name);
			}

			// Each numeric field becomes its decimal string, so an age of 25 is sent as "25".
			if (request.age != 0) {
				ps.add("age", request.age + "");
			}

			if (request.sex != 0) {
				ps.add("sex", request.sex + "");
			}

			if (!StringUtil.isEmpty(request.cardID)) {
				ps.add("cardID", request.cardID);
			}

			if (!StringUtil.isEmpty(request.household)) {
				ps.add("household", request.household);
			}

			if (!StringUtil.isEmpty(request.residence)) {
				ps.add("residence", request.residence);
			}

			if (request.nation != 0) {
				ps.add("nation", request.nation + "");
			}

			if (request.workType != 0) {
				ps.add("workType", request.workType + "");
			}

			if (request.isduty != 0) {
				ps.add("isduty", request.isduty + "");
			}

			if (request.maritalStatus != 0) {
				ps.add("maritalStatus", request.maritalStatus + "");
			}

			if (request.education != 0) {
				ps.add("education", request.education + "");
			}

			if (request.workYear != 0) {
				ps.add("workYear", request.workYear + "");
			}

			if (request.salary != 0) {
				ps.add("salary", request.salary + "");
			}

			if (!StringUtil.isEmpty(request.workAddress)) {
				ps.add("workAddress", request.workAddress);
			}

			if (!StringUtil.isEmpty(request.industry)) {
				ps.add("industry", request.industry);
			}

			if (!StringUtil.isEmpty(request.phone)) {
				ps.add("phone", request.phone);
			}

			if (!StringUtil.isEmpty(request.verifiCode)) {
				ps.add("verifiCode", request.verifiCode);
			}
			if (!StringUtil.isEmpty(request.email)) {
				ps.add("email", request.email);
			}
			if (!StringUtil.isEmpty(request.credit)) {
				ps.add("credit", request.credit);
			}
			if (!StringUtil.isEmpty(request.IsVip)) {
				ps.add("IsVip", request.IsVip);
			}
			if (!StringUtil.isEmpty(request.ExpireTime)) {
				ps.add("ExpireTime", request.ExpireTime);
			}
			if (!StringUtil.isEmpty(request.Signed)) {
				ps.add("Signed", request.Signed);
			}
			if (!StringUtil.isEmpty(request.Birthday)) {
				ps.add("Birthday", request.Birthday);
			}
			if (!StringUtil.isEmpty(request.Recommend)) {
				ps.add("Recommend", request.Recommend);
			}
			if (!StringUtil.isEmpty(request.NickName)) {
				ps.add("NickName", request.NickName);
			}
			if (!StringUtil.isEmpty(request.SpecialCode)) {
				ps.add("SpecialCode", request.SpecialCode);
			}
			if (!StringUtil.isEmpty(request.Height)) {
				ps.add("Height", request.Height);
			}
			if (!StringUtil.isEmpty(request.Weight)) {
				ps.add("Weight", request.Weight);
			}
			if (!StringUtil.isEmpty(request.skillDescribe)) {
				ps.add("skillDescribe", request.skillDescribe);
			}
			if (!StringUtil.isEmpty(request.ProfilePhoto)) {
				ps.add("ProfilePhoto", request.ProfilePhoto);
			}
			if (!StringUtil.isEmpty(request.isrecommand)) {
				ps.add("isrecommand", request.isrecommand);
			}
		}

		// The reply is parsed as the full profile so the caller receives the updated record.
		mHttpManager.doPostRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				PersonInfoResponse2 info = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();

						info = gson.fromJson(response, PersonInfoResponse2.class);
						// Decodes each work entry's JobContent and then MyEvaluation back to real
						// newlines; a null list, entry text or MyEvaluation throws, leaving later
						// values undecoded while the object is still posted.
						if (!info.data.customer.workExperience.isEmpty()) {
							for (int i = 0; i < info.data.customer.workExperience
									.size(); i++) {

								info.data.customer.workExperience.get(i).JobContent = info.data.customer.workExperience
										.get(i).JobContent.replace("<newline>",
										"\n");
							}
						}
						info.data.customer.MyEvaluation=info.data.customer.MyEvaluation.replace("<newline>",
								"\n");

					} catch (Exception e) {
                        Log.e("Exception",e.toString());
					}
				}

				// A blank or unparseable reply posts an empty PersonInfoResponse2.
				if (info == null) {
					info = new PersonInfoResponse2();
				}

				EventBus.getDefault().post(info);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				PersonInfoResponse info = new PersonInfoResponse();
				info.msg = msg;
				EventBus.getDefault().post(info);
			}
		});

	}

	public void editPeopleInfo2(String userId, EditPeopleInfoRequest request, boolean isAct) {

		// Posts profile edits to the NewPersion endpoint without the isAct split; sends the field
		// set of editPeopleInfo's personal branch plus CompanyName, PositionName, MyEvaluation and
		// CustomerPass.
		String path = HTTP_URL + "NewPersion/editNewPersionInfo.ashx";

		RequestParams ps = new RequestParams();

		// peopleId is always sent; the fields below follow the send-if-set rule, strings when
		// non-empty and numbers when non-zero.
		ps.add("peopleId", userId);



		if (!StringUtil.isEmpty(request.name)) {
			ps.add("name", request.name);
		}

		if (request.age != 0) {
			ps.add("age", request.age + "");
		}

		if (request.sex != 0) {
			ps.add("sex", request.sex + "");
		}

		if (!StringUtil.isEmpty(request.cardID)) {
			ps.add("cardID", request.cardID);
		}

		if (!StringUtil.isEmpty(request.household)) {
			ps.add("household", request.household);
		}

		if (!StringUtil.isEmpty(request.residence)) {
			ps.add("residence", request.residence);
		}

		if (request.nation != 0) {
			ps.add("nation", request.nation + "");
		}

		if (request.workType != 0) {
			ps.add("workType", request.workType + "");
		}

		if (request.isduty != 0) {
			ps.add("isduty", request.isduty + "");
		}

		if (request.maritalStatus != 0) {
			ps.add("maritalStatus", request.maritalStatus + "");
		}

		if (request.education != 0) {
			ps.add("education", request.education + "");
		}

		if (request.workYear != 0) {
			ps.add("workYear", request.workYear + "");
		}

		if (request.salary != 0) {
			ps.add("salary", request.salary + "");
		}

		if (!StringUtil.isEmpty(request.workAddress)) {
			ps.add("workAddress", request.workAddress);
		}

		if (!StringUtil.isEmpty(request.industry)) {
			ps.add("industry", request.industry);
		}

		if (!StringUtil.isEmpty(request.phone)) {
			ps.add("phone", request.phone);
		}

		if (!StringUtil.isEmpty(request.verifiCode)) {
			ps.add("verifiCode", request.verifiCode);
		}
		if (!StringUtil.isEmpty(request.email)) {
			ps.add("email", request.email);
		}
		if (!StringUtil.isEmpty(request.credit)) {
			ps.add("credit", request.credit);
		}
		if (!StringUtil.isEmpty(request.IsVip)) {
			ps.add("IsVip", request.IsVip);
		}
		if (!StringUtil.isEmpty(request.ExpireTime)) {
			ps.add("ExpireTime", request.ExpireTime);
		}
		if (!StringUtil.isEmpty(request.Signed)) {
			ps.add("Signed", request.Signed);
		}
		if (!StringUtil.isEmpty(request.Birthday)) {
			ps.add("Birthday", request.Birthday);
		}
		if (!StringUtil.isEmpty(request.Recommend)) {
			ps.add("Recommend", request.Recommend);
		}
		if (!StringUtil.isEmpty(request.NickName)) {
			ps.add("NickName", request.NickName);
		}
		if (!StringUtil.isEmpty(request.SpecialCode)) {
			ps.add("SpecialCode", request.SpecialCode);
		}
		if (!StringUtil.isEmpty(request.Height)) {
			ps.add("Height", request.Height);
		}
		if (!StringUtil.isEmpty(request.Weight)) {
			ps.add("Weight", request.Weight);
		}
		if (!StringUtil.isEmpty(request.skillDescribe)) {
			ps.add("skillDescribe", request.skillDescribe);
		}
		if (!StringUtil.isEmpty(request.ProfilePhoto)) {
			ps.add("ProfilePhoto", request.ProfilePhoto);
		}
		if (!StringUtil.isEmpty(request.isrecommand)) {
			ps.add("isrecommand", request.isrecommand);
		}
		if (!StringUtil.isEmpty(request.CompanyName)) {
			ps.add("CompanyName", request.CompanyName);
		}
		if (!StringUtil.isEmpty(request.PositionName)) {
			ps.add("PositionName", request.PositionName);
		}
		if (!StringUtil.isEmpty(request.MyEvaluation)) {
			// MyEvaluation is encoded with <newline> markers, and the caller's request keeps the
			// encoded value after the call.
			request.MyEvaluation=request.MyEvaluation.replace("\n","<newline>");
			ps.add("MyEvaluation", request.MyEvaluation);
		}
		if (!StringUtil.isEmpty(request.CustomerPass)) {
			ps.add("CustomerPass", request.CustomerPass);
		}
		mHttpManager.doPostRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				PersonInfoResponse2 info = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();

						info = gson.fromJson(response, PersonInfoResponse2.class);
						// The decoded reply refreshes the UserData name, phone and profile fields;
						// a reply without customer data throws before any of them is written, and
						// the catch is silent.
						info.data.customer.MyEvaluation=info.data.customer.MyEvaluation.replace("<newline>",
								"\n");

						UserData.YHphone = info.data.customer.phone;
						UserData.YHname = info.data.customer.name;
						UserData.YHnickName = info.data.customer.NickName;

						UserData.peoplePhoto = info.data.customer.peoplePhoto;
						UserData.NickName = info.data.customer.NickName;
						UserData.isduty = info.data.customer.isduty;
						UserData.credit = info.data.customer.credit;
						UserData.PersionResume = info.data.customer.PersionResume;


					} catch (Exception e) {
					}
				}

				// A blank or unparseable reply posts an empty PersonInfoResponse2 and leaves
				// UserData unchanged.
				if (info == null) {
					info = new PersonInfoResponse2();
				}

				EventBus.getDefault().post(info);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				// Failure posts a PersonInfoResponse2 with msg set.
				PersonInfoResponse2 info = new PersonInfoResponse2();
				info.msg = msg;
				EventBus.getDefault().post(info);
			}
		});

	}

    /***
     * 修改简历信息
     */
    public void editPeopleInfo3(String peopleId, EditPeopleInfoRequest info, String action, int flag){
        // Resume edit on the NewPersion endpoint with an explicit action; sends the same optional
        // fields as editPeopleInfo2 except CustomerPass, and stamps flag on every posted event.
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("action",action);
        // Strings are sent only when non-empty and numeric codes only when non-zero, so clearing a
        // field to blank or zero cannot be expressed through this call.
        if (!StringUtil.isEmpty(info.name)) {
            params.add("name",info.name);
        }
        if (info.age!=0) {
            params.add("age", info.age+"");
        }
        if (info.sex!=0) {
            params.add("sex",info.sex+"");
        }
        if (!StringUtil.isEmpty(info.cardID)) {
            params.add("cardID",info.cardID);
        }
        if (!StringUtil.isEmpty(info.household)) {
            params.add("household",info.household);
        }
        if (!StringUtil.isEmpty(info.residence)) {
            params.add("residence",info.residence);
        }
        if (info.nation!=0) {
            params.add("nation",info.nation+"");
        }
        if (info.workType!=0) {
            params.add("workType", info.workType+"");
        }
        if (info.isduty!=0) {
            params.add("isduty",info.isduty +"");
        }
        if (info.maritalStatus!=0) {
            params.add("maritalStatus", info.maritalStatus+"");
        }
        if (info.education!=0) {
            params.add("education", info.education+"");
        }
        if (info.workYear!=0) {
            params.add("workYear",info.workYear+"");
        }
        if (info.salary!=0) {
            params.add("salary",info.salary +"");
        }
        if (!StringUtil.isEmpty(info.workAddress)) {
            params.add("workAddress",info.workAddress);
        }
        if (!StringUtil.isEmpty(info.industry)) {
            params.add("industry",info.industry);
        }
        if (!StringUtil.isEmpty(info.phone)) {
            params.add("phone",info.phone);
        }
        if (!StringUtil.isEmpty(info.verifiCode)) {
            params.add("verifiCode",info.verifiCode);
        }
        if (!StringUtil.isEmpty(info.email)) {
            params.add("email",info.email);
        }
        if (!StringUtil.isEmpty(info.credit)) {
            params.add("credit", info.credit);
        }
        if (!StringUtil.isEmpty(info.IsVip)) {
            params.add("IsVip",info.IsVip);
        }
        if (!StringUtil.isEmpty(info.ExpireTime)) {
            params.add("ExpireTime",info.ExpireTime);
        }
        if (!StringUtil.isEmpty(info.Signed)) {
            params.add("Signed",info.Signed);
        }
        if (!StringUtil.isEmpty(info.Birthday)) {
            params.add("Birthday",info.Birthday);
        }
        if (!StringUtil.isEmpty(info.Recommend)) {
            params.add("Recommend",info.Recommend);
        }
        if (!StringUtil.isEmpty(info.NickName)) {
            params.add("NickName",info.NickName);
        }

        if (!StringUtil.isEmpty(info.SpecialCode)) {
            params.add("SpecialCode",info.SpecialCode);
        }
        if (!StringUtil.isEmpty(info.Height)) {
            params.add("Height",info.Height);
        }
        if (!StringUtil.isEmpty(info.Weight)) {
            params.add("Weight",info.Weight);
        }
        if (!StringUtil.isEmpty(info.skillDescribe)) {
            params.add("skillDescribe",info.skillDescribe);
        }
        if (!StringUtil.isEmpty(info.ProfilePhoto)) {
            params.add("ProfilePhoto",info.ProfilePhoto);
        }
        if (!StringUtil.isEmpty(info.isrecommand)) {
            params.add("isrecommand",info.isrecommand);
        }
        if (!StringUtil.isEmpty(info.CompanyName)) {
            params.add("CompanyName",info.CompanyName);
        }
        if (!StringUtil.isEmpty(info.PositionName)) {
            params.add("PositionName",info.PositionName);
        }
        if (!StringUtil.isEmpty(info.MyEvaluation)) {
            // The encoded text is written back into the request object and logged before sending.
            info.MyEvaluation= info.MyEvaluation.replace("\n","<newline>");
            params.add("MyEvaluation",info.MyEvaluation);
            Log.e("------------My02",info.MyEvaluation);
        }



        mHttpManager.doPostRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                PersonInfoResponse2 lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PersonInfoResponse2.class);

                        // Logging the nickname first means a reply without customer data throws
                        // before any UserData field is written.
                        Log.i("-----注册完善简历",lr.data.customer.NickName);
                        // Decodes the <newline> markers before the UserData copies, so a null
                        // MyEvaluation stops the copies that follow.
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                        UserData.YHphone= lr.data.customer.phone;
                        UserData.YHname= lr.data.customer.name;
                        UserData.YHnickName= lr.data.customer.NickName;
                        // Also refreshes the three SourceType fields, as the context overload of
                        // getPeopleInfo2 does.
                        UserData.SourceType9= lr.data.customer.SourceType9;
                        UserData.SourceType15=lr.data.customer.SourceType15;
                        UserData.SourceType10=lr.data.customer.SourceType10;
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new PersonInfoResponse2();
                }
                // The flag lets the caller pick this reply out of the other PersonInfoResponse2
                // events; it is set on the fallback and on failure too.
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {


                PersonInfoResponse2 lr = new PersonInfoResponse2();
                lr.msg = msg;
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }
        });
    }
    /***
     * 新增教育背景
     */
    public void editPeopleEducation(String EduSchool, String EduEnter, String EduGraduaction, String EduProfessional,int flag){
        // Adds an education entry for the current user with action eduorindro; each of the four
        // fields is sent only when EmptyUtils reports it non-empty.
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "eduorindro");
        if (!EmptyUtils.isEmpty(EduSchool)) {
            params.add("EduSchool",EduSchool);
        }
        if (!EmptyUtils.isEmpty(EduEnter)) {
            params.add("EduEnter",EduEnter);
        }
        if (!EmptyUtils.isEmpty(EduGraduaction)) {
            params.add("EduGraduaction",EduGraduaction);
        }
        if (!EmptyUtils.isEmpty(EduProfessional)) {
            params.add("EduProfessional",EduProfessional);
        }


        mHttpManager.doPostRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                PersonInfoResponse2 lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PersonInfoResponse2.class);
                        // Decodes MyEvaluation markers before posting; a reply without customer
                        // data throws here and the parsed object is posted as is.
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new PersonInfoResponse2();
                }
                // flag is set on every outcome so the caller can match this reply.
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                PersonInfoResponse2 lr = new PersonInfoResponse2();
                lr.msg = msg;
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }
        });
    }
    /***
     * 新增工作经验
     */
    public void addPeopleWork(WorkBean workBean,int flag){
        // Adds a work entry with action addjob; every work field is sent as given, with no
        // emptiness check.
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "addjob");
        params.add("JobComName",workBean.JobComName);
        params.add("JobName",workBean.JobName);
        params.add("JobEntry",workBean.JobEntry);
        params.add("JobGraduaction",workBean.JobGraduaction);
        // JobContent must be non-null: it is encoded before the request is built, so a null throws
        // from this method and nothing is sent. The WorkBean keeps the encoded text afterwards.
        workBean.JobContent=workBean.JobContent.replace("\n","<newline>");
        params.add("JobContent",workBean.JobContent);


        mHttpManager.doPostRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                PersonInfoResponse2 lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PersonInfoResponse2.class);
                        // Each returned entry's JobContent is decoded back to real newlines, then
                        // MyEvaluation; a null anywhere stops the decoding with the object still
                        // posted.
                        if (!lr.data.customer.workExperience.isEmpty()){
                            for (int i=0;i<lr.data.customer.workExperience.size();i++)
                                lr.data.customer.workExperience.get(i).JobContent=lr.data.customer.workExperience.get(i).JobContent.replace("<newline>","\n");
                        }
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new PersonInfoResponse2();
                }
                // flag accompanies success, fallback and failure alike.
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                PersonInfoResponse2 lr = new PersonInfoResponse2();
                lr.msg = msg;
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }
        });
    }
    /***
     * 编辑工作经验
     */
    public void editPeopleWork(WorkBean workBean,int flag){
        // Same as addPeopleWork but with action editjob and the JobId of the entry being replaced.
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "editjob");
        params.add("JobId", workBean.JobId);
        params.add("JobComName",workBean.JobComName);
        params.add("JobName",workBean.JobName);
        params.add("JobEntry",workBean.JobEntry);
        params.add("JobGraduaction",workBean.JobGraduaction);
        // Encoded in place like addPeopleWork, so a null JobContent throws before any request and
        // the WorkBean keeps the encoded text.
        workBean.JobContent=workBean.JobContent.replace("\n","<newline>");
        params.add("JobContent",workBean.JobContent);

        mHttpManager.doPostRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                PersonInfoResponse2 lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PersonInfoResponse2.class);

                        // The returned work list is decoded entry by entry before MyEvaluation.
                        if (!lr.data.customer.workExperience.isEmpty()){
                            for (int i=0;i<lr.data.customer.workExperience.size();i++)
                                lr.data.customer.workExperience.get(i).JobContent=lr.data.customer.workExperience.get(i).JobContent.replace("<newline>","\n");
                        }
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new PersonInfoResponse2();
                }
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                PersonInfoResponse2 lr = new PersonInfoResponse2();
                lr.msg = msg;
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }
        });
    }
    /***
     * 删除工作经历
     */
    public void deletePeopleWork(WorkBean workBean){
        // Deletes the entry named by workBean.JobId; unlike the jobId overload, no flag is set on
        // the posted event.
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "deletejob");
        params.add("JobId", workBean.JobId);

        mHttpManager.doPostRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                PersonInfoResponse2 lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PersonInfoResponse2.class);
                        // Only MyEvaluation is decoded before posting.
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new PersonInfoResponse2();
                }
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                PersonInfoResponse2 lr = new PersonInfoResponse2();
                lr.msg = msg;
                EventBus.getDefault().post(lr);
            }
        });
    }

    /***
     * 删除工作经历
     */
    public void deletePeopleWork(String jobId,int flag){
        // Same delete by id as the WorkBean overload, with flag stamped on success, fallback and
        // failure.
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "deletejob");
        params.add("JobId", jobId);

        mHttpManager.doPostRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                PersonInfoResponse2 lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PersonInfoResponse2.class);
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new PersonInfoResponse2();
                }
                // The flag separates this reply from the other PersonInfoResponse2 events that
                // editing screens receive.
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                PersonInfoResponse2 lr = new PersonInfoResponse2();
                lr.msg = msg;
                lr.setFlag(flag);
                EventBus.getDefault().post(lr);
            }
        });
    }
    /**
     * 获取城市列表
     *
     * @param version
     */
    public void getAreaList(String version){

        // Downloads the area dictionary, sending version only when given; the result goes to
        // mHelper instead of EventBus, and failures are dropped without any event.
        String path = HTTP_URL + "getAreaList.ashx";
        RequestParams params = new RequestParams();
        if (!StringUtil.isEmpty(version)) {
            params.add("version", version);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {
                CityResponse lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, CityResponse.class);
                    } catch (Exception e) {
                    }
                }
                // The parsed value, or null when the body was blank or unparseable, is passed
                // straight to mHelper; no fallback object is created here.
                mHelper.saveCityResponseData(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

            }
        });
    }

    /**
     * 获取行业列表
     *
     * @param version
     */
    public void getIndustryList(String version){

        // Industry dictionary download with the same version handling as getAreaList; nothing is
        // posted.
        String path = HTTP_URL + "getIndustryList.ashx";
        RequestParams params = new RequestParams();
        if (!StringUtil.isEmpty(version)) {
            params.add("version", version);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {
                IndustryResponse lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, IndustryResponse.class);
                    } catch (Exception e) {
                    }
                }
                // Passes the parsed result, possibly null, to mHelper.
                mHelper.saveIndustryResponseData(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

            }
        });
    }


    /**
     * 获取岗位列表
     *
     * @param version
     */
    public void getPositionTypeList(String version){

        // Position type dictionary download, handled like the other dictionary calls.
        String path = HTTP_URL + "getPositionTypeList.ashx";
        RequestParams params = new RequestParams();
        if (!StringUtil.isEmpty(version)) {
            params.add("version", version);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {
                PositionResponse lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, PositionResponse.class);
                    } catch (Exception e) {
                    }
                }
                // Passes the parsed result, possibly null, to mHelper.
                mHelper.savePositionResponseData(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

            }
        });
    }


    /**
     * 获取数据字典列表
     *
     * @param version
     */
    public void getDictionaryList(String version){

        // General dictionary download; version is optional and nothing is posted.
        String path = HTTP_URL + "getDictionaryList.ashx";
        RequestParams params = new RequestParams();
        if (!StringUtil.isEmpty(version)) {
            params.add("version", version);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {
                DictionaryResponse lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, DictionaryResponse.class);
                    } catch (Exception e) {
                    }
                }
                // Passes the parsed result, possibly null, to mHelper.
                mHelper.saveDictionaryResponseData(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

            }
        });
    }


    /***
     * 发送手机验证码
     *
     * @param phone
     */
    public void getMobileCode(String phone,String act){
        // Requests an SMS code; phone must have at least two characters ending in two digits,
        // because the key is computed before any request and a bad value throws from this method.
        String path = HTTP_URL+"getMobileCode.ashx";
        RequestParams params = new RequestParams();
        params.add("phone",phone);
        // key is derived from the last two digits of the phone number
        int t = Integer.parseInt(phone.substring(phone.length()-2, phone.length()));
        // Worked example: a number ending in 37 gives t = 37 and sends key 2*37+1 = 75; one ending
        // in 05 gives t = 5 and key 11.
        params.add("key", t*2+1+"");
        // act is optional and left out when empty.
        if (!StringUtil.isEmpty(act)) {
            params.add("act", act);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                // A blank or unparseable reply posts an empty MobileCodeResponse.
                MobileCodeResponse lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, MobileCodeResponse.class);
                    } catch (Exception e) {
                    }
                }
                if (null == lr) {
                    lr = new MobileCodeResponse();
                }
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                MobileCodeResponse lr = new MobileCodeResponse();
                lr.msg = msg;
                EventBus.getDefault().post(lr);
            }
        });
    }



    /***
     * 找回密码
     *
     * @param phone
     */
    public void findPass(String phone,String userPass,String verifiCode){
        // Resets the password with phone, new password and code; the raw reply replaces the stored
        // current user info before parsing, as in userLogin.
        String path = HTTP_URL+"findPass.ashx";
        RequestParams params = new RequestParams();
        params.add("phone",phone);
        params.add("userPass", userPass);
        params.add("verifiCode", verifiCode);
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

                Log.e("---修改密码",res);
                FindPassResponse lr = null;
                if (!StringUtil.isEmpty(res)) {
                    try {

                        // Written for any non-blank reply, parsed or not.
                        SPUtils.putString(mcontext,
                                SpConstant.SP_CURRENT_USER_INFO,res);
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, FindPassResponse.class);
                    } catch (Exception e) {
                    }
                }

                // A blank or unparseable reply posts an empty FindPassResponse.
                if (null == lr) {
                    lr = new FindPassResponse();
                }
                EventBus.getDefault().post(lr);
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                FindPassResponse lr = new FindPassResponse();
                lr.msg = msg;
                EventBus.getDefault().post(lr);
            }
        });
    }






    /**
     * 上传图片
     */
    public void uploadPicture(String peopleID,String filepath) {
        // Delegates to the three-argument form with the default uploadPicture.ashx endpoint.
        String path = HTTP_URL + "uploadPicture.ashx";
        uploadPicture(peopleID,filepath,path);
    }

/**
 * 主要接口
 */
    /**
     * 上传图片
     */
    public void uploadPicture(final String peopleId, final String filePath,final String ServerUrl) {
        String path = ServerUrl;
        // filePath is resolved under the external storage root, so "pics/a.jpg" names that file
        // inside external storage; the file is not checked before upload.
        final File file = new File(Environment.getExternalStorageDirectory(), filePath);

        MultipartEntity entity = new MultipartEntity();

        // If a part cannot be built, the stack trace is printed and the request still goes out
        // with whatever parts were added.
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            FileBody fb = new FileBody(file);
            entity.addPart("upFile", fb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHttpManager.doPostRequest(path, entity, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Starts null so blank and unparseable replies share the fallback below.
                UploadResponse res = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        res = gson.fromJson(response, UploadResponse.class);
                        // Logs the returned data and type fields after parsing.
                        Log.i("上传图片成功","返回的地址为："+"___"+res.data + "  "+res.type);
                    } catch (Exception e) {
                        Log.i("上传图片失败","返回的地址为："+"___"+(res == null ? null : res.data) + "  "+(res == null ? null : res.type));
                        // DO NOTHING
                    }
                }
                // A blank or unparseable reply posts an empty UploadResponse.
                if (res == null) {
                    res = new UploadResponse();
                }
                EventBus.getDefault().post(res);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                // Failure posts an UploadResponse with msg set.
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
        // Uploads an in-memory bitmap to uploadPicture.ashx with type "2" when Type is 2 and "1"
        // for any other value.
        String path = HTTP_URL + "uploadPicture.ashx";

        MultipartEntity entity = new MultipartEntity();
        String typeId = "1";
        if(Type==2){
            typeId = "2";
        }
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            entity.addPart("type", new StringBody(typeId, Charset.forName("UTF-8")));
            // A null bitmap sends only peopleId and type, with no upFile part.
            if(bitmap != null){
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Compresses at quality 100 into memory and sends the bytes as a part named
                // icon.jpg.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                byte[] temp_pic = out.toByteArray();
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
                        // Type is copied onto the parsed response so the caller can tell the two
                        // upload kinds apart; the fallback and failure events do not get it.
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
        // Stores launcher data for later use and posts nothing.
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
                // The raw body is saved under SP_LAUNCHER_INFO only when it parses and its code
                // equals SUCCESS_CODE, so a bad or failed reply keeps the previously stored data.
                if (info != null && SUCCESS_CODE.equals(info.code)) {
                    SPUtils.putString(mcontext, SpConstant.SP_LAUNCHER_INFO, response);
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                // DO NOTHING
            }
        });
    }

    public void getCompanyInfo(final String customerId) {
        // Same endpoint as the context overload but posts EnterpriseInfoResponse and saves
        // nothing.
        String path = HTTP_URL + "getCompanyInfo.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty EnterpriseInfoResponse.
                EnterpriseInfoResponse info = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        info = gson.fromJson(response, EnterpriseInfoResponse.class);
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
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

    public void editCompanyInfo(final String customerId, EditCompanyInfoRequest req) {
        // POSTs company edits; strings go only when non-empty and companyType and industry only
        // when non-zero, so unset fields are simply left out of the request.
        String path = HTTP_URL + "editCompanyInfo.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        if(!StringUtil.isEmpty(req.companyName)){
            ps.add("companyName", req.companyName);
        }
        if(!StringUtil.isEmpty(req.shortCompanyName)){
            ps.add("shortCompanyName", req.shortCompanyName);
        }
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
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty EditCompanyInfoResponse.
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

    public void getNoticelist(final String customerId, final int feedback, int pageIndex, int pageSize) {
        // feedback is both sent and copied onto every posted NoticeResponse as noticeType, so
        // lists requested with different feedback values can share one subscriber.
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
                // noticeType is set on the parsed object and the fallback alike.
                info.noticeType = feedback;
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                NoticeResponse info = new NoticeResponse();
                // Failure also carries noticeType, with the failure text in msg.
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
        // Saves a reply to a company with the text in chrContent; sendRead uses the same endpoint
        // with a type instead of content.
        String path = HTTP_URL + "myInterReply.ashx";
        RequestParams ps = new RequestParams();
        ps.add("replyId", replyId);
        ps.add("chrContent", chrContent);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty InterReplyResponse.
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
        // Fetches the filter scheme for one position of a company and posts FilterJobResponse.
        String path = HTTP_URL + "getfilterJobs.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("positionId", positionId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // Parse errors are ignored and replaced by the empty fallback.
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
        // Updates the filter scheme; every criterion is an optional string sent only when
        // non-empty.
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

        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty EditfiterJobInfoResponse.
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
        // Paged positions of a company; sourceType is not part of the query.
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
                // sourceType is only copied onto the result, so callers sharing
                // PositionListResponse can route the reply to the right list.
                info.sourceType = sourceType;
                EventBus.getDefault().post(info);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                PositionListResponse info = new PositionListResponse();
                // Failure carries sourceType too.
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
        // Paged application records for one position of a company, posted as
        // ApplyPositionResponse.
        String path = HTTP_URL + "getApplyPositions.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("positionId", positionId);
        ps.add("pageIndex", "" + pageIndex);
        ps.add("pageSize", "" + pageSize);

        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty ApplyPositionResponse.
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
        // Paged self-recommendation list for a company, posted as FoundListResponse.
        String path = HTTP_URL + "getFoundList.ashx";
        RequestParams ps = new RequestParams();
        ps.add("customerId", customerId);
        ps.add("pageIndex", "" + pageIndex);
        ps.add("pageSize", "" + pageSize);

        mHttpManager.doGetRequest(path, ps, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty FoundListResponse.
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
        // Unlike most calls here, this one posts only when the returned count is above zero, and
        // then also sets SP_MSG_NOTIFICATION_MIANSHI to "1".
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
                        // A zero count, missing data, blank body, parse error or failed request
                        // posts nothing and leaves the stored flag as it was.
                        if(info != null && info.data != null && info.data.num > 0){
                            SPUtils.putString(mcontext, SpConstant.SP_MSG_NOTIFICATION_MIANSHI,"1");
                            EventBus.getDefault().post(info);
                        }
                    } catch (Exception e) {
                        // DO NOTHING
                    }
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {

            }
        });
    }


    /**
     * 清除小红点
     */
    public void clearRedDot(final String peopleId) {
        // Calls myDotMsg.ashx to clear the marker set by getRedDot.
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
                        // Only a reply whose code equals SUCCESS_CODE resets the stored flag and
                        // posts MyDotMsgResponse; any other outcome, including failure, changes
                        // nothing.
                        if(info != null && SUCCESS_CODE.equals(info.code)){
                            SPUtils.putString(mcontext, SpConstant.SP_MSG_NOTIFICATION_MIANSHI,"");
                            EventBus.getDefault().post(info);
                        }
                    } catch (Exception e) {

                        // DO NOTHING
                    }
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {

            }
        });
    }

    /*获取说说列表（当前用户）
pageIndex：页索引
pageSize:页大小
latitude:纬度
longitude:经度
*/
    public void getChats(int pageIndex, int pageSize, String action,String Type,String longitude,String latitude) {
        // Topic list for the current user with location; the getChats overloads, getlistinfo,
        // getzongheInfo, hotTopic and the sex, near and laoxiang variants all call
        // Topics/getTopic.ashx and differ in parameters and in the class parsed.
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
                // The post sits inside this check, so a blank body posts no event at all, not even
                // an empty ChatResponse; only non-blank replies and failures reach subscribers.
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回","内容为："+content);
                        response = gson.fromJson(content, ChatResponse.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    // A non-blank body that Gson cannot parse still yields an empty ChatResponse.
                    if (response == null) {
                        response = new ChatResponse();
                    }
                    EventBus.getDefault().post(response);
                    Log.i("EventBus开始", "内容为："+ response.toString());
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                // Failure posts a ChatResponse with msg set.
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
        // Same as the current-user form but lists the topics of the given publisher.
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
                // A blank body posts nothing, as in the other getChats overloads.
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
        // Drops Type and the coordinates from the query, keeping publisher, paging and action.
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
                // Blank bodies post nothing; malformed ones post an empty ChatResponse.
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
        // Like the four-argument form, with flag stamped on the ChatResponse posted from a
        // non-blank body.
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
                    // flag is set on both the parsed object and the fallback before posting.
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
        // Builds the same query as the six-argument getChats for the current user and posts
        // ChatResponse, so both calls reach the same subscriber.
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
                // A blank body posts nothing; a malformed one posts an empty ChatResponse.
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
        // Same query as the six-argument getChats but parsed as ChatResponse_zonghe, which reaches
        // a separate subscriber class.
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
                Log.e("url",""+path);
                ChatResponse_zonghe response = null;
                // A blank body posts nothing, matching the other topic list calls.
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
    public void getzongheInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude
                              ,int mold,String ischosen,String hottopicid,String topictype,String houseHoldId,int flag) {
        // Extends the query with mold, ischosen, hottopicid and topictype, and adds Householdid
        // only when non-empty; the result carries flag and a copy is kept in info11.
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
        // The key is spelled Householdid in the query, as in createTopics and enterCommunity.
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
                        // Parses the body a second time so info11 is a separate object from the
                        // posted event; changes a subscriber makes to the event do not appear in
                        // info11.
                        info11 = gson.fromJson(content, ChatResponse_zonghe.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    if (response == null) {
                        response = new ChatResponse_zonghe();
                        // info11 is reset only on this fallback; a failed request leaves it
                        // holding the previous result.
                        info11 = new ChatResponse_zonghe();

                    }
                    // flag is set on the parsed or fallback event before posting.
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
        // Same parameters as the long getzongheInfo without Householdid or flag, parsed as
        // HotTopicBean.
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
                // A blank body posts nothing; a malformed one posts an empty HotTopicBean after
                // printing the stack trace.
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        response = gson.fromJson(content, HotTopicBean.class);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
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


    public void getsexInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude) {
        // Topic list for the current user parsed as ChatResponse_sex; the query matches the
        // six-argument getChats.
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
                // A blank body posts nothing.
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

    public void getnearInfo(int pageIndex, int pageSize, String action, String Type,String longitude,String latitude) {
        // Topic list for the current user parsed as ChatResponse_near; the query matches the
        // six-argument getChats.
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
                // A blank body posts nothing.
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回5","内容为："+content);
                        response = gson.fromJson(content, ChatResponse_near.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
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

    /** 获取老乡信息 */
    public void getlaoxiangInfo(final int pageIndex, final int pageSize, String action,
                                String Type,String longitude,String latitude) {
        // Topic list for the current user parsed as ChatResponse_laoxiang; the query matches the
        // six-argument getChats.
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
                // A blank body posts nothing.
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        Log.e("服务器返回6", "内容为：" + response);
                        info = gson.fromJson(response, ChatResponse_laoxiang.class);
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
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
                EventBus.getDefault().post(info);
                Log.i("EventBus开始", "内容为：" + info.msg.toString());
            }
        });
    }

    /** 获取私聊说说信息 */
    public void getPrivateChats(final int pageIndex, final int pageSize, String action, final int type) {
        // Sends the current user, paging and action; the type argument is not added to the query.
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
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        Log.i("服务器返回", "内容为：" + response);
                        info = gson.fromJson(response, ChatResponse.class);
                        // The body is parsed as ChatResponse and only the PrivateMsgResponse from
                        // getPrivateMsgResponseData is posted; if parsing or that extraction
                        // fails, an empty PrivateMsgResponse is posted instead.
                        pmr = info.getPrivateMsgResponseData();
                    } catch (Exception e) {
                        System.out.println("获取说说列表失败" + e.toString());
                    }
                    // A blank body posts nothing; the fallback only covers a non-blank body that
                    // could not be turned into messages.
                    if (pmr == null) {
                        pmr = new PrivateMsgResponse();
                    }
                    EventBus.getDefault().post(pmr);
                    Log.i("EventBus开始", "内容为：" + String.valueOf(info));
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                PrivateMsgResponse pmr = new PrivateMsgResponse();
                pmr.msg = msg;
                EventBus.getDefault().post(pmr);
                Log.i("EventBus开始", "内容为：" + pmr.msg.toString());
            }
        });
    }

    /** 获取说说详情 */
    public void getChatDetail(String topicId, String action) {
        // Topic detail for topicId as seen by the current user.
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
                // A blank body posts nothing, as with the topic lists.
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
                EventBus.getDefault().post(info);
                Log.i("EventBus开始", "内容为：" + info.msg.toString());
            }
        });
    }

    /** 获取活动详情 */
    public void getActionDetail(String topicId, String action) {
        // Activity detail; the id goes in as ActivityId to the activity endpoint together with the
        // current user.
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
                // A blank body posts nothing.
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
        // Deletes an activity of the current user and posts deleteTopicResponse, the class
        // deleteChat also posts.
        String path = HTTP_URL + "Activetity/DeleteActivity.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", ActivityId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty deleteTopicResponse.
                deleteTopicResponse result = null;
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
        // Votes on an activity and posts voteResponse, the class the topic vote also posts.
        String path = HTTP_URL + "Activetity/CreateVote.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", ActivityId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty voteResponse.
                voteResponse result = null;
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
        // Posts an activity comment and, when the reply reports success, spends one unit of a
        // locally stored allowance to award points through ScoreBean.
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
                        // A null parse result makes isSucceed throw; the catch skips the award and
                        // the fallback below posts an empty response.
                        if (result.isSucceed()) {
                            // 评论加分次数尚有剩余时才加分
                            int scoreCommentFinite = SPUtils.getInt(mContext, "scoreCommentFinite");
                            // Worked example: with scoreCommentFinite at 3 the award is made and 2
                            // is stored; at 0 no award is made and the value stays 0. The counter
                            // is read and written with the caller's context.
                            if (scoreCommentFinite > 0) {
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
                if (result == null) {
                    result = new postCommentResponse();
                }
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                // Failure posts a postCommentResponse with msg set and leaves the allowance
                // unchanged.
                postCommentResponse result = new postCommentResponse();
                result.msg = msg;
                EventBus.getDefault().post(result);
            }
        });
    }

    public void uploadChatPicture(Context mContext, File[] files) {
        // Multipart upload of topic images for the current user to Topics/uploadPictures.ashx.
        String path = HTTP_URL + "Topics/uploadPictures.ashx";
        String peopleId = UserManager.getInstance().getCurrentUserId();
        MultipartEntity entity = new MultipartEntity();
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            for (int i = 0; i < files.length; i++) {
                // Each file is replaced by the output of PhotoPickHelperUtil.Process, given its
                // index, and the caller's array is overwritten with these processed files.
                File file = PhotoPickHelperUtil.Process(mContext, files[i],i);
                files[i] = file;
                FileBody fileBody = new FileBody(files[i]);
                // Parts are named by index, so three files go as upFile0, upFile1 and upFile2.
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
                UploadPicsResponse res = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        res = gson.fromJson(response, UploadPicsResponse.class);
                    } catch (Exception e) {
                        // 此处不做任何处理.
                    }
                }
                // A blank or unparseable reply posts an empty UploadPicsResponse.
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
    public void UploadAcPic(Context mContext, File[] files) {
        // Same as uploadChatPicture for activity images, sent to Activetity/UploadAcPic.ashx and
        // posted as UploadPicsResponse2.
        String path = HTTP_URL + "Activetity/UploadAcPic.ashx";
        String peopleId = UserManager.getInstance().getCurrentUserId();
        MultipartEntity entity = new MultipartEntity();
        try {
            entity.addPart("peopleId", new StringBody(peopleId, Charset.forName("UTF-8")));
            for (int i = 0; i < files.length; i++) {
                // The processed files replace the caller's array entries, as in uploadChatPicture.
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
                // A blank or unparseable reply posts an empty UploadPicsResponse2.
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
        // Reports a topic using the peopleId, topicId and lawType carried by the request object.
        String path = HTTP_URL + "Topics/reportTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", report.peopleId);
        params.add("topicId", report.topicId);
        params.add("lawType", report.lawType);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty ReportResponse.
                ReportResponse result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, ReportResponse.class);
                    } catch (Exception e) {
                    }
                }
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
        // Reports an activity for the current user and posts ReportResponse2, separate from the
        // topic report class.
        String path = HTTP_URL + "Activetity/CreateAcReportInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("ActivityId", activityid);
        params.add("lawType", lawType);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty ReportResponse2.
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
        // Deletes one topic comment as the current user.
        String path = HTTP_URL + "Topics/deleteComment.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("commentId", commentId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty deleteCommentResponse.
                deleteCommentResponse result = null;
                if (!StringUtil.isEmpty(response)) {
                    try {
                        Gson gson = new Gson();
                        result = gson.fromJson(response, deleteCommentResponse.class);
                    } catch (Exception e) {
                    }
                }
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
        // Deletes a topic of the current user; the reply class is shared with deleteAction.
        String path = HTTP_URL + "Topics/deleteTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("topicId", topicId);
        mHttpManager.doGetRequest(path, params, new HttpListener() {

            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty deleteTopicResponse.
                deleteTopicResponse result = null;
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

    //点赞
    public void vote(String topicId){
        // Likes a topic as the current user; the reply class is shared with Actionvote.
        String path = HTTP_URL+"Topics/vote.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("topicId",topicId);
        mHttpManager.doGetRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A blank or unparseable reply posts an empty voteResponse.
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
        // Posts a topic comment as the current user and, on success, requests points through
        // HttpMainModuleMgr.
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
                        // Points are requested only when isSucceed is true and code equals
                        // SUCCESS_CODE; a null code throws, skipping the award while the parsed
                        // object is still posted.
                        ia = gson.fromJson(response, postCommentResponse.class);
                        //成功后增加积分，来源代码7
                        if (ia.isSucceed() && ia.code.equals(SUCCESS_CODE)) {
                            HttpMainModuleMgr.getInstance().addScoreToNet("7","earn");
                        }
                    } catch (Exception ignored) {
                    }
                }
                // A blank or unparseable reply posts an empty postCommentResponse and requests no
                // points.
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
        // Posts a video comment through UsersGetVideoInfo.ashx with the given action, people and
        // company ids; the reply class is the one postComment uses.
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
                        // On success the same source 7 points as postComment are requested, under
                        // the same isSucceed and code condition.
                        ia = gson.fromJson(response, postCommentResponse.class);
                        //成功后增加积分，来源代码7
                        if (ia.isSucceed() && ia.code.equals(SUCCESS_CODE)) {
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
        // Publishes a topic by POST; the image list is serialized into a single JSON string sent
        // as upFiles.
        String path = HTTP_URL+"Topics/createTopic.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("topicDetail",topicDetail);

        //转换json字符串
        Gson gson = new Gson();
        // Gson writes an empty list as "[]" and a null list as "null", and that text is what the
        // server receives.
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
                        // On success requests points with source code 6 under the same condition
                        // as postComment.
                        ia = gson.fromJson(response, CreateTopicsResponse.class);
                        //成功后增加积分，来源代码6
                        if (ia.isSucceed() && ia.code.equals(SUCCESS_CODE)) {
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
        // Same publication request plus mold, ischosen and hottopicid, with Householdid only when
        // non-empty.
        String path = HTTP_URL + "Topics/createTopic.ashx";
        RequestParams ps = new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("topicDetail", topicDetail);
        //转换json字符串
        Gson gson = new Gson();
        // The image list is serialized the same way as in the shorter overload.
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
                        // On success requests source 6 points, as the shorter overload does.
                        ia = gson.fromJson(response, CreateTopicsResponse.class);
                        //成功后增加积分，来源代码6
                        if (ia.isSucceed() && ia.code.equals(SUCCESS_CODE)) {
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
        // POSTs only peopleId to creditHistory.ashx and parses ScoreResponse; HistoryScore calls
        // the same endpoint with paging and parses ScoreHistoryResponse.
        String path = HTTP_URL+"creditHistory.ashx";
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
                // A blank or unparseable reply posts an empty ScoreResponse.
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
        // Earns points for sourceType with action fixed to earn; addScoreToNet lets the caller
        // choose the action, and both post AddScoreResponse.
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
                // A blank or unparseable reply posts an empty AddScoreResponse.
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
        // Paged score history of the current user from creditHistory.ashx.
        String path = HTTP_URL+"creditHistory.ashx";
        RequestParams ps = new RequestParams();
        ps.add("pageIndex",pageIndex);
        ps.add("peopleId",UserManager.getInstance().getCurrentUserId());
        ps.add("pageSize", pageSize);
        mHttpManager.doPostRequest(path, ps, new HttpListener() {
            @Override
            public void onSuccess(String response) {
                ScoreHistoryResponse ia = null;
                // The Java literal here is a backslash followed by t, so this removes that
                // two-character sequence from the raw JSON text rather than real tab characters; a
                // value written as a\tb in the body is parsed as ab.
                String s=response.replace("\\t","");
                Log.i("获取积分的历史数据：","json___"+s);
                if (!StringUtil.isEmpty(s)) {
                    try {
                        Gson gson = new Gson();
                        ia = gson.fromJson(s, ScoreHistoryResponse.class);
                        // Logging result.size() throws when result is absent; the catch logs it
                        // and the parsed object is still posted.
                        Log.i("获取积分的历史数据解析后：","json___"+ia.result.size());
                    } catch (Exception e) {
                        Log.i("获取积分的历史数据解析错误：","json错误___"+e);

                    }
                }
                // A blank or unparseable reply posts an empty ScoreHistoryResponse.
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
        // Score ranking for the current user, posted as OrderResponse.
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
                // A blank or unparseable reply posts an empty OrderResponse.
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
        // Score tasks for the current user, posted as ScoreMissionResponse.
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
                // A blank or unparseable reply posts an empty ScoreMissionResponse.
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
        // sourceType is captured by the callback only for the log line; the posted
        // AddScoreResponse is also the class that addScore, SetPromotionRecord, the string
        // GetDynamicInfo, EditAppliyInfo and GetQueueWait post, so subscribers cannot assume which
        // call produced it.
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
                // A blank or unparseable reply posts an empty AddScoreResponse.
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
        // The argument is encrypted with DESUtil.myEncrypt into key1, and key2 is the MD5 of key1
        // with a fixed suffix appended.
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
                // The reply is not parsed: the whole body, blank or not, goes into
                // CommonResponse.result as raw text.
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
        // Requests payment parameters for the current user with rechargeClient "2".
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
                // A blank or unparseable reply posts an empty PayResponse.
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
        // POSTs with no parameters and posts the game list as GameResponse.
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
                // A blank or unparseable reply posts an empty GameResponse.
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
        // Third-party login: stores the raw reply as current user info, parses LoginResponse and
        // nulls empty work and education values like userLogin, but copies nothing into UserData
        // or Utility.saveInfo.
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
                        // The clean-ups after parsing behave as in userLogin: a null value makes
                        // the check throw and the catch ends the step with the object still
                        // posted.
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
                // A blank or unparseable reply posts an empty LoginResponse, the same class
                // userLogin posts.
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

    /**
     * 获取服务器地址
     */
    public void getServerAddress() {
        // Fetches a version table from a fixed configuration address passed through serverUrl and
        // hands any non-blank body to paseVersionData; blank bodies and failures are only logged
        // and post nothing.
        String url = serverUrl("http://config-server.example/version.html");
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
        // Parses a flat JSON object: the value under key "2.1" becomes BaseApi.HTTP_serve_URL,
        // every key and value goes into versionMap, and resetUrl runs last.
        Log.i("服务器返回的地址","123___"+data);
        VersionResponse result = new VersionResponse();
        if (!StringUtil.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A missing "2.1" key or a body that is not JSON throws before the loop, so
                // versionMap stays empty and resetUrl is skipped, yet the VersionResponse is still
                // posted.
                BaseApi.HTTP_serve_URL = jsonObject.getString("2.1");
                // 遍历键值对
                Iterator<String> iterator = jsonObject.keys();
                // keys() yields each top-level key once; a table with three keys puts three
                // entries into versionMap.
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

            // Posted for any non-blank input, parsed or not; blank input posts nothing.
            EventBus.getDefault().post(result);
        }
    }

    public void sendRead(String replyId, int type) {
        // Marks a reply as read on myInterReply.ashx with type as its decimal string; outcomes are
        // only logged and no event is posted.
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
        // Paged favourites of the current user by POST, posted as KeepJobsResponse.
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
                // A blank or unparseable reply posts an empty KeepJobsResponse.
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
        // Removes a position from the current user's favourites.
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
                // A blank or unparseable reply posts an empty cancleKeepResponese.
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
        // Adds a position to the current user's favourites; its reply class differs from
        // cancelKeep's.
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
                // A blank or unparseable reply posts an empty keepResponese.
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
        // Sends the current user's do-not-disturb status as its decimal string, so 1 is sent as
        // "1".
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
                // A blank or unparseable reply posts an empty SetDisturbBean.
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
        // Reads the do-not-disturb status of the given chat partner, not of the current user.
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
                // A blank or unparseable reply posts an empty GetDisturbBean.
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
     * 申请成为推荐人
     */
    public void applyReferee(String name, String phone){
        // Applies for referee status for the current user with the given name and phone.
        String url = HTTP_URL +"People/ApplyReferee.ashx";
        RequestParams ps=new RequestParams();
        ps.add("peopleId", UserManager.getInstance().getCurrentUserId());
        ps.add("name", name);
        ps.add("phone", phone);
        mHttpManager.doPostRequest(url, ps, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                RefereeApplyResponse result=null;
                if(!StringUtil.isEmpty(data)){
                    try {
                        result = new Gson().fromJson(data, RefereeApplyResponse.class);
                    } catch (Exception e) {
                    }
                }
                // A blank or unparseable reply posts an empty RefereeApplyResponse.
                if(result==null){
                    result= new RefereeApplyResponse();
                }
                EventBus.getDefault().post(result);
            }
            @Override
            public void onFailure(String error, Throwable e) {
                RefereeApplyResponse result= new RefereeApplyResponse();
                result.msg=error;
                EventBus.getDefault().post(result);
            }
        } );
    }

    /**
     *取得分数 GetPromotionRecordInfo
     */
    public void getPromotionInfo(){
        // Sends action Myself for the current user, the same request getTokenInfo sends; both post
        // PromotionResponse.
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
                // A blank or unparseable reply posts an empty PromotionResponse.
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
        // BESTLIST ranking across all users; no PeopleID is sent.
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
                // A blank or unparseable reply posts an empty PaiResponse.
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
        // RECORDLIST for the current user, paged, posted as HisResponse.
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
                // A blank or unparseable reply posts an empty HisResponse.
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
        // Records a promotion entry for the current user; the reply is parsed as AddScoreResponse
        // and so reaches every subscriber of that class.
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
                // A blank or unparseable reply posts an empty AddScoreResponse.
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
        // PERSONLIST for one promotion code, paged, posted as PeopleResponse.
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
                // A blank or unparseable reply posts an empty PeopleResponse.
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
        // Paged system messages of the current user with type "6".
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
                // A blank or unparseable reply posts an empty SystemResponse.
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
        // Unread system message count for the current user with type "6", posted as
        // SystemNumberResponse.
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
                // A blank or unparseable reply posts an empty SystemNumberResponse.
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
        // Asks whether new activity exists for the current user with Action DYNAMICPROMPT.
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
                // A blank or unparseable reply posts an empty DynamicResponse.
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
        // Paged unread activity records with Action GetDynamicRecord; the reply class is shared
        // with GetDynamicHisInfo.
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
                // A blank or unparseable reply posts an empty DynamicDataResponse.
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
        // Paged full activity history with Action GetDynamicRecordHistory, posted under the same
        // class as the unread list.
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
                // A blank or unparseable reply posts an empty DynamicDataResponse.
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

    /**
     * 获取快捷标签
     */
    public void GetFastTags(String type) {
        // Quick tags of the given type with Action List, posted as FlagsResponse.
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

                // A blank or unparseable reply posts an empty FlagsResponse.
                if (response == null) {
                    response = new FlagsResponse();
                }
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailure(String error_msg, Throwable throwable) {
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
        // info is sent as is under DynamicList with Action SetDynamicRecordRead; the reply is
        // parsed as AddScoreResponse.
        String url = HTTP_URL + "Topics/GetDynamicInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("Action", "SetDynamicRecordRead");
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

                // A blank or unparseable reply posts an empty AddScoreResponse.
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
        // Sends action LastLoginTime for the current user; the reply is parsed as
        // AddScoreResponse.
        String url = HTTP_URL + "People/EditAppliyInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("action", "LastLoginTime");
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());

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

                // A blank or unparseable reply posts an empty AddScoreResponse.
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
        // GetActivityInfo2, GetActivityInfo3 and GetActivityInfo4 send identical queries and
        // differ only in the class parsed and posted, which decides the subscriber that receives
        // the list.
        String url = HTTP_URL + "Activetity/GetActivityInfo.ashx";

        RequestParams params = new RequestParams();
        params.add("pageIndex", Integer.toString(pageIndex));
        params.add("pageSize", Integer.toString(pageSize));
        // SortType is sent under the key action.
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

                // A blank or unparseable reply posts an empty ActionResponse.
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
    public void GetActivityInfo2(int pageIndex, int pageSize,String SortType, String Type, String longitude, String latitude) {
        // Same query as GetActivityInfo, parsed and posted as ActionResponse2.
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

                // A blank or unparseable reply posts an empty ActionResponse2.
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
    public void GetActivityInfo3(int pageIndex, int pageSize,String SortType, String Type, String longitude, String latitude) {
        // Same query as GetActivityInfo, parsed and posted as ActionResponse3.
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

                // A blank or unparseable reply posts an empty ActionResponse3.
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
    public void GetActivityInfo4(int pageIndex, int pageSize,String SortType, String Type, String longitude, String latitude) {
        // Same query as GetActivityInfo, parsed and posted as ActionResponse4.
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

                // A blank or unparseable reply posts an empty ActionResponse4.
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
        // Same query as GetActivityInfo plus the search text in Content; it posts ActionResponse,
        // so search results reach the GetActivityInfo subscriber.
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


                // A blank or unparseable reply posts an empty ActionResponse.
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
        // Joins an activity or invitation for the current user with the given Action.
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

                // A blank or unparseable reply posts an empty JoinActionResponse.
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
        // The parameters arrive as pageSize, pageIndex but are added to the query as pageIndex
        // then pageSize.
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

                // A blank or unparseable reply posts an empty ActionPeopleResponse.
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
        // Creates an activity; the image list is serialized to JSON as in createTopics, and both
        // activity and personal coordinates are sent.
        String url = HTTP_URL + "Activetity/CreateActivtity.ashx";

        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("Title", Title);
        params.add("ActivityDetail", ActivityDetail);

        Gson gson = new Gson();
        // Gson writes an empty list as "[]" and a null list as "null".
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

                // A blank or unparseable reply posts an empty CreateTopicsResponse; no points are
                // awarded by this method.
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
        // Updates an activity named by ActivityId; no peopleId is sent.
        String url = HTTP_URL + "Activetity/UpdateActivity.ashx";
        RequestParams params = new RequestParams();
        params.add("ActivityId", ActivityId);
        params.add("Title", Title);
        params.add("ActivityDetail", ActivityDetail);

        Gson gson = new Gson();
        // The image list is serialized the same way as in CreateActivtity.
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
                        // On success spends one unit of scoreTopicFinite to award points through
                        // ScoreBean: at 1 the award is made and 0 is stored, at 0 nothing happens.
                        // The counter uses the caller's context while ScoreBean gets the
                        // application context.
                        if (response.isSucceed()) {
                            int scoreTopicFinite = SPUtils.getInt(mContext,
                                    "scoreTopicFinite");
                            if (scoreTopicFinite > 0) {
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

                // A blank or unparseable reply posts an empty CreateTopicsResponse.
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
        // Looks up coordinates for an address name and posts ActionAddressResponse.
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
                // A blank or unparseable reply posts an empty ActionAddressResponse.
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
        // Video queue listing for the current user at a position and meeting, action list.
        String url = HTTP_URL + "Queue/GetQueueList.ashx";

        RequestParams params = new RequestParams();
        params.add("action", "list");
        params.add("PeopleId", UserManager.getInstance().getCurrentUserId());
        params.add("PositionId",positionid);
        params.add("MeetId", meetid);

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
                // A blank or unparseable reply posts an empty VideoResponse.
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
    public void GetQueueMeetId(String positionid) {
        // Looks up the meeting id for a position with action Meetid; the reply class is shared
        // with GetQueueLeave.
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
                // A blank or unparseable reply posts an empty MeetIdResponse.
                if (response == null) {
                    response = new MeetIdResponse();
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
     * 进入等待队列
     *
     * @param positionid 职位ID
     * @param meetid 招聘会ID
     */
    public void GetQueueWait(String positionid,String meetid) {
        // Joins the waiting queue for the current user; the reply is parsed as AddScoreResponse.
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
                // A blank or unparseable reply posts an empty AddScoreResponse.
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
        // Leaves the waiting queue; the reply is parsed as MeetIdResponse, the class
        // GetQueueMeetId also posts.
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
                // A blank or unparseable reply posts an empty MeetIdResponse.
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
        // ENTRY action on myInterApply.ashx with only ApplyId; it posts MeetIdResponse2, the class
        // GetNumber also posts.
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
                // A blank or unparseable reply posts an empty MeetIdResponse2.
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
        // Uploads the contact list string for the current user with Action PHONELIST.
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
                // A blank or unparseable reply posts an empty MeetIdResponse2.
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
        // Sends the phone list with Action GETFRIEND and posts the matching friends as
        // ChatListResponse.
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
                // A blank or unparseable reply posts an empty ChatListResponse.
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
        // Adds friends with Action ADDFRIEND, sending both the phone list and the friend list.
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
                // A blank or unparseable reply posts an empty ResultResponse.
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
        // Refuses a video push for the given person with buildId "3"; both callbacks are empty, so
        // nothing is posted or logged.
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
        // Sends a text push to a company with buildId "2" from the current user; both callbacks
        // are empty.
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
        // Sends a text push to a user by POST with the same fields as SendTextPush; success posts
        // nothing and only failure posts an event carrying the message.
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
        // Fetches broadcast room text with action txt_list, sending roomId and lastTime.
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
                // A blank or unparseable reply posts an empty BroadCastTextResponse.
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
        // Posts a text message to a broadcast room as the current user with action sendtxt.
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
                // A blank or unparseable reply posts an empty BroadSendTextResponse.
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
        // Sends action room_list in the query and posts the room list as BroadRoomResponse.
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
                // A blank or unparseable reply posts an empty BroadRoomResponse.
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
        // Company and position list of a broadcast room with action posinfo_list.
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
                // A blank or unparseable reply posts an empty RoomCompanyPositionBean.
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
        // Requests a WeChat Pay prepay order for the given app, trade number and fee.
        String url = HTTP_URL + "WXAPP/WXUnifiedOrder.ashx";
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
                        // Message is set to getPrepayIdSuccess on both the parsed object and the
                        // fallback, so a completed request always carries it; a failed request
                        // leaves it unset and fills msg instead.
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
        // City service list with no parameters, posted as CityChoiceBean.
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
                // A blank or unparseable reply posts an empty CityChoiceBean.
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
        // Reads the push settings of a person; setPostPush uses the same endpoint and both post
        // DayRecommendedNumBean.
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
                // A blank or unparseable reply posts an empty DayRecommendedNumBean.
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
        // Writes the push type and count for a person; the reply reaches the same subscriber as
        // getPostPush.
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
                // A blank or unparseable reply posts an empty DayRecommendedNumBean.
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
        // Video list request to UsersGetVideoInfo.ashx with action, paging, company and person.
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
                // A blank or unparseable reply posts an empty UserGetVideoInfoBean.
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
        // Video preview list with action and paging, posted as VideoPreviewBean.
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
                // A blank or unparseable reply posts an empty VideoPreviewBean.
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

    public void getCompanyInfo(String action, String ComanyId, final int pageIndex, final int pageSize, final int flag) {

        // Company video data from UsersGetVideoInfo.ashx; action and CompanyId are sent only when
        // non-empty, paging always, and flag is stamped on every outcome.
        String requestUrl = HTTP_URL + "UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
        if (!EmptyUtils.isEmpty(action)) {
            params.add("action", action);
        }
        if (!EmptyUtils.isEmpty(ComanyId)) {
            params.add("CompanyId", ComanyId);
        }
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
                if (infoBean == null) {
                    infoBean = new CompanyInfoBean();
                }
                // flag separates this reply from other CompanyInfoBean requests in flight.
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
        // Company recommendation data with action, company and paging, posted as CommendInfoBean.
        String requestUrl = HTTP_URL + "UsersGetVideoInfo.ashx";
        RequestParams params = new RequestParams();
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
                // A blank or unparseable reply posts an empty CommendInfoBean.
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
        // Votes on a company video as the given person.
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
                        // Copies the vote flag and total into the static fields before posting; a
                        // reply without data throws here and the statics keep their previous
                        // values.
                        IsVoted = infoBean.getData().getIsVoted();
                        VoteTotalRecords = infoBean.getData().getVoteTotalRecords();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A blank or unparseable reply posts an empty VideoVoteBean and leaves the statics
                // unchanged.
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
        // Detail lookup on myInterApply.ashx; this overload sends the person under the key
        // Peopleid and posts SelectDetailBean.
        String requestUrl = HTTP_URL + "myInterApply.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("Peopleid", peopleId);
        params.add("positionId", positionId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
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

                // A blank or unparseable reply posts an empty SelectDetailBean.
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
        // Fetches hot topic content with no parameters and posts HotTopicInfoBean.
        String requestUrl = HTTP_URL + "Topics/getHotTopicInfo.ashx";
        RequestParams params = new RequestParams();
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {

                HotTopicInfoBean infoBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    Gson gson = new Gson();
                    infoBean = gson.fromJson(content, HotTopicInfoBean.class);
                }
                // The fallback is chosen by EmptyUtils.isEmpty on the parsed object.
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
        // Loads the discussion entry for a person from Topics/getTopic.ashx and posts
        // EnterMyStateBean.
        String requestUrl = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
        params.add("PeopleId", peopleId);
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                EnterMyStateBean enterMyStateBean = null;
                if (!EmptyUtils.isEmpty(content)) {
                    Gson gson = new Gson();
                    enterMyStateBean = gson.fromJson(content, EnterMyStateBean.class);
                }
                // The fallback is chosen by EmptyUtils.isEmpty on the parsed object.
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

    public void confirmOffer(String action, String ApplyId, String confirmstate, final int type) {
        // Confirms or declines an offer on myInterApply.ashx; type is not sent but copied onto the
        // posted MyInterApplyResponse, as in the message-centre overload.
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
                        // A reply without data throws on this size log; the parsed object is still
                        // posted with its type.
                        Log.i("解析消息中心数据1", "123__" + infoBean.data.size());
                    } catch (Exception e) {
                        Log.i("解析消息中心数据失败", "123__" + e);
                    }
                }

                if (infoBean == null) {
                    infoBean = new MyInterApplyResponse();
                }
                // type is set on the parsed object and the fallback alike; failure sets it too.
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
        // Asks whether a person has joined a community, posted as IsEnterCommunityBean.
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

                // A blank or unparseable reply posts an empty IsEnterCommunityBean.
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
        // Joins a person to the community given by HouseholdId, sent under the key Householdid.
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

                // A blank or unparseable reply posts an empty EnterCommunityBean.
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
        // Records a topic share and posts ShareBean.
        String requestUrl = HTTP_URL + "Topics/getTopic.ashx";
        RequestParams params = new RequestParams();
        params.add("action", action);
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
                    // The source 14 points request is made for any non-blank reply, after the
                    // parse attempt and whether or not it succeeded.
                    HttpMainModuleMgr.getInstance().addScoreToNet("14", "earn");
                }

                // A blank reply posts an empty ShareBean and requests no points.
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
        // Sends the same Myself request as getPromotionInfo and posts PromotionResponse, so both
        // reach one subscriber.
        String requestUrl = HTTP_URL + "People/GetPromotionRecordInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("PeopleID", UserManager.getInstance().getCurrentUserId());
        params.add("action", "Myself");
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

                // A blank or unparseable reply posts an empty PromotionResponse.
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
        // Looks up a chat partner's name and photo, stores them in the DX fields of UserData, and
        // refreshes the RongIM user cache with a UserInfo built from them.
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
                        // Only the first element of data is used; an empty list throws on this log
                        // line before any field is written.
                        Log.i("获取聊天对象个人信息", "123___" + infoBean.data.get(0).Customerid + "  " + infoBean.data.get(0).Name + "  " + infoBean.data.get(0).Photo);
                        UserData.DXId = infoBean.data.get(0).Customerid;
                        UserData.DXpeoplePhoto = infoBean.data.get(0).Photo;
                        // Type "1" takes Name and "2" takes NickName; any other type leaves DXname
                        // at its previous value, which the UserInfo below then uses.
                        if (infoBean.data.get(0).Type.equals("1")) {
                            UserData.DXname = infoBean.data.get(0).Name;
                        } else if (infoBean.data.get(0).Type.equals("2")) {
                            UserData.DXname = infoBean.data.get(0).NickName;
                        }
                        // The stored UserInfo replaces the static userInfo before RongIM refreshes
                        // its cache with it.
                        userInfo = new UserInfo(UserData.DXId, UserData.DXname, Uri.parse(UserData.DXpeoplePhoto));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    } catch (Exception e) {
                        Log.i("保存用户的用户名+头像发生错误", "123___" + e);
                    }
                }

                // A blank or unparseable reply posts an empty BasePersonInfoResponseInfo and
                // leaves UserData and the cache as they were.
                if (infoBean == null) {
                    infoBean = new BasePersonInfoResponseInfo();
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

    /**
     * 推荐工作接口
     */
    public void getJob01(final Context mContext, String peopleId, String positionId, String name, String phone) {
        // Recommends a person for a position with action recommend on interviewJob.ashx.
        String requestUrl = HTTP_URL + "interviewJob.ashx";
        RequestParams params = new RequestParams();
        params.add("action", "recommend");
        params.add("peopleId", peopleId);
        params.add("positionId", positionId);
        params.add("name", name);
        params.add("phone", phone);
        Log.e("-------推荐1", params.toString());
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                BaseResponse infoBean = null;
                if (!StringUtil.isEmpty(content)) {
                    try {
                        Gson gson = new Gson();
                        infoBean = gson.fromJson(content, BaseResponse.class);
                        // The server's msg is shown as a short toast on the caller's context as
                        // soon as the reply parses.
                        ToastUtils.showShort(mContext, infoBean.msg);
                    } catch (Exception e) {
                        Log.i("----推荐", "失败___" + e);
                    }
                }

                // The fallback is a PersonInfoResponse, which BaseResponse accepts as the
                // variable's type.
                if (infoBean == null) {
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
        // Reads a text reply from a fixed address through serverUrl and sets UserData.show;
        // success posts nothing.
        String requestUrl = serverUrl("http://jobs-portal.example/version.html");
        RequestParams params = new RequestParams();
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                // The slice starts six characters after the start of "show", past the word and the
                // next two characters, and stops before the last character of the body.
                if (!StringUtil.isEmpty(content)) {
                    // 取 "show" 之后的值，去掉末尾一个字符
                    UserData.show = content.substring(content.indexOf("show") + 6, content.length() - 1);
                }
            }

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
        // Submits user feedback with Type "2" and action setfeedbackinfo; no event is posted on
        // any outcome.
        String requestUrl = HTTP_URL + "UserFeedback.ashx";
        RequestParams params = new RequestParams();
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
                        // Only an exact match of msg sets UserData.mag to "0000"; any other msg is
                        // shown as a toast, and a reply without msg throws into the log.
                        if (infoBean.msg.equals("反馈成功！")) {
                            UserData.mag = "0000";
                        } else {
                            ToastUtils.showShort(mContext, infoBean.msg);
                        }
                    } catch (Exception e) {
                        Log.i("----推荐", "失败___" + e);
                    }
                }

            }

            @Override
            public void onFailure(String error, Throwable e) {


            }
        });
    }

    /**
     * 获取融云token
     */
    public void getToken01(final Context mContext, String customerid) {
        // Calls the RongCloud token endpoint with the user id; success only logs and posts
        // nothing.
        String requestUrl = "https://api.cn.ronghub.com/user/getToken.json";
        RequestParams params = new RequestParams();
        params.add("userId", customerid);
        params.add("name", "YOUR_RONGCLOUD_APP_KEY");
        mHttpManager.doGetRequest(requestUrl, params, new HttpListener() {
            @Override
            public void onSuccess(String content) {
                Log.e("-------获取融云Token", "received");
            }

            @Override
            public void onFailure(String error, Throwable e) {

                // Failure posts a PersonInfoResponse carrying the failure text in msg.
                PersonInfoResponse infoBean = new PersonInfoResponse();
                infoBean.msg = error;
                EventBus.getDefault().post(infoBean);

            }
        });
    }
}
