/*
 * Gives typed access to the views of the split_solution_member_video_free_trial_cover_view layout,
 * so callers need no id lookups of their own. Either inflate overload produces the layout's root
 * and hands it to bind. bind looks up nine required children by id, in a fixed order, and passes
 * them with the root to the constructor. bind throws as soon as one child is absent, so a returned
 * binding always has every field set. The root must be a ConstraintLayout, because bind casts it.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoFreeTrialCoverViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout freeTrialButton;

  @NonNull
  public final TextView freeTrialNumber;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View coverMask;

  @NonNull
  public final TextView memberSubTip;

  @NonNull
  public final View memberSubTipLeft;

  @NonNull
  public final View memberSubTipRight;

  @NonNull
  public final TextView memberTip;

  /**
   * Same object as rootView: bind casts the root and stores it here instead of looking up a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public SplitSolutionMemberVideoFreeTrialCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull LinearLayout freeTrialButton,
      @NonNull TextView freeTrialNumber, @NonNull ImageView coverImage, @NonNull View coverMask,
      @NonNull TextView memberSubTip, @NonNull View memberSubTipLeft, @NonNull View memberSubTipRight,
      @NonNull TextView memberTip, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.freeTrialButton = freeTrialButton;
    this.freeTrialNumber = freeTrialNumber;
    this.coverImage = coverImage;
    this.coverMask = coverMask;
    this.memberSubTip = memberSubTip;
    this.memberSubTipLeft = memberSubTipLeft;
    this.memberSubTipRight = memberSubTipRight;
    this.memberTip = memberTip;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMemberVideoFreeTrialCoverViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes get no parent to build
    // LayoutParams from; the caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMemberVideoFreeTrialCoverViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // and not parent. parent is still passed so the root's layout params are generated from it.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.split_solution_member_video_free_trial_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMemberVideoFreeTrialCoverViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its search, so a break leaves id holding the first missing view's
    // id; later lookups are skipped. ViewBindings.findChildViewById searches below rootView and
    // never matches rootView itself.
    missingId: {
      id = R.id.cover_buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cover_free_trial_button;
      LinearLayout freeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialButton == null) {
        break missingId;
      }

      id = R.id.cover_free_trial_number;
      TextView freeTrialNumber = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialNumber == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_mask;
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.cover_member_sub_tip;
      TextView memberSubTip = ViewBindings.findChildViewById(rootView, id);
      if (memberSubTip == null) {
        break missingId;
      }

      id = R.id.cover_member_sub_tip_left;
      View memberSubTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (memberSubTipLeft == null) {
        break missingId;
      }

      id = R.id.cover_member_sub_tip_right;
      View memberSubTipRight = ViewBindings.findChildViewById(rootView, id);
      if (memberSubTipRight == null) {
        break missingId;
      }

      id = R.id.cover_member_tip;
      TextView memberTip = ViewBindings.findChildViewById(rootView, id);
      if (memberTip == null) {
        break missingId;
      }

      // No lookup here, because the container is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new SplitSolutionMemberVideoFreeTrialCoverViewBinding((ConstraintLayout) rootView,
          buyButton, freeTrialButton, freeTrialNumber, coverImage, coverMask, memberSubTip,
          memberSubTipLeft, memberSubTipRight, memberTip, containerLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, so a missing cover_mask gives text ending in id/cover_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
