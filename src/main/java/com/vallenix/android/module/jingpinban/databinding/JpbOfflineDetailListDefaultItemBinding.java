/*
 * Holds direct references to the views of one list-item layout: the root ConstraintLayout and
 * seven children found by ID. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the result to bind. bind looks up each child and builds the holder. bind can
 * also be called alone on a view inflated elsewhere from a layout with the same IDs. If any child
 * is absent, bind throws rather than returning a holder with a gap.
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

public final class JpbOfflineDetailListDefaultItemBinding implements RootViewProvider {
    
    /**
     * Same object as the view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final TextView actionText;
    
    @NonNull
    public final TextView downloadMaterial;
    
    @NonNull
    public final View listItemDivider;
    
    @NonNull
    public final ImageView rightArrow;
    
    @NonNull
    public final TextView serviceTime;
    
    @NonNull
    public final TextView serviceTitle;
    
    @NonNull
    public final TextView tip;

    public JpbOfflineDetailListDefaultItemBinding(@NonNull ConstraintLayout root, @NonNull TextView actionText, @NonNull TextView downloadMaterial, @NonNull View listItemDivider, @NonNull ImageView rightArrow, @NonNull TextView serviceTime, @NonNull TextView serviceTitle, @NonNull TextView tip) {
        this.root = root;
        this.actionText = actionText;
        this.downloadMaterial = downloadMaterial;
        this.listItemDivider = listItemDivider;
        this.rightArrow = rightArrow;
        this.serviceTime = serviceTime;
        this.serviceTitle = serviceTitle;
        this.tip = tip;
    }

    /**
     * Narrows the RootViewProvider return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params derived
     * from a parent.
     */
    @NonNull
    public static JpbOfflineDetailListDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attach=false, so parent only supplies layout params and any
     * adding is done by the explicit addView; with attachToParent true, parent must be non-null or
     * addView throws.
     */
    @NonNull
    public static JpbOfflineDetailListDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_detail_list_default_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven children in field order and stops at the first one absent; id always holds
     * the ID last tried, so after a break it names the missing view.
     */
    @NonNull
    public static JpbOfflineDetailListDefaultItemBinding bind(@NonNull View rootView) {
                int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below.
        missingId: {
                id = R.id.action_text;
                // A child found under this ID but of another view class fails this cast with
                // ClassCastException, not with the missing-view error.
                TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (actionText == null) {
                    break missingId;
                }

                id = R.id.download_material;
                TextView downloadMaterial = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (downloadMaterial == null) {
                    break missingId;
                }

                id = R.id.list_item_divider;
                View listItemDivider = ViewBindings.findChildViewById(rootView, id);
                if (listItemDivider == null) {
                    break missingId;
                }

                id = R.id.right_arrow;
                ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightArrow == null) {
                    break missingId;
                }

                id = R.id.service_time;
                TextView serviceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (serviceTime == null) {
                    break missingId;
                }

                id = R.id.service_title;
                TextView serviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (serviceTitle == null) {
                    break missingId;
                }

                id = R.id.tip;
                TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tip == null) {
                    break missingId;
                }

                // The root cast throws ClassCastException if the layout's top view is not a
                // ConstraintLayout.
                return new JpbOfflineDetailListDefaultItemBinding((ConstraintLayout) rootView, actionText, downloadMaterial, listItemDivider, rightArrow, serviceTime, serviceTitle, tip);
        }
        // Example: if download_material is absent, action_text is found, the second lookup returns
        // null, id stays R.id.download_material, and the message ends with that full resource
        // name, of the form package:id/download_material.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
