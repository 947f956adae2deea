/*
 * Binds the moment_follow_item layout: a ConstraintLayout root holding a RecyclerView, a rounded
 * avatar image, a divider, a follow button, name and post-count texts, a vip icon and a Space
 * anchor. inflate creates the tree and hands it to bind. bind searches for the eight children in a
 * fixed order, and the first one not found ends the search and is named in a NullPointerException.
 * Once all are found, they are passed to the constructor with the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentFollowItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView authListView;

  @NonNull
  public final SelectableRoundedImageView avatar;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final ImageView vipIcon;

  /**
   * A Space draws nothing. This field only holds the view with the vip_icon_anchor id.
   */
  @NonNull
  public final Space vipIconAnchor;

  public MomentFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView authListView, @NonNull SelectableRoundedImageView avatar,
      @NonNull View divider, @NonNull FollowButton followButton, @NonNull TextView name,
      @NonNull TextView postCount, @NonNull ImageView vipIcon, @NonNull Space vipIconAnchor) {
    this.rootView = rootView;
    this.authListView = authListView;
    this.avatar = avatar;
    this.divider = divider;
    this.followButton = followButton;
    this.name = name;
    this.postCount = postCount;
    this.vipIcon = vipIcon;
    this.vipIconAnchor = vipIconAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root is returned rather than parent. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.moment_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // The search order is auth_list_view, avatar, divider, follow_button, name, post_count,
    // vip_icon, then vip_icon_anchor. id always holds the id being searched, so a miss leaves it
    // pointing at that child. For example, if the first six resolve and vip_icon does not, the
    // message names vip_icon and vip_icon_anchor is never searched.
    missingId: {
      id = R.id.auth_list_view;
      RecyclerView authListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (authListView == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The cast throws ClassCastException unless the avatar view is a SelectableRoundedImageView.
      SelectableRoundedImageView avatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // FollowButton comes from com.vallenix.android.moment.ui, and the cast needs that class or a
      // subclass in the layout.
      FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post_count;
      TextView postCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_icon_anchor;
      Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (vipIconAnchor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, and that
      // check runs only after all eight children were found.
      return new MomentFollowItemBinding((ConstraintLayout) rootView, authListView, avatar, divider,
          followButton, name, postCount, vipIcon, vipIconAnchor);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
