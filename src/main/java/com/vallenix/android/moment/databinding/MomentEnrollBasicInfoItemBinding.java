/*
 * Holds typed references to the views of one basic-info item layout: a ShadowConstraintLayout root
 * that contains a background image, data, desc and title texts, and a tag button. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order, casts the root for the container, and fails with the first id it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentEnrollBasicInfoItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView bgImage;

    /**
     * Same object as root, because bind casts rootView once and passes it for both parameters.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView data;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ShadowButton tag;

    @NonNull
    public final TextView title;

    public MomentEnrollBasicInfoItemBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView bgImage,
            @NonNull ShadowConstraintLayout container, @NonNull TextView data, @NonNull TextView desc,
            @NonNull ShadowButton tag, @NonNull TextView title) {
        this.root = root;
        this.bgImage = bgImage;
        this.container = container;
        this.data = data;
        this.desc = desc;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentEnrollBasicInfoItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a lookup breaks out of the labeled
        // block, the code after it can name that view.
        int id;
        missingId: {
            id = R.id.bg_img;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            // A cast rather than a lookup: the root itself is the container. A root of another
            // type throws ClassCastException here instead of the missing-id NullPointerException.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            id = R.id.data;
            TextView data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tag;
            ShadowButton tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentEnrollBasicInfoItemBinding(container, bgImage, container, data, desc, tag, title);
        }
        // Reached only through a break. Lookups run bg_img, data, desc, tag, title, so if data and
        // title are both absent, the message names data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentEnrollBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params without attaching the view. addView attaches it only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.moment_enroll_basic_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
