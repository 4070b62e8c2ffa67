/*
 * Looks up each annotated view of CompleteUserInfoActivity in a source view, assigns it to the
 * matching field, and clears those fields on unbind. The constructor must run after the layout is
 * inflated, and unbind may be called once.
 */
package com.renrivan.bluecollar.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;

public class CompleteUserInfoActivity_ViewBinding<T extends com.renrivan.bluecollar.ui.activity.CompleteUserInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are bound; set to null by unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public CompleteUserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so layout mismatches surface at bind time.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.trNickName = Utils.findRequiredViewAsType(source, R.id.tr_nick_name, "field 'trNickName'", TableRow.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.trEducation = Utils.findRequiredViewAsType(source, R.id.tr_education, "field 'trEducation'", TableRow.class);
    target.tvWorkEx = Utils.findRequiredViewAsType(source, R.id.tv_work_ex, "field 'tvWorkEx'", TextView.class);
    target.trWorkEx = Utils.findRequiredViewAsType(source, R.id.tr_work_ex, "field 'trWorkEx'", TableRow.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.trPhoneNum = Utils.findRequiredViewAsType(source, R.id.tr_phone_num, "field 'trPhoneNum'", TableRow.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.tvNickName = null;
    target.trNickName = null;
    target.tvEducation = null;
    target.trEducation = null;
    target.tvWorkEx = null;
    target.trWorkEx = null;
    target.tvPhoneNum = null;
    target.trPhoneNum = null;
    target.btnSure = null;

    this.target = null;
  }
}
