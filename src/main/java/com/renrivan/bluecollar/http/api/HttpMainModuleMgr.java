/*
 * Turns screen-level calls into HttpMainApi requests for jobs, profiles, chats and topics,
 * activities, scores, promotions, queues and messaging, through one shared instance. Most methods
 * first ask UserManager whether a user is logged in. They then fill in the current user's id, fall
 * back to it for an empty id, default empty paging or action values, or return without doing
 * anything. The rest pass their arguments on unchanged. The catalogue loaders send a version
 * string read from SharedPreferences through SPUtils, and four methods make no request at all but
 * build generated lists and post them on the default EventBus.
 */
package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.chatBean.TopicImageBean2;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.api.bean.DiscoveryApplyModel;
import com.renrivan.bluecollar.http.api.bean.DiscoveryApplyResponse;
import com.renrivan.bluecollar.http.api.bean.DiscoveryRecommendCompanyModel;
import com.renrivan.bluecollar.http.api.bean.DiscoveryRecommendCompanyResp;
import com.renrivan.bluecollar.http.api.bean.DiscoveryRecommendSystemModel;
import com.renrivan.bluecollar.http.api.bean.DiscoveryRecommendSystemResponse;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgBean;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgResponse;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.http.api.bean.request.EditCompanyInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.EditfiterJobInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.http.api.bean.request.JobReappearanceRequest;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.http.api.bean.request.RegisterRequest;
import com.renrivan.bluecollar.http.api.bean.request.ReportRequest;
import com.renrivan.bluecollar.http.api.bean.request.ThirdpartRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.ModifyPhoneLoginActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Every method returns void and hands no response back to its caller; the class keeps no state
 * beyond the singleton and the one HttpMainApi reference.
 */
public class HttpMainModuleMgr {

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private HttpMainModuleMgr(){
		
	}
	
	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	private static HttpMainModuleMgr mgr;
	
	/**
	 * Set by the instance initializer during construction; every public method forwards to this
	 * object.
	 */
	private HttpMainApi api;
	
	/**
	 * The first call builds the instance and later calls return that same object, so all callers
	 * share one api reference.
	 */
	public static HttpMainModuleMgr getInstance(){
		if(mgr==null){
			mgr = new HttpMainModuleMgr();
		}
		return mgr;
	}
	
	{
		// An instance initializer runs before the empty constructor body on each construction, so
		// api is already set by the time getInstance returns.
		api = HttpMainApi.getInstance();
	}
	
	/**
	 * 职业机会请求
	 * @param req
	 */
	public void getJobs(JobsRequest req){
		// A logged-in user's id goes into req.peopleId. Otherwise peopleId is set to the empty
		// string, so the request carries no user id.
		if(UserManager.getInstance().isLogin()&&req!=null){
			String userId = UserManager.getInstance().getCurrentUserId();
			req.peopleId=userId;
		}else{
			req.peopleId="";
		}
		api.getJobs(req);
	}
	// 职业机会请求
	public void getJobsVip(JobsRequest req) {
		// Same peopleId rule as getJobs(JobsRequest), but the request goes to the api's getJobsVIP
		// method.
		if (UserManager.getInstance().isLogin() && req != null) {
			String userId = UserManager.getInstance().getCurrentUserId();
			req.peopleId = userId;
		} else {
			req.peopleId = "";
		}
		api.getJobsVIP(req);
	}

	public void getJobReappearance(JobReappearanceRequest req) {
		// Same peopleId rule as getJobs, applied to a JobReappearanceRequest before
		// getJobsReappearance is called.
		if (UserManager.getInstance().isLogin() && req != null) {
			String userId = UserManager.getInstance().getCurrentUserId();
			req.peopleId = userId;
		} else {
			req.peopleId = "";
		}

		api.getJobsReappearance(req);
	}

	/**
	 * 职业机会请求
	 * 
	 * @param req
	 * @param isSearch
	 */
	public void getJobs(JobsRequest req,boolean isSearch) {
		// Searches never carry a user id. Logged in with isSearch true gives peopleId "", logged
		// in with isSearch false gives the current user id, and logged out gives "" either way.
		if (UserManager.getInstance().isLogin() && req != null) {
			if (isSearch) {
				req.peopleId = "";
			} else {
				String userId = UserManager.getInstance().getCurrentUserId();
				req.peopleId = userId;
			}

		} else {
			req.peopleId = "";
		}
		api.getJobs(req);
	}
	
	/**
	 * 切换城市获取职位
	 * @param req
	 * @param cityId
	 */
	public void getJobs(JobsRequest req,String cityId){
		// Only the city field is overwritten. peopleId keeps whatever the caller or an earlier
		// getJobs call left in req, and there is no login check.
		req.city=cityId;
		api.getJobs(req);
	}
	
	/**
	 * 获取职位详情
	 * @param positionId
	 */
	public void getJobInfo(String positionId){
		// A null or empty positionId sends nothing.
		if(!TextUtils.isEmpty(positionId)){
			api.getJobInfo(positionId);
		}
	}
	public void getPeopleInfo2(Context mContext,String peopleId){
		// An empty peopleId falls back to the current user's id; if that is empty too, no request
		// is made. The context is forwarded together with the id.
		if(TextUtils.isEmpty(peopleId)){
			peopleId=UserManager.getInstance().getCurrentUserId();
		}
		if(!TextUtils.isEmpty(peopleId)){
			api.getPeopleInfo2(mContext,peopleId);
		}
	}
	
	/**
	 * 获取某人的个人信息（不改当前用户）
	 */
	public void getPeopleInfo(Context mContext,String peopleId){
		// Resolves the id with the same fallback as getPeopleInfo2 and passes only the id to
		// api.getPeopleInfo.
		if(TextUtils.isEmpty(peopleId)){
			peopleId=UserManager.getInstance().getCurrentUserId();
		}
		if(!TextUtils.isEmpty(peopleId)){
			api.getPeopleInfo(peopleId);
		}
	}

	public void getPeopleInfo2(String peopleId,int flag){
		// Same id fallback; flag is passed through unchanged to select the api's two-argument
		// getPeopleInfo2.
		if(TextUtils.isEmpty(peopleId)){
			peopleId=UserManager.getInstance().getCurrentUserId();
		}
		if(!TextUtils.isEmpty(peopleId)){
			api.getPeopleInfo2(peopleId,flag);
		}
	}
	
	public void getCompanyInfo(Context mContext,String peopleId){
		// Same id fallback, so with no peopleId the logged-in user's own company info is
		// requested.
		if(TextUtils.isEmpty(peopleId)){
			peopleId=UserManager.getInstance().getCurrentUserId();
		}
		if(!TextUtils.isEmpty(peopleId)){
			api.getCompanyInfo(mContext,peopleId);
		}
	}
	
	/**
	 * 获取个人信息，主页面。可无参数
	 */
	public void getSimplepeopleInfo(){
		// Logged-out callers get no request and no error.
		if(UserManager.getInstance().isLogin()){
			api.getSimplepeopleInfo();
		}
	}
	
	/**
	 * 获取个人信息
	 * @param peopleId
	 */
	public void getSimplepeopleInfo(String peopleId){
		// No login or empty check here; peopleId goes to the api exactly as given.
		api.getSimplepeopleInfo(peopleId);
	}
	
	public void getSimplepeopleInfo(String peopleId,String type){
		// Like the one-argument version, with type forwarded unchanged and no checks.
		api.getSimplepeopleInfo(peopleId,type);
	}
	
	/**
	 * 用户注册
	 * @param req
	 */
	public void userRegister(RegisterRequest req){
		// A null request is dropped; the fields inside req are not validated here.
		if(req!=null){
			api.userRegister(req);
		}
	}
	
	/**
	 * 账号登录
	 * @param userName
	 * @param userPass
	 */
	public void userLogin(Context mContext,String userName,String userPass){
		// Both fields must be non-empty by StringUtil.isEmpty, or nothing is sent and the caller
		// gets no feedback.
		if(!StringUtil.isEmpty(userName)&&!StringUtil.isEmpty(userPass)){
			api.userLogin(mContext,userName,userPass);
		}
	}
	
	/**
	 * 我的面试，1-邀请我面试，2-申请的职位
	 * @param req
	 * @param type  1邀请，非1申请
	 */
	public void myInterApply(InterApplyRequest req,int type){
		// Requires login and a non-null req. The user id is passed as a separate argument rather
		// than written into req, and type is forwarded as given.
		if(UserManager.getInstance().isLogin()&&req!=null){
			String userId = UserManager.getInstance().getCurrentUserId();
			api.myInterApply(userId,req,type);
		}
	}
	/**
	 * 我的面试
	 * @param req
	 */
	public void myInterApply(InterApplyRequest req){
		// No login check; the request is forwarded as the caller built it.
		api.myInterApply(req);
	}
	
	/**
	 * 面试邀请
	 * @param positionId
	 */
	public void interviewJob(String positionId){
		// Requires login and a non-empty positionId; the current user id is added as the
		// applicant.
		if(UserManager.getInstance().isLogin()&&!StringUtil.isEmpty(positionId)){
			String userId = UserManager.getInstance().getCurrentUserId();
			api.interviewJob(userId,positionId);
		}
	}
	
	/**
	 * 面试申请  情景卡 打招呼
	 * @param positionId
	 * @param code
	 */
	public void interviewJob(String positionId,String code){
		// Same guard as the one-argument interviewJob, with code forwarded unchanged to the
		// three-argument api call.
		if(UserManager.getInstance().isLogin()&&!StringUtil.isEmpty(positionId)){
			String userId = UserManager.getInstance().getCurrentUserId();
			api.interviewJob(userId,positionId,code);
		}
	}
	
	/**
	 * 获取注册验证码
	 * @param phone
	 * @param act
	 */
	public void getMobileCode(String phone,String act){
		// An empty phone is dropped; act is forwarded without checking.
		if(!StringUtil.isEmpty(phone)){
			api.getMobileCode(phone,act);
		}
	}
	
	/**
	 * 获取地区
	 */
	public void getAreaList(){
		// Sends the version last stored under SP_AREA_VERSION, or an empty string if none was ever
		// stored.
		String version=SPUtils.getString(BCApplication.getAppContext(), SpConstant.SP_AREA_VERSION, "");
		api.getAreaList(version);
	}
	
	/**
	 * 获取行业分类
	 */
	public void getIndustryList(){
		// Same pattern as getAreaList, using the SP_INDUSTRY_VERSION key.
		String version=SPUtils.getString(BCApplication.getAppContext(), SpConstant.SP_INDUSTRY_VERSION, "");
		api.getIndustryList(version);
	}
	
	/**
	 * 获取职位分类
	 */
	public void getPositionTypeList(){
		// Same pattern, using the SP_POSITIONTYPE_VERSION key.
		String version=SPUtils.getString(BCApplication.getAppContext(), SpConstant.SP_POSITIONTYPE_VERSION, "");
		api.getPositionTypeList(version);
	}
	
	/**
	 * 获取字典文件
	 */
	public void getDictionaryList(){
		// Same pattern, using the SP_DICTIONARY_VERSION key.
		String version=SPUtils.getString(BCApplication.getAppContext(), SpConstant.SP_DICTIONARY_VERSION, "");
		api.getDictionaryList(version);
	}
	
	/**
	 * 编辑用户信息
	 * @param req
	 * @param isAct  用于判断是否编辑基本信息
	 */
	public void editPeopleInfo(EditPeopleInfoRequest req,boolean isAct){
		// Requires login and a non-null req; isAct is forwarded along with the current user id.
		if(UserManager.getInstance().isLogin()&&req!=null){
			String userId = UserManager.getInstance().getCurrentUserId();
			api.editPeopleInfo(userId,req,isAct);
		}
	}
	public void editPeopleInfo2(EditPeopleInfoRequest req,boolean isAct){
		// Same guard as editPeopleInfo, routed to the api's editPeopleInfo2.
		if(UserManager.getInstance().isLogin()&&req!=null){
			String userId = UserManager.getInstance().getCurrentUserId();
			api.editPeopleInfo2(userId,req,isAct);
		}
	}
	
	public void editPeopleInfo3(EditPeopleInfoRequest req,String action,int flag){
		// Same guard; action and flag are forwarded unchanged with the current user id.
		if(UserManager.getInstance().isLogin()&&req!=null){
			String userId = UserManager.getInstance().getCurrentUserId();
			api.editPeopleInfo3(userId,req,action,flag);
		}
	}
	
	/** 修改教育信息
	 * @param EduSchool
	 * @param EduEnter
	 * @param EduGraduaction
	 * @param EduProfessional
	 * @param flag
	 */
	public void editPeopleEducation(String EduSchool,String EduEnter,String EduGraduaction,String EduProfessional,int flag){
		// Unlike editPeopleInfo, there is no login check and no user id is passed from here.
		api.editPeopleEducation(EduSchool,EduEnter,EduGraduaction,EduProfessional,flag);
	}
	
	/**
	 * 增加工作信息
	 * @param work
	 */
	public void addPeopleWork(WorkBean work,int flag){
		// No login or null check; work and flag go straight to the api.
		api.addPeopleWork(work,flag);
	}
	
	/**
	 * 修改工作信息
	 * @param work
	 */
	public void editPeopleWork(WorkBean work,int flag){
		// No login or null check here either.
		api.editPeopleWork(work,flag);
	}
	
	/**
	 * 删除工作信息，传id
	 * @param work
	 */
	public void deletePeopleWork(WorkBean work){
		// Forwards the whole WorkBean; per the comment above, the api side uses its id.
		api.deletePeopleWork(work);
	}
	public void deletePeopleWork(String jobId,int flag){
		// Overload that takes only the job id plus a flag, also without checks.
		api.deletePeopleWork(jobId,flag);
	}
	
	/**
	 * 找回密码
	 * @param phone
	 * @param userPass
	 * @param verifiCode
	 */
	public void findPass(String phone,String userPass,String verifiCode){
		// No validation; empty values are forwarded as they are.
		api.findPass(phone,userPass,verifiCode);
	}
	
	/**
	 * 获取企业信息
	 */
	public void getCompanyInfo(){
		if(UserManager.getInstance().isLogin()){
			// The current user id is used as the customer id, so only the logged-in account's own
			// company is fetched.
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.getCompanyInfo(customerId);
		}
	}
	
	/**
	 * 编辑企业信息
	 * @param req
	 */
	public void editCompanyInfo(EditCompanyInfoRequest req){
		if(UserManager.getInstance().isLogin()){
			// Only login is checked; req is forwarded as given.
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.editCompanyInfo(customerId,req);
		}
	}
	
	/**
	 * 获取企业通知和反馈
	 * @param feedback
	 * @param index
	 * @param count
	 */
	public void getNoticelist(int feedback,int index,int count){
		if(UserManager.getInstance().isLogin()){
			// The current user id is sent as companyId; feedback, index and count pass through
			// unchanged.
			String companyId = UserManager.getInstance().getCurrentUserId();
			api.getNoticelist(companyId,feedback,index,count);
		}
	}
	
	/**
	 * 我的面试-回复
	 * @param replyId
	 * @param chrContent
	 */
	public void myInterReply(String replyId,String chrContent){
		// No login check; replyId and chrContent are forwarded as given.
		api.myInterReply(replyId,chrContent);
	}
	
	/**
	 * 上传文件
	 * @param filePath
	 */
	public void uploadPicture(String filePath){
		if(UserManager.getInstance().isLogin()){
			// Uploads happen only when logged in, tagged with the current user id as customer id.
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.uploadPicture(customerId,filePath);
		}
	}
	
	public void uploadPicture(Bitmap bitmap,int type){
		if(UserManager.getInstance().isLogin()){
			// Bitmap variant of the upload; type is forwarded unchanged under the same login rule.
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.uploadPicture(customerId,bitmap,type);
		}
	}
	
	
	/**
	 * 获取闪屏页
	 * @param version
	 */
	public void getLauncher(String version){
		// No login check, so this can run before anyone signs in.
		api.getLauncher(version);
	}
	
	public void getfilterJobs(String positionId){
		// From here through clearRedDot the methods share one pattern: do nothing when logged out,
		// otherwise pass the current user id as the first api argument.
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.getfilterJobs(customerId,positionId);
		}
	}
	public void editfiterJobInfo(String positionId,EditfiterJobInfoRequest req ){
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.editfiterJobInfo(customerId,positionId,req);
		}
	}
	public void getPositionList(int index,int count,String sourceType){
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.getPositionList(customerId,index,count,sourceType);
		}
	}
	public void getApplyPositions(String positionId,int index,int count){
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.getApplyPositions(customerId,positionId,index,count);
		}
	}
	public void getFoundList(int index,int count){
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.getFoundList(customerId,index,count);
		}
	}
	public void getRedDot(){
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.getRedDot(customerId);
		}
	}
	
	public void clearRedDot(){
		if(UserManager.getInstance().isLogin()){
			String customerId = UserManager.getInstance().getCurrentUserId();
			api.clearRedDot(customerId);
		}
	}
		/**
		 * 
		 * @param index  第*页
		 * @param count  个数
		 * @param action  为空时为 List
		 * @param Type    7 综合    8 话题     9 活动
		 * @param mylongitude   经度
		 * @param mylatitude    纬度
		 */
		public void getChats(int index,int count,String action,String Type,String mylongitude,String mylatitude){
			// Defaults are filled before forwarding: getChats(0, -5, null, "8", lon, lat) sends
			// index 1, count 10 and action "List".
			if(index<=0){
				index=1;
			}
			if(count<=0){
				count=10;
			}
			if(StringUtil.isEmpty(action)){
				action="List";
			}
			
			api.getChats(index,count,action,Type,mylongitude,mylatitude);
		}
		
		/** 查我
		 * @param pageIndex
		 * @param pageSize
		 * @param action   为空时为 listselfforcreate
		 */
		public void getChats(String peopleId,int pageIndex,int pageSize,String action,String Type,String mylongitude,String mylatitude){
			// Same paging defaults as the list overload, but an empty action becomes
			// "listselfforcreate". peopleId is forwarded even if empty.
			if(pageIndex<=0){
				pageIndex=1;
			}
			if(pageSize<=0){
				pageSize=10;
			}
			if(StringUtil.isEmpty(action)){
				action="listselfforcreate";
			}
			api.getChats(peopleId,pageIndex,pageSize,action,Type,mylongitude,mylatitude);
		}
		
		public void getChats(String peopleId,int pageIndex,int pageSize,String action){
			// Paging is defaulted to page 1 and size 10, but action is not defaulted and goes
			// through even when empty.
			if(pageIndex<=0){
				pageIndex=1;
			}
			if(pageSize<=0){
				pageSize=10;
			}
			api.getChats(peopleId,pageIndex,pageSize,action);
		}
		public void getChats(String peopleId,int pageIndex,int pageSize,String action,int flag){
			// Same paging defaults, with flag forwarded to the five-argument api overload.
			if(pageIndex<=0){
				pageIndex=1;
			}
			if(pageSize<=0){
				pageSize=10;
			}
			api.getChats(peopleId,pageIndex,pageSize,action,flag);
		}
		
		
		/**
		 * 推荐
		 */
		public void getlistinfo(int index,int count,String action,String Type,String mylongitude,String mylatitude){
			// Login-gated; index and count are not defaulted here, unlike getChats.
			if(UserManager.getInstance().isLogin()){
				api.getlistinfo(index,count,action,Type,mylongitude,mylatitude);
			}
		}
		public void getzongheInfo(int index,int count,String action,String Type,String mylongitude,String mylatitude){
				// No login check and no defaults; all six arguments are forwarded.
				api.getzongheInfo(index,count,action,Type,mylongitude,mylatitude);
		}
		
		public void getzongheInfo(int index,int count,String action,String Type,String mylongitude,String mylatitude,int mold,String ischosen,String hottopicid,String topictype,String houseHoldId,int flag){
			// Forwards all twelve arguments unchanged, with no login check.
			api.getzongheInfo(index,count,action,Type,mylongitude,mylatitude,mold, ischosen, hottopicid, topictype, houseHoldId, flag);
		}
		public void hotTopic(int index,int count,String action,String Type,String mylongitude,String mylatitude,int mold,String ischosen,String hottopicid,String topictype){
			// Ungated pass-through of ten arguments to the api's hotTopic.
			api.hotTopic(index,count,action,Type,mylongitude,mylatitude,mold, ischosen, hottopicid, topictype);
		}

		/**
		 * 获得聊天里面选妹子的界面
		 */
		public void getsexInfo(int index,int count,String action,String Type,String mylongitude,String mylatitude){
			if(UserManager.getInstance().isLogin()){
				// Login-gated; paging values are forwarded as given.
				api.getsexInfo(index,count,action,Type,mylongitude,mylatitude);
			}
		}
		
		/**
		 * 获得聊天里面附近的人
		 */
		public void getnearInfo(int index,int count,String action,String Type,String mylongitude,String mylatitude){
			if(UserManager.getInstance().isLogin()){
				// Login-gated pass-through, same shape as getsexInfo.
				api.getnearInfo(index,count,action,Type,mylongitude,mylatitude);
			}
		}
		
		
		
		/**
		 * 获得聊天里面老乡圈的人
		 */
		public void getlaoxiangInfo(int index,int count,String action,String Type,String mylongitude,String mylatitude){
			if(UserManager.getInstance().isLogin()){
				// Login-gated pass-through, same shape as getnearInfo.
				api.getlaoxiangInfo(index,count,action,Type,mylongitude,mylatitude);
			}
		}
		
		public void getPrivateChats(int pageIndex,int pageSize,String action,int type){
			// No login check; paging, action and type go through unchanged.
			api.getPrivateChats(pageIndex,pageSize,action,type);
		}
		
		/**
		 *  获取消息详情
		 *  @param topicId
		 * @param action
		 */
		public void getChatDetail(String topicId,String action){
			// An empty action is replaced with "Item"; topicId is not checked.
			if(StringUtil.isEmpty(action)){
				action="Item";
			}
			api.getChatDetail(topicId,action);
		}
		
		public void getActionDetail(String topicId,String action){
			// Same "Item" default as getChatDetail, sent to the activity-detail request.
			if(StringUtil.isEmpty(action)){
				action="Item";
			}
			api.getActionDetail(topicId,action);
		}
		
		public void Actionvote(String ActivityId){
			// Votes are sent only when logged in.
			if(UserManager.getInstance().isLogin()){
				api.Actionvote(ActivityId);
			}
		}
		public void deleteAction(String ActivityId){
			// Deletion is sent only when logged in; ActivityId is not checked.
			if(UserManager.getInstance().isLogin()){
				api.deleteAction(ActivityId);
			}
		}
		/**
		 * 活动评论
		 * @param ActivityId
		 * @param CommenDetail
		 * @param replyToId
		 */
		public void postActionComment(Context mContext,String ActivityId,String CommenDetail,String replyToId){
			if(UserManager.getInstance().isLogin()){
				// Login-gated; the comment text and replyToId are not validated here, unlike
				// postComment.
				api.postActionComment(mContext,ActivityId,CommenDetail,replyToId);
			}
		}
		public void uploadChatPicture(Context mContexts,File[] flie) {
			// When logged in, flie must be non-null because its length is read; an empty array
			// sends nothing.
			if(UserManager.getInstance().isLogin()&&flie.length>0){
				api.uploadChatPicture(mContexts,flie);
			}
		}
		public void UploadAcPic(Context context,File[] flie) {
			// Same rule as uploadChatPicture, routed to the api's UploadAcPic.
			if(UserManager.getInstance().isLogin()&&flie.length>0){
				api.UploadAcPic(context, flie);
			}
		}
		
		public void reportTopics(ReportRequest report) {
			// Forwards the ReportRequest to api.report when logged in.
			if(UserManager.getInstance().isLogin()){
				api.report(report);
			}
		}
		public void actionreport(String ActivityId,String lawtype) {
			// This method and the three after it are login-gated pass-throughs with a single id or
			// type argument.
			if(UserManager.getInstance().isLogin()){
				api.actionreport(ActivityId,lawtype);
			}
		}
		public void deleteComment(String commentId) {
			if(UserManager.getInstance().isLogin()){
				api.deleteComment(commentId);
			}
		}
		public void deleteChat(String topicId) {
			if(UserManager.getInstance().isLogin()){
				api.deleteChat(topicId);
			}
		}
		public void vote(String topicId) {
			if(UserManager.getInstance().isLogin()){
				api.vote(topicId);
			}
		}
		
		public void postComment(Context mContext,String topicId,String CommenDetail,String replyToId){
			if(UserManager.getInstance().isLogin()){
				// Checks run in order: empty content, then an unbound phone, then a missing name,
				// and only a request that passes all three is posted. With content "hi" and an
				// empty UserData.YHphone, the phone prompt opens and nothing is posted.
				// CommenDetail and the UserData fields are compared with equals, so they must be
				// non-null.
				if(CommenDetail.equals("")){
					ToastUtils.showShort(mContext,"内容不能为空");
				}else if(UserData.YHphone.equals("")){
					ToastUtils.showShort(mContext,"未绑定手机号");
					// The bundle passes the extra "state" to ModifyPhoneLoginActivity so the user
					// can bind a phone before commenting again.
					Bundle bundle=new Bundle();
					bundle.putString("state", "state");
					IntentUtils.intent(mContext, ModifyPhoneLoginActivity.class, bundle, false );	
				}
				else if(UserData.YHname.equals("")&&UserData.YHnickName.equals("")){
					ToastUtils.showShort(mContext,"未填写昵称或姓名");
				}
				else{
					api.postComment(mContext,topicId,CommenDetail,replyToId);	
				}
				
			}
		}
		
		public void postVideoComment(Context context,String action,String peopleId,String companyId,String CommenDetail){
			// Login-gated; action and both ids are forwarded unchanged.
			if(UserManager.getInstance().isLogin()){
				api.postVideoComment(context,action,peopleId,companyId,CommenDetail);
			}
		}
		
		/**
		 * 
		 * @param mContext
		 * @param topicDetail   说话内容
		 * @param upFiles       图片列表
		 * @param position      上传位置
		 * @param Type          聊天标签
		 * @param mylongitude   经度
		 * @param mylatitude    纬度
		 */
		public void createTopics(Context mContext,String topicDetail,List<TopicImageBean> upFiles,String position,String Type,String mylongitude,String mylatitude){
			// A logged-out user is sent to UserLoginActivity instead of posting; the topic
			// arguments are not kept here.
			if(!UserManager.getInstance().isLogin()){
				mContext.startActivity(new Intent(mContext, UserLoginActivity.class));
			}else{
				api.createTopics(mContext,topicDetail,upFiles,position,Type,mylongitude,mylatitude);
			}
		}
		
		/**
		 * 发话题
		 * @param mContext
		 * @param topicDetail
		 * @param upFiles
		 * @param position
		 * @param Type
		 * @param mylongitude
		 * @param mylatitude
		 * @param mold
		 * @param ischosen
		 * @param hottopicid
		 * @param houseHoldId
		 */
		public void createTopics(Context mContext,String topicDetail,List<TopicImageBean> upFiles,String position,String Type,String mylongitude,String mylatitude,int mold,String ischosen,String hottopicid,String houseHoldId){
			// Same login redirect as the shorter createTopics, with the extra fields forwarded
			// only when logged in.
			if(!UserManager.getInstance().isLogin()){
				mContext.startActivity(new Intent(mContext, UserLoginActivity.class));
			}else{
				api.createTopics(mContext,topicDetail,upFiles,position,Type,mylongitude,mylatitude,mold, ischosen,hottopicid,houseHoldId);
			}
		}
		
		/**
		 * 私信列表请求（测试数据）
		 */
		public void getPrivateMsgList(int pageIndexPrivateMsg,int pageSizePrivateMsg ){
				// Makes no request. It builds pageSizePrivateMsg generated entries and posts the
				// response on the default EventBus, where PrivateMsgResponse subscribers receive
				// it.
				PrivateMsgResponse pr = new PrivateMsgResponse();
				for (int i = 0; i < pageSizePrivateMsg ; i++) {
					PrivateMsgBean pB = new PrivateMsgBean();
					// Each entry's number is its loop index: pageSize 3 gives names 测试0, 测试1 and
					// 测试2, and user ids ending in 0, 1 and 2 after the fixed prefix.
					pB.userName = "测试"+i;
					pB.userId = "1236585455"+i;
					// Every entry gets the same avatar, built by BaseApi.serverUrl from one fixed
					// string.
					pB.userAvaterUrl = BaseApi.serverUrl("http://203.0.113.10:92/UploadFile/2016/3/26/347efdd0d57f43d79fae0493d5bf3f44.jpeg");
					// Each timestamp is the moment the entry is built, so all of them fall within
					// the same call.
					pB.msgTime = new Date();
					pB.msgContent = "这是我发的测试消息"+i;
					pr.privateMsg.add(pB);
				}
				EventBus.getDefault().post(pr);
		}
		
		/**
		 * 已申请的职位
		 */
		public void getAppliedJob(InterApplyRequest mInterApplyRequest){
			// Makes no request. It creates mInterApplyRequest.pageSize generated applications and
			// posts them on EventBus, so the request must be non-null.
			DiscoveryApplyResponse dar = new DiscoveryApplyResponse();
			Log.i("加载数据条数", "条数为："+mInterApplyRequest.pageSize);
			for (int i = 0; i < mInterApplyRequest.pageSize; i++) {
				DiscoveryApplyModel da = new DiscoveryApplyModel();
				da.companyName="测试的公司" + i;
				da.positionName="测试工程师" + i;
				// positionId is set to the same text as positionName, so ids repeat across pages
				// in the same way the names do.
				da.positionId="测试工程师" + i;
				da.salaryString="3000-8000";
				da.status="等待公司的回复" + i;
				da.submitDate="三天前";
				dar.data.add(da);
			}
			EventBus.getDefault().post(dar);
		}
		
		/**
		 * 获取热点公司
		 */
		public void getRecommendCompany(InterApplyRequest mInterRecommendRequest,int ii){
			// Generates pageSize company entries with fixed salary, date and count text, then
			// posts the response on EventBus; no network call is made.
			DiscoveryRecommendCompanyResp drcr = new DiscoveryRecommendCompanyResp();
			for (int i = 0; i < mInterRecommendRequest.pageSize; i++) {
				DiscoveryRecommendCompanyModel drcm = new DiscoveryRecommendCompanyModel();
				drcm.companyName="测试的公司" + i;
				drcm.positionName="测试工程师" + i;
				drcm.positionId="测试工程师" + i;
				drcm.salaryRange="3000-8000";
				drcm.msgContent="等待公司的回复" + i;
				drcm.dateTime="三天前";
				drcm.peopleLeftMore="还有634人";
				drcr.result.add(drcm);
			}
			EventBus.getDefault().post(drcr);
		}
		
		/**
		 * 获取热点系统相关
		 */
		public void getRecommendSystem(InterApplyRequest mInterRecommendRequest,int ii){
			// Same generated-list pattern for system messages: pageSize entries, logged count,
			// then an EventBus post.
			DiscoveryRecommendSystemResponse drsr = new DiscoveryRecommendSystemResponse();
			Log.i("加载数据条数", "条数为："+mInterRecommendRequest.pageSize);
			for (int i = 0; i < mInterRecommendRequest.pageSize; i++) {
				DiscoveryRecommendSystemModel drsm = new DiscoveryRecommendSystemModel();
				drsm.msgId="测试" + i;
				drsm.msgContent="测试工程师" + i;
				drsm.dateTime="三天前";
				drsr.result.add(drsm);
			}
			EventBus.getDefault().post(drsr);
		}
		
		public void getScore(){
			// This method and the four after it call the api only when a user is logged in.
			if(UserManager.getInstance().isLogin()){
				api.getScore();
			}
		}
		
		public void getScoreHistory(String pageIndex,String pageSize){
			if(UserManager.getInstance().isLogin()){
				api.HistoryScore(pageIndex,pageSize);
			}
		}
		public void addScoreToNet(String sourceType,String action){
			if(UserManager.getInstance().isLogin()){
				api.addScoreToNet(sourceType,action);
			}
		}
		public void getOrderData(){
			if(UserManager.getInstance().isLogin()){
				api.getOrderData();
			}
		}
		
		public void getScoreMissionData(){
			if(UserManager.getInstance().isLogin()){
				api.getScoreMissionData();
			}
		}
		
		public void getPayInfoData(){
			if(UserManager.getInstance().isLogin()){
				api.getPayInfoData();
			}
		}
		public void getGameData(){
			// Ungated pass-through.
			api.getGameData();
		}
		/** 
		 * 第三方登陆
		 * **/
		public void thirdPartlogin(ThirdpartRequest thirdRequest){
			// Forwards the third-party login request without a null or login check.
			api.thirdPartlogin(thirdRequest);
	}
		public void getServerAddress(){
			// Logs before the request so the start of the server-address fetch shows in logcat.
			Log.i("开始请求服务器数据：", "123456___");
			api.getServerAddress();
		}
		public void sendRead (String id , int type)
		{
			// Ungated; id and type are forwarded as given.
			api.sendRead(id, type);
		}
		
		public void getKeepListdata(int index, int count) {
			// This method and the following keep, no-disturb, referee, status and promotion calls
			// act only when logged in.
			if(UserManager.getInstance().isLogin()){
				api.getKeepListdata(index,count);
			}
		}
		
		public void cancelKeep (String upPositionId){
			if(UserManager.getInstance().isLogin()){
				api.cancelKeep(upPositionId);
			}
		}
		public void Keep (String upPositionId){
			if(UserManager.getInstance().isLogin()){
				api.Keep(upPositionId);
			}
		}
		public void setNoDisturb (int disturbStatute){
			if(UserManager.getInstance().isLogin()){
				api.setNoDisturb(disturbStatute);
			}
		}
		public void applyReferee (String name,String phone){
			if(UserManager.getInstance().isLogin()){
				api.applyReferee(name,phone);
			}
		}
		public void getDisturbStatus (String toChatUsername){
			if(UserManager.getInstance().isLogin()){
				api.getNoDisturb(toChatUsername);
			}
		}
		
		public void getPromotionInfo(){
			if(UserManager.getInstance().isLogin()){
				api.getPromotionInfo();
			}
		}
		/**
		 * 
		 * @param pageSize  条目大小
		 * @param pageIndex  第几页
		 */
		public void GetPromotionRecordInfo(int pageSize,int pageIndex){
				// The zero defaults (page 1, size 20) apply only when logged out; logged-in
				// callers have their values sent unchanged. Logged out, (0, 0) becomes pageSize 20
				// and pageIndex 1; logged in, (0, 0) is sent as is. Negative values are never
				// changed, and the request is always sent.
				if(!UserManager.getInstance().isLogin()){
				if(pageIndex==0){
					pageIndex=1;
				}
				if (pageSize==0) {
					pageSize=20;
				}
				}
				api.GetPromotionRecordInfo(pageSize,pageIndex);
		}
		/**
		 * 
		 * @param pageSize  条目大小
		 * @param pageIndex  第几页
		 */
		public void GetPromotionRecordInfo2(int pageSize,int pageIndex){
				// Same defaulting rule as GetPromotionRecordInfo, sent to the api's
				// GetPromotionRecordInfo2.
				if(!UserManager.getInstance().isLogin()){
				if(pageIndex==0){
					pageIndex=1;
				}
				if (pageSize==0) {
					pageSize=20;
				}
				}
				api.GetPromotionRecordInfo2(pageSize,pageIndex);
			}
		
		/**
		 * 
		 * @param TelFare   充值金额
		 * @param phone
		 * @param LastCount
		 * @param SpecialCode    流水号
		 */
		public void SetPromotionRecord(String TelFare,String phone,String LastCount,String SpecialCode){
			// Login-gated; the four strings are forwarded without checks.
			if(UserManager.getInstance().isLogin()){
				api.SetPromotionRecord(TelFare,phone,LastCount,SpecialCode);
			}
		}
		
		public void GetPromotionRecordInfo(String specialCode,int pageSize,int pageIndex){
			// Overload keyed by specialCode: login-gated and without the zero-value defaults.
			if(UserManager.getInstance().isLogin()){
				api.GetPromotionRecordInfo(specialCode,pageSize,pageIndex);
			}
		}
		public void getSysMsg(int pageSize,int pageIndex){
			// This method and the next two are login-gated with no argument changes.
			if(UserManager.getInstance().isLogin()){
				api.getSysMsg(pageSize,pageIndex);
			}
		}
		public void getSysMsgNoReadCount(){
			if(UserManager.getInstance().isLogin()){
				api.getSysMsgNoReadCount();
			}
		}
		public void getdynamic(){
			if(UserManager.getInstance().isLogin()){
				api.getdynamic();
			}
		}
		public void GetDynamicInfo(int index,int count){
			// The dynamic-info calls below have no login check and forward their arguments
			// unchanged.
			api.GetDynamicInfo(index,count);
		}
		public void GetDynamicHisInfo(int index,int count){
			api.GetDynamicHisInfo(index,count);
		}
		public void GetFastTags(String index){
			api.GetFastTags(index);
		}
		public void GetDynamicInfo(String dynamicList){
			api.GetDynamicInfo(dynamicList);
		}
		/** 编辑报名信息
		 */
		public void EditAppliyInfo(){
			if(UserManager.getInstance().isLogin()){
				// Login-gated; the api call takes no arguments from here.
				api.EditAppliyInfo();
			}
		}
		/**
		 * 获取活动列表数据
		 *   
		 * @param index
		 * @param count
		 * @param Action
		 * @param Type       知促发   7 ； 活动   9
		 */
		
		public void GetActivityInfo(int index, int count, String Action,String Type,String mylongitude,String mylatitude){
				// No login check; Type selects the kind of list as described above and is
				// forwarded unchanged.
				api.GetActivityInfo(index,count,Action,Type,mylongitude,mylatitude);
		}
		
		public void GetActivityInfo2(int index, int count, String Action,String Type,String mylongitude,String mylatitude){
						// This and the next two variants forward the same six arguments to
						// differently numbered api methods, all without a login check.
						api.GetActivityInfo2(index,count,Action,Type,mylongitude,mylatitude);
					}
		
		public void GetActivityInfo3(int index, int count, String Action,String Type,String mylongitude,String mylatitude){
						api.GetActivityInfo3(index,count,Action,Type,mylongitude,mylatitude);
					}
		public void GetActivityInfo4(int index, int count, String Action,String Type,String mylongitude,String mylatitude){
						api.GetActivityInfo4(index,count,Action,Type,mylongitude,mylatitude);
					}
		/**
		 * 搜索活动信息
		 * @param index
		 * @param count
		 * @param Action
		 * @param Type           9
		 * @param mylongitude
		 * @param mylatitude
		 * @param Content
		 */
		public void FindActivityInfo(int index, int count, String Action,String Type,String mylongitude,String mylatitude,String Content){
						// Ungated search; Content is forwarded even when empty.
						api.FindActivityInfo(index,count,Action,Type,mylongitude,mylatitude,Content);
					}
		/**
		 * 点击签到获得二维码
		 * @param Action
		 * @param ActivityId
		 */
		public void SetSignInfo(String Action,String ActivityId){
			if(UserManager.getInstance().isLogin()){
				// Sign-in requests are sent only when logged in.
				api.SetSignInfo(Action,ActivityId);
			}
		}
		
		
		/**
		 * 获取签到列表  已签到 未签到
		 * @param index
		 * @param count
		 * @param ActivityId
		 */
		public void GetSignInfo(int index, int count, String ActivityId){
						// Ungated; index, count and ActivityId go through unchanged.
						api.GetSignInfo(index,count,ActivityId);
					}
		
		/**
		 *创建活动
		 * 
		 * @param ActName    活动名称
		 * @param ActDetail    活动介绍
		 * @param BeginTime    开始时间
		 * @param EndTime      截止时间
		 * @param City         活动地址
		 * @param upFiles      图片
		 * @param Type         类型  9  活动
		 * @param longitude1   地图生成的经度
		 * @param latitude1    地图生成的纬度
		 * @param longitude2   用户自身地址的经度
		 * @param latitude2    用户自身地址的纬度
		 */
		public void CreateActivtity(Context context,String ActName,String ActDetail,String BeginTime,String EndTime,String City,List<TopicImageBean2> upFiles,String Type,String longitude1,String latitude1,String longitude2,String latitude2){
			// Login-gated; both coordinate pairs are forwarded separately and unchanged.
			if(UserManager.getInstance().isLogin()){
				api.CreateActivtity(context,ActName,ActDetail,BeginTime,EndTime,City,upFiles,Type,longitude1,latitude1,longitude2,latitude2);
			}
		}	
		
		/**
		 * 编辑已经发过的活动
		 * @param ActivityId
		 * @param ActName
		 * @param ActDetail
		 * @param BeginTime
		 * @param EndTime
		 * @param City
		 * @param upFiles
		 * @param Type
		 * @param longitude1
		 * @param latitude1
		 */
		public void UpdateActivity(Context context,String ActivityId,String ActName,String ActDetail,String BeginTime,String EndTime,String City,List<TopicImageBean2> upFiles,String Type,String longitude1,String latitude1){
			if(UserManager.getInstance().isLogin()){
				// Login-gated; unlike CreateActivtity, only one coordinate pair is sent along with
				// the ActivityId.
				api.UpdateActivity(context,ActivityId,ActName,ActDetail, BeginTime, EndTime, City, upFiles, Type, longitude1, latitude1);
			}
		}
		/**
		 * 获取经纬度
		 * @param address
		 */
		public void getlaln(String address){
			// Ungated; the address is forwarded even when empty.
			api.getlaln(address);
		}
		
		/**
		 * 获取会议队列信息
		 * @param positionid
		 * @param meetid
		 */
		public void GetQueueList(String positionid, String meetid){
			// Only this queue call is login-gated; the other queue methods below forward without
			// any check.
			if(UserManager.getInstance().isLogin()){
						api.GetQueueList(positionid,meetid);
			}
		}
		
		/**
		 * 获取会议房间号
		 * @param positionid
		 */
		public void GetQueueMeetId(String positionid){
						// No login check; positionid is forwarded unchanged.
						api.GetQueueMeetId(positionid);
		}
		
		/**
		 * 加入队列
		 * @param positionid
		 * @param meetid
		 */
		public void GetQueueWait(String positionid, String meetid){
						// No login check; both ids go through as given.
						api.GetQueueWait(positionid,meetid);
		}
		/** 退出队列
		 * @param meetid
		 */
		public void GetQueueLeave(String meetid){
						// No login check.
						api.GetQueueLeave(meetid);
		}
		
		public void JoinJob(String ApplyId){
						// The methods from here to getRoomCompanyPosition are one-line
						// pass-throughs with no login or empty checks.
						api.JoinJob(ApplyId);
		}
		
		public void GetNumber(String phoneList){
						api.GetNumber(phoneList);
		}
		
		public void GetFriendNumber(String phoneList){
						api.GetFriendNumber(phoneList);
		}
		
		public void AddFriend(String phoneList,String friendList){
						api.AddFriend(phoneList,friendList);
		}
		
		public void Endpush(String peopleId){
						api.Endpush(peopleId);
		}
		/**
		 * 发消息
		 * @param recId
		 * @param photo
		 * @param text
		 * @param sendName
		 */
		public void SendTextPush(String recId,String photo,String text,String sendName){
						api.SendTextPush(recId,photo,text,sendName);
		}
		
		public void SendTextUser(String recId,String photo,String text,String sendName){
						api.SendTextUser(recId,photo,text,sendName);
		}
		
		public void broadCastText(String uid, String lastTime){
						api.broadCastText(uid, lastTime);
		}
		
		public void broadSendText(String uid, String text){
						api.broadSendText(uid, text);
		}
		
		public void broadRoomList(String action){
						api.broadRoomList(action);
		}
		
		
		
		public void getRoomCompanyPosition(String roomId){
						// Forwards roomId to the api's getCompanyPositionList, which has a
						// different name from this method.
						api.getCompanyPositionList(roomId);
		}
		
		
		public void getWCPayPrepayId(String appid,String out_trade_no,String total_fee) {
	        // The three strings are forwarded unchanged; the amount is neither parsed nor checked
	        // here.
	        api.getWCPayPrepayId(appid, out_trade_no, total_fee);
	    }
		
		public void getCitysService() {
	        // The methods from here through share forward their arguments directly, with no login
	        // check.
	        api.getCitysService();
	    }
		
		public void getPostPush(String peopleId,String action) {
	        api.getPostPush(peopleId, action);
	    }
		
		public void setPostPush(String peopleId,String action,String postPushType,String postPushCount) {
	        api.setPostPush(peopleId, action, postPushType, postPushCount);
	    }
		
		public void userGetVideoInfo(String action,int pageIndex,int pageSize,String companyId,String peopleId) {
	        api.userGetVideoInfo(action, pageIndex, pageSize, companyId, peopleId);
	    }
		
		public void getVideoPreview(String action,int pageIndex,int pageSize) {
	        api.getVideoPreview(action, pageIndex, pageSize);
	    }
		
		public void getCompanyInfo(String action,String companyId,int index ,int count ,int flag ) {
	        api.getCompanyInfo(action, companyId, index, count, flag);
	    }
		
		public void getCommendInfo(String action,String companyId,int pageIndex,int pagesize ) {
	        api.getCommendInfo(action, companyId, pageIndex, pagesize);
	    }
		
		public void videoVote(String action,String peopleId,String companyId) {
	        api.videoVote(action, peopleId, companyId);
	    }
		public void myInterApply(String action,String peopleId,String positionId) {
	        api.myInterApply(action, peopleId, positionId);
	    }
		
		public void getHotTopicInfo() {
	        api.getHotTopicInfo();
	    }
		
		public void getTopic(String action,String peopleId) {
	        api.getTopic(action, peopleId);
	    }
		
		public void confirmOffer(String action,String applyId,String confirmState,int type) {
	        api.confirmOffer(action, applyId, confirmState, type);
	    }
		
		public void isEnterCommunity(String action,String peopleId) {
	        api.isEnterCommunity(action, peopleId);
	    }
		
		public void enterCommunity(String action,String peopleId,String houseHoldId) {
	        api.enterCommunity(action, peopleId, houseHoldId);
	    }
		
		public void share(String action,String peopleId, String topicId) {
	        api.share(action, peopleId, topicId);
	    }
		
		public void getToken(String token) {
			// Login-gated; calls getTokenInfo with no arguments, so only the login state decides
			// whether a request is made.
			if(UserManager.getInstance().isLogin()){
				api.getTokenInfo();
			}
		}
		
		//通过peopleId 获取用户名称和头像
		public void getUserNamePhoto(Context mContext,String peopleId) {
			// An empty peopleId falls back to the current user; if that is also empty, nothing is
			// requested and nothing is shown.
			if(TextUtils.isEmpty(peopleId)){
				peopleId=UserManager.getInstance().getCurrentUserId();
			}
			if(!TextUtils.isEmpty(peopleId)){
				api.getUserNamePhotoInfo(mContext,peopleId);
			}
		}
		/**
		 * 获取工作信息
		 * 
		 * @param mContext
		 * @param peopleId
		 * @param positionId
		 * @param name
		 * @param phone
		 */
		public void getJob(Context mContext,String peopleId,String positionId,String name,String phone) {
			// Same id fallback, but an id that is still empty shows a login prompt toast instead
			// of failing silently. positionId, name and phone are not checked.
			if(TextUtils.isEmpty(peopleId)){
				peopleId=UserManager.getInstance().getCurrentUserId();
			}
			if(TextUtils.isEmpty(peopleId)){
				ToastUtils.showShort(mContext, "请先登录App");
			}else{
				api.getJob01(mContext,peopleId,positionId,name,phone);
			}
		}
		
		//设置“正在开发中，敬请期待”
		public void getSetGone() {
		    // Ungated pass-through with no arguments.
		    api.getSetGone1();
		}
		
		//反馈意见
		public void getUserFeedback(Context mContext,String UserId,String phone,String Content) {
			// Same fallback and login toast as getJob; phone and Content are forwarded without
			// validation.
			if(TextUtils.isEmpty(UserId)){
				UserId=UserManager.getInstance().getCurrentUserId();
			}
			if(TextUtils.isEmpty(UserId)){
				ToastUtils.showShort(mContext, "请先登录App");
			}else{
				api.getUserFeedback01(mContext, UserId, phone, Content);
			}
		}
		
		//获取最新聊天记录和未读数等信息
		public void getToken(Context mContext,String peopleId) {
			// Same id fallback as getUserNamePhoto; an unresolved id drops the call silently, with
			// no toast.
			if(TextUtils.isEmpty(peopleId)){
				peopleId=UserManager.getInstance().getCurrentUserId();
			}
			if(!TextUtils.isEmpty(peopleId)){
				api.getToken01(mContext, peopleId);
			}
		}
		
		
		
}
