/*
 * Holds typed references to the text and button views of the
 * jpb_scholarship_task_rule_detail_dialog layout: a title, a detail text and a confirming
 * ShadowButton under a ConstraintLayout root. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind finds each of the three children by id and builds the holder only
 * when all are present, so callers get either a complete holder or an exception.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbScholarshipTaskRuleDetailDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleDetailText;

  @NonNull
  public final ShadowButton ruleKnow;

  @NonNull
  public final TextView ruleTitle;

  public JpbScholarshipTaskRuleDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ruleDetailText, @NonNull ShadowButton ruleKnow,
      @NonNull TextView ruleTitle) {
    this.rootView = rootView;
    this.ruleDetailText = ruleDetailText;
    this.ruleKnow = ruleKnow;
    this.ruleTitle = ruleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbScholarshipTaskRuleDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbScholarshipTaskRuleDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; the explicit addView below does any
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_scholarship_task_rule_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbScholarshipTaskRuleDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by the throw below.
    int id;
    // Lookups run in the order detail text, button, title, with id updated before each one. When
    // several are missing, the break therefore leaves id at the earliest of them in that order.
    missingId: {
      id = R.id.rule_detail_text;
      TextView ruleDetailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleDetailText == null) {
        break missingId;
      }

      id = R.id.rule_know;
      ShadowButton ruleKnow = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (ruleKnow == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes last, so a wrongly typed root shows up as
      // ClassCastException only after every child is found.
      return new JpbScholarshipTaskRuleDetailDialogBinding((ConstraintLayout) rootView,
          ruleDetailText, ruleKnow, ruleTitle);
    }
    // Builds the message from the readable resource name of the missing id, not from its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
