/*
 * Sets HotReplierListFragment's pull-to-refresh container from the view with that id and nulls it
 * on unbind. A second unbind throws.
 */
package com.vallenix.android.moment.question.replier.all;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class HotReplierListFragment_ViewBinding implements Unbinder {
  public HotReplierListFragment target;

  @UiThread
  public HotReplierListFragment_ViewBinding(HotReplierListFragment target, View source) {
    this.target = target;

    // Fails at construction, naming the field, if the view is missing or is not a PtrFrameLayout.
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    HotReplierListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
  }
}
