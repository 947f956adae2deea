/*
 * Binds the odd-lines question layout, whose single required child is an SVGView, to a typed
 * holder. Inflate creates the tree and hands it to bind, which either returns the binding or
 * throws with the name of the missing id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionOddLinesQuestionViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SVGView oddSvgView;

  public QuestionOddLinesQuestionViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SVGView oddSvgView) {
    this.rootLayout = rootLayout;
    this.oddSvgView = oddSvgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionOddLinesQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionOddLinesQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params suited to that parent,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.question_odd_lines_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionOddLinesQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the code after this block runs only when odd_svg_view is absent from
    // the root's descendants.
    missingId: {
      id = R.id.odd_svg_view;
      SVGView oddSvgView = (SVGView) ViewBindings.findChildViewById(rootView, id);
      if (oddSvgView == null) {
        break missingId;
      }

      // The root is cast, so a top-level view of any other type fails with ClassCastException.
      return new QuestionOddLinesQuestionViewBinding((ConstraintLayout) rootView, oddSvgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
