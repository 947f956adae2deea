/*
 * Binds the ke_goods_item layout, a ShadowConstraintLayout card, to sixteen typed fields: five
 * TextViews, six ImageViews (avatar1 to avatar3 and viewMask1 to viewMask3), two plain Views, an
 * inner ConstraintLayout and an FbFlowLayout. bind looks up the fifteen children one by one in a
 * fixed order and throws on the first one absent. The inflate overloads feed a freshly inflated
 * view into bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeGoodsItemBinding implements RootViewProvider {

    /**
     * The card root; getRoot returns it, and bind fills it by casting the bound view.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView audition;

    /**
     * avatar1 to avatar3 and viewMask1 to viewMask3 are separate required children, each looked up
     * by its own id, so removing any of them from the layout makes bind fail.
     */
    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    @NonNull
    public final ImageView avatar3;

    /**
     * Typed only as View because bind does not cast it, so any view type with this id in the
     * layout works.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View dividerMargin;

    @NonNull
    public final TextView priceInfo;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final TextView subtitle;

    /**
     * Typed as FbFlowLayout, so the child with id tags must be that class or a subclass; otherwise
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final FbFlowLayout tags;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView viewMask1;

    @NonNull
    public final ImageView viewMask2;

    @NonNull
    public final ImageView viewMask3;

    /**
     * Stores the given views without any check; bind is the path that passes in views found under
     * one root.
     */
    public KeGoodsItemBinding(@NonNull ShadowConstraintLayout rootLayout, @NonNull TextView audition, @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull View bottomDivider, @NonNull ConstraintLayout contentContainer, @NonNull View dividerMargin, @NonNull TextView priceInfo, @NonNull TextView saleInfo, @NonNull TextView subtitle, @NonNull FbFlowLayout tags, @NonNull TextView title, @NonNull ImageView viewMask1, @NonNull ImageView viewMask2, @NonNull ImageView viewMask3) {
        this.rootLayout = rootLayout;
        this.audition = audition;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.bottomDivider = bottomDivider;
        this.contentContainer = contentContainer;
        this.dividerMargin = dividerMargin;
        this.priceInfo = priceInfo;
        this.saleInfo = saleInfo;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
        this.viewMask1 = viewMask1;
        this.viewMask2 = viewMask2;
        this.viewMask3 = viewMask3;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeGoodsItemBinding bind(@NonNull View rootView) {
        int resourceId;
        TextView audition;
        ImageView avatar1;
        ImageView avatar2;
        ImageView avatar3;
        View bottomDivider;
        ConstraintLayout contentContainer;
        View dividerMargin;
        TextView priceInfo;
        TextView saleInfo;
        TextView subtitle;
        FbFlowLayout tags;
        TextView title;
        ImageView viewMask1;
        ImageView viewMask2;
        ImageView viewMask3;
        // The lookups run in field order, audition first and viewMask3 last, with resourceId
        // updated before each. If, say, subtitle is missing, resourceId is R.id.subtitle when the
        // block is left and the message names it, while later ids such as tags are never tried.
        resourceId = R.id.audition;
        missingId:
        {
            audition = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (audition == null) {
                break missingId;
            }

            resourceId = R.id.avatar1;
            avatar1 = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (avatar1 == null) {
                break missingId;
            }

            resourceId = R.id.avatar2;
            avatar2 = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (avatar2 == null) {
                break missingId;
            }

            resourceId = R.id.avatar3;
            avatar3 = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (avatar3 == null) {
                break missingId;
            }

            resourceId = R.id.bottom_divider;
            // No cast here, so any view with this id is accepted as long as it exists.
            bottomDivider = ViewBindings.findChildViewById(rootView, resourceId);
            if (bottomDivider == null) {
                break missingId;
            }

            resourceId = R.id.content_container;
            contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
            if (contentContainer == null) {
                break missingId;
            }

            resourceId = R.id.divider_margin;
            dividerMargin = ViewBindings.findChildViewById(rootView, resourceId);
            if (dividerMargin == null) {
                break missingId;
            }

            resourceId = R.id.price_info;
            priceInfo = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (priceInfo == null) {
                break missingId;
            }

            resourceId = R.id.sale_info;
            saleInfo = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (saleInfo == null) {
                break missingId;
            }

            resourceId = R.id.subtitle;
            subtitle = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (subtitle == null) {
                break missingId;
            }

            resourceId = R.id.tags;
            tags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, resourceId);
            if (tags == null) {
                break missingId;
            }

            resourceId = R.id.title;
            title = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (title == null) {
                break missingId;
            }

            resourceId = R.id.viewMask1;
            viewMask1 = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (viewMask1 == null) {
                break missingId;
            }

            resourceId = R.id.viewMask2;
            viewMask2 = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (viewMask2 == null) {
                break missingId;
            }

            resourceId = R.id.viewMask3;
            viewMask3 = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (viewMask3 == null) {
                break missingId;
            }

            // The root is cast only after all fifteen children were found, so a root of another
            // type throws ClassCastException here instead of the missing-view message.
            return new KeGoodsItemBinding((ShadowConstraintLayout) rootView, audition, avatar1, avatar2, avatar3, bottomDivider, contentContainer, dividerMargin, priceInfo, saleInfo, subtitle, tags, title, viewMask1, viewMask2, viewMask3);
        }
        // Only reached through break; the message carries the full resource name of the first
        // missing id.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent, when given, only supplies layout parameters.
        // The view is added by hand afterwards, which needs a non-null parent whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.ke_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
