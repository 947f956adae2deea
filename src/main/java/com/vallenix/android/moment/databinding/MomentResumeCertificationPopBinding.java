/*
 * Turns the moment_resume_certification_pop layout into a typed holder of its ConstraintLayout
 * root and four named children, arrow, arrowContainer, line and pop, so callers need no repeated
 * lookups. Both inflate overloads end in bind. bind resolves each child id in turn and fails fast
 * with the name of the missing resource.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeCertificationPopBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ConstraintLayout arrowContainer;
    @NonNull
    public final ImageView line;
    @NonNull
    public final ImageView pop;

    public MomentResumeCertificationPopBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow, @NonNull ConstraintLayout arrowContainer, @NonNull ImageView line, @NonNull ImageView pop) {
        this.root = root;
        this.arrow = arrow;
        this.arrowContainer = arrowContainer;
        this.line = line;
        this.pop = pop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeCertificationPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeCertificationPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_certification_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeCertificationPopBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.arrow;
        // The lookups nest, so each later id is searched only after every earlier one was found.
        // For example, if arrow and arrow_container are present but line is absent, id ends as
        // R.id.line and the exception names that resource.
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = R.id.arrow_container;
            ConstraintLayout arrowContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (arrowContainer != null) {
                id = R.id.line;
                ImageView line = (ImageView) ViewBindings.findChildViewById(view, id);
                if (line != null) {
                    id = R.id.pop;
                    ImageView pop = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (pop != null) {
                        // The root itself is cast to ConstraintLayout, so a root of another type
                        // throws ClassCastException instead of this method's NullPointerException.
                        return new MomentResumeCertificationPopBinding((ConstraintLayout) view, arrow, arrowContainer, line, pop);
                    }
                }
            }
        }
        // getResourceName turns the failing int id back into its package:type/name form for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
