/*
 * Binds the input, tip and two buttons of OrderInvitationCodeDialog by id from its inflated view,
 * and nulls them on unbind. Each lookup fails when the id is missing or the view has another type.
 * unbind works only once and throws on a second call.
 */
package com.vallenix.android.module.pay.activity.base_new;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import butterknife.internal.Utils;


public class OrderInvitationCodeDialog_ViewBinding implements Unbinder {
  public OrderInvitationCodeDialog target;

  @UiThread
  public OrderInvitationCodeDialog_ViewBinding(OrderInvitationCodeDialog target, View view) {
    this.target = target;

    target.inputView = Utils.findRequiredViewAsType(view, R.id.input_view, "field 'inputView'", EditText.class);
    target.tipView = Utils.findRequiredViewAsType(view, R.id.tip_view, "field 'tipView'", TextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(view, R.id.dialog_positive_btn, "field 'positiveBtn'", ShadowButton.class);
    target.negativeBtn = Utils.findRequiredViewAsType(view, R.id.dialog_negative_btn, "field 'negativeBtn'", ShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInvitationCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;
    target.tipView = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
  }
}
