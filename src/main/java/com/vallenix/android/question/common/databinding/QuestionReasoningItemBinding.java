/*
 * Provides typed access to the reasoning item layout, a ConstraintLayout root that holds one
 * SVGView. Inflate builds the item, and bind returns the binding when reasoning_item_svg is
 * present and otherwise throws with that id's name.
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

public final class QuestionReasoningItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SVGView reasoningItemSvg;

  public QuestionReasoningItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SVGView reasoningItemSvg) {
    this.rootLayout = rootLayout;
    this.reasoningItemSvg = reasoningItemSvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionReasoningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReasoningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to form the root's layout params. Attaching happens through addView
    // when the flag is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.question_reasoning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReasoningItemBinding bind(@NonNull View rootView) {
    int id;
    // The only way past this block without returning is a missing reasoning_item_svg, so at the
    // throw id always holds that id.
    missingId: {
      id = R.id.reasoning_item_svg;
      SVGView reasoningItemSvg = (SVGView) ViewBindings.findChildViewById(rootView, id);
      if (reasoningItemSvg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new QuestionReasoningItemBinding((ConstraintLayout) rootView, reasoningItemSvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
