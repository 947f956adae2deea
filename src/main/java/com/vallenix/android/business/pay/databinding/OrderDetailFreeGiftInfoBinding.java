/*
 * Holds typed references to the views of the order_detail_free_gift_info layout. inflate builds
 * that layout and passes its root to bind, or a caller binds an existing root directly. bind looks
 * each required id up under the root and throws at the first one it cannot find, so a returned
 * binding has all its views. The body field is the root itself, not a separate child.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailFreeGiftInfoBinding implements RootViewProvider {

    @NonNull
    public final ShadowLinearLayout root;

    @NonNull
    public final FrameLayout allGiftContainer;

    @NonNull
    public final TextView allGifts;

    /**
     * bind fills this with the root view itself, so body and root always refer to the same
     * ShadowLinearLayout.
     */
    @NonNull
    public final ShadowLinearLayout body;

    @NonNull
    public final TextView freeGiftDesc;

    /**
     * bind only finds and stores this list; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView freeGiftList;

    @NonNull
    public final View orderTitleDivider;

    public OrderDetailFreeGiftInfoBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull FrameLayout allGiftContainer, @NonNull TextView allGifts,
            @NonNull ShadowLinearLayout body, @NonNull TextView freeGiftDesc,
            @NonNull RecyclerView freeGiftList, @NonNull View orderTitleDivider) {
        this.root = rootView;
        this.allGiftContainer = allGiftContainer;
        this.allGifts = allGifts;
        this.body = body;
        this.freeGiftDesc = freeGiftDesc;
        this.freeGiftList = freeGiftList;
        this.orderTitleDivider = orderTitleDivider;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderDetailFreeGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailFreeGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and is never asked to attach, so the
        // View returned is always the layout's root, which bind must cast.
        View root = inflater.inflate(R.layout.order_detail_free_gift_info, parent, false);
        // With attachToParent true, parent must be non-null, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailFreeGiftInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing view's id in place for the
        // error message after the block.
        missingId: {
            id = R.id.all_gift_container;
            FrameLayout allGiftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (allGiftContainer == null) {
                break missingId;
            }

            id = R.id.all_gifts;
            TextView allGifts = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allGifts == null) {
                break missingId;
            }

            // The root is cast here, between the lookups, so a root that is not a
            // ShadowLinearLayout throws ClassCastException before free_gift_desc is looked up.
            ShadowLinearLayout body = (ShadowLinearLayout) rootView;

            id = R.id.free_gift_desc;
            TextView freeGiftDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeGiftDesc == null) {
                break missingId;
            }

            id = R.id.free_gift_list;
            RecyclerView freeGiftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (freeGiftList == null) {
                break missingId;
            }

            id = R.id.order_title_divider;
            View orderTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleDivider == null) {
                break missingId;
            }

            return new OrderDetailFreeGiftInfoBinding((ShadowLinearLayout) rootView,
                    allGiftContainer, allGifts, body, freeGiftDesc, freeGiftList,
                    orderTitleDivider);
        }
        // For a missing free_gift_list, for example, id still holds R.id.free_gift_list, and the
        // message ends with the resource name ...:id/free_gift_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
