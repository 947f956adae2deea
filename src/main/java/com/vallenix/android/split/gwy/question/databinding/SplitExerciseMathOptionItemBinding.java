/*
 * Wraps the split_exercise_math_option_item layout, whose root is a RelativeLayout containing an
 * option value TextView and a solution ImageView. bind checks option_solution_image before
 * option_value and throws a NullPointerException naming the first missing id. inflate creates the
 * tree and delegates to bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseMathOptionItemBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout root;

    /**
     * Refers to the same RelativeLayout as root; no id lookup is made for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView solutionImage;

    @NonNull
    public final TextView optionValue;

    public SplitExerciseMathOptionItemBinding(@NonNull RelativeLayout root,
                                               @NonNull RelativeLayout rootLayout,
                                               @NonNull ImageView solutionImage,
                                               @NonNull TextView optionValue) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.solutionImage = solutionImage;
        this.optionValue = optionValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseMathOptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException even if both children exist. id is still unassigned here, but it
            // is set before any break can read it.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.option_solution_image;
            ImageView solutionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (solutionImage == null) {
                break missingId;
            }

            id = R.id.option_value;
            TextView optionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionValue == null) {
                break missingId;
            }

            return new SplitExerciseMathOptionItemBinding((RelativeLayout) rootView, rootLayout,
                    solutionImage, optionValue);
        }
        // Example: a tree with option_solution_image but no option_value reaches here with id
        // equal to R.id.option_value, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseMathOptionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseMathOptionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation. With attachToParent true, a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.split_exercise_math_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
