/*
 * Wires the resume screen's layout into a DefaultResumeActivity. The constructor finds each view
 * in the given root by resource id and stores it in the activity's field. It also attaches click
 * listeners that all forward to the activity's single onViewClicked method. Clickable views are
 * also kept in this object's own fields, so that unbind can later remove their listeners. The
 * constructor must run before the activity reads any bound field. unbind clears the activity's
 * fields and the listeners, and a second call throws.
 */
package com.renrivan.bluecollar.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.widget.CircleImageView;

/**
 * The type parameter lets the same binder serve DefaultResumeActivity or a subclass, with target
 * typed to match.
 */
public class DefaultResumeActivity_ViewBinding<T extends DefaultResumeActivity> implements Unbinder {
  /**
   * Held until unbind runs and null after that; unbind uses this null to detect a repeat call.
   */
  protected T target;

  /**
   * Each of the nine View fields below keeps a clickable view only so that unbind can remove its
   * listener. They are separate from the activity's own fields, which unbind nulls on their own.
   */
  private View llPersonInfoView;

private View llJobIntentView;

private View llEducationalBgView;

private View llWorkExperienceView;

private View llWorkExperienceDetailView;

private View rlHeadPortraitView;

private View rlPersonInfoDetailView;

private View rlJobIntentDetailView;

private View rlEducationalBgDetailView;

  /**
   * Must run on the UI thread. A missing id makes the lookup throw, so the layout must hold every
   * id used here. A view of the wrong class fails the cast with a message that names the field.
   */
  @UiThread
  public DefaultResumeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; the portrait must be a
    // CircleImageView.
    target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", CircleImageView.class);
    target.tvBrowseResume = Utils.findRequiredViewAsType(source, R.id.tv_browse_resume, "field 'tvBrowseResume'", TextView.class);
    // Reused for each view that needs a listener, so the view is looked up once and then cast,
    // saved and wired.
    View view;
    // The description names both the field and the method because it only appears in the error
    // text when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout rather than searching the tree
    // again.
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    llPersonInfoView = view;
    // Every listener forwards the clicked View to onViewClicked, so that method must tell the nine
    // sources apart by id. The debouncing base class drops quick repeat clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the detail container and the value and row views (name, sex, birthday and so on)
    // are only looked up and stored; none gets a listener.
    target.llPersonInfoDetail = Utils.findRequiredViewAsType(source, R.id.ll_person_info_detail, "field 'llPersonInfoDetail'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvHighestEducation = Utils.findRequiredViewAsType(source, R.id.tv_highest_education, "field 'tvHighestEducation'", TextView.class);
    target.rlHighestEducation = Utils.findRequiredViewAsType(source, R.id.rl_highest_education, "field 'rlHighestEducation'", RelativeLayout.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.rlWorkTime = Utils.findRequiredViewAsType(source, R.id.rl_work_time, "field 'rlWorkTime'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.tvMyEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_my_evaluation, "field 'tvMyEvaluation'", TextView.class);
    target.rlMyEvaluation = Utils.findRequiredViewAsType(source, R.id.rl_my_evaluation, "field 'rlMyEvaluation'", RelativeLayout.class);
    // The job-intent header repeats the same pattern: one lookup, a cast into the activity field,
    // a saved reference and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_job_intent, "field 'llJobIntent' and method 'onViewClicked'");
    target.llJobIntent = Utils.castView(view, R.id.ll_job_intent, "field 'llJobIntent'", LinearLayout.class);
    llJobIntentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each job-intent entry pairs a TextView value with a RelativeLayout row, and both are stored
    // for the activity to fill.
    target.llJobIntentDetail = Utils.findRequiredViewAsType(source, R.id.ll_job_intent_detail, "field 'llJobIntentDetail'", LinearLayout.class);
    target.rlPositionName = Utils.findRequiredViewAsType(source, R.id.rl_position_name, "field 'rlPositionName'", RelativeLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.rlWorkType = Utils.findRequiredViewAsType(source, R.id.rl_work_type, "field 'rlWorkType'", RelativeLayout.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.rlWorkAddress = Utils.findRequiredViewAsType(source, R.id.rl_work_address, "field 'rlWorkAddress'", RelativeLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.rlSalary = Utils.findRequiredViewAsType(source, R.id.rl_salary, "field 'rlSalary'", RelativeLayout.class);
    target.tvIsduty = Utils.findRequiredViewAsType(source, R.id.tv_isduty, "field 'tvIsduty'", TextView.class);
    target.rlIsduty = Utils.findRequiredViewAsType(source, R.id.rl_isduty, "field 'rlIsduty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_educational_bg, "field 'llEducationalBg' and method 'onViewClicked'");
    target.llEducationalBg = Utils.castView(view, R.id.ll_educational_bg, "field 'llEducationalBg'", LinearLayout.class);
    llEducationalBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEducationalBgDetail = Utils.findRequiredViewAsType(source, R.id.ll_educational_bg_detail, "field 'llEducationalBgDetail'", LinearLayout.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.rlSchoolName = Utils.findRequiredViewAsType(source, R.id.rl_school_name, "field 'rlSchoolName'", RelativeLayout.class);
    target.tvEduEnter = Utils.findRequiredViewAsType(source, R.id.tv_edu_enter, "field 'tvEduEnter'", TextView.class);
    target.rlEduEnter = Utils.findRequiredViewAsType(source, R.id.rl_edu_enter, "field 'rlEduEnter'", RelativeLayout.class);
    target.tvEduGraduaction = Utils.findRequiredViewAsType(source, R.id.tv_edu_graduaction, "field 'tvEduGraduaction'", TextView.class);
    target.rlEduGraduaction = Utils.findRequiredViewAsType(source, R.id.rl_edu_graduaction, "field 'rlEduGraduaction'", RelativeLayout.class);
    target.tvEduProfessional = Utils.findRequiredViewAsType(source, R.id.tv_edu_professional, "field 'tvEduProfessional'", TextView.class);
    target.rlEduProfessional = Utils.findRequiredViewAsType(source, R.id.rl_edu_professional, "field 'rlEduProfessional'", RelativeLayout.class);
    // The work-experience header and its detail container are both clickable and bound to fields,
    // so both appear in the field cleanup and the listener cleanup.
    view = Utils.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience' and method 'onViewClicked'");
    target.llWorkExperience = Utils.castView(view, R.id.ll_work_experience, "field 'llWorkExperience'", LinearLayout.class);
    llWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_experience_detail, "field 'llWorkExperienceDetail' and method 'onViewClicked'");
    target.llWorkExperienceDetail = Utils.castView(view, R.id.ll_work_experience_detail, "field 'llWorkExperienceDetail'", LinearLayout.class);
    llWorkExperienceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is only stored for the activity to fill; this binder sets no adapter or
    // listener on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The views from here on are bound only to the click method. The activity has no field for
    // them, so the reference saved here is the only way unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_head_portrait, "method 'onViewClicked'");
    rlHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The person, job-intent and education detail rows each get a listener that goes through the
    // same onViewClicked as the containers bound above.
    view = Utils.findRequiredView(source, R.id.rl_person_info_detail, "method 'onViewClicked'");
    rlPersonInfoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_intent_detail, "method 'onViewClicked'");
    rlJobIntentDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_educational_bg_detail, "method 'onViewClicked'");
    rlEducationalBgDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected once the layout is dropped. Any use of a
    // bound field after this point gets null.
    target.imgHeadPortrait = null;
    target.tvBrowseResume = null;
    target.llPersonInfo = null;
    target.llPersonInfoDetail = null;
    target.tvName = null;
    target.rlName = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvHighestEducation = null;
    target.rlHighestEducation = null;
    target.tvWorkTime = null;
    target.rlWorkTime = null;
    target.tvCity = null;
    target.rlCity = null;
    target.tvPhoneNumber = null;
    target.rlPhoneNumber = null;
    target.tvEmail = null;
    target.rlEmail = null;
    target.tvMyEvaluation = null;
    target.rlMyEvaluation = null;
    target.llJobIntent = null;
    target.llJobIntentDetail = null;
    target.rlPositionName = null;
    target.tvPositionName = null;
    target.tvWorkType = null;
    target.rlWorkType = null;
    target.tvWorkAddress = null;
    target.rlWorkAddress = null;
    target.tvIndustry = null;
    target.rlIndustry = null;
    target.tvSalary = null;
    target.rlSalary = null;
    target.tvIsduty = null;
    target.rlIsduty = null;
    target.llEducationalBg = null;
    target.llEducationalBgDetail = null;
    target.tvSchoolName = null;
    target.rlSchoolName = null;
    target.tvEduEnter = null;
    target.rlEduEnter = null;
    target.tvEduGraduaction = null;
    target.rlEduGraduaction = null;
    target.tvEduProfessional = null;
    target.rlEduProfessional = null;
    target.llWorkExperience = null;
    target.llWorkExperienceDetail = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable. The saved reference is then cleared too.
    llPersonInfoView.setOnClickListener(null);
    llPersonInfoView = null;
    llJobIntentView.setOnClickListener(null);
    llJobIntentView = null;
    llEducationalBgView.setOnClickListener(null);
    llEducationalBgView = null;
    llWorkExperienceView.setOnClickListener(null);
    llWorkExperienceView = null;
    llWorkExperienceDetailView.setOnClickListener(null);
    llWorkExperienceDetailView = null;
    rlHeadPortraitView.setOnClickListener(null);
    rlHeadPortraitView = null;
    rlPersonInfoDetailView.setOnClickListener(null);
    rlPersonInfoDetailView = null;
    rlJobIntentDetailView.setOnClickListener(null);
    rlJobIntentDetailView = null;
    rlEducationalBgDetailView.setOnClickListener(null);
    rlEducationalBgDetailView = null;

    // Cleared last so that the guard above catches a second call.
    this.target = null;
  }
}
