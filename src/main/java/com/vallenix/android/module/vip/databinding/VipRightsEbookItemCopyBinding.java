/*
 * Gives typed access to the views of the vip_rights_ebook_item_copy layout, resolved once when the
 * binding is built. inflate creates the view tree and hands its root to bind. bind casts the root
 * and looks up the cover, name and tag children, throwing if any of them is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsEbookItemCopyBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Refers to the root view itself, so content and root are the same object.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView tag;

    public VipRightsEbookItemCopyBinding(@NonNull ConstraintLayout root,
                                         @NonNull ConstraintLayout content,
                                         @NonNull ImageView cover,
                                         @NonNull TextView name,
                                         @NonNull ImageView tag) {
        this.root = root;
        this.content = content;
        this.cover = cover;
        this.name = name;
        this.tag = tag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Casts the root before any lookup, so a root of another type throws ClassCastException
     * instead of the missing-view error. The lookups then run cover, name, tag, and id is set
     * before each one, so the first null leaves id naming that view. For example, with cover
     * missing, id still equals the cover id when the block is exited.
     */
    @NonNull
    public static VipRightsEbookItemCopyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.cover;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            return new VipRightsEbookItemCopyBinding((ConstraintLayout) rootView, content, cover,
                    name, tag);
        }
        // Resolves the id to its resource name for the exception message; execution only reaches
        // here by breaking out of the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipRightsEbookItemCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the layout params derived from parent while deferring
     * attachment. When attachToParent is true, parent must not be null.
     */
    @NonNull
    public static VipRightsEbookItemCopyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_ebook_item_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
