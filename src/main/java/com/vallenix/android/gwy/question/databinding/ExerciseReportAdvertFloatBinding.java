/*
 * Binds the exercise_report_advert_float layout, a ConstraintLayout root with one required
 * ImageView under the id image. inflate creates the tree and passes its root to bind. bind returns
 * the holder when the image is found and otherwise throws NullPointerException naming the id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseReportAdvertFloatBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;

    public ExerciseReportAdvertFloatBinding(@NonNull ConstraintLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExerciseReportAdvertFloatBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.image;
            // Searches only the root's descendants. An ImageView subclass passes the cast, and any
            // other view class throws ClassCastException.
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            return new ExerciseReportAdvertFloatBinding((ConstraintLayout) view, image);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseReportAdvertFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseReportAdvertFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only. addView does the attaching when asked and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.exercise_report_advert_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
