/*
 * Wraps the moment_assist_result_favourite_tip layout, keeping its root ConstraintLayout and four
 * required children: two ImageViews, a ShadowFrameLayout and a ShadowView. Both inflate overloads
 * funnel into bind, which finds the children in the order compare, favourite, favourite_container,
 * line and throws naming the first one absent. Every reference is final once the object is built.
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
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistResultFavouriteTipBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView compare;

    @NonNull
    public final ShadowFrameLayout favourite;

    @NonNull
    public final ShadowView favouriteContainer;

    @NonNull
    public final ImageView line;

    /**
     * Assigns the references as given; only bind checks that they exist.
     */
    public MomentAssistResultFavouriteTipBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView compare, @NonNull ShadowFrameLayout favourite,
            @NonNull ShadowView favouriteContainer, @NonNull ImageView line) {
        this.rootLayout = rootLayout;
        this.compare = compare;
        this.favourite = favourite;
        this.favouriteContainer = favouriteContainer;
        this.line = line;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentAssistResultFavouriteTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultFavouriteTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates detached even when attachToRoot is true, so this method attaches by hand and
        // still gets the layout root back rather than parent.
        View root = inflater.inflate(R.layout.moment_assist_result_favourite_tip, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true; otherwise this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistResultFavouriteTipBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.compare;
            ImageView compare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (compare == null) {
                break missingId;
            }

            id = R.id.favourite;
            ShadowFrameLayout favourite = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (favourite == null) {
                break missingId;
            }

            id = R.id.favourite_container;
            ShadowView favouriteContainer = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (favouriteContainer == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root cast comes last, so a root of another class fails only after every child
            // lookup succeeded.
            return new MomentAssistResultFavouriteTipBinding((ConstraintLayout) rootView, compare,
                    favourite, favouriteContainer, line);
        }
        // Example: with favourite present but favourite_container absent, id is left at
        // favourite_container, and its resource name goes into the message even if line is absent
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
