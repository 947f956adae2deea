/*
 * Butter Knife binding that fills PostDetailCommonView's author-row and content fields from the
 * inflated layout by id, and clears them on unbind.
 */
package com.vallenix.android.moment.post.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostContentForDetailView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import butterknife.internal.Utils;


public class PostDetailCommonView_ViewBinding implements Unbinder {
  public PostDetailCommonView target;

  @UiThread
  public PostDetailCommonView_ViewBinding(PostDetailCommonView target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, and the quoted field name is used in that error
    // message.
    target.postUserInfoView = Utils.findRequiredViewAsType(source, R.id.post_userinfo_view, "field 'postUserInfoView'", PostUserInfoView.class);
    target.postContentView = Utils.findRequiredViewAsType(source, R.id.post_content_view, "field 'postContentView'", PostContentForDetailView.class);
  }

  @Override
  public void unbind() {
    PostDetailCommonView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.postUserInfoView = null;
    target.postContentView = null;
  }
}
