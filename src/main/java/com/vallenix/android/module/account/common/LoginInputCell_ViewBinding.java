/*
 * Attaches the two sign views from a LoginInputCell's layout to its fields and clears them again
 * on unbind.
 */
package com.vallenix.android.module.account.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import butterknife.internal.Utils;


public class LoginInputCell_ViewBinding implements Unbinder {
  public LoginInputCell target;

  @UiThread
  public LoginInputCell_ViewBinding(LoginInputCell loginInputCell, View view) {
    this.target = loginInputCell;
    // findRequiredViewAsType throws if the ID is absent or the view has another type, so
    // construction fails instead of leaving a null field.
    loginInputCell.inputSignContainer = Utils.findRequiredViewAsType(view, R.id.input_sign_container, "field 'inputSignContainer'", ViewGroup.class);
    loginInputCell.inputSignView = Utils.findRequiredViewAsType(view, R.id.input_sign, "field 'inputSignView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginInputCell loginInputCell = this.target;
    // A second unbind finds target already null and throws.
    if (loginInputCell == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    loginInputCell.inputSignContainer = null;
    loginInputCell.inputSignView = null;
  }
}
