/*
 * Binds the solution_answer_big_image layout: a ConstraintLayout root holding a
 * ManualMarkComponent.MarkView and a TitleBar. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the image first and the title bar second, throwing on the first
 * one missing. contentLayout and rootView refer to the same root view.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.primemanual.analysis.smartpen.ManualMarkComponent;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerBigImageBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ManualMarkComponent.MarkView answerBigImage;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  public SolutionAnswerBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ManualMarkComponent.MarkView answerBigImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.answerBigImage = answerBigImage;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionAnswerBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionAnswerBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, though a non-null parent still supplies layout parameters. Attaching
    // happens only through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.solution_answer_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionAnswerBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_big_image;
      ManualMarkComponent.MarkView answerBigImage =
          (ManualMarkComponent.MarkView) ViewBindings.findChildViewById(rootView, id);
      if (answerBigImage == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The title bar's id is answer_big_image_title_bar, which differs from the field name, so
      // renaming the id in the layout must be matched here.
      id = R.id.answer_big_image_title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SolutionAnswerBigImageBinding((ConstraintLayout) rootView, answerBigImage,
          contentLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
