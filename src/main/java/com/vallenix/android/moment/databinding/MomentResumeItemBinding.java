/*
 * Gives typed access to the moment_resume_item layout: a ConstraintLayout root holding an arrow
 * ImageView and three TextViews named content, star and title. Callers either inflate, optionally
 * attaching to a parent, or bind an existing view. Both paths run the same ordered lookup in bind
 * and return a fully populated holder or throw an exception naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView star;
    @NonNull
    public final TextView title;

    public MomentResumeItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow, @NonNull TextView content, @NonNull TextView star, @NonNull TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.content = content;
        this.star = star;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets false and addView is called separately, so the parent's layout params
     * reach the root even when z is false. The single-argument overload passes a null parent, so
     * no params are derived.
     */
    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeItemBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.arrow;
        // Lookup order is arrow, content, star, title. If arrow and content exist but star does
        // not, id stops at R.id.star and title is never searched.
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.star;
                TextView star = (TextView) ViewBindings.findChildViewById(view, id);
                if (star != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new MomentResumeItemBinding((ConstraintLayout) view, arrow, content, star, title);
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. Callers that want to handle a mismatched
        // layout must catch NullPointerException, the type thrown here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
