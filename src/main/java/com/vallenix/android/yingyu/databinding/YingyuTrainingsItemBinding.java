/*
 * Wraps an inflated yingyu_trainings_item layout in a typed holder that exposes its
 * ConstraintLayout root and the ImageView whose id is iv. Both inflate overloads inflate without
 * attaching, add the view to the parent themselves when asked, then pass it to bind. bind looks up
 * the child and throws a NullPointerException naming the resource when the child is missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTrainingsItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    public YingyuTrainingsItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuTrainingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuTrainingsItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so bind receives the view it expects.
        View view = inflater.inflate(R.layout.yingyu_trainings_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // passes null together with false, so it never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YingyuTrainingsItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block without returning means the lookup failed, and id still holds the id
        // to name in the error.
        missingId:
        {
            id = R.id.iv;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
                // ClassCastException.
                return new YingyuTrainingsItemBinding((ConstraintLayout) rootView, icon
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
