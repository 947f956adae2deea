/*
 * Binds the split_exercise_subjective_activity layout, whose ConstraintLayout root holds a spacer,
 * a control bar, an exercise bar and two included sub-layouts. bind looks up each required view in
 * a fixed order and stops at the first one that is missing. The two included roots are handed to
 * SplitExerciseSubjectiveViewBinding.bind, so materials and questions arrive as nested bindings
 * rather than plain views. inflate inflates the layout and then defers to bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space contentBottom;

    @NonNull
    public final FbConstraintLayout controlBar;

    @NonNull
    public final ExerciseBar exerciseBar;

    /**
     * Holds the same object as rootView, because bind fills both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SplitExerciseSubjectiveViewBinding materials;

    @NonNull
    public final SplitExerciseSubjectiveViewBinding questions;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Space contentBottom,
            @NonNull FbConstraintLayout controlBar,
            @NonNull ExerciseBar exerciseBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull SplitExerciseSubjectiveViewBinding materials,
            @NonNull SplitExerciseSubjectiveViewBinding questions) {
        this.rootView = rootView;
        this.contentBottom = contentBottom;
        this.controlBar = controlBar;
        this.exerciseBar = exerciseBar;
        this.contentLayout = contentLayout;
        this.materials = materials;
        this.questions = questions;
    }

    @NonNull
    public static SplitExerciseSubjectiveActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves this block, id names the
        // view that was missing and the message below reports it. For example, if content_bottom
        // and control_bar are found but exercise_bar is absent, the third check breaks and the
        // exception names exercise_bar.
        missingId: {
            id = R.id.content_bottom;
            Space contentBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (contentBottom == null) {
                break missingId;
            }

            id = R.id.control_bar;
            FbConstraintLayout controlBar = (FbConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlBar == null) {
                break missingId;
            }

            id = R.id.exercise_bar;
            ExerciseBar exerciseBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (exerciseBar == null) {
                break missingId;
            }

            // No lookup happens here: the content layout is the root itself, so this step cannot
            // break to the error path.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.materials;
            View materials = ViewBindings.findChildViewById(rootView, id);
            if (materials == null) {
                break missingId;
            }
            // The nested bind searches inside the included view and can throw its own missing-view
            // exception before questions is even looked up.
            SplitExerciseSubjectiveViewBinding materialsBinding = SplitExerciseSubjectiveViewBinding.bind(materials);

            id = R.id.questions;
            View questions = ViewBindings.findChildViewById(rootView, id);
            if (questions == null) {
                break missingId;
            }
            SplitExerciseSubjectiveViewBinding questionsBinding = SplitExerciseSubjectiveViewBinding.bind(questions);

            return new SplitExerciseSubjectiveActivityBinding((ConstraintLayout) rootView, contentBottom, controlBar,
                    exerciseBar, contentLayout, materialsBinding, questionsBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseSubjectiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseSubjectiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; attaching is done
        // separately below, so bind always receives the layout root whether or not it is attached.
        View root = inflater.inflate(R.layout.split_exercise_subjective_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
