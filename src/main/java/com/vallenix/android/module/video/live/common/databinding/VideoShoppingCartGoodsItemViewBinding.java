/*
 * Binds the goods item layout: a ShadowConstraintLayout root with buy, price, promotion, sale
 * status and title texts plus a divider. inflate builds the layout and passes it to bind. bind
 * looks up eleven required children in a fixed order, casts each one and throws a
 * NullPointerException naming the first missing id. When every lookup succeeds, the constructor
 * stores the views in final fields, and root and rootLayout are the same object.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoShoppingCartGoodsItemViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    /**
     * Typed as TextView here, so id buy in this layout must be a TextView or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView buy;

    /**
     * Plain View, so any view class satisfies id divider without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView promotion;

    @NonNull
    public final LinearLayout promotionHolder;

    /**
     * Same instance as root; bind casts rootView for both.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView saleCountStatus;

    @NonNull
    public final TextView saleStatusText;

    @NonNull
    public final TextView saleStatusTime;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Stores the arguments unchecked; bind calls this only after all eleven lookups have returned
     * views.
     */
    public VideoShoppingCartGoodsItemViewBinding(@NonNull ShadowConstraintLayout root,
            @NonNull TextView buy, @NonNull View divider, @NonNull TextView order,
            @NonNull TextView price, @NonNull TextView promotion,
            @NonNull LinearLayout promotionHolder,
            @NonNull ShadowConstraintLayout rootLayout, @NonNull TextView saleCountStatus,
            @NonNull TextView saleStatusText, @NonNull TextView saleStatusTime,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.root = root;
        this.buy = buy;
        this.divider = divider;
        this.order = order;
        this.price = price;
        this.promotion = promotion;
        this.promotionHolder = promotionHolder;
        this.rootLayout = rootLayout;
        this.saleCountStatus = saleCountStatus;
        this.saleStatusText = saleStatusText;
        this.saleStatusTime = saleStatusTime;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoShoppingCartGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShoppingCartGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent, which bind
        // needs for its root cast.
        View root = inflater.inflate(R.layout.video_shopping_cart_goods_item_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShoppingCartGoodsItemViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // buy is the first lookup, so a layout missing buy and any later view reports buy.
            id = R.id.buy;
            TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.promotion;
            TextView promotion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotion == null) {
                break missingId;
            }

            id = R.id.promotion_holder;
            LinearLayout promotionHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionHolder == null) {
                break missingId;
            }

            // The root needs no lookup, so this step never breaks out; it fails only with
            // ClassCastException if the root is of another class.
            ShadowConstraintLayout rootLayout = (ShadowConstraintLayout) rootView;

            // The three sale status texts are checked in the order count, text, time, so the first
            // absent one is named in the error.
            id = R.id.sale_count_status;
            TextView saleCountStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleCountStatus == null) {
                break missingId;
            }

            id = R.id.sale_status_text;
            TextView saleStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleStatusText == null) {
                break missingId;
            }

            id = R.id.sale_status_time;
            TextView saleStatusTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleStatusTime == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven children were found; rootView is cast once more for the
            // root parameter.
            return new VideoShoppingCartGoodsItemViewBinding((ShadowConstraintLayout) rootView, buy,
                    divider, order, price, promotion, promotionHolder, rootLayout, saleCountStatus,
                    saleStatusText, saleStatusTime, subtitle, title);
        }
        // id holds the id of the lookup that broke out; getResourceName gives its full name, such
        // as one ending in id/sale_status_time, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
