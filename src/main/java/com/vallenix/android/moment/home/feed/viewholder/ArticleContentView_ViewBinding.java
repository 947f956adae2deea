/*
 * Binds ArticleContentView's contentContainer to the view with that id under the source view and
 * clears it on unbind. A second unbind throws.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ArticleContentView_ViewBinding implements Unbinder {
  public ArticleContentView target;

  @UiThread
  public ArticleContentView_ViewBinding(ArticleContentView target, View source) {
    this.target = target;

    // The container is cast to ViewGroup so setArticle can remove and add children on it; a
    // missing id or wrong type throws here.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
  }
}
