/*
 * Binds the related-exercise item layout: a LinearLayout root with one ShadowButton under the
 * start_related_exercise id. Both inflate overloads create the view tree and hand it to bind. bind
 * requires that single child and throws naming the id if it is absent.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionRelatedExerciseItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShadowButton startRelatedExerciseButton;

    public SplitSolutionRelatedExerciseItemBinding(@NonNull LinearLayout rootLayout,
                                                    @NonNull ShadowButton startRelatedExerciseButton) {
        this.rootLayout = rootLayout;
        this.startRelatedExerciseButton = startRelatedExerciseButton;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitSolutionRelatedExerciseItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, id can only be R.id.start_related_exercise when the break
            // leaves the block.
            id = R.id.start_related_exercise;
            ShadowButton startRelatedExerciseButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (startRelatedExerciseButton == null) {
                break missingId;
            }

            // The root is cast after the lookup succeeds, so a non-LinearLayout root throws
            // ClassCastException rather than the missing-id error.
            return new SplitSolutionRelatedExerciseItemBinding((LinearLayout) rootView,
                    startRelatedExerciseButton);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionRelatedExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionRelatedExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater give the root fitting layout params without attaching it yet.
        View root = inflater.inflate(R.layout.split_solution_related_exercise_item, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
