/*
 * Connects TimeoutDialog's submit and continue button fields to the views in its layout and clears
 * them again. Both are looked up as required TextViews, so a missing or wrong-typed view throws.
 * unbind nulls both fields and throws IllegalStateException if it is called a second time.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class TimeoutDialog_ViewBinding implements Unbinder {
  public TimeoutDialog target;

  @UiThread
  public TimeoutDialog_ViewBinding(TimeoutDialog target, View source) {
    this.target = target;

    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.dialog_submit, "field 'submitBtn'", TextView.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.dialog_continue, "field 'continueBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.continueBtn = null;
  }
}
