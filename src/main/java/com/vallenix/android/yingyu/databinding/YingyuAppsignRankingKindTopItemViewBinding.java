/*
 * Binds the top-row variant of a ranking item, which adds badge views and a nested
 * week_sign_layout container on top of the avatar and texts. Construction flows from inflate
 * through bind, and bind demands six children under the root in declaration order. A missing child
 * raises a NullPointerException naming it, and a child of the wrong class raises a
 * ClassCastException at its cast. Instances are immutable holders of view references.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAppsignRankingKindTopItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView topBadgeIconView;

  @NonNull
  public final View topBadgeView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ConstraintLayout weekSignLayout;

  public YingyuAppsignRankingKindTopItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatarView, @NonNull TextView descriptionView,
      @NonNull ImageView topBadgeIconView, @NonNull View topBadgeView, @NonNull TextView valueView,
      @NonNull ConstraintLayout weekSignLayout) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.descriptionView = descriptionView;
    this.topBadgeIconView = topBadgeIconView;
    this.topBadgeView = topBadgeView;
    this.valueView = valueView;
    this.weekSignLayout = weekSignLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YingyuAppsignRankingKindTopItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAppsignRankingKindTopItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps a single attach path, and
    // that path requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_appsign_ranking_kind_top_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAppsignRankingKindTopItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.topBadgeIconView;
      ImageView topBadgeIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBadgeIconView == null) {
        break missingId;
      }

      id = R.id.topBadgeView;
      View topBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (topBadgeView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The layout id uses underscores, week_sign_layout, while the field is weekSignLayout.
      id = R.id.week_sign_layout;
      // The nested ConstraintLayout is found like any other child, so a view with this id anywhere
      // below the root satisfies the lookup.
      ConstraintLayout weekSignLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekSignLayout == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a different top-level element throws a
      // ClassCastException.
      return new YingyuAppsignRankingKindTopItemViewBinding((ConstraintLayout) rootView, avatarView,
          descriptionView, topBadgeIconView, topBadgeView, valueView, weekSignLayout);
    }
    // Reached only via break, so id is always the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
