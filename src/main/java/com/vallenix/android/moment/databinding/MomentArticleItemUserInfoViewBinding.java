/*
 * Binds a user-info layout with an avatar, enroll status text, feedback icon, follow button, name
 * text and inner ConstraintLayout. Unlike the other bindings, it has no standalone inflate.
 * inflateInto adds the layout's views to a caller-supplied parent, then binds against that parent.
 * bind finds all six views by ID in a fixed order and throws on the first absent one.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemUserInfoViewBinding implements RootViewProvider {
  /**
   * Holds whatever view was passed to bind. Through inflateInto this is the parent, not a view
   * created from the layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final TextView enrollStatus;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  public MomentArticleItemUserInfoViewBinding(@NonNull View root,
      @NonNull SelectableRoundedImageView avatar, @NonNull TextView enrollStatus,
      @NonNull ImageView feedback, @NonNull FollowButton followButton,
      @NonNull TextView nameView, @NonNull ConstraintLayout userInfoContainer) {
    this.root = root;
    this.avatar = avatar;
    this.enrollStatus = enrollStatus;
    this.feedback = feedback;
    this.followButton = followButton;
    this.nameView = nameView;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemUserInfoViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated straight into it; null fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent because parent is non-null.
    // Its return value is ignored since parent is what gets bound.
    inflater.inflate(R.layout.moment_article_item_user_info_view, parent);
    // Lookups search beneath parent, so they also cover any views parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static MomentArticleItemUserInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The search order is avatar, enroll_status, feedback, follow_button, name,
    // user_info_container. id carries the current ID, so a missing feedback icon produces a
    // message naming feedback.
    missingId: {
      id = R.id.avatar;
      SelectableRoundedImageView avatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.enroll_status;
      TextView enrollStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrollStatus == null) {
        break missingId;
      }
      id = R.id.feedback;
      ImageView feedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }
      id = R.id.follow_button;
      FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }
      id = R.id.name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }
      // rootView is passed without a cast, so any View type is accepted as the root here.
      return new MomentArticleItemUserInfoViewBinding(rootView, avatar, enrollStatus, feedback,
          followButton, nameView, userInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
