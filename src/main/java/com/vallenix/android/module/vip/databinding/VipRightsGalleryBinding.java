/*
 * Holds the vip_rights_gallery layout's LinearLayout root, together with its flash TextView and
 * its RecyclerView, found once at bind time. The inflate overloads create the tree and pass its
 * root to bind, which throws if either child is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsGalleryBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView flash;

    @NonNull
    public final RecyclerView recyclerView;

    public VipRightsGalleryBinding(@NonNull LinearLayout root, @NonNull TextView flash,
                                   @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.flash = flash;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up flash first, then recycler_view. Whichever is first found missing leaves its id in
     * id, so with flash present and the list absent, the message names recycler_view.
     */
    @NonNull
    public static VipRightsGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flash;
            TextView flash = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flash == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new VipRightsGalleryBinding((LinearLayout) rootView, flash, recyclerView);
        }
        // The message carries the full resource name of the missing view rather than its numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipRightsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attachment is deferred, so the inflated root gets layout params derived from a non-null
        // parent. A null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.vip_rights_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
