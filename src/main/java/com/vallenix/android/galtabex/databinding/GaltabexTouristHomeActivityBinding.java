/*
 * Binds the tourist home layout, whose only required child is a FrameLayout found by id. Both
 * inflate overloads route through bind, which checks for that child. bind then builds the binding
 * with the root serving as both rootView and rootContainer.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for galtabex_tourist_home_activity. Only fragmentHost is looked up, and the root doubles
 * as rootContainer.
 */
public final class GaltabexTouristHomeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentHost;

    @NonNull
    public final ConstraintLayout rootContainer;

    public GaltabexTouristHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentHost,
                                              @NonNull ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.fragmentHost = fragmentHost;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GaltabexTouristHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only for layout params, and attaching happens through the
     * addView below. That call needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static GaltabexTouristHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.galtabex_tourist_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GaltabexTouristHomeActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentHost;
            FrameLayout fragmentHost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHost != null) {

                // rootContainer is not looked up by id: it is the root itself, cast to
                // ConstraintLayout, so both fields always refer to the same view.
                ConstraintLayout rootContainer = (ConstraintLayout) rootView;

                return new GaltabexTouristHomeActivityBinding((ConstraintLayout) rootView, fragmentHost,
                        rootContainer);
            }
            // Reached only if fragmentHost was not found; id still holds R.id.fragmentHost, so the
            // exception names that resource.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
