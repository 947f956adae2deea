/*
 * Binds a ConstraintLayout screen that holds an ExerciseBar, a QuestionIndexView and a ViewPager2,
 * exposing the root as both rootView and containerLayout. inflate builds the tree without
 * attaching, optionally adds it to the parent, then calls bind. bind checks the three children in
 * order and throws for the first one missing, so every field of a returned instance is non-null.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ExerciseBar questionBar;

  @NonNull
  public final QuestionIndexView questionIndexView;

  @NonNull
  public final ViewPager2 viewPager;

  public SplitExerciseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ExerciseBar questionBar,
      @NonNull QuestionIndexView questionIndexView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.questionBar = questionBar;
    this.questionIndexView = questionIndexView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater never adds the view; the explicit addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.split_exercise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExerciseActivityBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException ahead of any missing-view error.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.question_bar;
      ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (questionBar == null) {
        break missingId;
      }

      // Looked up by question_index, which differs from the field name, so a missing view is
      // reported under question_index.
      id = R.id.question_index;
      QuestionIndexView questionIndexView = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SplitExerciseActivityBinding((ConstraintLayout) rootView, containerLayout,
          questionBar, questionIndexView, viewPager);
    }
    // For example, if question_bar and question_index resolve but view_pager does not, id is
    // view_pager here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
