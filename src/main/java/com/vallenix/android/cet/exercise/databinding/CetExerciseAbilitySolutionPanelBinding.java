/*
 * Binds the solution panel layout to typed fields: a ConstraintLayout root with a next button, a
 * bottom LinearLayout, a NestedScrollView, a UbbView for solution content and a text view for the
 * correct option. Callers inflate through the overloads or pass an existing root to bind. bind
 * finds the five children in a fixed order and returns an instance only when all are present.
 * Otherwise it throws an exception naming the first missing id. Fields are final and are only read
 * after construction.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilitySolutionPanelBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final LinearLayout questionBottomView;

    @NonNull
    public final UbbView solutionContent;

    /**
     * Found by its own id, just like solutionContent; bind does not check whether one is nested in
     * the other.
     */
    @NonNull
    public final NestedScrollView solutionContentLayout;

    @NonNull
    public final TextView solutionCorrectOption;

    /**
     * Assigns the views as given; bind is the path that ensures none of them is null.
     */
    public CetExerciseAbilitySolutionPanelBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView nextBtn,
        @NonNull LinearLayout questionBottomView,
        @NonNull UbbView solutionContent,
        @NonNull NestedScrollView solutionContentLayout,
        @NonNull TextView solutionCorrectOption) {
      this.rootView = rootView;
      this.nextBtn = nextBtn;
      this.questionBottomView = questionBottomView;
      this.solutionContent = solutionContent;
      this.solutionContentLayout = solutionContentLayout;
      this.solutionCorrectOption = solutionCorrectOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CetExerciseAbilitySolutionPanelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilitySolutionPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is given parent only for layout params and is never allowed to attach;
      // attaching is done explicitly below, which requires a non-null parent.
      View root = inflater.inflate(R.layout.cet_exercise_ability_solution_panel, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CetExerciseAbilitySolutionPanelBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // Lookups run in field order, and a break leaves id at the first child that was not found.
      missingId: {
        id = R.id.next_btn;
        TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nextBtn == null) {
          break missingId;
        }

        id = R.id.question_bottom_view;
        LinearLayout questionBottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (questionBottomView == null) {
          break missingId;
        }

        id = R.id.solution_content;
        // The cast throws ClassCastException if solution_content is declared as a different widget
        // type in the layout.
        UbbView solutionContent = (UbbView) ViewBindings.findChildViewById(rootView, id);
        if (solutionContent == null) {
          break missingId;
        }

        id = R.id.solution_content_layout;
        NestedScrollView solutionContentLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (solutionContentLayout == null) {
          break missingId;
        }

        id = R.id.solution_correct_option;
        TextView solutionCorrectOption = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (solutionCorrectOption == null) {
          break missingId;
        }

        // Casting the root fails with ClassCastException if the layout root is not a
        // ConstraintLayout, even though all five children were found.
        return new CetExerciseAbilitySolutionPanelBinding((ConstraintLayout) rootView, nextBtn,
            questionBottomView, solutionContent, solutionContentLayout, solutionCorrectOption);
      }
      // getResourceName converts id into a name like package:id/solution_content for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
