/*
 * View binding for moment_audio_timer_close_dialog, with its close-mode container and its list
 * view. inflate creates the tree, adds it to the parent only when asked, and passes it to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first one that
 * is missing. The root, cast to ConstraintLayout, serves as both rootView and container.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAudioTimerCloseDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout closeModeContainer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ListView listView;

    public MomentAudioTimerCloseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout closeModeContainer, @NonNull ConstraintLayout container,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.closeModeContainer = closeModeContainer;
        this.container = container;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAudioTimerCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAudioTimerCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it afterwards, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_audio_timer_close_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAudioTimerCloseDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_mode_container;
            FrameLayout closeModeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (closeModeContainer == null) {
                break missingId;
            }

            // This cast sits between the two lookups and needs no id check. A root of another type
            // throws ClassCastException here, after close_mode_container has already been found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.list_view;
            ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new MomentAudioTimerCloseDialogBinding(container, closeModeContainer, container, listView);
        }
        // Reached only through a break, with id holding the id whose lookup returned null; for
        // example, it is R.id.list_view when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
