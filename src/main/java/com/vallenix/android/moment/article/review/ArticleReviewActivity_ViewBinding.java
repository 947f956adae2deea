/*
 * Binds the pull-refresh container and the list view of `ArticleReviewActivity` from its layout,
 * failing on a missing or mistyped view. `unbind` nulls both fields and drops the activity
 * reference, and a second call throws.
 */
package com.vallenix.android.moment.article.review;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class ArticleReviewActivity_ViewBinding implements Unbinder {
  public ArticleReviewActivity target;

  @UiThread
  public ArticleReviewActivity_ViewBinding(ArticleReviewActivity target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleReviewActivity target = this.target;
    // Guards against unbinding twice after `target` has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.recyclerView = null;
  }
}
