/*
 * Shows the user's resume as four read-only sections: personal info, job intent, education and
 * work experience. Each section has an empty-state block that invites editing and a detail block
 * that lists only its non-empty fields. onCreate binds the views, registers with EventBus, sets up
 * the work-experience list and calls HttpMainModuleMgr.getPeopleInfo2. The PersonInfoResponse2
 * handler then loads the avatar and view count and fills the four sections in turn, while an
 * UploadResponse of type 3 only replaces the avatar. Tapping a section opens its edit screen, and
 * onDestroy undoes the binding and registration made in onCreate.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.WorkExperienceAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DefaultResumeActivity extends BaseSecondActivty {

    @BindView(R.id.tv_browse_resume)
    TextView tvBrowseResume;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_highest_education)
    RelativeLayout rlHighestEducation;
    @BindView(R.id.rl_work_time)
    RelativeLayout rlWorkTime;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_my_evaluation)
    RelativeLayout rlMyEvaluation;
    @BindView(R.id.rl_position_name)
    RelativeLayout rlPositionName;
    @BindView(R.id.rl_work_type)
    RelativeLayout rlWorkType;
    @BindView(R.id.rl_work_address)
    RelativeLayout rlWorkAddress;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.rl_salary)
    RelativeLayout rlSalary;
    @BindView(R.id.rl_isduty)
    RelativeLayout rlIsduty;
    @BindView(R.id.rl_school_name)
    RelativeLayout rlSchoolName;
    @BindView(R.id.rl_edu_enter)
    RelativeLayout rlEduEnter;
    @BindView(R.id.rl_edu_graduaction)
    RelativeLayout rlEduGraduaction;
    @BindView(R.id.rl_edu_professional)
    RelativeLayout rlEduProfessional;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_highest_education)
    TextView tvHighestEducation;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_my_evaluation)
    TextView tvMyEvaluation;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_isduty)
    TextView tvIsduty;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_edu_enter)
    TextView tvEduEnter;
    @BindView(R.id.tv_edu_graduaction)
    TextView tvEduGraduaction;
    @BindView(R.id.tv_edu_professional)
    TextView tvEduProfessional;
    @BindView(R.id.ll_person_info_detail)
    LinearLayout llPersonInfoDetail;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.ll_job_intent)
    LinearLayout llJobIntent;
    @BindView(R.id.ll_educational_bg)
    LinearLayout llEducationalBg;
    @BindView(R.id.ll_job_intent_detail)
    LinearLayout llJobIntentDetail;
    @BindView(R.id.ll_educational_bg_detail)
    LinearLayout llEducationalBgDetail;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    @BindView(R.id.ll_work_experience_detail)
    LinearLayout llWorkExperienceDetail;
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;

    /**
     * Created in initRecyclerView; notifyDataSetChanged dereferences it, so it must exist before
     * any profile response is handled.
     */
    private WorkExperienceAdapter workExperienceAdapter;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the bound views.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_resume);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        // The guard stops this subscriber from being registered a second time, which greenrobot
        // EventBus rejects.
        if( !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setTitle("我的简历");
        // The adapter is set up before the request is sent, so a response handled later always
        // finds it in place.
        initRecyclerView();
        HttpMainModuleMgr.getInstance().getPeopleInfo2(this,null);
    }

    private void initRecyclerView(){
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        workExperienceAdapter = new WorkExperienceAdapter(this);
        // The list here is display-only, so the per-item delete buttons are turned off; editing
        // happens in WorkExperienceActivity.
        workExperienceAdapter.setShowDeleteButton(false);
        recyclerView.setAdapter(workExperienceAdapter);
    }

    /**
     * Clearing first makes setDatas replace the list instead of adding to it, so a second profile
     * response does not duplicate entries.
     */
    public void notifyDataSetChanged(List<WorkBean> lstWorkExperience){
        workExperienceAdapter.clear();
        workExperienceAdapter.setDatas(lstWorkExperience);
        workExperienceAdapter.notifyDataSetChanged();
    }

    @OnClick({2131232147, 2131231461, 2131232156, 2131231453, 2131232152, 2131231439, 2131232138, 2131231472,
            2131231473})
    public void onViewClicked(View view) {
        // Both the empty-state block and the detail block of a section open the same editor. Ids
        // with no case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_person_info:
                // 修改个人信息
                IntentUtils.intent(this,PersonInfoActivity.class,null,false);
                break;
            case R.id.rl_person_info_detail:
                // 修改个人信息
                IntentUtils.intent(this,PersonInfoActivity.class,null,false);
                break;
            case R.id.ll_job_intent:
                // 修改求职意向
                IntentUtils.intent(this,JobIntentActivity.class,null,false);
                break;
            case R.id.rl_job_intent_detail:
                // 修改求职意向
                IntentUtils.intent(this,JobIntentActivity.class,null,false);
                break;
            case R.id.ll_educational_bg:
                // 修改教育背景
                IntentUtils.intent(this,EducationalBackgroundActivity.class,null,false);
                break;
            case R.id.rl_educational_bg_detail:
                // 修改教育背景
                IntentUtils.intent(this,EducationalBackgroundActivity.class,null,false);
                break;
            case R.id.ll_work_experience:
                // 修改工作经验
                IntentUtils.intent(this,WorkExperienceActivity.class,null,false);
                break;
            case R.id.ll_work_experience_detail:
                // 修改工作经验
                IntentUtils.intent(this,WorkExperienceActivity.class,null,false);
                break;
        }
    }

    /**
     * EventBus calls this on the main thread for each posted UploadResponse, but only type 3 is
     * handled here. The toast uses the server message, or "修改失败" when msg is empty.
     */
    public void onEventMainThread(UploadResponse infoResponse){
        if( infoResponse.type==3 ){
            if( !infoResponse.isSucceed() ){
                ToastUtils.showShort(this,TextUtils.isEmpty(infoResponse.msg)?"修改失败":infoResponse.msg);
            }
            // The image load runs on success and failure alike, using infoResponse.data as the
            // source. It cross-fades over 500 ms and shows profilepicture_default until the image
            // arrives.
            Glide.with(this)
                    .load(infoResponse.data)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.profilepicture_default))
                    .into(imgHeadPortrait);
        }
    }

    /**
     * On success every section is rebuilt from data.customer. On failure only a toast with the
     * server message is shown, and the views keep their previous content.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse){
        if( infoResponse.isSucceed() ){
            PersonInfoModel2 personInfo = infoResponse.data.customer;
            // The avatar reads personInfo.peoplePhoto and uses head_default as its placeholder,
            // which is a different resource from the one in the upload handler.
            Glide.with(this)
                    .load(personInfo.peoplePhoto)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(new RequestOptions()
                    .placeholder(R.drawable.head_default))
                    .into(imgHeadPortrait);
            // The count is concatenated as is, so a browseResume of 5 gives "已被查看5次".
            tvBrowseResume.setText("已被查看"+personInfo.browseResume+"次");
            initPersonInfo(personInfo);
            initJobIntent(personInfo);
            initEducationBg(personInfo);
            initWorkExperience(personInfo);
        }else{
            ToastUtils.showShort(this,infoResponse.msg);
        }
    }

    /**
     * The empty-state block shows only when all nine fields are empty; if any one is set, the
     * detail block shows instead. Each row is then hidden or filled on its own, so a profile with
     * only a phone shows the detail block with just the phone row.
     */
    private void initPersonInfo(PersonInfoModel2 personInfo){
        if( EmptyUtils.isEmpty(personInfo.name) && EmptyUtils.isEmpty(personInfo.sex)
                && EmptyUtils.isEmpty(personInfo.Birthday) && EmptyUtils.isEmpty(personInfo.education)
                && EmptyUtils.isEmpty(personInfo.workYear) && EmptyUtils.isEmpty(personInfo.household)
                && EmptyUtils.isEmpty(personInfo.phone) && EmptyUtils.isEmpty(personInfo.email)
                && EmptyUtils.isEmpty(personInfo.MyEvaluation) ){
            llPersonInfo.setVisibility(View.VISIBLE);
            llPersonInfoDetail.setVisibility(View.GONE);
        }else{
            llPersonInfo.setVisibility(View.GONE);
            llPersonInfoDetail.setVisibility(View.VISIBLE);
        }
        if(EmptyUtils.isEmpty(personInfo.name)){
            rlName.setVisibility(View.GONE);
        }else{
            rlName.setVisibility(View.VISIBLE);
            tvName.setText(personInfo.name);
        }
        if(EmptyUtils.isEmpty(personInfo.sex)){
            rlSex.setVisibility(View.GONE);
        }else{
            rlSex.setVisibility(View.VISIBLE);
            // When sexId equals "36", the row is hidden and its text cleared even though sex is
            // non-empty. sexId is compared only in this branch, so it is read only when sex has a
            // value.
            if( personInfo.sexId.equals("36") ){
                tvSex.setText("");
                rlSex.setVisibility(View.GONE);
            }else{
                tvSex.setText(personInfo.sex);
            }
        }
        if(EmptyUtils.isEmpty(personInfo.Birthday)){
            rlBirthday.setVisibility(View.GONE);
        }else{
            rlBirthday.setVisibility(View.VISIBLE);
            tvBirthday.setText(personInfo.Birthday);
        }
        if(EmptyUtils.isEmpty(personInfo.education)){
            rlHighestEducation.setVisibility(View.GONE);
        }else{
            rlHighestEducation.setVisibility(View.VISIBLE);
            tvHighestEducation.setText(personInfo.education);
        }
        if(EmptyUtils.isEmpty(personInfo.workYear)){
            rlWorkTime.setVisibility(View.GONE);
        }else{
            rlWorkTime.setVisibility(View.VISIBLE);
            tvWorkTime.setText(personInfo.workYear);
        }
        if(EmptyUtils.isEmpty(personInfo.household)){
            rlCity.setVisibility(View.GONE);
        }else{
            rlCity.setVisibility(View.VISIBLE);
            tvCity.setText(personInfo.household);
        }
        if(EmptyUtils.isEmpty(personInfo.phone)){
            rlPhoneNumber.setVisibility(View.GONE);
        }else{
            rlPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(personInfo.phone);
        }
        if(EmptyUtils.isEmpty(personInfo.email)){
            rlEmail.setVisibility(View.GONE);
        }else{
            rlEmail.setVisibility(View.VISIBLE);
            tvEmail.setText(personInfo.email);
        }
        if(EmptyUtils.isEmpty(personInfo.MyEvaluation)){
            rlMyEvaluation.setVisibility(View.GONE);
        }else{
            rlMyEvaluation.setVisibility(View.VISIBLE);
            tvMyEvaluation.setText(personInfo.MyEvaluation);
        }
    }

    /**
     * Follows the same pattern as initPersonInfo over six fields. The empty-state block shows only
     * when all six are empty, and each row hides when its own field is empty.
     */
    private void initJobIntent(PersonInfoModel2 personInfo){

        if( EmptyUtils.isEmpty(personInfo.PositionName) && EmptyUtils.isEmpty(personInfo.workType)
                && EmptyUtils.isEmpty(personInfo.workAddress) && EmptyUtils.isEmpty(personInfo.industryId)
                && EmptyUtils.isEmpty(personInfo.salary) && EmptyUtils.isEmpty(personInfo.isduty) ){
            llJobIntent.setVisibility(View.VISIBLE);
            llJobIntentDetail.setVisibility(View.GONE);
        }else{
            llJobIntent.setVisibility(View.GONE);
            llJobIntentDetail.setVisibility(View.VISIBLE);
        }

        if(EmptyUtils.isEmpty(personInfo.PositionName)){
            rlPositionName.setVisibility(View.GONE);
        }else{
            rlPositionName.setVisibility(View.VISIBLE);
            tvPositionName.setText(personInfo.PositionName);
        }
        if(EmptyUtils.isEmpty(personInfo.workType)){
            rlWorkType.setVisibility(View.GONE);
        }else{
            rlWorkType.setVisibility(View.VISIBLE);
            tvWorkType.setText(personInfo.workType);
        }
        if(EmptyUtils.isEmpty(personInfo.workAddress)){
            rlWorkAddress.setVisibility(View.GONE);
        }else{
            rlWorkAddress.setVisibility(View.VISIBLE);
            tvWorkAddress.setText(personInfo.workAddress);
        }
        if(EmptyUtils.isEmpty(personInfo.industryId)){
            rlIndustry.setVisibility(View.GONE);
        }else{
            rlIndustry.setVisibility(View.VISIBLE);
            // The industry row shows the industryId string exactly as received.
            tvIndustry.setText(personInfo.industryId);
        }
        if(EmptyUtils.isEmpty(personInfo.salary)){
            rlSalary.setVisibility(View.GONE);
        }else{
            rlSalary.setVisibility(View.VISIBLE);
            tvSalary.setText(personInfo.salary);
        }
        if(EmptyUtils.isEmpty(personInfo.isduty)){
            rlIsduty.setVisibility(View.GONE);
        }else{
            rlIsduty.setVisibility(View.VISIBLE);
            tvIsduty.setText(personInfo.isduty);
        }
    }

    /**
     * Everything here depends on educationExperience being non-empty according to EmptyUtils.
     * Otherwise neither education block is touched and both keep whatever visibility they already
     * have.
     */
    private void initEducationBg(PersonInfoModel2 personInfo){
        if(!EmptyUtils.isEmpty(personInfo.educationExperience)){
            // With an education object present but all four of its fields empty, the empty-state
            // block shows instead of the detail block.
            if( EmptyUtils.isEmpty(personInfo.educationExperience.EduSchool)
                    && EmptyUtils.isEmpty(personInfo.educationExperience.EduEnter)
                    && EmptyUtils.isEmpty(personInfo.educationExperience.EduGraduaction)
                    && EmptyUtils.isEmpty(personInfo.educationExperience.EduProfessional) ){
                llEducationalBg.setVisibility(View.VISIBLE);
                llEducationalBgDetail.setVisibility(View.GONE);
            }else{
                llEducationalBg.setVisibility(View.GONE);
                llEducationalBgDetail.setVisibility(View.VISIBLE);
            }
            if(!EmptyUtils.isEmpty(personInfo.educationExperience)){
                if(EmptyUtils.isEmpty(personInfo.educationExperience.EduSchool)){
                    rlSchoolName.setVisibility(View.GONE);
                }else{
                    rlSchoolName.setVisibility(View.VISIBLE);
                    tvSchoolName.setText(personInfo.educationExperience.EduSchool);
                }
                String eduEnter = personInfo.educationExperience.EduEnter;
                if(EmptyUtils.isEmpty(eduEnter)){
                    rlEduEnter.setVisibility(View.GONE);
                }else{
                    rlEduEnter.setVisibility(View.VISIBLE);
                    // Only the first seven characters are shown, so "2015-09-01" becomes
                    // "2015-09"; the graduation date below is cut the same way.
                    tvEduEnter.setText(eduEnter.substring(0,7));
                }
                String eduGraduaction = personInfo.educationExperience.EduGraduaction;
                if(EmptyUtils.isEmpty(eduGraduaction)){
                    rlEduGraduaction.setVisibility(View.GONE);
                }else{
                    rlEduGraduaction.setVisibility(View.VISIBLE);
                    tvEduGraduaction.setText(eduGraduaction.substring(0,7));
                }
                if(EmptyUtils.isEmpty(personInfo.educationExperience.EduProfessional)){
                    rlEduProfessional.setVisibility(View.GONE);
                }else{
                    rlEduProfessional.setVisibility(View.VISIBLE);
                    tvEduProfessional.setText(personInfo.educationExperience.EduProfessional);
                }
            }
        }
    }
    /**
     * The section is updated only when EmptyUtils reports the list non-empty; otherwise its blocks
     * and the adapter stay as they were.
     */
    private void initWorkExperience(PersonInfoModel2 personInfo){
        if( !EmptyUtils.isEmpty(personInfo.workExperience) ){
            // A non-empty list shows the detail block and hides the empty-state prompt, and a size
            // of zero does the reverse.
            if(personInfo.workExperience.size()>0){
                llWorkExperienceDetail.setVisibility(View.VISIBLE);
                llWorkExperience.setVisibility(View.GONE);
            }else{
                llWorkExperienceDetail.setVisibility(View.GONE);
                llWorkExperience.setVisibility(View.VISIBLE);
            }
            // The list is handed to the adapter on either branch, so its contents always match the
            // latest response whenever this method updates the section.
            notifyDataSetChanged(personInfo.workExperience);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind releases the bound view references, and unregistering stops further events from
        // reaching this destroyed activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
