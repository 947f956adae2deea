/*
 * Binds the moment_post_detail_common_view layout, a LinearLayout that holds the post content view
 * and the post user info view. The inflate overloads build the layout and pass its root to bind.
 * bind finds post_content_view and then post_userinfo_view, and throws a NullPointerException
 * naming the first one not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostContentForDetailView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostDetailCommonViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PostContentForDetailView contentView;

  @NonNull
  public final PostUserInfoView userInfoView;

  public MomentPostDetailCommonViewBinding(@NonNull LinearLayout rootView,
      @NonNull PostContentForDetailView contentView, @NonNull PostUserInfoView userInfoView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPostDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. attachToParent then
    // calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.moment_post_detail_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostDetailCommonViewBinding bind(@NonNull View rootView) {
    int id;
    // When both ids are absent, post_content_view is reported, because id is only moved on after a
    // lookup succeeds.
    missingId: {
      id = R.id.post_content_view;
      PostContentForDetailView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.post_userinfo_view;
      PostUserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown after both lookups have passed.
      return new MomentPostDetailCommonViewBinding((LinearLayout) rootView, contentView,
          userInfoView);
    }
    // The message carries the full resource name of the view that failed, found through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
