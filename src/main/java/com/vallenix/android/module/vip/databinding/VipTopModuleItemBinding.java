/*
 * Binds the vip_top_module_item layout, whose root is a ShadowConstraintLayout holding a
 * background image and two text views. The inflate overloads build the tree and pass it to bind.
 * bind resolves bg, desc and title by id and throws a NullPointerException naming the first one
 * absent. The root is exposed twice, as rootLayout and shadowLayout, and bind gives both the same
 * instance.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipTopModuleItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView bg;

    /**
     * bind fills this with the root cast again, not by an id lookup. Changes made through it apply
     * to rootLayout too.
     */
    @NonNull
    public final ShadowConstraintLayout shadowLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    /**
     * The constructor accepts distinct objects for rootView and shadowLayout; only bind makes them
     * the same.
     */
    public VipTopModuleItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView bg, @NonNull ShadowConstraintLayout shadowLayout,
            @NonNull TextView desc, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.bg = bg;
        this.shadowLayout = shadowLayout;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipTopModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTopModuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addToParent) {
        // The view is inflated unattached and added separately, so addToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.vip_top_module_item, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipTopModuleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:

        {
            // bg is checked before the root is cast. A missing bg therefore reports a
            // NullPointerException even when the root is of the wrong class.
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // The root view itself doubles as the shadow layout
            ShadowConstraintLayout shadowLayout = (ShadowConstraintLayout) rootView;

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // If the root is not a ShadowConstraintLayout, the earlier cast after the bg lookup
            // has already thrown ClassCastException.
            return new VipTopModuleItemBinding((ShadowConstraintLayout) rootView, bg, shadowLayout,
                    desc, title);
        }
        // Example: a missing desc makes the message end with "id/desc", and title is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
