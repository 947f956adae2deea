/*
 * Gives typed access to the solution_member_video_free_trial_cover_view layout: a ConstraintLayout
 * root with a cover image, a cover_mask view, a buy text, a LinearLayout free-trial button with a
 * number text, a main tip text, and a sub tip text with two side Views. The inflate overloads
 * produce the tree and pass it to bind. bind checks all nine children in order, casts the root
 * last and stores it as both rootView and rootLayout. The first child not found is named in a
 * NullPointerException, so a binding either has all eleven fields set or is not created.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberVideoFreeTrialCoverViewBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coverBuyButton;

  @NonNull
  public final LinearLayout coverFreeTrialButton;

  @NonNull
  public final TextView coverFreeTrialNumber;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View coverMask;

  @NonNull
  public final TextView coverMemberSubTip;

  @NonNull
  public final View coverMemberSubTipLeft;

  @NonNull
  public final View coverMemberSubTipRight;

  @NonNull
  public final TextView coverMemberTip;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SolutionMemberVideoFreeTrialCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverBuyButton, @NonNull LinearLayout coverFreeTrialButton,
      @NonNull TextView coverFreeTrialNumber, @NonNull ImageView coverImage,
      @NonNull View coverMask, @NonNull TextView coverMemberSubTip,
      @NonNull View coverMemberSubTipLeft, @NonNull View coverMemberSubTipRight,
      @NonNull TextView coverMemberTip, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.coverBuyButton = coverBuyButton;
    this.coverFreeTrialButton = coverFreeTrialButton;
    this.coverFreeTrialNumber = coverFreeTrialNumber;
    this.coverImage = coverImage;
    this.coverMask = coverMask;
    this.coverMemberSubTip = coverMemberSubTip;
    this.coverMemberSubTipLeft = coverMemberSubTipLeft;
    this.coverMemberSubTipRight = coverMemberSubTipRight;
    this.coverMemberTip = coverMemberTip;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionMemberVideoFreeTrialCoverViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root has no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionMemberVideoFreeTrialCoverViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, attachToRoot stays false. With true the inflater would return parent,
    // and bind would search and cast that view instead of the layout root.
    View root = inflater.inflate(R.layout.solution_member_video_free_trial_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionMemberVideoFreeTrialCoverViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: store the id, search the root's children and
    // their subtrees, and break out on null. The order sets which id is reported when several are
    // missing.
    missingId: {
      id = R.id.cover_buy_button;
      TextView coverBuyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverBuyButton == null) {
        break missingId;
      }

      id = R.id.cover_free_trial_button;
      // coverFreeTrialButton is a LinearLayout, not a Button. The cast throws ClassCastException
      // if the layout declares another type under this id.
      LinearLayout coverFreeTrialButton =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.cover_free_trial_number;
      TextView coverFreeTrialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverFreeTrialNumber == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_mask;
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.cover_member_sub_tip;
      TextView coverMemberSubTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverMemberSubTip == null) {
        break missingId;
      }

      id = R.id.cover_member_sub_tip_left;
      // The two sub-tip side views are plain View, so they are only checked for presence.
      View coverMemberSubTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (coverMemberSubTipLeft == null) {
        break missingId;
      }

      id = R.id.cover_member_sub_tip_right;
      View coverMemberSubTipRight = ViewBindings.findChildViewById(rootView, id);
      if (coverMemberSubTipRight == null) {
        break missingId;
      }

      id = R.id.cover_member_tip;
      TextView coverMemberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverMemberTip == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so missing children are reported before a
      // wrong root type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new SolutionMemberVideoFreeTrialCoverViewBinding((ConstraintLayout) rootView,
          coverBuyButton, coverFreeTrialButton, coverFreeTrialNumber, coverImage, coverMask,
          coverMemberSubTip, coverMemberSubTipLeft, coverMemberSubTipRight, coverMemberTip,
          rootLayout);
    }
    // For example, if cover_free_trial_number is missing, the checks for cover_buy_button and
    // cover_free_trial_button pass and the third breaks. getResourceName then turns that int into
    // a name such as <package>:id/cover_free_trial_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
