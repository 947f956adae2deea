/*
 * Wires the views of the password-retrieval screen into fields of a PasswordRetrieveActivity and
 * clears them again. The constructor looks up each view by its layout id inside the given source
 * view and assigns it, and unbind nulls the same six fields.
 */
package com.vallenix.android.module.account.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import butterknife.internal.Utils;


public class PasswordRetrieveActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; it becomes null after the first unbind, which
   * is how a second call is detected and rejected.
   */
  public PasswordRetrieveActivity target;

  @UiThread
  public PasswordRetrieveActivity_ViewBinding(PasswordRetrieveActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source and puts the quoted field name in
    // the message. backBtn stays a plain View, while the other fields are cast to their widget
    // classes.
    target.backBtn = Utils.findRequiredView(source, R.id.back, "field 'backBtn'");
    target.mobileInput = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'mobileInput'", LoginInputCell.class);
    target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.input_verify_code, "field 'verifyCodeInput'", LoginInputCell.class);
    target.sendVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.verify_code_btn, "field 'sendVerifyCodeBtn'", VeriCodeCountDownView.class);
    target.newPasswordInput = Utils.findRequiredViewAsType(source, R.id.input_password_new, "field 'newPasswordInput'", LoginInputCell.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commitBtn'", SubmitButton.class);
  }

  @Override
  public void unbind() {
    PasswordRetrieveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.mobileInput = null;
    target.verifyCodeInput = null;
    target.sendVerifyCodeBtn = null;
    target.newPasswordInput = null;
    target.commitBtn = null;
  }
}
