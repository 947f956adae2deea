/*
 * Binds the solution_menu layout. Unlike the other root types here, its root is a FrameLayout.
 * inflate builds the tree and passes it to bind. bind resolves four children in order:
 * container_root, font, pad_mode, theme. The first lookup that returns null ends binding with an
 * exception naming that id. getRoot returns the FrameLayout so callers can attach or show the menu
 * as a whole.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only in the constructor, so the references stay tied to the tree
 * passed to bind.
 */
public final class SolutionMenuBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    /**
     * A ConstraintLayout child found by the id container_root, distinct from the FrameLayout
     * rootView.
     */
    @NonNull
    public final ConstraintLayout containerRoot;

    @NonNull
    public final FontBar fontBar;

    @NonNull
    public final ImageView padModeButton;

    @NonNull
    public final ImageView themeButton;

    public SolutionMenuBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout containerRoot,
            @NonNull FontBar fontBar,
            @NonNull ImageView padModeButton,
            @NonNull ImageView themeButton) {
        this.rootView = rootView;
        this.containerRoot = containerRoot;
        this.fontBar = fontBar;
        this.padModeButton = padModeButton;
        this.themeButton = themeButton;
    }

    @NonNull
    public static SolutionMenuBinding bind(@NonNull View rootView) {
        int id;
        // At each break, id holds the failing lookup; if pad_mode is missing, for example,
        // containerRoot and fontBar were already found but are discarded, and the message names
        // pad_mode.
        missingId:
        {
            id = R.id.container_root;
            ConstraintLayout containerRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerRoot == null) {
                break missingId;
            }

            id = R.id.font;
            // The view declared at the id font must be a FontBar or a subclass, or this cast
            // throws ClassCastException.
            FontBar fontBar = (FontBar) ViewBindings.findChildViewById(rootView, id);
            if (fontBar == null) {
                break missingId;
            }

            id = R.id.pad_mode;
            ImageView padModeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (padModeButton == null) {
                break missingId;
            }

            id = R.id.theme;
            ImageView themeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (themeButton == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last, so a missing child is always reported before a
            // root of another type could fail.
            return new SolutionMenuBinding(
                    (FrameLayout) rootView, containerRoot, fontBar, padModeButton, themeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMenuBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so attachToParent true must come with a non-null
        // parent for addView to work.
        View root = inflater.inflate(R.layout.solution_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
