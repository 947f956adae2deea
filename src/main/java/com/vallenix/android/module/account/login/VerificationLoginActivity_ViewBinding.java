/*
 * Connects the verification-login layout to the seven @BindView fields of
 * VerificationLoginActivity and releases them. The constructor finds each view by id inside source
 * and casts it to the field's type, failing at once if a view is missing or of another class.
 * unbind then sets the same seven fields to null and marks the binding as spent, so a second call
 * throws.
 */
package com.vallenix.android.module.account.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import butterknife.internal.Utils;


public class VerificationLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and the null check in unbind relies on
   * that.
   */
  public VerificationLoginActivity target;

  @UiThread
  public VerificationLoginActivity_ViewBinding(VerificationLoginActivity target, View source) {
    this.target = target;

    // These ids match the @BindView ids declared in the activity. Each lookup is independent, so
    // their order does not matter.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back, "field 'backImg'", ImageView.class);
    target.phoneNumberInput = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'phoneNumberInput'", LoginInputCell.class);
    target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.input_verify_code, "field 'verifyCodeInput'", LoginInputCell.class);
    target.sendVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.verify_code_btn, "field 'sendVerifyCodeBtn'", VeriCodeCountDownView.class);
    target.verifyLoginBtn = Utils.findRequiredViewAsType(source, R.id.verify_login, "field 'verifyLoginBtn'", SubmitButton.class);
    target.passwordLoginBtn = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'passwordLoginBtn'", TextView.class);
    target.privacyAgreementView = Utils.findRequiredViewAsType(source, R.id.agreement_area, "field 'privacyAgreementView'", PrivacyAgreementView.class);
  }

  @Override
  public void unbind() {
    VerificationLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.phoneNumberInput = null;
    target.verifyCodeInput = null;
    target.sendVerifyCodeBtn = null;
    target.verifyLoginBtn = null;
    target.passwordLoginBtn = null;
    target.privacyAgreementView = null;
  }
}
