/*
 * Fills and clears the container, user-info and content fields of an ExamPostView. container is
 * looked up without a type check and the other two with one, and any missing id makes the
 * constructor fail. After the single permitted unbind, the view's bind and setters would hit null
 * fields.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import butterknife.internal.Utils;


public class ExamPostView_ViewBinding implements Unbinder {
  public ExamPostView target;

  @UiThread
  public ExamPostView_ViewBinding(ExamPostView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.postUserInfoView = Utils.findRequiredViewAsType(source, R.id.post_userinfo_view, "field 'postUserInfoView'", PostUserInfoView.class);
    target.postContentView = Utils.findRequiredViewAsType(source, R.id.post_content_view, "field 'postContentView'", ExamPostContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPostView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields go to null together, matching the three set in the constructor.
    target.container = null;
    target.postUserInfoView = null;
    target.postContentView = null;
  }
}
