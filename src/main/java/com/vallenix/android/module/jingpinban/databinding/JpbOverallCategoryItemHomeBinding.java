/*
 * Binds the jpb_overall_category_item_home layout, whose LinearLayout root carries TextViews under
 * data and title and an ImageView under icon. When built by bind, the root view is exposed twice,
 * as rootView and as root, and both fields hold the same object. Both inflate methods end in bind,
 * which resolves data, icon and title in that order, throwing on the first one absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallCategoryItemHomeBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView data;

    @NonNull
    public final ImageView icon;

    /**
     * Not looked up by id: bind casts the root view itself, so when built by bind, root and
     * rootView are the same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    public JpbOverallCategoryItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
            @NonNull ImageView icon,
            @NonNull LinearLayout root,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.data = data;
        this.icon = icon;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallCategoryItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallCategoryItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; attaching is done separately below.
        View root = inflater.inflate(R.layout.jpb_overall_category_item_home, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallCategoryItemHomeBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.data;
            TextView data = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast happens between the icon and title lookups, so a root that is not a
            // LinearLayout throws ClassCastException before title is checked, and a missing title
            // is then never reported.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same rootView is cast again here and passed as both the first and the fourth
            // argument.
            return new JpbOverallCategoryItemHomeBinding((LinearLayout) rootView, data, icon, root,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
