/*
 * Binds the moment_recommend_sign_in_banner layout: a ConstraintLayout root with one text view and
 * two image views. The inflate overloads differ only in the parent used for layout parameters and
 * in whether the root is then added to it. Both end in bind, which checks content, draw_icon and
 * icon in that order and fails on the first that is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentRecommendSignInBannerBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView drawIcon;

  @NonNull
  public final ImageView icon;

  public MomentRecommendSignInBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView drawIcon, @NonNull ImageView icon) {
    this.rootLayout = rootView;
    this.content = content;
    this.drawIcon = drawIcon;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentRecommendSignInBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentRecommendSignInBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. With true the inflater would
    // return the parent, and bind's ConstraintLayout cast would then be applied to the parent
    // instead.
    View root = inflater.inflate(R.layout.moment_recommend_sign_in_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentRecommendSignInBannerBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.draw_icon;
      ImageView drawIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new MomentRecommendSignInBannerBinding((ConstraintLayout) rootView, content, drawIcon,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
