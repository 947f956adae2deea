/*
 * Binds the vip_rights_big_image layout: a ConstraintLayout root with one required ImageView,
 * rights_item_image. bind resolves that single child and either returns a binding or throws a
 * NullPointerException naming the id. Both inflate methods go through bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsBigImageBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView rightsItemImage;

    public VipRightsBigImageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView rightsItemImage) {
        this.rootLayout = rootLayout;
        this.rightsItemImage = rightsItemImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root; a parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.vip_rights_big_image, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsBigImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is a single lookup, so on failure id is always R.id.rights_item_image.
            id = R.id.rights_item_image;
            ImageView rightsItemImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (rightsItemImage != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new VipRightsBigImageBinding((ConstraintLayout) rootView, rightsItemImage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
