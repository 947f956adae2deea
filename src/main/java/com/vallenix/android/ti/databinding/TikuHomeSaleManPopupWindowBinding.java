/*
 * Binds the tiku_home_sale_man_popup_window layout, whose root is a FrameLayout. inflate builds
 * the tree and calls bind, which finds the close button, image, SVGA view and text by id and
 * returns them with the root. saleManContainer gets the root itself, not a looked-up child. The
 * first absent id ends bind with a NullPointerException naming it.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TikuHomeSaleManPopupWindowBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView saleManClose;

    /**
     * bind fills this with the root, so it equals rootView for bound instances.
     */
    @NonNull
    public final FrameLayout saleManContainer;

    @NonNull
    public final ImageView saleManImage;

    @NonNull
    public final SVGAImageView saleManSvga;

    @NonNull
    public final TextView saleManText;

    /**
     * Types alone do not tie saleManContainer to rootView, so a direct caller may pass two
     * different FrameLayouts.
     */
    public TikuHomeSaleManPopupWindowBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView saleManClose, @NonNull FrameLayout saleManContainer,
            @NonNull ImageView saleManImage, @NonNull SVGAImageView saleManSvga,
            @NonNull TextView saleManText) {
        this.rootView = rootView;
        this.saleManClose = saleManClose;
        this.saleManContainer = saleManContainer;
        this.saleManImage = saleManImage;
        this.saleManSvga = saleManSvga;
        this.saleManText = saleManText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuHomeSaleManPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuHomeSaleManPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root, not the parent, which
        // bind needs as its search root.
        View root = inflater.inflate(R.layout.tiku_home_sale_man_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuHomeSaleManPopupWindowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.sale_man_close;
            ImageView saleManClose = ViewBindings.findChildViewById(rootView, id);
            if (saleManClose == null) {
                break missingId;
            }

            // Root cast placed between the first and second lookups; a root of another class fails
            // here with ClassCastException after sale_man_close has already been found.
            FrameLayout saleManContainer = (FrameLayout) rootView;

            id = R.id.sale_man_image;
            ImageView saleManImage = ViewBindings.findChildViewById(rootView, id);
            if (saleManImage == null) {
                break missingId;
            }

            id = R.id.sale_man_svga;
            // Needs an SVGAImageView under sale_man_svga; another class there throws
            // ClassCastException at this assignment instead of the missing-view error.
            SVGAImageView saleManSvga = ViewBindings.findChildViewById(rootView, id);
            if (saleManSvga == null) {
                break missingId;
            }

            id = R.id.sale_man_text;
            TextView saleManText = ViewBindings.findChildViewById(rootView, id);
            if (saleManText == null) {
                break missingId;
            }

            return new TikuHomeSaleManPopupWindowBinding((FrameLayout) rootView, saleManClose,
                    saleManContainer, saleManImage, saleManSvga, saleManText);
        }
        // Example: with sale_man_close present and sale_man_image absent, id is
        // R.id.sale_man_image at the break, and sale_man_svga and sale_man_text are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
