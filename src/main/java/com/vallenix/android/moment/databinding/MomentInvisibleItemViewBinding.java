/*
 * Binds the moment_invisible_item_view layout, a LinearLayout root holding a divider, a feedback
 * image and a title label. inflate builds the layout and hands its root to bind. bind requires all
 * three children and throws naming the first missing one, so every field of a returned instance is
 * set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentInvisibleItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView feedback;
    @NonNull
    public final TextView title;

    public MomentInvisibleItemViewBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
            @NonNull ImageView feedback, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.feedback = feedback;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentInvisibleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentInvisibleItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // is what bind expects; parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.moment_invisible_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentInvisibleItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order divider, feedback, title. A null at any step leaves id on that
        // step's ID and breaks out to the error report.
        missingId: {
            id = R.id.divider;
            // The divider is kept as a plain View, so any view type under this ID is accepted
            // without a cast.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.feedback;
                ImageView feedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (feedback != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new MomentInvisibleItemViewBinding((LinearLayout) rootView, divider, feedback, title);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
