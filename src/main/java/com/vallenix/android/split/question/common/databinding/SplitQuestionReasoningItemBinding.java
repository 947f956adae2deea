/*
 * Wraps the reasoning-item layout, a ConstraintLayout root holding one SVGView, so callers reach
 * that child through a final field. Either inflate overload builds the view tree and hands it to
 * bind, which finds the child, casts the root and returns a new instance; a missing child ends in
 * a NullPointerException naming its resource ID.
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

public final class SplitQuestionReasoningItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGView reasoningItemSvg;

  public SplitQuestionReasoningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGView reasoningItemSvg) {
    this.rootView = rootView;
    this.reasoningItemSvg = reasoningItemSvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionReasoningItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the labelled block by break, which skips the return and reaches the
    // throw with id still holding the ID that failed.
    missingId: {
      id = R.id.reasoning_item_svg;
      SVGView reasoningItemSvg = (SVGView) ViewBindings.findChildViewById(rootView, id);
      if (reasoningItemSvg == null) {
        break missingId;
      }

      return new SplitQuestionReasoningItemBinding((ConstraintLayout) rootView, reasoningItemSvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionReasoningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionReasoningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so layout parameters can be built for it. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.split_question_reasoning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
