/*
 * Binds the split_question_odd_lines_question_view layout, whose ConstraintLayout root must
 * contain an SVGView with id odd_svg_view. inflate builds the tree and delegates to bind, which
 * looks up that one child and throws NullPointerException naming odd_svg_view if it is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionOddLinesQuestionViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SVGView oddSvgView;

  public SplitQuestionOddLinesQuestionViewBinding(@NonNull ConstraintLayout root,
      @NonNull SVGView oddSvgView) {
    this.root = root;
    this.oddSvgView = oddSvgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionOddLinesQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflate; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionOddLinesQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_odd_lines_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionOddLinesQuestionViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.odd_svg_view;
      SVGView oddSvgView = ViewBindings.findChildViewById(rootView, id);
      if (oddSvgView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new SplitQuestionOddLinesQuestionViewBinding((ConstraintLayout) rootView, oddSvgView);
    }
    // Reached only by the break above, with id still set to odd_svg_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
