/*
 * Connects WorkDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id inside the source view, casts it to the field's type and stores it in
 * the target. It then attaches a click listener on rl_first that calls onViewClicked. unbind
 * reverses this by nulling every field, removing the listener and dropping the target, and it may
 * be called only once.
 */
package com.renrivan.bluecollar.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;

public class WorkDetailActivity_ViewBinding<T extends WorkDetailActivity> implements Unbinder {
  /**
   * Kept so that unbind can reach the fields; it becomes null once the bindings are cleared.
   */
  protected T target;

  /**
   * The clickable rl_first view, kept so that unbind can detach its listener.
   */
  private View view2131232145;

  @UiThread
  public WorkDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another type, makes binding
    // fail with a message naming the field.
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llApplyTime = Utils.findRequiredViewAsType(source, R.id.ll_apply_time, "field 'llApplyTime'", LinearLayout.class);
    target.tvInterviewMethod = Utils.findRequiredViewAsType(source, R.id.tv_interview_method, "field 'tvInterviewMethod'", TextView.class);
    target.llInterviewMethod = Utils.findRequiredViewAsType(source, R.id.ll_interview_method, "field 'llInterviewMethod'", LinearLayout.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.llInterviewTime = Utils.findRequiredViewAsType(source, R.id.ll_interview_time, "field 'llInterviewTime'", LinearLayout.class);
    target.tvInterviewState = Utils.findRequiredViewAsType(source, R.id.tv_interview_state, "field 'tvInterviewState'", TextView.class);
    target.llInterviewState = Utils.findRequiredViewAsType(source, R.id.ll_interview_state, "field 'llInterviewState'", LinearLayout.class);
    target.tvInterviewResult = Utils.findRequiredViewAsType(source, R.id.tv_interview_result, "field 'tvInterviewResult'", TextView.class);
    target.llInterviewResult = Utils.findRequiredViewAsType(source, R.id.ll_interview_result, "field 'llInterviewResult'", LinearLayout.class);
    target.tvInauguration = Utils.findRequiredViewAsType(source, R.id.tv_inauguration, "field 'tvInauguration'", TextView.class);
    target.llInauguration = Utils.findRequiredViewAsType(source, R.id.ll_inauguration, "field 'llInauguration'", LinearLayout.class);
    view2131232145 = Utils.findRequiredView(source, R.id.rl_first, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // runs onViewClicked once.
    view2131232145.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCompanyLogo = null;
    target.tvPositionName = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvApplyTime = null;
    target.llApplyTime = null;
    target.tvInterviewMethod = null;
    target.llInterviewMethod = null;
    target.tvInterviewTime = null;
    target.llInterviewTime = null;
    target.tvInterviewState = null;
    target.llInterviewState = null;
    target.tvInterviewResult = null;
    target.llInterviewResult = null;
    target.tvInauguration = null;
    target.llInauguration = null;

    // Removing the listener releases its reference to the target along with the view.
    view2131232145.setOnClickListener(null);
    view2131232145 = null;

    // Clearing target last marks the binding as spent, which the check above relies on.
    this.target = null;
  }
}
