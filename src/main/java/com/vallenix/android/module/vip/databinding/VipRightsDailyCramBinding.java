/*
 * Binds the vip_rights_daily_cram layout, a ConstraintLayout root holding one required
 * SelectableRoundedImageView with the id bg. inflate inflates detached, attaches only on request
 * and then delegates to bind. bind throws a NullPointerException with the resource name if the
 * image is missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsDailyCramBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SelectableRoundedImageView bgImage;

    public VipRightsDailyCramBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SelectableRoundedImageView bgImage) {
        this.rootLayout = rootLayout;
        this.bgImage = bgImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsDailyCramBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsDailyCramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent contributes only layout params, and bind
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.vip_rights_daily_cram, parent, false);
        if (attachToParent) {
            // A non-null parent is required here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsDailyCramBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so when the block is left without returning, id is always
            // R.id.bg.
            id = R.id.bg;
            SelectableRoundedImageView bg = ((SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id));
            if (bg != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new VipRightsDailyCramBinding((ConstraintLayout) rootView, bg);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
