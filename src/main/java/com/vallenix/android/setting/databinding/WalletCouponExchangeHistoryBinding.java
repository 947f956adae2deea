/*
 * Holds the hint TextView, the RecyclerView and the title bar of the
 * wallet_coupon_exchange_history layout, under its ConstraintLayout root. inflate builds the
 * layout and hands the root to bind. bind looks up hint, recycler_view and title_bar in that order
 * and throws with the resource name of the first id it cannot find.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletCouponExchangeHistoryBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public WalletCouponExchangeHistoryBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView hint,
            @NonNull final RecyclerView recyclerView,
            @NonNull final TitleBar titleBar
    ) {
        this.rootLayout = rootView;
        this.hint = hint;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static WalletCouponExchangeHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order matters only for the error: with hint present but recycler_view and title_bar
            // absent, id is left at R.id.recycler_view and the message names recycler_view.
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        // The root is cast only after all three lookups, so a root of another
                        // class is detected only once every child exists.
                        return new WalletCouponExchangeHistoryBinding((ConstraintLayout) rootView,
                                hint, recyclerView, titleBar);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WalletCouponExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletCouponExchangeHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is passed whatever attachToParent says, so the root is inflated detached and
        // attached below only when asked; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.wallet_coupon_exchange_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
