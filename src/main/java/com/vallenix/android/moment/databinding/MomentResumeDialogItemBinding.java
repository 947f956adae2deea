/*
 * Wraps the moment_resume_dialog_item layout, a ConstraintLayout root with one TextView title, in
 * a holder whose fields are set once in the constructor. inflate delegates to bind, which looks up
 * title and throws with that id's name if it is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeDialogItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    public MomentResumeDialogItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_dialog_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding bind(@NonNull View view) {
        // With a single required child there is no nesting, and a missing title leaves id as
        // R.id.title for the message. A root that is not a ConstraintLayout fails the cast
        // instead.
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            return new MomentResumeDialogItemBinding((ConstraintLayout) view, title);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
