/*
 * Connects the activity's three view fields to views found under the given root, failing if any id
 * is missing or has the wrong type, and clears those fields again on unbind.
 */
package com.vallenix.android.moment.comment.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class NotificationCommentDetailActivity_ViewBinding implements Unbinder {
  public NotificationCommentDetailActivity target;

  @UiThread
  public NotificationCommentDetailActivity_ViewBinding(NotificationCommentDetailActivity target,
      View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCommentDetailActivity target = this.target;
    // The target reference is nulled after the first call, so a second unbind throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.recyclerView = null;
    target.inputView = null;
  }
}
