/*
 * Binds the split_exercise_report_advert_float layout, a ConstraintLayout root holding one
 * required ImageView. Callers either inflate the layout through inflate, which then calls bind, or
 * hand an already inflated root to bind directly. Both paths end in the constructor, so a returned
 * binding never holds a null image.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseReportAdvertFloatBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public SplitExerciseReportAdvertFloatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static SplitExerciseReportAdvertFloatBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the constructor call to the shared
        // error path below, with id still holding the resource id that was not found.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the passed view is not a
            // ConstraintLayout.
            return new SplitExerciseReportAdvertFloatBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseReportAdvertFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseReportAdvertFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_exercise_report_advert_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
