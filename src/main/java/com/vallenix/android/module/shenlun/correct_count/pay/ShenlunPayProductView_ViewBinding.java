/*
 * Finds the content container by id for the product view and releases it on unbind. A second
 * unbind throws because the target has already been cleared.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class ShenlunPayProductView_ViewBinding implements Unbinder {
  public ShenlunPayProductView target;

  @UiThread
  public ShenlunPayProductView_ViewBinding(ShenlunPayProductView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a ViewGroup.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShenlunPayProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;

  }
}
