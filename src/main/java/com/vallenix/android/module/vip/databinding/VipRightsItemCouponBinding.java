/*
 * Wraps the views of the vip_rights_item_coupon layout in one object, so callers reach each child
 * through a typed final field instead of separate findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up twelve children in a fixed order. If any of them
 * is absent, it throws a NullPointerException naming the first missing id; otherwise it builds the
 * binding with the root cast to ConstraintLayout.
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

public final class VipRightsItemCouponBinding implements RootViewProvider {
    /**
     * The top-level view of the layout; bind fills it by casting the view it was given, so it is
     * the same object the caller passed in.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout amountPanel;

    @NonNull
    public final View bg;

    @NonNull
    public final ImageView coupon;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView how;

    @NonNull
    public final ConstraintLayout leftCouponAmountAndLabelPanel;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView use;

    /**
     * Stores the given views as they are, with no null checks of its own; bind is the path that
     * guarantees every argument was actually found.
     */
    public VipRightsItemCouponBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout amountPanel, @NonNull View bg, @NonNull ImageView coupon,
            @NonNull TextView discount, @NonNull TextView how,
            @NonNull ConstraintLayout leftCouponAmountAndLabelPanel, @NonNull TextView price,
            @NonNull TextView rmb, @NonNull TextView time, @NonNull TextView title,
            @NonNull TextView type, @NonNull TextView use) {
        this.root = root;
        this.amountPanel = amountPanel;
        this.bg = bg;
        this.coupon = coupon;
        this.discount = discount;
        this.how = how;
        this.leftCouponAmountAndLabelPanel = leftCouponAmountAndLabelPanel;
        this.price = price;
        this.rmb = rmb;
        this.time = time;
        this.title = title;
        this.type = type;
        this.use = use;
    }

    /**
     * Returns the object held in root, with the return type narrowed to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and false, so the root is left detached
     * and gets no layout params from a container.
     */
    @NonNull
    public static VipRightsItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root receives layout params suited to that
     * container, and always inflates with attach false. Attaching is done afterwards by addView
     * when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static VipRightsItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null result jumps out of the labelled block, skipping the remaining lookups and
     * the constructor. A child found with the wrong class fails its cast with ClassCastException
     * instead.
     */
    @NonNull
    public static VipRightsItemCouponBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.amountPanel;
            ConstraintLayout amountPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountPanel == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.coupon;
            ImageView coupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.how;
            TextView how = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (how == null) {
                break missingId;
            }

            id = R.id.leftCouponAmountAndLabelPanel;
            ConstraintLayout leftCouponAmountAndLabelPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftCouponAmountAndLabelPanel == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rmb;
            TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.use;
            TextView use = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (use == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new VipRightsItemCouponBinding((ConstraintLayout) rootView, amountPanel, bg,
                    coupon, discount, how, leftCouponAmountAndLabelPanel, price, rmb, time, title,
                    type, use);
        }
        // Turns the numeric id into its full resource name, so the message identifies the absent
        // view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
