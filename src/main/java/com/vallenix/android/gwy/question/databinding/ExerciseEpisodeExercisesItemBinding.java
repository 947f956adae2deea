/*
 * Binds the exercise_episode_exercises_item layout: a ShadowConstraintLayout root with an action
 * ShadowButton, a title and a subtitle. inflate builds the tree and passes it to bind. bind
 * resolves action, sub_title and title in order and throws a NullPointerException naming the first
 * id missing. The two-argument inflate overload lets the parent, for example a list container,
 * supply layout params without attaching the view.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseEpisodeExercisesItemBinding implements RootViewProvider {

    /**
     * The root type is ShadowConstraintLayout, so bind only succeeds on a view of that class.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ShadowButton action;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    public ExerciseEpisodeExercisesItemBinding(
        @NonNull ShadowConstraintLayout rootView,
        @NonNull ShadowButton action,
        @NonNull TextView subTitle,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.action = action;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run as action, sub_title, then title; the root cast to ShadowConstraintLayout runs
     * last, in the return.
     */
    @NonNull
    public static ExerciseEpisodeExercisesItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.action;
            ShadowButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.sub_title;
            // Only descendants are searched, so the root never matches sub_title even if it
            // carries that id.
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ExerciseEpisodeExercisesItemBinding((ShadowConstraintLayout) rootView, action,
                subTitle, title);
        }
        // The reported name matches the failed lookup, for example "package:id/title" when only
        // title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseEpisodeExercisesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseEpisodeExercisesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent supplies layout params but the view stays
        // detached.
        View root = inflater.inflate(R.layout.exercise_episode_exercises_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
