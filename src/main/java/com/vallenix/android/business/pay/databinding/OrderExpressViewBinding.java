/*
 * Holds typed references to the order_express_view layout: a ShadowConstraintLayout root
 * containing a title, a divider under it, a RecyclerView for the express entries and an expand
 * text. bind looks up these four children by id in order and returns a binding only if each is
 * found. The first missing one is reported in a NullPointerException that names its id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderExpressViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView expand;

    /**
     * Exposed as found; nothing in this class sets an adapter or layout manager on it, so callers
     * supply both before it shows rows.
     */
    @NonNull
    public final RecyclerView expressList;

    @NonNull
    public final TextView title;

    @NonNull
    public final View titleDivider;

    public OrderExpressViewBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull TextView expand,
            @NonNull RecyclerView expressList,
            @NonNull TextView title,
            @NonNull View titleDivider) {
        this.rootLayout = rootLayout;
        this.expand = expand;
        this.expressList = expressList;
        this.title = title;
        this.titleDivider = titleDivider;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderExpressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params; attaching is left to addView below, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.order_express_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // A missing view breaks out with id still set, skipping the return; for example, if
        // express_list is absent, expand is found first, then the block exits with id equal to
        // R.id.express_list, and title is never looked up.
        missingId: {
            id = R.id.expand;
            TextView expand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.express_list;
            RecyclerView expressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (expressList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_divider;
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            // Casting the root to ShadowConstraintLayout throws ClassCastException if the tree's
            // root has another type.
            return new OrderExpressViewBinding((ShadowConstraintLayout) rootView, expand,
                    expressList, title, titleDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
