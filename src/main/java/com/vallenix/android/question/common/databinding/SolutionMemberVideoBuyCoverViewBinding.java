/*
 * Binds the solution_member_video_buy_cover_view layout: a ConstraintLayout root with a cover
 * image, a plain View cover_mask, a member flag image, a tip text and a buy button text. bind
 * finds the five children in order and only then casts the root, which is stored both as rootView
 * and as rootLayout. If a child is absent it throws a NullPointerException that names it, so the
 * binding never holds null.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberVideoBuyCoverViewBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coverBuyButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View coverMask;

  @NonNull
  public final ImageView coverMemberFlag;

  @NonNull
  public final TextView coverMemberTip;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SolutionMemberVideoBuyCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverBuyButton, @NonNull ImageView coverImage, @NonNull View coverMask,
      @NonNull ImageView coverMemberFlag, @NonNull TextView coverMemberTip,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.coverBuyButton = coverBuyButton;
    this.coverImage = coverImage;
    this.coverMask = coverMask;
    this.coverMemberFlag = coverMemberFlag;
    this.coverMemberTip = coverMemberTip;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionMemberVideoBuyCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionMemberVideoBuyCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's root and not parent.
    // Attaching happens on the next lines only when asked, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.solution_member_video_buy_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionMemberVideoBuyCoverViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_buy_button;
      TextView coverBuyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverBuyButton == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_mask;
      // cover_mask is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.cover_member_flag;
      ImageView coverMemberFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverMemberFlag == null) {
        break missingId;
      }

      id = R.id.cover_member_tip;
      TextView coverMemberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverMemberTip == null) {
        break missingId;
      }

      // rootLayout is the root itself. It is cast here, after all child lookups have succeeded,
      // and the constructor call below casts the same object again.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new SolutionMemberVideoBuyCoverViewBinding((ConstraintLayout) rootView, coverBuyButton,
          coverImage, coverMask, coverMemberFlag, coverMemberTip, rootLayout);
    }
    // Reached only through a break; id then holds the id of the first child not found. For
    // example, it is cover_member_flag if the image and mask were found but the flag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
