/*
 * Looks up the activity's root container and product view by id, assigns them to its public
 * fields, and clears them again on unbind.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class ShenlunPayActivity_ViewBinding implements Unbinder {
  public ShenlunPayActivity target;

  @UiThread
  public ShenlunPayActivity_ViewBinding(ShenlunPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", ShenlunPayProductView.class);
  }

  @Override
  public void unbind() {
    ShenlunPayActivity target = this.target;
    // Each binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.productView = null;

  }
}
