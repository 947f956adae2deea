/*
 * Holds final, typed references to the five views of the blank-filling fragment layout and builds
 * them from one inflated view tree. Both inflate overloads inflate
 * R.layout.cet_exercise_ability_blank_filling_fragment, add it to a parent only when asked, and
 * pass the root to bind. bind looks up each child by id in a fixed order and throws as soon as one
 * is absent. A binding is built only when all four children are found.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import com.vallenix.android.cet.exercise.ability.view.SimpleInputView;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityBlankFillingFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the view with id exercise_next_question, not from an id that matches the field
     * name.
     */
    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final ConstraintLayout submitPanel;

    @NonNull
    public final SimpleInputView inputView;

    @NonNull
    public final QuestionDetailView questionDetailView;

    public CetExerciseAbilityBlankFillingFragmentBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BottomBar bottomBar, @NonNull ConstraintLayout submitPanel,
            @NonNull SimpleInputView inputView, @NonNull QuestionDetailView questionDetailView) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.submitPanel = submitPanel;
        this.inputView = inputView;
        this.questionDetailView = questionDetailView;
    }

    /**
     * Returns the same object that bind received as rootView, after the cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseAbilityBlankFillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityBlankFillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build layout params for the root, while
        // attachToRoot stays false so that adding the view is left to the explicit addView below.
        View root = inflater.inflate(R.layout.cet_exercise_ability_blank_filling_fragment, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException, so
        // callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseAbilityBlankFillingFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and stop at the first miss. If both exercise_submit_panel and
        // input_view are absent, only exercise_submit_panel is named in the exception.
        missingId: {
            id = R.id.exercise_next_question;
            BottomBar bottomBar = (BottomBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.exercise_submit_panel;
            ConstraintLayout submitPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (submitPanel == null) {
                break missingId;
            }

            id = R.id.input_view;
            SimpleInputView inputView = (SimpleInputView) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.question_detail_view;
            QuestionDetailView questionDetailView = (QuestionDetailView) ViewBindings.findChildViewById(rootView, id);
            if (questionDetailView == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // after every child was found.
            return new CetExerciseAbilityBlankFillingFragmentBinding((ConstraintLayout) rootView, bottomBar,
                    submitPanel, inputView, questionDetailView);
        }
        // getResourceName gives the full package:type/entry form. For example, when the input_view
        // lookup fails, the message ends with id/input_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
