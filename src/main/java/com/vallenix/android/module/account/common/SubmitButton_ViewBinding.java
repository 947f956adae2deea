/*
 * Attaches submitBtn and shadowView from the submit layout to a SubmitButton and clears them on
 * unbind.
 */
package com.vallenix.android.module.account.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import butterknife.internal.Utils;


public class SubmitButton_ViewBinding implements Unbinder {
  public SubmitButton target;

  @UiThread
  public SubmitButton_ViewBinding(SubmitButton submitButton, View view) {
    this.target = submitButton;
    submitButton.submitBtn = Utils.findRequiredViewAsType(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    // shadowView is found as a plain View, so only its presence is checked, not its type.
    submitButton.shadowView = Utils.findRequiredView(view, R.id.btn_shadow, "field 'shadowView'");
  }

  @Override
  public void unbind() {
    SubmitButton submitButton = this.target;
    // Unbinding twice throws, because target is already null.
    if (submitButton == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    submitButton.submitBtn = null;
    submitButton.shadowView = null;
  }
}
