/*
 * Assigns CommentItemView's seven bound view fields from the source view by ID, with a
 * required-view and type check for each, so a layout missing any of them fails at bind time. The
 * layout ID comment_score feeds the scoreBar field. unbind nulls all seven fields and drops the
 * target; calling it a second time throws IllegalStateException because the target is already
 * null.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class CommentItemView_ViewBinding implements Unbinder {
  public CommentItemView target;

  @UiThread
  public CommentItemView_ViewBinding(CommentItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.myCommentTip = Utils.findRequiredViewAsType(source, R.id.my_comment_tip, "field 'myCommentTip'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.comment_score, "field 'scoreBar'", RatingBar.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemView target = this.target;
    // The null check on target is the only guard against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.vipIcon = null;
    target.myCommentTip = null;
    target.userName = null;
    target.scoreBar = null;
    target.timeView = null;
    target.contentView = null;
  }
}
