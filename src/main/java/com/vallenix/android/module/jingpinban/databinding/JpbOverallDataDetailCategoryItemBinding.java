/*
 * Binds the jpb_overall_data_detail_category_item layout: a ConstraintLayout root with a
 * RoundCornerButton under category_bg, TextViews under category_data and category_name and an
 * ImageView under category_icon. Both inflate methods pass the inflated root to bind. bind looks
 * the four children up in a fixed order and either builds the binding or throws on the first
 * missing ID. The resulting object holds only these view references and keeps no other state.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallDataDetailCategoryItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton categoryBg;

    @NonNull
    public final TextView categoryData;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryName;

    public JpbOverallDataDetailCategoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerButton categoryBg,
            @NonNull TextView categoryData,
            @NonNull ImageView categoryIcon,
            @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.categoryBg = categoryBg;
        this.categoryData = categoryData;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallDataDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallDataDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so root is the layout's top view; a non-null
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.jpb_overall_data_detail_category_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, so
            // callers passing true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallDataDetailCategoryItemBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.category_bg;
            // The cast throws ClassCastException, not the missing-view exception, if the view
            // under category_bg exists but is not a RoundCornerButton.
            RoundCornerButton categoryBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (categoryBg == null) {
                break missingId;
            }

            id = R.id.category_data;
            TextView categoryData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryData == null) {
                break missingId;
            }

            id = R.id.category_icon;
            ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, after all four children were found.
            return new JpbOverallDataDetailCategoryItemBinding((ConstraintLayout) rootView,
                    categoryBg, categoryData, categoryIcon, categoryName);
        }
        // With category_bg and category_data present but category_icon absent, id is
        // R.id.category_icon here and category_name is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
