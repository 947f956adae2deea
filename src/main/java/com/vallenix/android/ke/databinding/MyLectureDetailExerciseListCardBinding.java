/*
 * Holds typed references to the views of the my_lecture_detail_exercise_list_card layout. The
 * inflate overloads build the view tree and pass it to bind, which looks up four required children
 * by ID and constructs the object only when all are found. A missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailExerciseListCardBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Only the list view is referenced here; nothing in this code sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView exerciseList;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView unfinishedExerciseCount;

    /**
     * Assigns the four child views and the root without validation; bind performs the lookups
     * before calling it.
     */
    public MyLectureDetailExerciseListCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull RecyclerView exerciseList, @NonNull ImageView icon,
            @NonNull ConstraintLayout titleContainer,
            @NonNull TextView unfinishedExerciseCount) {
        this.rootView = rootView;
        this.exerciseList = exerciseList;
        this.icon = icon;
        this.titleContainer = titleContainer;
        this.unfinishedExerciseCount = unfinishedExerciseCount;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailExerciseListCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, for callers that add the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailExerciseListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the card root rather than parent;
        // attaching, when requested, is done on the next line with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.my_lecture_detail_exercise_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailExerciseListCardBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // When a lookup returns null, break jumps past the return to the throw below, with id
        // still holding the ID that failed.
        missingId: {
            id = R.id.exercise_list;
            RecyclerView exerciseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseList == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.unfinished_exercise_count;
            TextView unfinishedExerciseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unfinishedExerciseCount == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups, so a root that is not a
            // ShadowConstraintLayout fails with ClassCastException only when every child exists.
            return new MyLectureDetailExerciseListCardBinding((ShadowConstraintLayout) rootView,
                exerciseList, icon, titleContainer, unfinishedExerciseCount);
        }
        // The integer ID is turned back into its resource name so the exception message shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
