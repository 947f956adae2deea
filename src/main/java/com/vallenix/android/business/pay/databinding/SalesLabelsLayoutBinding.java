/*
 * Holds typed references to the sales_labels_layout layout: a ConstraintLayout root with
 * TextViews, ImageViews, a RecyclerView, nested ConstraintLayouts, a PayAgreementView, an
 * SVGAImageView and two plain Views. inflate builds the tree and passes it to bind. bind checks
 * fourteen ids one by one and throws naming the first missing view. contentLayout is not looked up
 * by id; it is the root view itself, so root and contentLayout always refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayAgreementView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesLabelsLayoutBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView buy;

    @NonNull
    public final ImageView close;

    /**
     * Holds the same instance as root, because bind fills it by casting rootView rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PayAgreementView defaultAgreement;

    /**
     * Typed only as View, so bind accepts any widget under this id without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView labels;

    @NonNull
    public final ConstraintLayout labelsContainer;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView promotionSlogan;

    @NonNull
    public final TextView retainTip;

    @NonNull
    public final ConstraintLayout retainTopContent;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final SVGAImageView spuChoosing;

    @NonNull
    public final TextView title;

    /**
     * Like divider, this is a plain View; bind checks only that the id exists, not what kind of
     * view it is.
     */
    @NonNull
    public final View topOffset;

    /**
     * Sixteen views arrive in bind's order and are stored as given. The constructor does not check
     * that root and contentLayout match; bind passes the same object for both.
     */
    public SalesLabelsLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView buy, @NonNull ImageView close, @NonNull ConstraintLayout contentLayout, @NonNull PayAgreementView defaultAgreement, @NonNull View divider, @NonNull RecyclerView labels, @NonNull ConstraintLayout labelsContainer, @NonNull TextView price, @NonNull TextView promotionSlogan, @NonNull TextView retainTip, @NonNull ConstraintLayout retainTopContent, @NonNull TextView saleInfo, @NonNull SVGAImageView spuChoosing, @NonNull TextView title, @NonNull View topOffset) {
        this.root = root;
        this.buy = buy;
        this.close = close;
        this.contentLayout = contentLayout;
        this.defaultAgreement = defaultAgreement;
        this.divider = divider;
        this.labels = labels;
        this.labelsContainer = labelsContainer;
        this.price = price;
        this.promotionSlogan = promotionSlogan;
        this.retainTip = retainTip;
        this.retainTopContent = retainTopContent;
        this.saleInfo = saleInfo;
        this.spuChoosing = spuChoosing;
        this.title = title;
        this.topOffset = topOffset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement and layout params to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params suited to
        // parent while keeping it separate. The root is added by hand below, and that step needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.sales_labels_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesLabelsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break leaves id on the view that was not found. The
        // order is buy, close, default_agreement, divider, labels, labels_container, price,
        // promotion_slogan, retain_tip, retain_top_content, sale_info, spu_choosing, title,
        // top_offset. If both price and title are missing, the exception names price.
        missingId: {
            id = R.id.buy;
            TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The root is cast here instead of being looked up, and id is not changed. A
            // ClassCastException here means the top-level view is not a ConstraintLayout; it would
            // not be reported as a missing id.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.default_agreement;
            PayAgreementView defaultAgreement = (PayAgreementView) ViewBindings.findChildViewById(rootView, id);
            if (defaultAgreement == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is applied, because the field is declared as View and any view type is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.labels;
            RecyclerView labels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            id = R.id.labels_container;
            ConstraintLayout labelsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (labelsContainer == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.promotion_slogan;
            TextView promotionSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionSlogan == null) {
                break missingId;
            }

            id = R.id.retain_tip;
            TextView retainTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (retainTip == null) {
                break missingId;
            }

            id = R.id.retain_top_content;
            ConstraintLayout retainTopContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (retainTopContent == null) {
                break missingId;
            }

            id = R.id.sale_info;
            TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleInfo == null) {
                break missingId;
            }

            id = R.id.spu_choosing;
            // The found view must really be an SVGAImageView, or the cast throws
            // ClassCastException rather than the missing-id exception.
            SVGAImageView spuChoosing = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (spuChoosing == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_offset;
            View topOffset = ViewBindings.findChildViewById(rootView, id);
            if (topOffset == null) {
                break missingId;
            }

            // rootView is cast a second time for the root argument, which makes root and
            // contentLayout the same object.
            return new SalesLabelsLayoutBinding((ConstraintLayout) rootView, buy, close, contentLayout, defaultAgreement, divider, labels, labelsContainer, price, promotionSlogan, retainTip, retainTopContent, saleInfo, spuChoosing, title, topOffset);
        }
        // Runs only after a break; the stored id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
