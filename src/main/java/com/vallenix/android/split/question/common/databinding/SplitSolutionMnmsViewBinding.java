/*
 * Binds split_solution_mnms_view: a ConstraintLayout root with count text, remark tip text and
 * button, section head tip and title, an interview icon, a RoundCornerButton and a Space. inflate
 * produces the root, and bind resolves all eight children by id in a fixed order, then builds the
 * binding. A missing child ends bind with a NullPointerException naming its resource. When several
 * are missing, only the first absent id in lookup order is reported.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMnmsViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the count id; the field name differs from the id.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView remarkTip;

  /**
   * Bound from the remark_tip_btn id.
   */
  @NonNull
  public final ImageView remarkTipButton;

  @NonNull
  public final ImageView sectionHeadTip;

  @NonNull
  public final TextView sectionHeadTitle;

  @NonNull
  public final ImageView simulateInterviewIcon;

  /**
   * The view under start_answer_btn must be a RoundCornerButton or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerButton startAnswerButton;

  /**
   * Comes from the start_answer_btn_anchor id; bind requires it like any other child, even though
   * a Space draws nothing.
   */
  @NonNull
  public final Space startAnswerAnchor;

  public SplitSolutionMnmsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView remarkTip, @NonNull ImageView remarkTipButton,
      @NonNull ImageView sectionHeadTip, @NonNull TextView sectionHeadTitle,
      @NonNull ImageView simulateInterviewIcon, @NonNull RoundCornerButton startAnswerButton,
      @NonNull Space startAnswerAnchor) {
    this.rootView = rootView;
    this.countText = countText;
    this.remarkTip = remarkTip;
    this.remarkTipButton = remarkTipButton;
    this.sectionHeadTip = sectionHeadTip;
    this.sectionHeadTitle = sectionHeadTitle;
    this.simulateInterviewIcon = simulateInterviewIcon;
    this.startAnswerButton = startAnswerButton;
    this.startAnswerAnchor = startAnswerAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMnmsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMnmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_mnms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMnmsViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Example: if only remark_tip_btn and start_answer_btn are absent, the block breaks at
      // remark_tip_btn. The message names it, and start_answer_btn is never searched.
      id = R.id.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.remark_tip;
      TextView remarkTip = ViewBindings.findChildViewById(rootView, id);
      if (remarkTip == null) {
        break missingId;
      }

      id = R.id.remark_tip_btn;
      ImageView remarkTipButton = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipButton == null) {
        break missingId;
      }

      id = R.id.section_head_tip;
      ImageView sectionHeadTip = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTip == null) {
        break missingId;
      }

      id = R.id.section_head_title;
      TextView sectionHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTitle == null) {
        break missingId;
      }

      id = R.id.simulate_interview_icon;
      ImageView simulateInterviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (simulateInterviewIcon == null) {
        break missingId;
      }

      id = R.id.start_answer_btn;
      RoundCornerButton startAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (startAnswerButton == null) {
        break missingId;
      }

      id = R.id.start_answer_btn_anchor;
      Space startAnswerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (startAnswerAnchor == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type shows up here
      // as ClassCastException.
      return new SplitSolutionMnmsViewBinding((ConstraintLayout) rootView, countText, remarkTip,
          remarkTipButton, sectionHeadTip, sectionHeadTitle, simulateInterviewIcon,
          startAnswerButton, startAnswerAnchor);
    }
    // id holds the last value set before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
