/*
 * Fills and clears the two view fields of an ExamPostViewHolder. The constructor finds
 * post_userinfo_view and post_content_view in source, requires them to be a PostUserInfoView and
 * an ExamPostContentView, and fails on a missing or mistyped view. unbind runs once, then nulls
 * both fields and the target.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import butterknife.internal.Utils;


public class ExamPostViewHolder_ViewBinding implements Unbinder {
  public ExamPostViewHolder target;

  @UiThread
  public ExamPostViewHolder_ViewBinding(ExamPostViewHolder target, View source) {
    this.target = target;

    target.postUserInfoView = Utils.findRequiredViewAsType(source, R.id.post_userinfo_view, "field 'postUserInfoView'", PostUserInfoView.class);
    target.postContentView = Utils.findRequiredViewAsType(source, R.id.post_content_view, "field 'postContentView'", ExamPostContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPostViewHolder target = this.target;
    // This throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postUserInfoView = null;
    target.postContentView = null;
  }
}
