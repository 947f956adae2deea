/*
 * Binds the moment_exam_post_item_view layout, whose root is a LinearLayout containing an
 * ExamPostContentView and a PostUserInfoView. inflate produces the root and passes it to bind.
 * bind casts the root once, looks up the two children by id in order, and throws, naming the first
 * one that is missing. The root is exposed twice, as root and rootView, and both fields hold the
 * same LinearLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.examexperience.ExamPostContentView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamPostItemViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  /**
   * The same instance as root; bind passes rootView_ for both arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExamPostContentView postContentView;

  @NonNull
  public final PostUserInfoView postUserinfoView;

  public MomentExamPostItemViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull ExamPostContentView postContentView,
      @NonNull PostUserInfoView postUserinfoView) {
    this.root = root;
    this.rootView = rootView;
    this.postContentView = postContentView;
    this.postUserinfoView = postUserinfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamPostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_exam_post_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamPostItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException whichever children exist.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.post_content_view;
      ExamPostContentView postContentView =
          (ExamPostContentView) ViewBindings.findChildViewById(rootView, id);
      if (postContentView == null) {
        break missingId;
      }

      // Checked only after post_content_view is found, so when both are missing the message names
      // post_content_view.
      id = R.id.post_userinfo_view;
      PostUserInfoView postUserinfoView =
          (PostUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (postUserinfoView == null) {
        break missingId;
      }

      // Both root arguments are the view cast above, not separate lookups.
      return new MomentExamPostItemViewBinding(rootView_, rootView_, postContentView,
          postUserinfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
