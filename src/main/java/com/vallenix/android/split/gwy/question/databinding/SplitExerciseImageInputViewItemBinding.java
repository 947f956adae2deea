/*
 * Binds the split_exercise_image_input_view_item layout, a ConstraintLayout root holding a delete
 * ImageView and an ImageFilterView, to typed fields. bind checks delete before image and throws a
 * NullPointerException naming the first id it cannot find. inflate creates the tree from the
 * layout and always passes it through bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseImageInputViewItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageFilterView image;

    public SplitExerciseImageInputViewItemBinding(@NonNull ConstraintLayout root,
                                                   @NonNull ImageView delete,
                                                   @NonNull ImageFilterView image) {
        this.root = root;
        this.delete = delete;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseImageInputViewItemBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block keeps id at the lookup that failed. For example, a tree
        // lacking only image passes delete and breaks with id equal to R.id.image, so the message
        // reports that id's resource name.
        missingId: {
            id = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.image;
            ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type throws ClassCastException only
            // after both children were found.
            return new SplitExerciseImageInputViewItemBinding((ConstraintLayout) rootView, delete,
                    image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseImageInputViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseImageInputViewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The optional addView below does the attaching and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.split_exercise_image_input_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
