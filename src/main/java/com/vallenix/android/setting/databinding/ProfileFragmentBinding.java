/*
 * Binds the profile_fragment layout: a ConstraintLayout root with six required children, among
 * them a nested ConstraintLayout, a BetterGesturesRecyclerView and several images. bind looks the
 * children up by ID in a fixed order and casts each to its field type. It builds the binding only
 * when none is missing; otherwise it throws with the first missing ID's resource name. The inflate
 * overloads only create the view tree and leave the rest to bind.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.recyclerview.BetterGesturesRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ProfileFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is a child found under function_bar, distinct from the root even though both are
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout functionBar;

    @NonNull
    public final BetterGesturesRecyclerView list;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final ImageView settingsIcon;

    /**
     * It is typed as plain View, so settings_red_dot is accepted whatever its class.
     */
    @NonNull
    public final View settingsRedDot;

    /**
     * It is found under the ID top_bg.
     */
    @NonNull
    public final ImageView topBackground;

    /**
     * The references are stored unchecked; the NonNull annotations are not enforced at run time.
     */
    public ProfileFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout functionBar,
            @NonNull BetterGesturesRecyclerView list, @NonNull ImageView scanIcon, @NonNull ImageView settingsIcon,
            @NonNull View settingsRedDot, @NonNull ImageView topBackground) {
        this.rootLayout = rootLayout;
        this.functionBar = functionBar;
        this.list = list;
        this.scanIcon = scanIcon;
        this.settingsIcon = settingsIcon;
        this.settingsRedDot = settingsRedDot;
        this.topBackground = topBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the fragment's root rather than the
        // parent.
        View root = inflater.inflate(R.layout.profile_fragment, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out with id still set to that lookup's ID, skipping the
        // constructor call.
        missingId: {
            id = R.id.function_bar;
            ConstraintLayout functionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (functionBar == null) {
                break missingId;
            }

            id = R.id.list;
            // This requires the list view to be a BetterGesturesRecyclerView or a subclass; any
            // other class throws ClassCastException here.
            BetterGesturesRecyclerView list = (BetterGesturesRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Because function_bar and list come earlier, a missing scan is reported only if those
            // two were found.
            id = R.id.scan;
            ImageView scanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanIcon == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }

            id = R.id.settings_red_dot;
            View settingsRedDot = ViewBindings.findChildViewById(rootView, id);
            if (settingsRedDot == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }

            // The root is cast only here, after all six children exist.
            return new ProfileFragmentBinding((ConstraintLayout) rootView, functionBar, list, scanIcon, settingsIcon,
                    settingsRedDot, topBackground);
        }
        // The resource name of the failed ID becomes part of the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
