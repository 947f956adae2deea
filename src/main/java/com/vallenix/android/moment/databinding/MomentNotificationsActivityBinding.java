/*
 * Binds the moment_notifications_activity layout: a LinearLayout root holding a FrameLayout
 * container and a TitleBar. inflate creates the tree, bind checks container first and title_bar
 * second, throwing on the first absent id, and the resulting fields give callers direct access to
 * both views.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNotificationsActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TitleBar titleBar;

    public MomentNotificationsActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; actual attachment is done by addView when
        // attachToParent is true, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.moment_notifications_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNotificationsActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both children are missing, only container is reported, because its check runs
            // first.
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout; another type throws
            // ClassCastException.
            return new MomentNotificationsActivityBinding((LinearLayout) rootView, container,
                    titleBar);
        }
        // The id left by the failing step becomes a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
