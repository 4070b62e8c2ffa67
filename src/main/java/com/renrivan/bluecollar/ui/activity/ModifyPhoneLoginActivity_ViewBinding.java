/*
 * Wires ModifyPhoneLoginActivity to its layout. The constructor looks up the three text fields and
 * the code button in the source view and stores them on the target. Clicks on both buttons go
 * through DebouncingOnClickListener to onViewClicked. unbind reverses this by clearing the target
 * fields and the listeners, and it may run only once.
 */
package com.renrivan.bluecollar.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;

public class ModifyPhoneLoginActivity_ViewBinding<T extends ModifyPhoneLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener after the target field has been cleared.
   */
  private View btnVerificationCodeView;

  /**
   * The confirm button has no field on the target, so this is the only reference to it.
   */
  private View btnConfirmView;

  @UiThread
  public ModifyPhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the described field, when the id is missing from the
    // layout.
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.editPhonePass = Utils.findRequiredViewAsType(source, R.id.edit_phone_pass, "field 'editPhonePass'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onViewClicked'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", Button.class);
    btnVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPhoneNumber = null;
    target.editPhonePass = null;
    target.editVerificationCode = null;
    target.btnVerificationCode = null;

    btnVerificationCodeView.setOnClickListener(null);
    btnVerificationCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
