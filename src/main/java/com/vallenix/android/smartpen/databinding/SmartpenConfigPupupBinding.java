/*
 * Holds typed references to the pen configuration popup layout: its shadowed background, its pen
 * color row, its pen size button and its pen size row. The inflate overloads build the layout and
 * pass the root to bind. bind verifies those four children in order and constructs the binding
 * only when all are found. The root is then exposed as a ConstraintLayout through getRoot.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenConfigPupupBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundCornerShadowLayout backgroundLayout;

    @NonNull
    public final LinearLayout penColorContainer;

    @NonNull
    public final RoundCornerButton penSizeButton;

    @NonNull
    public final LinearLayout penSizeContainer;

    public SmartpenConfigPupupBinding(@NonNull final ConstraintLayout rootLayout,
                                       @NonNull final RoundCornerShadowLayout backgroundLayout,
                                       @NonNull final LinearLayout penColorContainer,
                                       @NonNull final RoundCornerButton penSizeButton,
                                       @NonNull final LinearLayout penSizeContainer) {
        this.rootLayout = rootLayout;
        this.backgroundLayout = backgroundLayout;
        this.penColorContainer = penColorContainer;
        this.penSizeButton = penSizeButton;
        this.penSizeContainer = penSizeContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SmartpenConfigPupupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartpenConfigPupupBinding inflate(@NonNull final LayoutInflater inflater,
                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached with the parent supplied only for layout params, so attachment is
        // controlled solely by attachToParent.
        final View root = inflater.inflate(R.layout.smartpen_config_pupup, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; it is cast to that type once every child is found.
     */
    @NonNull
    public static SmartpenConfigPupupBinding bind(@NonNull final View rootView) {
        // Search order is background, color container, size button, size container. id moves on
        // after each hit, so on a miss it names that child.
        int id = R.id.background;
        RoundCornerShadowLayout backgroundLayout = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
        if (backgroundLayout != null) {
            id = R.id.pen_color_container;
            LinearLayout penColorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (penColorContainer != null) {
                id = R.id.pen_size_bg;
                RoundCornerButton penSizeButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                if (penSizeButton != null) {
                    id = R.id.pen_size_container;
                    LinearLayout penSizeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (penSizeContainer != null) {
                        return new SmartpenConfigPupupBinding((ConstraintLayout) rootView, backgroundLayout,
                                penColorContainer, penSizeButton, penSizeContainer);
                    }
                }
            }
        }
        // Example: if pen_size_bg is absent, the exception names it, and pen_size_container is
        // never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
