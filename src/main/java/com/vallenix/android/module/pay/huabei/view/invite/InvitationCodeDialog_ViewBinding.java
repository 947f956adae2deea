/*
 * ButterKnife binding for InvitationCodeDialog. The constructor copies the four views out of the
 * inflated layout into the dialog's public fields, and unbind clears them again. Each lookup goes
 * by id and is checked against the expected type, so a missing or mistyped view fails at bind time
 * rather than on first use.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import butterknife.internal.Utils;


public class InvitationCodeDialog_ViewBinding implements Unbinder {
  public InvitationCodeDialog target;

  @UiThread
  public InvitationCodeDialog_ViewBinding(InvitationCodeDialog target, View source) {
    this.target = target;

    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", EditText.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_positive_btn, "field 'positiveBtn'", ShadowButton.class);
    target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.dialog_negative_btn, "field 'negativeBtn'", ShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;
    target.tipView = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
  }
}
