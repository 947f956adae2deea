/*
 * Binds an empty-state item made of an ImageView and a description TextView under a
 * ConstraintLayout root. inflate builds R.layout.jpb_rewarded_no_task_item and hands the root to
 * bind. bind finds desc and then image, and returns the binding only when both exist. Callers then
 * set the picture and text through the two final fields.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRewardedNoTaskItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView image;

    /**
     * Stores the three views unchecked, so only bind guarantees that they came from this layout.
     */
    public JpbRewardedNoTaskItemBinding(@NonNull ConstraintLayout root,
                                        @NonNull TextView desc,
                                        @NonNull ImageView image) {
        this.root = root;
        this.desc = desc;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the item's ConstraintLayout root.
        return root;
    }

    @NonNull
    public static JpbRewardedNoTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params taken from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbRewardedNoTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that bind receives it and not the parent. The
        // parent, if given, still supplies its layout params.
        View root = inflater.inflate(R.layout.jpb_rewarded_no_task_item, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbRewardedNoTaskItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read it.
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            // desc is checked before image, so if both are absent the error names desc.
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    // Throws a ClassCastException unless the layout's top view is a
                    // ConstraintLayout.
                    return new JpbRewardedNoTaskItemBinding((ConstraintLayout) rootView, desc, image);
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName expands the id to package:type/entry, so a missing image yields a
        // message ending in id/image.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
