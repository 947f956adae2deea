/*
 * Wraps the exercise-item layout, a ConstraintLayout root whose four required children bind
 * resolves by ID into final fields. Either inflate overload builds the tree from
 * R.layout.jpb_evaluation_home_exercise_item and passes its root to bind. bind throws, naming the
 * first absent ID, instead of returning a partly filled holder.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationHomeExerciseItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView finishFlag;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView rightArrow;

    public JpbEvaluationHomeExerciseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finishFlag,
            @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.finishFlag = finishFlag;
        this.subtitle = subtitle;
        this.title = title;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbEvaluationHomeExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive LayoutParams from; the caller must place
        // getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbEvaluationHomeExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets LayoutInflater attach, since it would then return parent rather than the item
        // root; attaching is done separately just below.
        View root = inflater.inflate(R.layout.jpb_evaluation_home_exercise_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbEvaluationHomeExerciseItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The checks follow this order. With both exercise_title and right_arrow absent, id is
        // exercise_title at the break, so that is the ID in the message.
        missingId: {
            id = R.id.exercise_finish_flag;
            ImageView finishFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (finishFlag == null) {
                break missingId;
            }

            id = R.id.exercise_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.exercise_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new JpbEvaluationHomeExerciseItemBinding((ConstraintLayout) rootView, finishFlag, subtitle, title,
                    rightArrow);
        }
        // Reached only through a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
