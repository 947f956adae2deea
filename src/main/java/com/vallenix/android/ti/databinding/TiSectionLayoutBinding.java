/*
 * Binds the ti_section_layout layout: a FrameLayout content container, a Space, two texts and an
 * icon under a ShadowConstraintLayout root. inflate creates the hierarchy and calls bind, which
 * checks the five children in a fixed order. The constructor is reached only when all five were
 * found, so every field of a returned binding is set. getRoot returns the shadowed root as its own
 * type, so callers need no cast.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSectionLayoutBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final Space contentTop;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    public TiSectionLayoutBinding(
            @NonNull ShadowConstraintLayout root,
            @NonNull FrameLayout contentContainer,
            @NonNull Space contentTop,
            @NonNull TextView desc,
            @NonNull ImageView icon,
            @NonNull TextView name
    ) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.contentTop = contentTop;
        this.desc = desc;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiSectionLayoutBinding bind(@NonNull View view) {
        // Lookups run content_container, content_top, desc, icon, name. The first null stops the
        // search, and id then identifies that view.
        int id;
        missingId:
        {
            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_top;
            // content_top must be a Space; any other view type under this id throws
            // ClassCastException.
            Space contentTop = (Space) ViewBindings.findChildViewById(view, id);
            if (contentTop == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.icon;
            // icon must be an ImageView for this cast to succeed.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            // The root has to be a ShadowConstraintLayout, or this cast throws ClassCastException.
            return new TiSectionLayoutBinding((ShadowConstraintLayout) view, contentContainer, contentTop, desc, icon, name);
        }

        // Example: if desc is absent, content_container and content_top are found first, id
        // becomes R.id.desc, and the message names desc; icon and name are never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent applies its layout params. Passing false keeps the return
        // value as the section root rather than the parent.
        View root = inflater.inflate(R.layout.ti_section_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
