/*
 * Binds the sales_picture_element layout: a FrameLayout root holding one
 * SubsamplingScaleImageView. inflate builds the tree and hands it to bind. bind finds the image by
 * id and throws if it is absent, so a returned holder always has both fields set.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesPictureElementBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SubsamplingScaleImageView image;

    /**
     * Stores the root and image as given; only bind checks that the image was found.
     */
    public SalesPictureElementBinding(@NonNull FrameLayout root, @NonNull SubsamplingScaleImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesPictureElementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the frame is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesPictureElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params during inflation. The frame is attached
        // afterwards when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.sales_picture_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesPictureElementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup, a break here always means the image id was not found under the
            // root.
            id = R.id.image;
            SubsamplingScaleImageView image = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException.
            return new SalesPictureElementBinding((FrameLayout) rootView, image);
        }
        // getResourceName turns the image id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
