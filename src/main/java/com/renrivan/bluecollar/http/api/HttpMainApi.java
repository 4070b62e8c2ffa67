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

/**
 * Singleton wrapper around the job and profile endpoints. Every call is asynchronous and reports
 * only by posting a response object on the default EventBus, never by return value. Subscribers
 * must register for the response class to receive results.
 */
public class HttpMainApi extends BaseApi {
	public static String IsVoted;
	public static String VoteTotalRecords;
	private static HttpMainApi api;
	public static ChatResponse_zonghe info11;
	private static HttpMainHelper mHelper;
	public static UserInfo userInfo;
	private Context mcontext = BCApplication.getAppContext();
	int a = 1;
	private HttpManager mHttpManager = new HttpManager();
	
	private HttpMainApi() {
		mHelper = new HttpMainHelper();
	}

	/**
	 * Lazily creates the single instance on first use. Construction also replaces the static
	 * helper.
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
		// peopleId is always sent, and always empty, for job list queries.
		params.add("peopleId", "");
		if (!StringUtil.isEmpty(data.companyorposition)) {
			params.add("companyorposition", data.companyorposition);
		}
		// Unlike the other filters, isAWard is added without an emptiness check, so it is sent
		// even when blank.
		params.add("isAWard", data.isAWard);

		Log.e("获取职位列表推荐返现==========", path.toString() + params.toString());

		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// Any empty body or unparseable JSON falls through to an empty JobsResponse, so
				// subscribers always receive exactly one event per request.
				JobsResponse json = null;
				if (!StringUtil.isEmpty(result)) {
					Log.e("-------获取职位列表推荐返现", result);
					try {
						Gson gson = new Gson();
						json = gson.fromJson(result, JobsResponse.class);
					} catch (Exception e) {
					}
				}

				if (json == null) {
					json = new JobsResponse();
				}

				// An event is posted on success and on failure alike. Subscribers have to inspect
				// the response contents, not the mere arrival of an event.
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				Log.e("-------获取职位列表推荐返现失败", content);
				// On failure the response carries only the failure content in msg. Every other
				// field keeps its default.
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
		if (!StringUtil.isEmpty(data.isFree)) {
			params.add("isFree", data.isFree);
		}
		if (!StringUtil.isEmpty(data.companyorposition)) {
			params.add("companyorposition", data.companyorposition);
		}

		// Always requests VIP jobs, regardless of anything in the request.
		params.add("VipState", "1");

		Log.e("获取职位列表==========", path.toString() + params.toString());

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
		if (!StringUtil.isEmpty(data.isFree)) {
			params.add("isFree", data.isFree);
		}
		if (!StringUtil.isEmpty(data.companyorposition)) {
			params.add("companyorposition", data.companyorposition);
		}

		params.add("VipState", "0" + "we");

		Log.e("获取职位列表==========", path.toString() + params.toString());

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
		// peopleId is taken from the logged-in user, so the detail request depends on the current
		// login state.
		String path = HTTP_URL + "getJobinfo.ashx";
		RequestParams params = new RequestParams();
		params.add("positionId", positionId);
		params.add("peopleId", UserManager.getInstance().getCurrentUserId());

		mHttpManager.doGetRequest(path, params, new HttpListener() {

			@Override
			public void onSuccess(String result) {
				// The result is logged before the empty check, so a null body reaches Log.e first.
				Log.e("-------获得职位详情", result);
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
						// Assignments into UserData run in this order, and any exception stops the
						// rest. If a later field is missing, the earlier UserData fields keep
						// their new values while later ones keep their old values. The parsed json
						// is still posted below.
						UserData.peoplePhoto = json.data.customer.peoplePhoto;
						UserData.NickName = json.data.customer.NickName;
						UserData.isduty = json.data.customer.isduty;
						UserData.credit = json.data.customer.credit;
						UserData.PersionResume = json.data.customer.PersionResume;
						Log.e("-------个人资料01", UserData.peoplePhoto+"/"+UserData.NickName+"/"+UserData.isduty+
								"/"+UserData.credit+"/"+UserData.PersionResume);	
						
						// Stores the nickname, real name and photo through Utility before the YH
						// fields are copied. A failure inside saveInfo therefore also skips every
						// UserData assignment that follows.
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

						UserData.Auditstate = json.data.customer.Auditstate;
						Log.e("----------Auditstate存",
								UserData.Auditstate);
						UserData.Isuse = json.data.customer.Isuse;
						Log.e("----------Isuse存",
								UserData.Auditstate);

						// Every "<newline>" marker in the evaluation text becomes a real line
						// break before subscribers get the object. If MyEvaluation is null, this
						// throws into the catch below. In the first overload, that means the
						// SourceType fields after it are not updated, but the partly filled
						// response is still posted.
						json.data.customer.MyEvaluation = json.data.customer.MyEvaluation
								.replace("<newline>", "\n");

						UserData.SourceType9 = json.data.customer.SourceType9;
						
						UserData.SourceType15 = json.data.customer.SourceType15;
						
						UserData.SourceType10 = json.data.customer.SourceType10;
					} catch (Exception e) {
						Log.i("保存用户的用户名+头像发生错误", "123___" + e);
					}

				}
				if (json == null) {
					json = new PersonInfoResponse2();
				}
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonInfoResponse2 json = new PersonInfoResponse2();
				json.msg = content;
				EventBus.getDefault().post(json);
			}
		});
	}

	/* 刷新个人资料的接口 */
	public void getPeopleInfo2(String adminID,final int flag) {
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
						// Here, unlike the other overload, Utility.saveInfo and the YH fields come
						// first, and the SourceType fields are never touched. A null MyEvaluation
						// therefore only affects the posted object, not UserData.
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
						json.data.customer.MyEvaluation = json.data.customer.MyEvaluation
								.replace("<newline>", "\n");
					} catch (Exception e) {
						Log.i("保存用户的用户名+头像发生错误", "123___" + e);
					}

				}
				if (json == null) {
					json = new PersonInfoResponse2();
				}
				// The flag is set on success, parse failure and network failure alike. Subscribers
				// can therefore always tell which caller triggered this refresh.
				json.setFlag(flag);
				EventBus.getDefault().post(json);
			}

			@Override
			public void onFailure(String content, Throwable error) {
				PersonInfoResponse2 json = new PersonInfoResponse2();
				json.msg = content;
				// Failure responses carry the same flag as successes, so the waiting screen can
				// still match the event.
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

						// Saves the company name, customer ID and logo through the same
						// Utility.saveInfo used for personal profiles. If data is null, the
						// NullPointerException is caught and the parsed response is posted
						// unchanged.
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
		String path = HTTP_URL + "NewPersion/getSimNewPersionInfo.ashx";
		RequestParams data = new RequestParams();
		// Always queries the current user, using a different endpoint from the peopleId overload
		// below.
		data.add("peopleId", UserManager.getInstance().getCurrentUserId());
		mHttpManager.doGetRequest(path, data, new HttpListener() {

			@Override
			public void onSuccess(String result) {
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
		// Same response type as the no-argument version, so subscribers receive both through one
		// handler.
		String path = HTTP_URL + "getSimplePeopleInfo.ashx";
		RequestParams data = new RequestParams();
		data.add("peopleId", peopleId);
		mHttpManager.doGetRequest(path, data, new HttpListener() {

			@Override
			public void onSuccess(String result) {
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
		String path = HTTP_URL+"getSimplePeopleInfo.ashx";
		RequestParams data = new RequestParams();
		data.add("peopleId", peopleId);
		// The value sent for type does not depend on the type argument.
		data.add("type", "1");
		mHttpManager.doGetRequest(path, data, new HttpListener() {

			@Override
			public void onSuccess(String result) {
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
}
