/*
 * Binds the goods bubble layout, whose root is a ShadowConstraintLayout holding a background view,
 * buy controls, price and promotion texts, and title lines. inflate builds the layout and passes
 * it to bind. bind looks up nine required children in a fixed order, casts each to its field's
 * type and throws a NullPointerException naming the first missing id. When all are found, the
 * constructor stores them in final fields, and root and rootLayout are the same object.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoShoppingCartGoodsBubbleViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    /**
     * Kept as a plain View, so any view class is accepted for id background.
     */
    @NonNull
    public final View background;

    /**
     * Must be an ImageView or a subclass in this layout, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView buy;

    @NonNull
    public final ConstraintLayout buyButton;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView promotion;

    @NonNull
    public final LinearLayout promotionHolder;

    /**
     * Same instance as root, cast again from rootView rather than found by id.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Stores the arguments unchecked; bind calls this only once all nine lookups have returned
     * views.
     */
    public VideoShoppingCartGoodsBubbleViewBinding(@NonNull ShadowConstraintLayout root,
            @NonNull View background, @NonNull ImageView buy,
            @NonNull ConstraintLayout buyButton, @NonNull TextView order,
            @NonNull TextView price, @NonNull TextView promotion,
            @NonNull LinearLayout promotionHolder,
            @NonNull ShadowConstraintLayout rootLayout, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.root = root;
        this.background = background;
        this.buy = buy;
        this.buyButton = buyButton;
        this.order = order;
        this.price = price;
        this.promotion = promotion;
        this.promotionHolder = promotionHolder;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoShoppingCartGoodsBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShoppingCartGoodsBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // still returning the layout root itself for bind.
        View root = inflater.inflate(R.layout.video_shopping_cart_goods_bubble_view, parent, false);
        // A null parent with attachToParent true fails at addView, so attaching needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShoppingCartGoodsBubbleViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in field order; with several ids missing, only the first one checked is
            // reported, for example background before buy.
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.buy;
            ImageView buy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.buy_button;
            ConstraintLayout buyButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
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

            // Taken from rootView itself, so there is no lookup and no missing case here; a root
            // of another class throws ClassCastException.
            ShadowConstraintLayout rootLayout = (ShadowConstraintLayout) rootView;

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

            return new VideoShoppingCartGoodsBubbleViewBinding((ShadowConstraintLayout) rootView,
                    background, buy, buyButton, order, price, promotion, promotionHolder,
                    rootLayout, subtitle, title);
        }
        // id still holds the failed lookup, so the message ends with that view's resource name,
        // such as one ending in id/price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
