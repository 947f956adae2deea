/*
 * Binds the exercise_image_input_view_item layout, a ConstraintLayout root that holds a delete
 * icon and an ImageFilterView. bind finds the two children in order and throws if either is
 * absent; inflate builds the layout and then calls bind.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseImageInputViewItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageFilterView image;

    public ExerciseImageInputViewItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView delete, @NonNull final ImageFilterView image) {
        this.rootView = rootView;
        this.delete = delete;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * delete is checked before image, so if both are missing the exception names delete; if only
     * image is missing, id has already moved on to R.id.image.
     */
    @NonNull
    public static ExerciseImageInputViewItemBinding bind(@NonNull final View view) {
        int id = R.id.delete;
        final ImageView delete = (ImageView) ViewBindings.findChildViewById(view, id);
        if (delete != null) {
            id = R.id.image;
            final ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                // The view passed in must be a ConstraintLayout; otherwise this cast throws
                // ClassCastException even though both lookups succeeded.
                return new ExerciseImageInputViewItemBinding((ConstraintLayout)view, delete, image);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExerciseImageInputViewItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseImageInputViewItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item's root, which is what
        // bind needs; attaching, when asked for, is done next.
        final View inflate = layoutInflater.inflate(R.layout.exercise_image_input_view_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
