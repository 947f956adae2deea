/*
 * Wraps the inflated questions-preview dialog layout and keeps typed references to its close
 * button and list, so callers need no repeated view lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind finds each required child by id and fails with the
 * missing id's resource name if any child is absent. bind can also be called directly on a view
 * that was inflated elsewhere, and the final fields are set once in the constructor.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSuiteQuestionsPreviewDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public CetEnglishExerciseSuiteQuestionsPreviewDialogBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView closeBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.closeBtn = closeBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetEnglishExerciseSuiteQuestionsPreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. id always
    // holds the last id tried, so the message names the first view that was not found. For
    // example, if close_btn exists but recycler_view does not, id is R.id.recycler_view when the
    // block is left, and the exception names recycler_view.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CetEnglishExerciseSuiteQuestionsPreviewDialogBinding((ConstraintLayout) rootView,
          closeBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetEnglishExerciseSuiteQuestionsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSuiteQuestionsPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_english_exercise_suite_questions_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
