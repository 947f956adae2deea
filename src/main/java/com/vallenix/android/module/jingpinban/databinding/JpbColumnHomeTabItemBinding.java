/*
 * Binds the tab item layout to typed references for its background view and its title and subtitle
 * text views, all held under a ConstraintLayout root. Both inflate overloads create the view tree
 * and pass it to bind, and bind can also wrap a view inflated elsewhere. bind looks up each child
 * by ID and builds the holder only when all three are found.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeTabItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View tabContentBg;

    @NonNull
    public final TextView tabSubtitle;

    @NonNull
    public final TextView tabTitle;

    public JpbColumnHomeTabItemBinding(@NonNull ConstraintLayout root, @NonNull View tabContentBg, @NonNull TextView tabSubtitle, @NonNull TextView tabTitle) {
        this.root = root;
        this.tabContentBg = tabContentBg;
        this.tabSubtitle = tabSubtitle;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout params that fit it.
        // Passing false keeps the return value as the inflated root rather than the parent, so
        // bind always receives the tab item itself.
        View root = inflater.inflate(R.layout.jpb_column_home_tab_item, parent, false);
        // Attaching happens here instead; with attachToParent true the parent must be non-null, or
        // addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out of this block leaves it naming the
        // first child that was not found.
        missingId: {
            id = R.id.tab_content_bg;
            View tabContentBg = ViewBindings.findChildViewById(rootView, id);
            if (tabContentBg == null) {
                break missingId;
            }

            id = R.id.tab_subtitle;
            TextView tabSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabSubtitle == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new JpbColumnHomeTabItemBinding((ConstraintLayout) rootView, tabContentBg, tabSubtitle, tabTitle);
        }
        // Turns the numeric ID into its resource name, so a missing tab_subtitle is reported by
        // that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
