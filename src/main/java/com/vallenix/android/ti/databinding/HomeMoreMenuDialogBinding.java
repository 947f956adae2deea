/*
 * Binds the home_more_menu_dialog layout: a close icon, a RecyclerView, a content container and an
 * exercise label. The root ConstraintLayout is exposed twice, as rootLayout and as dialogLayout,
 * because the root view itself is used for both. inflate builds the tree and calls bind. bind
 * checks each child in order and throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeMoreMenuDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    /**
     * Always the same object as rootLayout, because bind passes the root cast to ConstraintLayout
     * for both arguments.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout viewContentLayout;

    @NonNull
    public final TextView viewExerciseText;

    public HomeMoreMenuDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout dialogLayout, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout viewContentLayout, @NonNull TextView viewExerciseText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.dialogLayout = dialogLayout;
        this.recyclerView = recyclerView;
        this.viewContentLayout = viewContentLayout;
        this.viewExerciseText = viewExerciseText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes the layout params. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.home_more_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMoreMenuDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is stored in id before its lookup, so a break leaves id naming the view that
            // was not found.
            id = R.id.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups. A root that is not a
            // ConstraintLayout therefore throws a ClassCastException even if a later child is also
            // missing.
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewContent;
            ConstraintLayout viewContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContentLayout == null) {
                break missingId;
            }

            id = R.id.viewExercise;
            TextView viewExerciseText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewExerciseText == null) {
                break missingId;
            }

            // dialogLayout is passed as the first two arguments, filling both rootLayout and
            // dialogLayout.
            return new HomeMoreMenuDialogBinding(dialogLayout, closeButton, dialogLayout, recyclerView,
                    viewContentLayout, viewExerciseText);
        }
        // Turns the ID left by the break into a resource name. For example, a missing list reports
        // recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
