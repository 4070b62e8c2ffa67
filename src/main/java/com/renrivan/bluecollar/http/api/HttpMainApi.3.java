package com.renrivan.bluecollar.http.api;

import android.content.Context;
import android.util.Log;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.HttpListener;
import com.renrivan.bluecollar.http.HttpManager;
import com.renrivan.bluecollar.http.api.bean.CityResponse;
import com.renrivan.bluecollar.http.api.bean.DictionaryResponse;
import com.renrivan.bluecollar.http.api.bean.FindPassResponse;
import com.renrivan.bluecollar.http.api.bean.IndustryResponse;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.PositionResponse;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

public class HttpMainApi extends BaseApi {
    private static HttpMainHelper mHelper;
    private Context mcontext = BCApplication.getAppContext();




    private HttpManager mHttpManager = new HttpManager();

    /***
     * 修改简历信息
     */
    public void editPeopleInfo3(String peopleId, EditPeopleInfoRequest info, String action, int flag){
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", peopleId);
        params.add("action",action);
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

                        Log.i("-----注册完善简历",lr.data.customer.NickName);
                        lr.data.customer.MyEvaluation=lr.data.customer.MyEvaluation.replace("<newline>","\n");
                        UserData.YHphone= lr.data.customer.phone;
                        UserData.YHname= lr.data.customer.name;
                        UserData.YHnickName= lr.data.customer.NickName;
                        UserData.SourceType9= lr.data.customer.SourceType9;
                        UserData.SourceType15=lr.data.customer.SourceType15;
                        UserData.SourceType10=lr.data.customer.SourceType10;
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
     * 新增教育背景
     */
    public void editPeopleEducation(String EduSchool, String EduEnter, String EduGraduaction, String EduProfessional,int flag){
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
     * 新增工作经验
     */
    public void addPeopleWork(WorkBean workBean,int flag){
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "addjob");
        params.add("JobComName",workBean.JobComName);
        params.add("JobName",workBean.JobName);
        params.add("JobEntry",workBean.JobEntry);
        params.add("JobGraduaction",workBean.JobGraduaction);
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
     * 编辑工作经验
     */
    public void editPeopleWork(WorkBean workBean,int flag){
        String path = HTTP_URL+"NewPersion/editNewPersionInfo.ashx";
        RequestParams params = new RequestParams();
        params.add("peopleId", UserManager.getInstance().getCurrentUserId());
        params.add("action", "editjob");
        params.add("JobId", workBean.JobId);
        params.add("JobComName",workBean.JobComName);
        params.add("JobName",workBean.JobName);
        params.add("JobEntry",workBean.JobEntry);
        params.add("JobGraduaction",workBean.JobGraduaction);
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
        String path = HTTP_URL+"getMobileCode.ashx";
        RequestParams params = new RequestParams();
        params.add("phone",phone);
        // key is derived from the last two digits of the phone number
        int t = Integer.parseInt(phone.substring(phone.length()-2, phone.length()));
        params.add("key", t*2+1+"");
        if (!StringUtil.isEmpty(act)) {
            params.add("act", act);
        }
        mHttpManager.doGetRequest(path, params, new HttpListener() {
            @Override
            public void onSuccess(String res) {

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

                        SPUtils.putString(mcontext,
                                SpConstant.SP_CURRENT_USER_INFO,res);
                        Gson gson = new Gson();
                        lr = gson.fromJson(res, FindPassResponse.class);
                    } catch (Exception e) {
                    }
                }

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
        String path = HTTP_URL + "uploadPicture.ashx";
        uploadPicture(peopleID,filepath,path);
    }

}
