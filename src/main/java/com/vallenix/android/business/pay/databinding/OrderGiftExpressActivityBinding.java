/*
 * Holds typed references to the order_gift_express_activity layout: a ConstraintLayout root with a
 * TitleBar and a RecyclerView. bind finds the list and the title bar by id and builds the binding
 * once both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderGiftExpressActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Refers to the root view itself, not a child: bind casts rootView for this field as well as
     * for rootLayout, so both fields hold the same object.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TitleBar titleBar;

    public OrderGiftExpressActivityBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull RecyclerView listView,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.listView = listView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderGiftExpressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderGiftExpressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so only layout params come from parent; a true attachToParent
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.order_gift_express_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderGiftExpressActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            // No lookup is done for layout because it is taken from the root; this cast also means
            // a root that is not a ConstraintLayout fails here with ClassCastException before any
            // child is searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // If list_view is absent, id stays R.id.list_view and the block exits before the title
            // bar is looked up.
            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new OrderGiftExpressActivityBinding((ConstraintLayout) rootView, layout,
                    listView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
