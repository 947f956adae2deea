/*
 * Binds question_detail_svg, a ConstraintLayout root holding an FbFlowLayout under
 * reasoning_options and an SVGView under svg_detail. inflate builds the tree and delegates to
 * bind, which looks up both children and throws with the ID of the first one absent.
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
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionDetailSvgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FbFlowLayout reasoningOptions;

  @NonNull
  public final SVGView svgDetail;

  public QuestionDetailSvgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FbFlowLayout reasoningOptions, @NonNull SVGView svgDetail) {
    this.rootView = rootView;
    this.reasoningOptions = reasoningOptions;
    this.svgDetail = svgDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailSvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; the addView below does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_detail_svg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailSvgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.reasoning_options;
      // The cast relies on the layout declaring an FbFlowLayout at this ID; another view type
      // there throws ClassCastException instead of the missing-view error.
      FbFlowLayout reasoningOptions = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasoningOptions == null) {
        break missingId;
      }

      id = R.id.svg_detail;
      SVGView svgDetail = (SVGView) ViewBindings.findChildViewById(rootView, id);
      if (svgDetail == null) {
        break missingId;
      }

      // This line runs only when both lookups found a view, so both fields are non-null; the root
      // must be a ConstraintLayout or this cast fails.
      return new QuestionDetailSvgBinding((ConstraintLayout) rootView, reasoningOptions, svgDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
