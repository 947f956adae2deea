/*
 * Holds typed references to six child views of a ConstraintLayout-rooted layout: a VipPayBtn, a
 * RecyclerView, a LinearLayout and three text views. inflate builds the tree, and bind resolves
 * each child by id in a fixed order. bind returns the binding only when every lookup succeeds, or
 * throws a NullPointerException that names the first missing id. Callers read the public final
 * fields directly, since the binding fills in no content itself.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.VipPayBtn;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipProductViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VipPayBtn buyContainer;

    /**
     * Bound from R.id.content as a RecyclerView. In VipProductItemViewBinding the same id name is
     * a ConstraintLayout, because each layout declares its own view under that id.
     */
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final TextView groupRecommendDescView;

    @NonNull
    public final TextView payTipView;

    @NonNull
    public final TextView productDescView;

    @NonNull
    public final LinearLayout renewalLayout;

    public VipProductViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull VipPayBtn buyContainer,
            @NonNull RecyclerView contentList,
            @NonNull TextView groupRecommendDescView,
            @NonNull TextView payTipView,
            @NonNull TextView productDescView,
            @NonNull LinearLayout renewalLayout) {
        this.rootView = rootView;
        this.buyContainer = buyContainer;
        this.contentList = contentList;
        this.groupRecommendDescView = groupRecommendDescView;
        this.payTipView = payTipView;
        this.productDescView = productDescView;
        this.renewalLayout = renewalLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipProductViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // attachToRoot false means parent only supplies layout params. The addView below attaches
        // the view on request and throws NullPointerException if parent is null.
        View view = inflater.inflate(R.layout.vip_product_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipProductViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookups go in constructor order, and the first null breaks out with id still naming it.
        // So a layout missing both pay_tip and renewal reports pay_tip.
        missingId: {
            id = R.id.buy_container;
            // Cast to VipPayBtn, so the view at buy_container must be that class or a subclass.
            // Otherwise ClassCastException is thrown here.
            VipPayBtn buyContainer = (VipPayBtn) ViewBindings.findChildViewById(rootView, id);
            if (buyContainer == null) {
                break missingId;
            }
            id = R.id.content;
            RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            id = R.id.group_recommend_desc;
            TextView groupRecommendDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupRecommendDescView == null) {
                break missingId;
            }
            id = R.id.pay_tip;
            TextView payTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payTipView == null) {
                break missingId;
            }
            id = R.id.product_desc;
            TextView productDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productDescView == null) {
                break missingId;
            }
            id = R.id.renewal;
            LinearLayout renewalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (renewalLayout == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null. The root cast to
            // ConstraintLayout is a separate step and fails with ClassCastException for any other
            // root type.
            return new VipProductViewBinding(
                    (ConstraintLayout) rootView
                    ,buyContainer
                    ,contentList
                    ,groupRecommendDescView
                    ,payTipView
                    ,productDescView
                    ,renewalLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
