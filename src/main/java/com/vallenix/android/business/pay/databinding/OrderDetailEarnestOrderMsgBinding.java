/*
 * Gives typed access to the views of the order_detail_earnest_order_msg layout so callers can fill
 * them without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind, or a caller passes an already inflated root to bind directly. bind looks each required
 * id up under that root, casts it to its expected widget type and passes every reference to the
 * constructor. If any id is absent, bind stops at the first one in its lookup order and throws, so
 * a binding object never exists with part of its views missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of view references: every field is final and is set exactly once, in the
 * constructor, so it keeps pointing at the same view for the life of the binding. Instances come
 * from bind, directly or through inflate.
 */
public final class OrderDetailEarnestOrderMsgBinding implements RootViewProvider {

    /**
     * Top view of the inflated layout, also returned by getRoot; bind fills it by casting the view
     * it was given, not by an id lookup.
     */
    @NonNull
    public final ShadowLinearLayout root;

    @NonNull
    public final TextView earnestDiscount;

    @NonNull
    public final FrameLayout earnestDiscountContainer;

    @NonNull
    public final TextView earnestFee;

    @NonNull
    public final FrameLayout earnestFeeContainer;

    @NonNull
    public final TextView earnestFeeTitle;

    @NonNull
    public final TextView earnestOrderId;

    @NonNull
    public final FrameLayout earnestOrderIdContainer;

    /**
     * bind sets this to the same root view it casts for root, with no id lookup, so orderContainer
     * and root always hold the same ShadowLinearLayout object.
     */
    @NonNull
    public final ShadowLinearLayout orderContainer;

    @NonNull
    public final TextView earnestOrderTitle;

    @NonNull
    public final TextView earnestPayTime;

    @NonNull
    public final FrameLayout earnestPayTimeContainer;

    @NonNull
    public final TextView earnestPayTimeTitle;

    @NonNull
    public final TextView earnestPrice;

    @NonNull
    public final FrameLayout earnestPriceContainer;

    @NonNull
    public final FrameLayout earnestTitleContainer;

    @NonNull
    public final TextView finalDiscount;

    @NonNull
    public final FrameLayout finalDiscountContainer;

    @NonNull
    public final ImageView finalDiscountUnfoldIcon;

    @NonNull
    public final TextView finalFee;

    @NonNull
    public final FrameLayout finalFeeContainer;

    @NonNull
    public final TextView finalFeeTitle;

    @NonNull
    public final TextView finalPayTime;

    @NonNull
    public final FrameLayout finalPayTimeContainer;

    @NonNull
    public final TextView finalPayTitle;

    @NonNull
    public final TextView finalPrice;

    @NonNull
    public final FrameLayout finalPriceContainer;

    @NonNull
    public final TextView finalPriceTitle;

    @NonNull
    public final FrameLayout finalTitleContainer;

    @NonNull
    public final FrameLayout huabeiContainer;

    @NonNull
    public final TextView huabeiFee;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any view type that carries the
     * order_title_divider id.
     */
    @NonNull
    public final View orderTitleDivider;

    @NonNull
    public final ImageView preDiscountUnfoldIcon;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final TextView totalFee;

    /**
     * The only field typed ConstraintLayout; bind casts the view found under total_fee_container
     * to that type, and a view of any other type there makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout totalFeeContainer;

    @NonNull
    public final View totalFeeDivider;

    public OrderDetailEarnestOrderMsgBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull TextView earnestDiscount, @NonNull FrameLayout earnestDiscountContainer,
            @NonNull TextView earnestFee, @NonNull FrameLayout earnestFeeContainer,
            @NonNull TextView earnestFeeTitle, @NonNull TextView earnestOrderId,
            @NonNull FrameLayout earnestOrderIdContainer, @NonNull ShadowLinearLayout orderContainer,
            @NonNull TextView earnestOrderTitle, @NonNull TextView earnestPayTime,
            @NonNull FrameLayout earnestPayTimeContainer, @NonNull TextView earnestPayTimeTitle,
            @NonNull TextView earnestPrice, @NonNull FrameLayout earnestPriceContainer,
            @NonNull FrameLayout earnestTitleContainer, @NonNull TextView finalDiscount,
            @NonNull FrameLayout finalDiscountContainer, @NonNull ImageView finalDiscountUnfoldIcon,
            @NonNull TextView finalFee, @NonNull FrameLayout finalFeeContainer,
            @NonNull TextView finalFeeTitle, @NonNull TextView finalPayTime,
            @NonNull FrameLayout finalPayTimeContainer, @NonNull TextView finalPayTitle,
            @NonNull TextView finalPrice, @NonNull FrameLayout finalPriceContainer,
            @NonNull TextView finalPriceTitle, @NonNull FrameLayout finalTitleContainer,
            @NonNull FrameLayout huabeiContainer, @NonNull TextView huabeiFee,
            @NonNull View orderTitleDivider, @NonNull ImageView preDiscountUnfoldIcon,
            @NonNull TextView productCount, @NonNull TextView totalFee,
            @NonNull ConstraintLayout totalFeeContainer, @NonNull View totalFeeDivider) {
        // rootView and orderContainer arrive as the same object when built by bind, so both fields
        // end up holding one view.
        this.root = rootView;
        this.earnestDiscount = earnestDiscount;
        this.earnestDiscountContainer = earnestDiscountContainer;
        this.earnestFee = earnestFee;
        this.earnestFeeContainer = earnestFeeContainer;
        this.earnestFeeTitle = earnestFeeTitle;
        this.earnestOrderId = earnestOrderId;
        this.earnestOrderIdContainer = earnestOrderIdContainer;
        this.orderContainer = orderContainer;
        this.earnestOrderTitle = earnestOrderTitle;
        this.earnestPayTime = earnestPayTime;
        this.earnestPayTimeContainer = earnestPayTimeContainer;
        this.earnestPayTimeTitle = earnestPayTimeTitle;
        this.earnestPrice = earnestPrice;
        this.earnestPriceContainer = earnestPriceContainer;
        this.earnestTitleContainer = earnestTitleContainer;
        this.finalDiscount = finalDiscount;
        this.finalDiscountContainer = finalDiscountContainer;
        this.finalDiscountUnfoldIcon = finalDiscountUnfoldIcon;
        this.finalFee = finalFee;
        this.finalFeeContainer = finalFeeContainer;
        this.finalFeeTitle = finalFeeTitle;
        this.finalPayTime = finalPayTime;
        this.finalPayTimeContainer = finalPayTimeContainer;
        this.finalPayTitle = finalPayTitle;
        this.finalPrice = finalPrice;
        this.finalPriceContainer = finalPriceContainer;
        this.finalPriceTitle = finalPriceTitle;
        this.finalTitleContainer = finalTitleContainer;
        this.huabeiContainer = huabeiContainer;
        this.huabeiFee = huabeiFee;
        this.orderTitleDivider = orderTitleDivider;
        this.preDiscountUnfoldIcon = preDiscountUnfoldIcon;
        this.productCount = productCount;
        this.totalFee = totalFee;
        this.totalFeeContainer = totalFeeContainer;
        this.totalFeeDivider = totalFeeDivider;
    }

    /**
     * Implements the getRoot declared by RootViewProvider, narrowing the return type to
     * ShadowLinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return root;
    }

    /**
     * Builds the layout with no parent and without attaching it. The caller must add getRoot() to
     * a view hierarchy before it can appear on screen.
     */
    @NonNull
    public static OrderDetailEarnestOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * parent.addView and a null parent throws NullPointerException there.
     */
    @NonNull
    public static OrderDetailEarnestOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching and uses parent only to build layout params
        // for the root. Attaching is left to the step below, so the returned View is always the
        // layout's own root and never the parent, which bind needs because it casts that view to
        // ShadowLinearLayout.
        View root = inflater.inflate(R.layout.order_detail_earnest_order_msg, parent, false);
        // Adds the root as the last child of parent; a root that already has a parent would make
        // addView throw IllegalStateException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that has the expected ids, such as one inflated elsewhere. rootView
     * itself must be a ShadowLinearLayout, or one of the casts throws ClassCastException. Each id
     * found must belong to a view of the cast type, or that cast throws ClassCastException; an
     * absent id instead leads to the NullPointerException at the end.
     */
    @NonNull
    public static OrderDetailEarnestOrderMsgBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so after
        // a break it names the view that was missing.
        int id;
        // Labeled block used as an early exit: every break skips the return and continues after
        // the block, where the error is raised. A return happens only after each lookup has found
        // its view.
        missingId: {
            id = R.id.earnest_discount;
            // ViewBindings.findChildViewById searches the views below rootView for the id. The
            // cast only checks the type of a found view, since a null result passes a cast
            // unchanged and is caught by the check below.
            TextView earnestDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestDiscount == null) {
                break missingId;
            }

            id = R.id.earnest_discount_container;
            FrameLayout earnestDiscountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestDiscountContainer == null) {
                break missingId;
            }

            id = R.id.earnest_fee;
            TextView earnestFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestFee == null) {
                break missingId;
            }

            id = R.id.earnest_fee_container;
            FrameLayout earnestFeeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestFeeContainer == null) {
                break missingId;
            }

            id = R.id.earnest_fee_title;
            TextView earnestFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestFeeTitle == null) {
                break missingId;
            }

            id = R.id.earnest_order_id;
            TextView earnestOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderId == null) {
                break missingId;
            }

            id = R.id.earnest_order_id_container;
            FrameLayout earnestOrderIdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderIdContainer == null) {
                break missingId;
            }

            // Reuses the root itself rather than searching by id. This cast sits in the middle of
            // the lookups, so a root of the wrong type throws ClassCastException here, before
            // earnest_order_title and the ids after it are looked up.
            ShadowLinearLayout orderContainer = (ShadowLinearLayout) rootView;

            id = R.id.earnest_order_title;
            TextView earnestOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestOrderTitle == null) {
                break missingId;
            }

            id = R.id.earnest_pay_time;
            TextView earnestPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestPayTime == null) {
                break missingId;
            }

            id = R.id.earnest_pay_time_container;
            FrameLayout earnestPayTimeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestPayTimeContainer == null) {
                break missingId;
            }

            id = R.id.earnest_pay_time_title;
            TextView earnestPayTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestPayTimeTitle == null) {
                break missingId;
            }

            id = R.id.earnest_price;
            TextView earnestPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestPrice == null) {
                break missingId;
            }

            id = R.id.earnest_price_container;
            FrameLayout earnestPriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestPriceContainer == null) {
                break missingId;
            }

            id = R.id.earnest_title_container;
            FrameLayout earnestTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (earnestTitleContainer == null) {
                break missingId;
            }

            id = R.id.final_discount;
            TextView finalDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalDiscount == null) {
                break missingId;
            }

            id = R.id.final_discount_container;
            FrameLayout finalDiscountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (finalDiscountContainer == null) {
                break missingId;
            }

            id = R.id.final_discount_unfold_icon;
            ImageView finalDiscountUnfoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (finalDiscountUnfoldIcon == null) {
                break missingId;
            }

            id = R.id.final_fee;
            TextView finalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalFee == null) {
                break missingId;
            }

            id = R.id.final_fee_container;
            FrameLayout finalFeeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (finalFeeContainer == null) {
                break missingId;
            }

            id = R.id.final_fee_title;
            TextView finalFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalFeeTitle == null) {
                break missingId;
            }

            id = R.id.final_pay_time;
            TextView finalPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalPayTime == null) {
                break missingId;
            }

            id = R.id.final_pay_time_container;
            FrameLayout finalPayTimeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (finalPayTimeContainer == null) {
                break missingId;
            }

            id = R.id.final_pay_title;
            TextView finalPayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalPayTitle == null) {
                break missingId;
            }

            id = R.id.final_price;
            TextView finalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalPrice == null) {
                break missingId;
            }

            id = R.id.final_price_container;
            FrameLayout finalPriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (finalPriceContainer == null) {
                break missingId;
            }

            id = R.id.final_price_title;
            TextView finalPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finalPriceTitle == null) {
                break missingId;
            }

            id = R.id.final_title_container;
            FrameLayout finalTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (finalTitleContainer == null) {
                break missingId;
            }

            id = R.id.huabei_container;
            FrameLayout huabeiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (huabeiContainer == null) {
                break missingId;
            }

            id = R.id.huabei_fee;
            TextView huabeiFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (huabeiFee == null) {
                break missingId;
            }

            id = R.id.order_title_divider;
            // No cast is needed because the field is a plain View, so only the absence of the id
            // can fail this step.
            View orderTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleDivider == null) {
                break missingId;
            }

            id = R.id.pre_discount_unfold_icon;
            ImageView preDiscountUnfoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (preDiscountUnfoldIcon == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.total_fee;
            TextView totalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalFee == null) {
                break missingId;
            }

            id = R.id.total_fee_container;
            ConstraintLayout totalFeeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalFeeContainer == null) {
                break missingId;
            }

            id = R.id.total_fee_divider;
            View totalFeeDivider = ViewBindings.findChildViewById(rootView, id);
            if (totalFeeDivider == null) {
                break missingId;
            }

            // Reached only when none of the checks broke out. The root is cast once more for the
            // root parameter, and orderContainer refers to that same object.
            return new OrderDetailEarnestOrderMsgBinding((ShadowLinearLayout) rootView,
                    earnestDiscount, earnestDiscountContainer, earnestFee, earnestFeeContainer,
                    earnestFeeTitle, earnestOrderId, earnestOrderIdContainer, orderContainer,
                    earnestOrderTitle, earnestPayTime, earnestPayTimeContainer,
                    earnestPayTimeTitle, earnestPrice, earnestPriceContainer, earnestTitleContainer,
                    finalDiscount, finalDiscountContainer, finalDiscountUnfoldIcon, finalFee,
                    finalFeeContainer, finalFeeTitle, finalPayTime, finalPayTimeContainer,
                    finalPayTitle, finalPrice, finalPriceContainer, finalPriceTitle,
                    finalTitleContainer, huabeiContainer, huabeiFee, orderTitleDivider,
                    preDiscountUnfoldIcon, productCount, totalFee, totalFeeContainer,
                    totalFeeDivider);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry. For example, if the earnest_fee view is absent, id still holds
        // R.id.earnest_fee and the message ends in ...:id/earnest_fee.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name, so a layout that lacks a required
        // view fails when the binding is created, not later when a caller uses the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
