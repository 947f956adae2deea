/*
 * Connects the three counter fields and the animation view field of an ArticleActionsView to the
 * views with matching ids under a source view, and clears them again on unbind. The constructor
 * casts each found view to its field's type, and each binding instance can be unbound only once.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ArticleActionsView_ViewBinding implements Unbinder {
  public ArticleActionsView target;

  @UiThread
  public ArticleActionsView_ViewBinding(ArticleActionsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so after
    // construction every field is set.
    target.readCountView = Utils.findRequiredViewAsType(source, R.id.read_count_view, "field 'readCountView'", TextView.class);
    target.commentCountView = Utils.findRequiredViewAsType(source, R.id.comment_count_view, "field 'commentCountView'", TextView.class);
    target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count_view, "field 'likeCountView'", TextView.class);
    target.likeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'likeAnimView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActionsView target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readCountView = null;
    target.commentCountView = null;
    target.likeCountView = null;
    target.likeAnimView = null;
  }
}
