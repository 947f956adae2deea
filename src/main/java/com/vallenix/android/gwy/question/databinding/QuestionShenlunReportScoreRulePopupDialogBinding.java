/*
 * Binds the views of the question_shenlun_report_score_rule_popup_dialog layout: a close text, the
 * faq container with its Space anchor, and the rule button. inflate builds the tree and delegates
 * to bind, which looks up the children by id and throws on the first one absent. The root appears
 * twice in the result, once as rootLayout and once as rootContainer.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionShenlunReportScoreRulePopupDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView close;

  @NonNull
  public final ConstraintLayout faq;

  @NonNull
  public final Space faqAnchor;

  /**
   * Refers to the same ConstraintLayout as rootLayout, since bind passes the cast root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RoundCornerButton rule;

  public QuestionShenlunReportScoreRulePopupDialogBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull TextView close,
      @NonNull ConstraintLayout faq, @NonNull Space faqAnchor,
      @NonNull ConstraintLayout rootContainer, @NonNull RoundCornerButton rule) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.faq = faq;
    this.faqAnchor = faqAnchor;
    this.rootContainer = rootContainer;
    this.rule = rule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionShenlunReportScoreRulePopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionShenlunReportScoreRulePopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_shenlun_report_score_rule_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionShenlunReportScoreRulePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run close, faq, faq_anchor, then rule. A null result breaks out of this block with id
    // still naming the failed lookup, so the message after the block reports that id.
    missingId: {
      id = R.id.close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.faq;
      ConstraintLayout faq = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_anchor;
      Space faqAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (faqAnchor == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // the descendants of rootView and would not return the root itself. id is left unchanged
      // here, since this step cannot fail as a missing view.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rule;
      RoundCornerButton rule = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      return new QuestionShenlunReportScoreRulePopupDialogBinding((ConstraintLayout) rootView, close,
          faq, faqAnchor, rootContainer, rule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
