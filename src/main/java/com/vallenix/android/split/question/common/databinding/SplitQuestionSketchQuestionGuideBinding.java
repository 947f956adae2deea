/*
 * Binds the sketch-question guide layout, a FrameLayout root around one SVGAImageView from the
 * SVGA player library. The inflate overloads build the tree and call bind, which finds that child,
 * casts the root and returns the binding. If the child is missing, bind throws a
 * NullPointerException naming the missing ID.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSketchQuestionGuideBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView guideAnimation;

  public SplitQuestionSketchQuestionGuideBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView guideAnimation) {
    this.rootView = rootView;
    this.guideAnimation = guideAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSketchQuestionGuideBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so any failure reported here names guide_animation.
    missingId: {
      id = R.id.guide_animation;
      SVGAImageView guideAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideAnimation == null) {
        break missingId;
      }

      return new SplitQuestionSketchQuestionGuideBinding((FrameLayout) rootView, guideAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionSketchQuestionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionSketchQuestionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_sketch_question_guide, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after the parent's
    // existing children, with the layout parameters that inflate built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
