/*
 * Binds the cet_tiku_home_sale_man_popup_window layout, a ConstraintLayout root with a close icon,
 * an image and an SVGAImageView, into one object. Both inflate methods end in bind, which looks up
 * sale_man_close, sale_man_image and sale_man_svga and throws with the resource name of the first
 * one missing. popupLayout is not a separate child: bind fills it with the root itself, so it and
 * rootView are the same object in a binding built by bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetTikuHomeSaleManPopupWindowBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.sale_man_close and checked first, so it is the one reported when it and
     * later views are missing.
     */
    @NonNull
    public final ImageView saleManClose;

    /**
     * Same object as rootView when built by bind.
     */
    @NonNull
    public final ConstraintLayout popupLayout;

    @NonNull
    public final ImageView saleManImage;

    /**
     * Must be an SVGAImageView, from the com.opensource.svgaplayer library, for the cast in bind
     * to pass.
     */
    @NonNull
    public final SVGAImageView saleManSvga;

    public CetTikuHomeSaleManPopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView saleManClose, @NonNull ConstraintLayout popupLayout, @NonNull ImageView saleManImage, @NonNull SVGAImageView saleManSvga) {
        this.rootView = rootView;
        this.saleManClose = saleManClose;
        this.popupLayout = popupLayout;
        this.saleManImage = saleManImage;
        this.saleManSvga = saleManSvga;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetTikuHomeSaleManPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetTikuHomeSaleManPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; addView below does the attaching so that
        // inflate returns the layout root.
        View root = inflater.inflate(R.layout.cet_tiku_home_sale_man_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetTikuHomeSaleManPopupWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sale_man_close;
            ImageView saleManClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (saleManClose == null) {
                break missingId;
            }

            // The root is cast only after the close icon is found, so a layout missing
            // sale_man_close reports that ID even if its root is not a ConstraintLayout, while a
            // wrong root with the icon present throws ClassCastException here.
            ConstraintLayout popupLayout = (ConstraintLayout) rootView;

            id = R.id.sale_man_image;
            ImageView saleManImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (saleManImage == null) {
                break missingId;
            }

            id = R.id.sale_man_svga;
            SVGAImageView saleManSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (saleManSvga == null) {
                break missingId;
            }

            return new CetTikuHomeSaleManPopupWindowBinding((ConstraintLayout) rootView, saleManClose, popupLayout,
                    saleManImage, saleManSvga);
        }
        // For example, a missing animation view gives "Missing required view with ID:
        // <package>:id/sale_man_svga".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
