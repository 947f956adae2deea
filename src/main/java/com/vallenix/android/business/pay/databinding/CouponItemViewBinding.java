/*
 * Holds typed references to the views of the coupon_item_view layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind resolves each child by id,
 * and it builds the binding through the constructor only when all eight are found. The root must
 * be a ConstraintLayout because bind casts it. A missing child stops the lookup chain and is
 * reported as a NullPointerException naming that child's resource.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CouponItemViewBinding implements RootViewProvider {
    /**
     * The inflated layout root. getRoot returns this same object, so attaching it to a parent or
     * window brings every referenced child with it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView couponItemDesc;

    @NonNull
    public final Guideline couponItemGuideline;

    @NonNull
    public final View couponItemLeft;

    @NonNull
    public final TextView couponItemPrice;

    @NonNull
    public final View couponItemRight;

    @NonNull
    public final TextView couponItemScope;

    @NonNull
    public final TextView couponItemTime;

    @NonNull
    public final ImageView couponItemType;

    /**
     * Stores the given views as they are, without checking them; bind is the path that verifies
     * each view exists before calling this.
     */
    public CouponItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponItemDesc,
                                  @NonNull Guideline couponItemGuideline, @NonNull View couponItemLeft, @NonNull TextView couponItemPrice,
                                  @NonNull View couponItemRight, @NonNull TextView couponItemScope, @NonNull TextView couponItemTime,
                                  @NonNull ImageView couponItemType) {
        this.rootView = rootView;
        this.couponItemDesc = couponItemDesc;
        this.couponItemGuideline = couponItemGuideline;
        this.couponItemLeft = couponItemLeft;
        this.couponItemPrice = couponItemPrice;
        this.couponItemRight = couponItemRight;
        this.couponItemScope = couponItemScope;
        this.couponItemTime = couponItemTime;
        this.couponItemType = couponItemType;
    }

    /**
     * The covariant return type lets callers get the ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container from which to
     * build LayoutParams until it is attached later.
     */
    @NonNull
    public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attaching false lets the inflater build LayoutParams that match the
        // parent, while the return value stays the layout root rather than parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.coupon_item_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit. Each lookup stores its id first, so a break
        // leaves id holding the resource that was not found. Lookups run in a fixed order, so when
        // several views are missing only the first one checked is reported.
        missingId:
        {
            id = R.id.coupon_item_desc;
            // findChildViewById returns null when no view with that id is found. A view with the
            // right id but the wrong class fails at this cast with ClassCastException instead.
            TextView couponItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponItemDesc == null) {
                break missingId;
            }

            id = R.id.coupon_item_guideline;
            Guideline couponItemGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (couponItemGuideline == null) {
                break missingId;
            }

            id = R.id.coupon_item_left;
            // Left and right are plain Views, so no cast is applied and any view class carrying
            // these ids is accepted.
            View couponItemLeft = ViewBindings.findChildViewById(rootView, id);
            if (couponItemLeft == null) {
                break missingId;
            }

            id = R.id.coupon_item_price;
            TextView couponItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponItemPrice == null) {
                break missingId;
            }

            id = R.id.coupon_item_right;
            View couponItemRight = ViewBindings.findChildViewById(rootView, id);
            if (couponItemRight == null) {
                break missingId;
            }

            id = R.id.coupon_item_scope;
            TextView couponItemScope = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponItemScope == null) {
                break missingId;
            }

            id = R.id.coupon_item_time;
            TextView couponItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponItemTime == null) {
                break missingId;
            }

            id = R.id.coupon_item_type;
            ImageView couponItemType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (couponItemType == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root is cast here, so a root that
            // is not a ConstraintLayout throws ClassCastException only after the child checks
            // pass.
            return new CouponItemViewBinding((ConstraintLayout) rootView, couponItemDesc, couponItemGuideline,
                    couponItemLeft, couponItemPrice, couponItemRight, couponItemScope, couponItemTime,
                    couponItemType);
        }
        // Converts the failing id back to its resource name for the message. getResourceName
        // throws its own exception if the id is not in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
