/*
 * Wraps the views of the solution_exercise_activity layout in one object whose final fields give
 * typed access to the root ConstraintLayout and four required children. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind throws on the first required child it cannot find, so every
 * binding it returns has a non-null reference in each field.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionExerciseActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself into this field
   * and does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final QuestionIndexView questionIndex;

  @NonNull
  public final ExerciseBar solutionBar;

  @NonNull
  public final FbViewPager solutionViewPager;

  @NonNull
  public final View titleAndIndexBg;

  public SolutionExerciseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull QuestionIndexView questionIndex,
      @NonNull ExerciseBar solutionBar, @NonNull FbViewPager solutionViewPager,
      @NonNull View titleAndIndexBg) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.questionIndex = questionIndex;
    this.solutionBar = solutionBar;
    this.solutionViewPager = solutionViewPager;
    this.titleAndIndexBg = titleAndIndexBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build the root's layout params from,
   * and the root is left unattached.
   */
  @NonNull
  public static SolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // params. Attaching happens through addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.solution_exercise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionExerciseActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Each lookup sets id before it searches and leaves the labeled block on null. The lookups
      // run in this order, so the first missing view stops the rest.
      id = R.id.question_index;
      QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.solution_bar;
      ExerciseBar solutionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (solutionBar == null) {
        break missingId;
      }

      id = R.id.solution_view_pager;
      FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (solutionViewPager == null) {
        break missingId;
      }

      id = R.id.title_and_index_bg;
      View titleAndIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (titleAndIndexBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through containerLayout, so both
      // fields end up holding one view.
      return new SolutionExerciseActivityBinding((ConstraintLayout) rootView, containerLayout,
          questionIndex, solutionBar, solutionViewPager, titleAndIndexBg);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if question_index is found but solution_bar is not, the message ends with a resource name of
    // the form package:id/solution_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
