/*
 * Holds typed references to the wallet_coupon_exchange_activity layout: the title bar, a top
 * LinearLayout, three TextViews and a RecyclerView, under a ConstraintLayout root. inflate builds
 * the layout and passes its root to bind. bind checks six ids in order and returns a binding only
 * if all are present; otherwise it throws with the resource name of the first missing id. The
 * constructor stores the views unchecked, for callers that already hold them.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletCouponExchangeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final TextView historyTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout topLayout;

    public WalletCouponExchangeActivityBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView balanceLabel,
            @NonNull final TextView balanceTitle,
            @NonNull final TextView historyTv,
            @NonNull final RecyclerView recyclerView,
            @NonNull final TitleBar titleBar,
            @NonNull final LinearLayout topLayout
    ) {
        this.rootLayout = rootView;
        this.balanceLabel = balanceLabel;
        this.balanceTitle = balanceTitle;
        this.historyTv = historyTv;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.topLayout = topLayout;
    }

    @NonNull
    public static WalletCouponExchangeActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw can name it after a failed check; a missing
        // history_tv, for example, leaves id at R.id.history_tv, and the three later lookups never
        // run.
        int id;
        missingId:
        {
            // balanceLabel is the one camelCase id here, while balanceTitle reads balance_title,
            // so ids and field names do not all follow one pattern.
            id = R.id.balanceLabel;
            TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel != null) {
                id = R.id.balance_title;
                TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (balanceTitle != null) {
                    id = R.id.history_tv;
                    TextView historyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (historyTv != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.title_bar;
                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id = R.id.top_layout;
                                LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (topLayout != null) {
                                    // Runs only when all six lookups succeed; the three TextViews
                                    // must be passed in the constructor's order, because a swap
                                    // would still compile.
                                    return new WalletCouponExchangeActivityBinding((ConstraintLayout) rootView,
                                            balanceLabel, balanceTitle, historyTv, recyclerView, titleBar, topLayout);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Every failed check reaches this line through the break; getResourceName turns the int id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WalletCouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletCouponExchangeActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToRoot false, so the return value is the layout root that
        // bind expects; parent only supplies layout params.
        View root = inflater.inflate(R.layout.wallet_coupon_exchange_activity, parent, false);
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
