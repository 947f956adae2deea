/*
 * Wraps one row of the ranking list layout, exposing six child views under a ConstraintLayout
 * root. inflate creates the row and hands it to bind. bind finds each required child by id in the
 * order avatar, bottom line, description, index, top index, user name, and stops at the first
 * absent one. The binding holds references only, and filling the views with data is left to the
 * caller.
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

public final class YingyuAppsignRankingKindItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final ImageView topIndexView;

  @NonNull
  public final TextView userNameView;

  public YingyuAppsignRankingKindItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatarView, @NonNull View bottomLine, @NonNull TextView descriptionView,
      @NonNull TextView indexView, @NonNull ImageView topIndexView,
      @NonNull TextView userNameView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.bottomLine = bottomLine;
    this.descriptionView = descriptionView;
    this.indexView = indexView;
    this.topIndexView = topIndexView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YingyuAppsignRankingKindItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAppsignRankingKindItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens below through addView only when
    // requested, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.yingyu_appsign_ranking_kind_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAppsignRankingKindItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id first, so if, for example, descriptionView is absent, the break
    // leaves id set to R.id.descriptionView and the two earlier finds are discarded.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // bottomLine is kept as a plain View, so no cast is applied and any view type with that id
      // is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.indexView;
      TextView indexView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.topIndexView;
      ImageView topIndexView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIndexView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Field order in the constructor call must match the constructor's parameter list, because
      // several of them share the TextView type and a swap would still compile.
      return new YingyuAppsignRankingKindItemViewBinding((ConstraintLayout) rootView, avatarView,
          bottomLine, descriptionView, indexView, topIndexView, userNameView);
    }
    // The message names the missing view by its resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
