/*
 * Binds the exercise_image_input_view_adder layout, exposing its ConstraintLayout root and one
 * text child. inflate builds the layout and passes the root to bind, which finds the text view or
 * throws.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseImageInputViewAdderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;

    public ExerciseImageInputViewAdderBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only one lookup is needed, so id can be final; if R.id.text is missing, the exception names
     * it, and a root that is not a ConstraintLayout fails the cast.
     */
    @NonNull
    public static ExerciseImageInputViewAdderBinding bind(@NonNull final View view) {
        final int id = R.id.text;
        final TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        if (text != null) {
            return new ExerciseImageInputViewAdderBinding((ConstraintLayout)view, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExerciseImageInputViewAdderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the layout's root; when attachToParent is
     * true, viewGroup must be non-null because it receives the view through addView.
     */
    @NonNull
    public static ExerciseImageInputViewAdderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.exercise_image_input_view_adder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
