/*
 * Binds the solution_member_video_free_trial layout: a ConstraintLayout root, also exposed as
 * rootLayout. The root holds a buy text, a LinearLayout free-trial area with a number text, a
 * right tip text with two plain Views named for its left and right, and a main tip text. bind
 * checks the seven children one at a time in a fixed order, with the root cast between the first
 * and second lookups. It jumps to a NullPointerException naming the first id it cannot find. Both
 * inflate overloads end in bind, and every field is final and non-null once a binding exists.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberVideoFreeTrialBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView solutionMemberBuy;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout solutionMemberFreeTrial;

  @NonNull
  public final TextView solutionMemberFreeTrialNumber;

  @NonNull
  public final TextView solutionMemberRightTip;

  @NonNull
  public final View solutionMemberRightTipLeft;

  @NonNull
  public final View solutionMemberRightTipRight;

  @NonNull
  public final TextView solutionMemberTip;

  public SolutionMemberVideoFreeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView solutionMemberBuy, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout solutionMemberFreeTrial,
      @NonNull TextView solutionMemberFreeTrialNumber, @NonNull TextView solutionMemberRightTip,
      @NonNull View solutionMemberRightTipLeft, @NonNull View solutionMemberRightTipRight,
      @NonNull TextView solutionMemberTip) {
    this.rootView = rootView;
    this.solutionMemberBuy = solutionMemberBuy;
    this.rootLayout = rootLayout;
    this.solutionMemberFreeTrial = solutionMemberFreeTrial;
    this.solutionMemberFreeTrialNumber = solutionMemberFreeTrialNumber;
    this.solutionMemberRightTip = solutionMemberRightTip;
    this.solutionMemberRightTipLeft = solutionMemberRightTipLeft;
    this.solutionMemberRightTipRight = solutionMemberRightTipRight;
    this.solutionMemberTip = solutionMemberTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionMemberVideoFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionMemberVideoFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root, which bind needs;
    // addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.solution_member_video_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionMemberVideoFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when the block is left through break, id is
    // the id that failed.
    missingId: {
      id = R.id.solution_member_buy;
      TextView solutionMemberBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberBuy == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a missing solution_member_buy is reported
      // even when the root is not a ConstraintLayout. After this point a wrong root type throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.solution_member_free_trial;
      LinearLayout solutionMemberFreeTrial =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberFreeTrial == null) {
        break missingId;
      }

      id = R.id.solution_member_free_trial_number;
      TextView solutionMemberFreeTrialNumber =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberFreeTrialNumber == null) {
        break missingId;
      }

      id = R.id.solution_member_right_tip;
      TextView solutionMemberRightTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberRightTip == null) {
        break missingId;
      }

      id = R.id.solution_member_right_tip_left;
      // Both solution_member_right_tip_left and solution_member_right_tip_right are read as plain
      // View, so no type is enforced for them beyond being present.
      View solutionMemberRightTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberRightTipLeft == null) {
        break missingId;
      }

      id = R.id.solution_member_right_tip_right;
      View solutionMemberRightTipRight = ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberRightTipRight == null) {
        break missingId;
      }

      id = R.id.solution_member_tip;
      TextView solutionMemberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberTip == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as rootLayout, so getRoot() and
      // rootLayout return one view.
      return new SolutionMemberVideoFreeTrialBinding((ConstraintLayout) rootView,
          solutionMemberBuy, rootLayout, solutionMemberFreeTrial, solutionMemberFreeTrialNumber,
          solutionMemberRightTip, solutionMemberRightTipLeft, solutionMemberRightTipRight,
          solutionMemberTip);
    }
    // For example, if solution_member_tip alone is absent, the six earlier lookups succeed and id
    // is R.id.solution_member_tip at the break. The message then ends in
    // <package>:id/solution_member_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
