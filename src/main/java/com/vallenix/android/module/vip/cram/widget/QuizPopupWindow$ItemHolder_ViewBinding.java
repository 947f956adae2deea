/*
 * Connects QuizPopupWindow.ItemHolder's name field to the TextView with id name in its row via
 * ButterKnife's required-view lookup, which fails if that view is missing.
 */
package com.vallenix.android.module.vip.cram.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public final class QuizPopupWindow$ItemHolder_ViewBinding implements Unbinder {
  public QuizPopupWindow.ItemHolder target;

  @UiThread
  public QuizPopupWindow$ItemHolder_ViewBinding(QuizPopupWindow.ItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizPopupWindow.ItemHolder target = this.target;
    // A repeated unbind throws because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
