/*
 * Binds the symmetry line layout: a ConstraintLayout root with two RoundCornerButtons, a hint
 * TextView, a Group, an SVGView and a SymmetryLineView. inflate builds the tree and always calls
 * bind. bind resolves all six children in a fixed order and fails fast on the first one absent.
 * The Group is looked up like any other child, so it must exist under the root. Callers reach
 * every view through the public fields.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.graphics.symmetry.SymmetryLineView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSymmetryLineViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton addLine;

  @NonNull
  public final TextView answerHint;

  @NonNull
  public final Group answerableGroup;

  @NonNull
  public final RoundCornerButton deleteLine;

  @NonNull
  public final SVGView svgView;

  @NonNull
  public final SymmetryLineView symmetryView;

  public QuestionSymmetryLineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton addLine, @NonNull TextView answerHint,
      @NonNull Group answerableGroup, @NonNull RoundCornerButton deleteLine,
      @NonNull SVGView svgView, @NonNull SymmetryLineView symmetryView) {
    this.rootView = rootView;
    this.addLine = addLine;
    this.answerHint = answerHint;
    this.answerableGroup = answerableGroup;
    this.deleteLine = deleteLine;
    this.svgView = svgView;
    this.symmetryView = symmetryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSymmetryLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSymmetryLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.question_symmetry_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSymmetryLineViewBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in declaration order: add_line, answer_hint, answerable_group,
    // delete_line, svg_view, symmetry_view. If add_line and svg_view are both missing, the
    // exception names add_line, because the block is left at the first null.
    missingId: {
      id = R.id.add_line;
      RoundCornerButton addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.answer_hint;
      TextView answerHint = ViewBindings.findChildViewById(rootView, id);
      if (answerHint == null) {
        break missingId;
      }

      id = R.id.answerable_group;
      // Group is a ConstraintLayout helper, but it still has its own id and is found by the same
      // child search as the visible views.
      Group answerableGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerableGroup == null) {
        break missingId;
      }

      id = R.id.delete_line;
      RoundCornerButton deleteLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteLine == null) {
        break missingId;
      }

      id = R.id.svg_view;
      SVGView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.symmetry_view;
      SymmetryLineView symmetryView = ViewBindings.findChildViewById(rootView, id);
      if (symmetryView == null) {
        break missingId;
      }

      // Only after all six children are found is the root cast to ConstraintLayout. A different
      // root type fails here with ClassCastException.
      return new QuestionSymmetryLineViewBinding((ConstraintLayout) rootView, addLine, answerHint,
          answerableGroup, deleteLine, svgView, symmetryView);
    }
    // The id still set in the variable identifies the failed lookup, and getResourceName expands
    // it to the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
