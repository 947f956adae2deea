/*
 * Binds ForwardArticleView's embedded content view by id under the source view, casting it to
 * ForwardArticleContentView, and clears it on unbind.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ForwardArticleView_ViewBinding implements Unbinder {
  public ForwardArticleView target;

  @UiThread
  public ForwardArticleView_ViewBinding(ForwardArticleView target, View source) {
    this.target = target;

    target.forwardArticleContentView = Utils.findRequiredViewAsType(source, R.id.forward_article_content_view, "field 'forwardArticleContentView'", ForwardArticleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardArticleView target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forwardArticleContentView = null;
  }
}
