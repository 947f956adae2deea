/*
 * Binds the SVG detail layout, a ConstraintLayout holding a flow layout for reasoning options and
 * an SVG view. Both inflate methods lead into bind. bind resolves the two children by id and wraps
 * them with the root in a holder of final fields, or throws naming the first child it could not
 * find.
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
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionDetailSvgBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FbFlowLayout reasoningOptions;

  @NonNull
  public final SVGView svgDetail;

  public SplitQuestionDetailSvgBinding(@NonNull ConstraintLayout root,
      @NonNull FbFlowLayout reasoningOptions, @NonNull SVGView svgDetail) {
    this.root = root;
    this.reasoningOptions = reasoningOptions;
    this.svgDetail = svgDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionDetailSvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionDetailSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it while
    // still returning the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.split_question_detail_svg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionDetailSvgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // reasoning_options is checked before svg_detail, so when both are missing the message names
    // reasoning_options.
    missingId: {
      id = R.id.reasoning_options;
      FbFlowLayout reasoningOptions = ViewBindings.findChildViewById(rootView, id);
      if (reasoningOptions == null) {
        break missingId;
      }

      id = R.id.svg_detail;
      SVGView svgDetail = ViewBindings.findChildViewById(rootView, id);
      if (svgDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SplitQuestionDetailSvgBinding((ConstraintLayout) rootView, reasoningOptions,
          svgDetail);
    }
    // Only a break reaches here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
