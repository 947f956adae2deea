/*
 * Wires an ExamArticleView's container, user-info and content fields from a source view, and
 * clears them on unbind. Each lookup fails when its id is absent, and findRequiredViewAsType also
 * fails when the view is not the stated class. A second unbind throws IllegalStateException.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import butterknife.internal.Utils;


public class ExamArticleView_ViewBinding implements Unbinder {
  public ExamArticleView target;

  @UiThread
  public ExamArticleView_ViewBinding(ExamArticleView target, View source) {
    this.target = target;

    // container uses findRequiredView without a type check, since the field is a plain View.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.articleUserinfoView = Utils.findRequiredViewAsType(source, R.id.article_userinfo_view, "field 'articleUserinfoView'", ArticleUserInfoView.class);
    target.articleContentView = Utils.findRequiredViewAsType(source, R.id.article_content_view, "field 'articleContentView'", ExamArticleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamArticleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all three fields drops the view references. Calling bind or setContainerBackground
    // on the view afterwards would throw NullPointerException.
    target.container = null;
    target.articleUserinfoView = null;
    target.articleContentView = null;
  }
}
