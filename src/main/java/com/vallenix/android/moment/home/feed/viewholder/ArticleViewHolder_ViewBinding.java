/*
 * Looks up the three sub-views of an ArticleViewHolder row by id under the source view, casting
 * each to its own view class, and nulls them again in unbind. The target reference is cleared
 * first, so a repeated unbind is detected and rejected with an IllegalStateException.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ArticleViewHolder_ViewBinding implements Unbinder {
  public ArticleViewHolder target;

  @UiThread
  public ArticleViewHolder_ViewBinding(ArticleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type, so a row never binds
    // with a part missing.
    target.articleUserinfoView = Utils.findRequiredViewAsType(source, R.id.article_userinfo_view, "field 'articleUserinfoView'", ArticleUserInfoView.class);
    target.articleContentView = Utils.findRequiredViewAsType(source, R.id.article_content_view, "field 'articleContentView'", ArticleContentView.class);
    target.articleActionsView = Utils.findRequiredViewAsType(source, R.id.article_actions_view, "field 'articleActionsView'", ArticleActionsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleUserinfoView = null;
    target.articleContentView = null;
    target.articleActionsView = null;
  }
}
