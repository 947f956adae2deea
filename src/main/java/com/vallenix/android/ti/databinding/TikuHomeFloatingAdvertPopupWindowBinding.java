/*
 * Binds the tiku_home_floating_advert_popup_window layout. inflate builds the tree, and bind
 * fetches the label, close and image views by id and returns them with the root. contentContainer
 * is not looked up but is the root itself, so rootView and contentContainer name one object. A
 * missing view stops bind at that id and throws a NullPointerException naming it.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TikuHomeFloatingAdvertPopupWindowBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView advertLabel;

    @NonNull
    public final ImageView floatingAdvertClose;

    /**
     * Same object as rootView; bind fills it from the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView floatingAdvertImage;

    /**
     * Accepts any views, so the link between rootView and contentContainer holds only for
     * instances built by bind.
     */
    public TikuHomeFloatingAdvertPopupWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView advertLabel, @NonNull ImageView floatingAdvertClose,
            @NonNull ConstraintLayout contentContainer, @NonNull ImageView floatingAdvertImage) {
        this.rootView = rootView;
        this.advertLabel = advertLabel;
        this.floatingAdvertClose = floatingAdvertClose;
        this.contentContainer = contentContainer;
        this.floatingAdvertImage = floatingAdvertImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuHomeFloatingAdvertPopupWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuHomeFloatingAdvertPopupWindowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tiku_home_floating_advert_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuHomeFloatingAdvertPopupWindowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.advert_label;
            ImageView advertLabel = ViewBindings.findChildViewById(rootView, id);
            if (advertLabel == null) {
                break missingId;
            }

            id = R.id.floating_advert_close;
            ImageView floatingAdvertClose = ViewBindings.findChildViewById(rootView, id);
            if (floatingAdvertClose == null) {
                break missingId;
            }

            // Cast before the image lookup, so a root of the wrong class throws ClassCastException
            // here even if floating_advert_image is also missing. No id is searched, so id keeps
            // R.id.floating_advert_close.
            ConstraintLayout contentContainer = (ConstraintLayout) rootView;

            id = R.id.floating_advert_image;
            ImageView floatingAdvertImage = ViewBindings.findChildViewById(rootView, id);
            if (floatingAdvertImage == null) {
                break missingId;
            }

            // Casts the same root again for rootView, so both fields see one object.
            return new TikuHomeFloatingAdvertPopupWindowBinding((ConstraintLayout) rootView,
                    advertLabel, floatingAdvertClose, contentContainer, floatingAdvertImage);
        }
        // Example: with advert_label present and floating_advert_close absent, id is
        // R.id.floating_advert_close at the break and floating_advert_image is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
