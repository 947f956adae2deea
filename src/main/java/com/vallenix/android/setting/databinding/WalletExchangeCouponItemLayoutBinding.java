/*
 * Holds typed references to the ten children of the wallet_exchange_coupon_item_layout layout:
 * seven TextViews, a Guideline, a plain background View and a RoundCornerButton, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * child in a fixed order and throws naming the first id it cannot find. Because seven constructor
 * parameters are TextViews, their order is the only thing keeping one text field from being wired
 * to another.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletExchangeCouponItemLayoutBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView discount;

    /**
     * A ConstraintLayout Guideline; bind requires it like any other child, so removing it from the
     * layout makes bind throw.
     */
    @NonNull
    public final Guideline divider;

    @NonNull
    public final TextView how;

    @NonNull
    public final TextView price;

    /**
     * Typed as a plain View, so bind stores it without a cast and accepts any view class under
     * price_bg.
     */
    @NonNull
    public final View priceBg;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    /**
     * Looked up by R.id.use, whose name does not match the field, so renaming the id means
     * changing the lookup in bind.
     */
    @NonNull
    public final RoundCornerButton useButton;

    public WalletExchangeCouponItemLayoutBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView discount,
            @NonNull final Guideline divider,
            @NonNull final TextView how,
            @NonNull final TextView price,
            @NonNull final View priceBg,
            @NonNull final TextView rmb,
            @NonNull final TextView time,
            @NonNull final TextView title,
            @NonNull final TextView type,
            @NonNull final RoundCornerButton useButton
    ) {
        this.rootLayout = rootView;
        this.discount = discount;
        this.divider = divider;
        this.how = how;
        this.price = price;
        this.priceBg = priceBg;
        this.rmb = rmb;
        this.time = time;
        this.title = title;
        this.type = type;
        this.useButton = useButton;
    }

    @NonNull
    public static WalletExchangeCouponItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; if price_bg is absent, id stays at R.id.price_bg and
        // the lookups for rmb through use are skipped.
        int id;
        missingId:
        {
            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount != null) {
                id = R.id.divider;
                Guideline divider = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.how;
                    TextView how = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (how != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (price != null) {
                            id = R.id.price_bg;
                            View priceBg = ViewBindings.findChildViewById(rootView, id);
                            if (priceBg != null) {
                                id = R.id.rmb;
                                TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (rmb != null) {
                                    id = R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (time != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            id = R.id.type;
                                            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (type != null) {
                                                id = R.id.use;
                                                // The cast fails with ClassCastException if the view
                                                // with this id is not a RoundCornerButton, even
                                                // though the lookup itself succeeded.
                                                RoundCornerButton useButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                                if (useButton != null) {
                                                    // Reached only after all ten lookups succeed; the
                                                    // seven TextView arguments must stay in the
                                                    // constructor's order, since a swap still compiles.
                                                    return new WalletExchangeCouponItemLayoutBinding((ConstraintLayout) rootView,
                                                            discount, divider, how, price, priceBg, rmb, time, title,
                                                            type, useButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reports the resource name of whichever id the failed check left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WalletExchangeCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletExchangeCouponItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached so that bind receives the layout root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.wallet_exchange_coupon_item_layout, parent, false);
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
