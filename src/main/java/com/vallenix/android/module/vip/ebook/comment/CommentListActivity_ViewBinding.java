/*
 * Assigns CommentListActivity's title bar and load-more list from the source view by ID, checking
 * that each exists and has the expected type. unbind nulls both fields and drops the target, so
 * calling it again throws IllegalStateException.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class CommentListActivity_ViewBinding implements Unbinder {
  public CommentListActivity target;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.commentListView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentListView'", ListViewWithLoadMore.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commentListView = null;
  }
}
