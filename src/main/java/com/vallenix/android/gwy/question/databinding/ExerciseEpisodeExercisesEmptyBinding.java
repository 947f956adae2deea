/*
 * Binds the exercise_episode_exercises_empty layout: a ConstraintLayout root with a Group, a hint
 * text, an icon and a loading progress view. inflate creates the tree and calls bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first id
 * missing. The binding only holds references; showing or hiding the empty state is left to the
 * code that uses it.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.FbContentLoadingProgressView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseEpisodeExercisesEmptyBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so changing
     * emptyGroup can hide or show several views at once.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FbContentLoadingProgressView loadingView;

    public ExerciseEpisodeExercisesEmptyBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Group emptyGroup,
        @NonNull TextView hint,
        @NonNull ImageView icon,
        @NonNull FbContentLoadingProgressView loadingView
    ) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.hint = hint;
        this.icon = icon;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks empty_group, hint, icon and loading_view in that order; the root cast happens only in
     * the final return.
     */
    @NonNull
    public static ExerciseEpisodeExercisesEmptyBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.empty_group;
            // A Group is itself a child view of the ConstraintLayout, so it is found by the same
            // child lookup as the others.
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.loading_view;
            FbContentLoadingProgressView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new ExerciseEpisodeExercisesEmptyBinding((ConstraintLayout) rootView, emptyGroup,
                hint, icon, loadingView);
        }
        // The reported name is built from the id of the failed lookup; a missing icon, for
        // example, gives "package:id/icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseEpisodeExercisesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseEpisodeExercisesEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching; attaching is done by addView below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_episode_exercises_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
