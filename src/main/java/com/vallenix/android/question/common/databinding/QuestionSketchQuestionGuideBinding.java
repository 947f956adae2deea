/*
 * Binds the guide layout, a FrameLayout holding one SVGA animation view, to a typed holder. The
 * inflate overloads create the layout and pass it to bind, which returns the holder or throws if
 * the animation child is absent.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSketchQuestionGuideBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView guideAnimation;

  public QuestionSketchQuestionGuideBinding(@NonNull FrameLayout rootView,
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
  public static QuestionSketchQuestionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSketchQuestionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added by hand below, so the inflated
    // view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.question_sketch_question_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSketchQuestionGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_animation;
      SVGAImageView guideAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout, and
      // no holder is built.
      return new QuestionSketchQuestionGuideBinding((FrameLayout) rootView, guideAnimation);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
