/*
 * Binds the views of the exercise_pad_question_container layout to typed fields. inflate builds
 * the view tree and passes its root to bind, which looks up each required child by id and returns
 * a holder. If a child is missing, bind instead throws an exception that names the first id it
 * could not find. The root must be a ConstraintLayout, and both root and contentContainer refer to
 * that same object. The action bar, the ExerciseBar, the index state view and the stem frame are
 * children found below it.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexStateView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExercisePadQuestionContainerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Same object as root: bind casts the view it is given and passes it for both constructor
     * parameters.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final ExerciseBar questionActions;

    @NonNull
    public final QuestionIndexStateView questionIndexState;

    @NonNull
    public final FrameLayout stem;

    public ExercisePadQuestionContainerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout actionBar, @NonNull ExerciseBar questionActions, @NonNull QuestionIndexStateView questionIndexState, @NonNull FrameLayout stem) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.actionBar = actionBar;
        this.questionActions = questionActions;
        this.questionIndexState = questionIndexState;
        this.stem = stem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExercisePadQuestionContainerBinding bind(@NonNull View view) {
        // This cast happens before any child lookup, so a root that is not a ConstraintLayout
        // throws ClassCastException straight away.
        ConstraintLayout contentContainer = (ConstraintLayout) view;
        // Holds the id of the lookup in progress, so after a break leaves the labelled block it
        // still names the child that was null.
        int id;
        missingId: {
            id = R.id.question_action_bar;
            // findChildViewById searches the descendants of view, never view itself. A match of
            // the wrong class fails the cast with ClassCastException and never reaches the null
            // check.
            LinearLayout actionBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.question_actions;
            ExerciseBar questionActions = (ExerciseBar) ViewBindings.findChildViewById(view, id);
            if (questionActions == null) {
                break missingId;
            }

            id = R.id.question_index_state;
            QuestionIndexStateView questionIndexState = (QuestionIndexStateView) ViewBindings.findChildViewById(view, id);
            if (questionIndexState == null) {
                break missingId;
            }

            id = R.id.stem;
            FrameLayout stem = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (stem == null) {
                break missingId;
            }

            return new ExercisePadQuestionContainerBinding((ConstraintLayout) view, contentContainer, actionBar, questionActions, questionIndexState, stem);
        }
        // getResourceName gives the package:type/entry form, so a missing stem is reported with a
        // name ending in id/stem.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExercisePadQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExercisePadQuestionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the new root, not the parent, is returned, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.exercise_pad_question_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
