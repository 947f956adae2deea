/*
 * Binds the moment_enroll_filter_view layout: a ConstraintLayout root with a Space divider and two
 * TextViews, examType and region. inflate creates the tree, and bind checks the three children in
 * order. bind returns the holder or throws on the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentEnrollFilterViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space divider;

    @NonNull
    public final TextView examType;

    @NonNull
    public final TextView region;

    /**
     * Takes the views as given and does no lookups or null checks itself.
     */
    public MomentEnrollFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull Space divider,
                                         @NonNull TextView examType, @NonNull TextView region) {
        this.rootView = rootView;
        this.divider = divider;
        this.examType = examType;
        this.region = region;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentEnrollFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below only when the flag is
        // set, and it must be non-null in that case.
        View root = inflater.inflate(R.layout.moment_enroll_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentEnrollFilterViewBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, control jumps past the return to the throw, and id still holds the
        // failed ID. If divider and exam_type exist but region does not, the message names region.
        missingId:
        {
            id = R.id.divider;
            Space divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.exam_type;
            TextView examType = ViewBindings.findChildViewById(rootView, id);
            if (examType == null) {
                break missingId;
            }

            id = R.id.region;
            TextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            // Casting the root is the last step. A root that is not a ConstraintLayout gives
            // ClassCastException, not the missing-ID exception.
            return new MomentEnrollFilterViewBinding((ConstraintLayout) rootView, divider, examType,
                    region);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
