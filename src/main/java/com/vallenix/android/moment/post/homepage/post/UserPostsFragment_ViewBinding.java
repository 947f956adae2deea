/*
 * Binds UserPostsFragment's pull-refresh container and list view by id under a source view,
 * failing at once if either is missing or of another type. unbind clears its target before the
 * fields, so a second call throws, and then nulls both fields.
 */
package com.vallenix.android.moment.post.homepage.post;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class UserPostsFragment_ViewBinding implements Unbinder {

  public UserPostsFragment target;

  @UiThread
  public UserPostsFragment_ViewBinding(UserPostsFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout =
        Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'",
            PtrFrameLayout.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserPostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ptrFrameLayout = null;
    target.recyclerView = null;
  }
}
