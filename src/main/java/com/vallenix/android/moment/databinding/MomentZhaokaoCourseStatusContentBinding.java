/*
 * Binds the course-status content layout, whose LinearLayout root holds a single required
 * FrameLayout child with id filter_group. Both inflate overloads end in bind. bind either returns
 * the binding or throws a NullPointerException naming filter_group when that child is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoCourseStatusContentBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout filterGroup;

    /**
     * Takes the views as given, with no checks; bind ensures filterGroup was actually found.
     */
    public MomentZhaokaoCourseStatusContentBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout filterGroup) {
        this.rootLayout = rootLayout;
        this.filterGroup = filterGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentZhaokaoCourseStatusContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no LayoutParams from layout_ attributes and remains
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoCourseStatusContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the returned view as the layout root instead of the
        // parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_course_status_content, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoCourseStatusContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child, so this id is the only one the error message can report.
            id = R.id.filter_group;
            FrameLayout filterGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            // The rootView must be a LinearLayout for this cast to succeed.
            return new MomentZhaokaoCourseStatusContentBinding((LinearLayout) rootView, filterGroup);
        }
        // Reached only when filter_group was not found; the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
