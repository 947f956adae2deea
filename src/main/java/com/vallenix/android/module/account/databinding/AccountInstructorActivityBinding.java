/*
 * Holds typed references to the root ConstraintLayout and five required child views of the
 * account_instructor_activity layout. inflate builds the layout and hands it to bind, which looks
 * each child up by ID and throws if any is missing, so a returned binding never holds a null view.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AccountInstructorActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * inflate and bind create instances from views found under rootView; the constructor itself
     * checks nothing.
     */
    public AccountInstructorActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionArea, @NonNull TextView actionText,
            @NonNull SVGAImageView actionView, @NonNull ImageView background,
            @NonNull TextView skip) {
        this.rootView = rootView;
        this.actionArea = actionArea;
        this.actionText = actionText;
        this.actionView = actionView;
        this.background = background;
        this.skip = skip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout actionArea;

    @NonNull
    public final TextView actionText;

    /**
     * This must be an SVGAImageView, otherwise the cast in bind throws.
     */
    @NonNull
    public final SVGAImageView actionView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView skip;

    @NonNull
    public static AccountInstructorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountInstructorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; the root is added afterwards only when asked, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.account_instructor_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountInstructorActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // IDs are checked in alphabetical order, so with both action_text and skip missing the
            // message names action_text.
            id = R.id.action_area;
            FrameLayout actionArea = ViewBindings.findChildViewById(rootView, id);
            if (actionArea == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.action_view;
            SVGAImageView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new AccountInstructorActivityBinding((ConstraintLayout) rootView, actionArea,
                    actionText, actionView, background, skip);
        }
        // id still holds the last ID tried, which is the missing one; getResourceName turns it
        // into its full package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
