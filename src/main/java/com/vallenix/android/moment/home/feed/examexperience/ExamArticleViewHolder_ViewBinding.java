/*
 * Wires an ExamArticleViewHolder's two view fields from a source view and clears them again. The
 * constructor looks up each id in source and fails when a view is absent or not of the expected
 * class. unbind may run only once, and then drops both fields and its reference to the target.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import butterknife.internal.Utils;


public class ExamArticleViewHolder_ViewBinding implements Unbinder {
  public ExamArticleViewHolder target;

  @UiThread
  public ExamArticleViewHolder_ViewBinding(ExamArticleViewHolder target, View source) {
    this.target = target;

    target.articleUserinfoView = Utils.findRequiredViewAsType(source, R.id.article_userinfo_view, "field 'articleUserinfoView'", ArticleUserInfoView.class);
    target.articleContentView = Utils.findRequiredViewAsType(source, R.id.article_content_view, "field 'articleContentView'", ExamArticleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamArticleViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object no longer keeps the holder reachable.
    this.target = null;

    target.articleUserinfoView = null;
    target.articleContentView = null;
  }
}
