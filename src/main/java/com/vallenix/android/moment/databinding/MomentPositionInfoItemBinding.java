/*
 * Binds the moment_position_info_item layout, a ConstraintLayout root holding a guideline and two
 * text views, either by inflating the layout or by binding an existing view. bind looks up
 * guideline, title and value in that order and stops at the first one absent, so the error names
 * the earliest missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位详情
 */
public final class MomentPositionInfoItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held so callers can reach the guideline. It is required like the text views, and bind fails
     * without it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public MomentPositionInfoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout parameters. The
        // explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_position_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, if guideline is present and title is missing, control breaks out while id
        // equals R.id.title, and value is never looked up.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a wrong root type
            // surfaces as ClassCastException only once every child is found.
            return new MomentPositionInfoItemBinding((ConstraintLayout) rootView, guideline, title,
                    value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
