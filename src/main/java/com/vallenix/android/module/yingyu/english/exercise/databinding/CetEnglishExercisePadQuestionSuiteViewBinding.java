/*
 * Wraps the pad question suite layout in a holder of its divider, left and right FrameLayouts and
 * translation ImageView under a ConstraintLayout root. inflate builds the tree and hands the root
 * to bind. bind resolves the four children in a fixed order and calls the constructor, which only
 * stores them. A missing child stops binding with an exception naming that id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExercisePadQuestionSuiteViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final ImageView viewTrans;

  public CetEnglishExercisePadQuestionSuiteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout leftLayout, @NonNull FrameLayout rightLayout,
      @NonNull ImageView viewTrans) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExercisePadQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExercisePadQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is a separate addView step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_pad_question_suite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExercisePadQuestionSuiteViewBinding bind(@NonNull View rootView) {
    // Records the current id, so after a break the message names the first missing child; for
    // example, if right_layout is absent, the name for right_layout is reported.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_layout;
      FrameLayout leftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.view_trans;
      ImageView viewTrans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top element type throws
      // ClassCastException.
      return new CetEnglishExercisePadQuestionSuiteViewBinding((ConstraintLayout) rootView, divider,
          leftLayout, rightLayout, viewTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
