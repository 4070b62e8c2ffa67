package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.InterviewJobResponse;
import com.renrivan.bluecollar.http.api.bean.JobsGoTo;
import com.renrivan.bluecollar.http.api.bean.LoginResponse;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.RegisterResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.http.api.bean.request.RegisterRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.Utility;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

public class HttpMainApi extends BaseApi {

	/**
	 * Application context, so the stored preferences do not depend on any caller's Activity.
	 */
	private Context mcontext = BCApplication.getAppContext();
	// counter appended to the device UUID on each registration
	int a = 1;
	private HttpManager mHttpManager = new HttpManager();

	/**
	 * Posts exactly one RegisterResponse on the EventBus, whether the call succeeds, fails, or
	 * returns a body that cannot be parsed.
	 */
	public void userRegister(RegisterRequest req) {

		// The counter is appended to the caller's request object itself. Reusing the same request
		// piles up suffixes: "X" becomes "X2", then "X23".
		a+=1;
		req.deviceUUID +=a;
		String path = HTTP_URL + "register.ashx";

		RequestParams ps = new RequestParams();

		ps.add("userName", req.userName);
		ps.add("userPass", req.userPass);

		ps.add("phone", req.phone);
		ps.add("verifiCode",req.verifiCode);
		ps.add("type", req.type);
		ps.add("recommend", req.recommendCode);
		ps.add("deviceUUID", req.deviceUUID);

		mHttpManager.doPostRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {

				RegisterResponse lr = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						// The raw body is stored before parsing. A response that fails to parse is
						// still saved as the current user info.
						SPUtils.putString(mcontext, SpConstant.SP_CURRENT_USER_INFO, response);
						Gson gson = new Gson();
						lr = gson.fromJson(response, RegisterResponse.class);

					} catch (Exception e) {
					}
				}

				// An empty or unparsable body still produces an event. Subscribers receive a blank
				// response and must check its fields rather than expect null.
				if (lr == null) {
					lr = new RegisterResponse();

				}

				EventBus.getDefault().post(lr);

			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				// The failure message is carried in msg, and no other field is set, so subscribers
				// tell failure from success by msg and the empty payload.
				RegisterResponse ia = new RegisterResponse();
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}

	/**
	 * The mContext parameter is not used. Preferences are written through the application context
	 * held by this class.
	 */
	public void userLogin(Context mContext, String userName, String userPass) {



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

						// As in registration, the raw body is saved before any parsing or field
						// access.
						SPUtils.putString(mcontext, SpConstant.SP_CURRENT_USER_INFO, response);
						Gson gson = new Gson();
						lr = gson.fromJson(response, LoginResponse.class);
						// These assignments run in order and stop at the first exception, such as
						// a missing data or customer object. Earlier UserData fields keep their
						// new values, and the parsed lr is still posted.
						Utility.saveInfo(lr.data.customer.NickName,
								lr.data.customer.name, lr.data.customer.peoplePhoto);
						UserData.YHpeopleId = lr.data.customer.peopleId;
						UserData.YHpeoplePhoto = lr.data.customer.peoplePhoto;
						UserData.Auditstate = lr.data.customer.Auditstate;
						UserData.Isuse = lr.data.customer.Isuse;
						UserData.YHphone = lr.data.customer.phone;
						UserData.YHname = lr.data.customer.name;
						UserData.YHnickName = lr.data.customer.NickName;
						// An empty list is turned into null so later consumers see one state for
						// "no work experience". On a null list the call throws, and the catch
						// below skips the rest of this block.
						if(lr.data.customer.workExperience.isEmpty()){
							lr.data.customer.workExperience =null;
						}
						if(lr.data.customer.educationExperience.equals("")){
							lr.data.customer.educationExperience =null;
						}

					} catch (Exception e) {
						// The exception is only logged. lr is still posted if Gson had already
						// produced it.
						Log.i("登录保存失败","12___"+e);
					}
				}

				if (lr == null) {
					lr = new LoginResponse();
				}

				EventBus.getDefault().post(lr);

			}


			@Override
			public void onFailure(String msg, Throwable arg3) {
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

		String path = HTTP_URL + "myInterApply.ashx";

		RequestParams ps = new RequestParams();


		ps.add("peopleid", peopleid);

		// Optional filters are sent only when non-empty. pageIndex and pageSize are always sent,
		// including 0.
		if (!StringUtil.isEmpty(req.type)) {
			ps.add("type", req.type);
		}
		if (!StringUtil.isEmpty(req.isFeedback)) {
			ps.add("isFeedback", req.isFeedback);
		}
		ps.add("pageIndex", req.pageIndex + "");
		ps.add("pageSize", req.pageSize + "");
		ps.add("action", req.action);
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
						Log.i("解析消息中心数据","123__"+ia.data.size());
					} catch (Exception e) {
						Log.i("解析消息中心数据失败","123__"+e);
					}
				}

				if (ia == null) {
					ia = new MyInterApplyResponse();
				}

				// Set on every outcome, including an empty or unparsable body, so the caller's tag
				// always comes back.
				ia.type = type;

				EventBus.getDefault().post(ia);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				Log.i("解析消息中心数据失败","123__"+msg);
				MyInterApplyResponse ia = new MyInterApplyResponse();
				// The failure path also carries type, so the subscriber that issued the request
				// can match the error.
				ia.type = type;
				ia.msg = msg;
				EventBus.getDefault().post(ia);
			}
		});

	}
	/**
	 * Uses the same endpoint but posts JobsGoTo instead of MyInterApplyResponse, so its
	 * subscribers are separate from the overload above. The user id comes from UserManager, not
	 * from the caller.
	 */
	public void myInterApply(InterApplyRequest req) {
		String path = HTTP_URL + "myInterApply.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleid", UserManager.getInstance().getCurrentUserId());

		// The key is capitalised "Action" here, while the overload above sends "action".
		ps.add("Action", "RECOMMEND");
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
						// Reading data.size() throws when data is absent. The catch keeps the
						// parsed object, which is still posted.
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

		String path = HTTP_URL + "interviewJob.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleId", peopleId);
		ps.add("positionId", positionId);

		mHttpManager.doGetRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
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


	/**
	 * Same as the two-argument form, except that a non-empty code is also sent. An empty or null
	 * code sends the same request as the overload without it.
	 */
	public void interviewJob(String peopleId, String positionId, String code) {

		String path = HTTP_URL + "interviewJob.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleId", peopleId);
		ps.add("positionId", positionId);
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

		String path = HTTP_URL + "editPeopleInfo.ashx";

		RequestParams ps = new RequestParams();

		ps.add("peopleId", userId);

		// In this branch none of the profile fields such as name or age are sent, even when set on
		// the request.
		if (isAct) {
			ps.add("act", "Other");
			if (!StringUtil.isEmpty(request.educationExperience)) {
				ps.add("educationExperience", request.educationExperience);
			}

			if (!StringUtil.isEmpty(request.workExperience)) {
				// Line breaks are encoded as the "<newline>" marker before sending, and the
				// response handler turns the marker back into "\n". Both sides must use the same
				// marker. The caller's request object keeps the encoded text.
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
			if (!StringUtil.isEmpty(request.name)) {
				ps.add("name", request.name);
			}

			// Numeric fields are sent only when non-zero, so 0 works as "unchanged" and a real
			// value of 0 cannot be sent through this method.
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

		mHttpManager.doPostRequest(path, ps, new HttpListener() {

			@Override
			public void onSuccess(String response) {
				PersonInfoResponse2 info = null;

				if (!StringUtil.isEmpty(response)) {
					try {
						Gson gson = new Gson();

						info = gson.fromJson(response, PersonInfoResponse2.class);
						// Decodes the "<newline>" marker back to line breaks. A null
						// workExperience list or MyEvaluation throws here, and the already-parsed
						// info is posted without the remaining decoding.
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

				if (info == null) {
					info = new PersonInfoResponse2();
				}

				EventBus.getDefault().post(info);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				// Failure posts PersonInfoResponse, while success posts PersonInfoResponse2. A
				// subscriber must listen for both types to see every outcome.
				PersonInfoResponse info = new PersonInfoResponse();
				info.msg = msg;
				EventBus.getDefault().post(info);
			}
		});

	}

	/**
	 * Always sends the full profile field set with no act switch. Empty strings and zero numbers
	 * are left out, as in editPeopleInfo.
	 */
	public void editPeopleInfo2(String userId, EditPeopleInfoRequest request, boolean isAct) {

		String path = HTTP_URL + "NewPersion/editNewPersionInfo.ashx";

		RequestParams ps = new RequestParams();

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
			// Same "<newline>" encoding as workExperience above. It is reversed in onSuccess, and
			// the caller's request object keeps the encoded text.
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
						// Decoding runs before the UserData copies. A null MyEvaluation throws
						// here and skips all the UserData updates below, but info is still posted.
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

				if (info == null) {
					info = new PersonInfoResponse2();
				}

				EventBus.getDefault().post(info);
			}

			@Override
			public void onFailure(String msg, Throwable arg3) {
				// Unlike editPeopleInfo, the failure here posts the same PersonInfoResponse2 type
				// as success.
				PersonInfoResponse2 info = new PersonInfoResponse2();
				info.msg = msg;
				EventBus.getDefault().post(info);
			}
		});

	}
}
