/*
 * Holds typed references to the views of the my_lecture_detail_exercise_list_item_view layout,
 * whose root is a plain ConstraintLayout. The inflate overloads create the tree and give it to
 * bind, which finds six required children by ID in a fixed order. The object is built only when
 * all six are found; otherwise a NullPointerException names the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailExerciseListItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * Kept as a plain View, so bind applies no cast and accepts any view type under this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView suggest;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toExercise;

    /**
     * Stores the root and the six children as given; bind is the path that guarantees none of them
     * is null.
     */
    public MyLectureDetailExerciseListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView date, @NonNull View divider, @NonNull TextView suggest,
            @NonNull TextView time, @NonNull TextView title, @NonNull TextView toExercise) {
        this.rootView = rootView;
        this.date = date;
        this.divider = divider;
        this.suggest = suggest;
        this.time = time;
        this.title = title;
        this.toExercise = toExercise;
    }

    /**
     * Returns the rootView field itself, typed as ConstraintLayout to match the layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailExerciseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailExerciseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view for bind; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.my_lecture_detail_exercise_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailExerciseListItemViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this labeled block early, so the return is skipped and id names the
        // lookup that failed. For example, if date and divider are found but suggest is not, the
        // message names suggest.
        missingId: {
            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast follows this lookup, so any view type found under this ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.suggest;
            TextView suggest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggest == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_exercise;
            TextView toExercise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toExercise == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups succeed, so a root
            // of another type fails with ClassCastException at this point.
            return new MyLectureDetailExerciseListItemViewBinding((ConstraintLayout) rootView, date,
                divider, suggest, time, title, toExercise);
        }
        // getResourceName converts the failing ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
