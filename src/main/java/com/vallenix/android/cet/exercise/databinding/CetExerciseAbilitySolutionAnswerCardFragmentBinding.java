/*
 * Binds the answer-card fragment layout, a ConstraintLayout root holding a RecyclerView and a
 * TitleBar, to typed fields. The inflate overloads build the hierarchy and pass it to bind. bind
 * looks up both children by id and either builds the instance or throws an exception naming the
 * first missing id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilitySolutionAnswerCardFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView answerCardRecycler;

    @NonNull
    public final TitleBar answerCardTitleBar;

    public CetExerciseAbilitySolutionAnswerCardFragmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView answerCardRecycler,
        @NonNull TitleBar answerCardTitleBar) {
      this.rootView = rootView;
      this.answerCardRecycler = answerCardRecycler;
      this.answerCardTitleBar = answerCardTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no container layout params.
     */
    @NonNull
    public static CetExerciseAbilitySolutionAnswerCardFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilitySolutionAnswerCardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false is passed so that the inflater returns the fragment root itself; parent, if
      // non-null, only supplies layout params.
      View root = inflater.inflate(R.layout.cet_exercise_ability_solution_answer_card_fragment, parent, false);
      // A null parent with attachToParent true fails here on addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CetExerciseAbilitySolutionAnswerCardFragmentBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // The recycler is checked before the title bar, so if both ids are absent the error names
      // answer_card_recycler.
      missingId: {
        id = R.id.answer_card_recycler;
        RecyclerView answerCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (answerCardRecycler == null) {
          break missingId;
        }

        id = R.id.answer_card_title_bar;
        TitleBar answerCardTitleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
        if (answerCardTitleBar == null) {
          break missingId;
        }

        // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
        // ClassCastException here, after both children were found.
        return new CetExerciseAbilitySolutionAnswerCardFragmentBinding((ConstraintLayout) rootView,
            answerCardRecycler, answerCardTitleBar);
      }
      // Runs only after a break, with id still holding the lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
