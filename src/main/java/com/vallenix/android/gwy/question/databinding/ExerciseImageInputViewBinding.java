/*
 * Binds the image input layout: a ConstraintLayout root that holds a content area, close and
 * confirm controls, a RecyclerView and a title. bind fills the binding from an existing root, and
 * inflate builds the layout first and then calls bind. The root is exposed twice, as rootView and
 * as rootContainer, and both fields refer to one object.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseImageInputViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout content;
    /**
     * Same object as rootView; bind passes the root twice instead of finding a separate child for
     * it.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ImageView inputClose;
    @NonNull
    public final RoundCornerButton inputConfirm;
    @NonNull
    public final RecyclerView inputEdit;
    @NonNull
    public final TextView title;

    public ExerciseImageInputViewBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout content, @NonNull final ConstraintLayout rootContainer, @NonNull final ImageView inputClose, @NonNull final RoundCornerButton inputConfirm, @NonNull final RecyclerView inputEdit, @NonNull final TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.rootContainer = rootContainer;
        this.inputClose = inputClose;
        this.inputConfirm = inputConfirm;
        this.inputEdit = inputEdit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups stop at the first missing child, and id then holds that child's ID for the error
     * message.
     */
    @NonNull
    public static ExerciseImageInputViewBinding bind(@NonNull final View view) {
        int id = R.id.content;
        final ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            // The root is taken by casting the given view rather than by an ID lookup, because
            // findChildViewById searches only below the view it is given and would not return that
            // view itself. The cast sits after the content check, so a missing content view is
            // reported before a wrong root type could throw ClassCastException.
            final ConstraintLayout rootContainer = (ConstraintLayout)view;
            id = R.id.input_close;
            final ImageView inputClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (inputClose != null) {
                id = R.id.input_confirm;
                final RoundCornerButton inputConfirm = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
                if (inputConfirm != null) {
                    id = R.id.input_edit;
                    final RecyclerView inputEdit = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (inputEdit != null) {
                        id = R.id.title;
                        final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // rootContainer appears twice in the argument list, filling both
                            // rootView and rootContainer.
                            return new ExerciseImageInputViewBinding(rootContainer, content, rootContainer, inputClose, inputConfirm, inputEdit, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExerciseImageInputViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseImageInputViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // A parent, if given, only supplies layout parameters here; attaching happens below
        // through addView, which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.exercise_image_input_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
