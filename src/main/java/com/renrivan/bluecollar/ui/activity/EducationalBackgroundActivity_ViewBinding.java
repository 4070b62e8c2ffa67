/*
 * Implements the ButterKnife binding for EducationalBackgroundActivity. The constructor assigns
 * the four annotated view fields on the target and routes clicks on the two date rows to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.renrivan.bluecollar.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;

public class EducationalBackgroundActivity_ViewBinding<T extends EducationalBackgroundActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the entry-month row.
   */
  private View view2131232135;

  /**
   * Kept so unbind can detach the click listener from the graduation-month row.
   */
  private View view2131232136;

  @UiThread
  public EducationalBackgroundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of the wrong type, so a layout
    // without these views fails at bind time.
    target.editSchoolName = Utils.findRequiredViewAsType(source, R.id.edit_school_name, "field 'editSchoolName'", EditText.class);
    target.tvEduEnter = Utils.findRequiredViewAsType(source, R.id.tv_edu_enter, "field 'tvEduEnter'", TextView.class);
    target.tvEduGraduaction = Utils.findRequiredViewAsType(source, R.id.tv_edu_graduaction, "field 'tvEduGraduaction'", TextView.class);
    target.editEduProfessional = Utils.findRequiredViewAsType(source, R.id.edit_edu_professional, "field 'editEduProfessional'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_edu_enter, "method 'onViewClicked'");
    view2131232135 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edu_graduaction, "method 'onViewClicked'");
    view2131232136 = view;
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
    // A second unbind call throws, because target has already been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editSchoolName = null;
    target.tvEduEnter = null;
    target.tvEduGraduaction = null;
    target.editEduProfessional = null;

    view2131232135.setOnClickListener(null);
    view2131232135 = null;
    view2131232136.setOnClickListener(null);
    view2131232136 = null;

    this.target = null;
  }
}
