/*
 * Holds typed references to the views of the pay_order_item layout so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root it already has. bind looks up twenty
 * child views by resource id in a fixed order and stops at the first one absent, naming it in the
 * exception it throws. On success it hands every view to the constructor. The instance holds only
 * final references, so it reflects the view tree as it was when bound and keeps no other state.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderItemBinding implements RootViewProvider {
    /**
     * The root of the layout. bind gets it by casting the view it was given, not by a lookup, so
     * it is the same object that inflate produced or the caller passed in.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton agreement;

    @NonNull
    public final RoundCornerButton agreementDown;

    @NonNull
    public final TextView cancel;

    /**
     * Shares its resource id with the field of the same name in
     * PayOrderStatusCountDownItemBinding, and hintContent does the same. Each binding looks ids up
     * only beneath its own root, so both bindings can hold views with these ids.
     */
    @NonNull
    public final TextView countDownStatus;

    @NonNull
    public final LinearLayout earnestContainer;

    @NonNull
    public final ImageView vallenixIcon;

    @NonNull
    public final ConstraintLayout hintContent;

    @NonNull
    public final ShadowButton inviteJoinGroup;

    @NonNull
    public final LinearLayout items;

    @NonNull
    public final ConstraintLayout logisticAgreementShowBoth;

    @NonNull
    public final RoundCornerButton logistics;

    @NonNull
    public final RoundCornerButton logisticsDown;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final ShadowButton pay;

    @NonNull
    public final TextView payFee;

    @NonNull
    public final View priceDivider;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final ShadowButton signAgreement;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final TextView status;

    public PayOrderItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull RoundCornerButton agreement, @NonNull RoundCornerButton agreementDown,
            @NonNull TextView cancel, @NonNull TextView countDownStatus,
            @NonNull LinearLayout earnestContainer, @NonNull ImageView vallenixIcon,
            @NonNull ConstraintLayout hintContent, @NonNull ShadowButton inviteJoinGroup,
            @NonNull LinearLayout items, @NonNull ConstraintLayout logisticAgreementShowBoth,
            @NonNull RoundCornerButton logistics, @NonNull RoundCornerButton logisticsDown,
            @NonNull TextView orderId, @NonNull ShadowButton pay, @NonNull TextView payFee,
            @NonNull View priceDivider, @NonNull TextView productCount,
            @NonNull ShadowButton signAgreement, @NonNull ImageView signIcon,
            @NonNull TextView status) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.agreementDown = agreementDown;
        this.cancel = cancel;
        this.countDownStatus = countDownStatus;
        this.earnestContainer = earnestContainer;
        this.vallenixIcon = vallenixIcon;
        this.hintContent = hintContent;
        this.inviteJoinGroup = inviteJoinGroup;
        this.items = items;
        this.logisticAgreementShowBoth = logisticAgreementShowBoth;
        this.logistics = logistics;
        this.logisticsDown = logisticsDown;
        this.orderId = orderId;
        this.pay = pay;
        this.payFee = payFee;
        this.priceDivider = priceDivider;
        this.productCount = productCount;
        this.signAgreement = signAgreement;
        this.signIcon = signIcon;
        this.status = status;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is created unattached and the layout attributes of its
     * XML root are not turned into layout params. The caller must add the root to a container
     * itself.
     */
    @NonNull
    public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachment is always false here, so the inflater uses the
        // parent only to build layout params for the root. The addView below does the attaching.
        // This keeps bind receiving the inflated root rather than the parent, which an inflate
        // call with attachment true would return.
        View root = inflater.inflate(R.layout.pay_order_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the code after it, where id still holds
        // the resource id of the missing view. Lookups run in declaration order, so the exception
        // names the first missing view. For example, if agreement is found but agreement_down is
        // not, id stays at R.id.agreement_down and the message names that view.
        missingId: {
            id = R.id.agreement;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view of another class under this id throws ClassCastException here
            // instead of taking the missing-id path.
            RoundCornerButton agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.agreement_down;
            RoundCornerButton agreementDown = ViewBindings.findChildViewById(rootView, id);
            if (agreementDown == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.count_down_status;
            TextView countDownStatus = ViewBindings.findChildViewById(rootView, id);
            if (countDownStatus == null) {
                break missingId;
            }

            id = R.id.earnest_container;
            LinearLayout earnestContainer = ViewBindings.findChildViewById(rootView, id);
            if (earnestContainer == null) {
                break missingId;
            }

            id = R.id.vallenix_icon;
            ImageView vallenixIcon = ViewBindings.findChildViewById(rootView, id);
            if (vallenixIcon == null) {
                break missingId;
            }

            id = R.id.hint_content;
            ConstraintLayout hintContent = ViewBindings.findChildViewById(rootView, id);
            if (hintContent == null) {
                break missingId;
            }

            id = R.id.invite_join_group;
            ShadowButton inviteJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (inviteJoinGroup == null) {
                break missingId;
            }

            id = R.id.items;
            LinearLayout items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.logistic_agreement_show_both;
            ConstraintLayout logisticAgreementShowBoth = ViewBindings.findChildViewById(rootView, id);
            if (logisticAgreementShowBoth == null) {
                break missingId;
            }

            id = R.id.logistics;
            RoundCornerButton logistics = ViewBindings.findChildViewById(rootView, id);
            if (logistics == null) {
                break missingId;
            }

            id = R.id.logistics_down;
            RoundCornerButton logisticsDown = ViewBindings.findChildViewById(rootView, id);
            if (logisticsDown == null) {
                break missingId;
            }

            id = R.id.order_id;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.pay;
            ShadowButton pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.pay_fee;
            TextView payFee = ViewBindings.findChildViewById(rootView, id);
            if (payFee == null) {
                break missingId;
            }

            id = R.id.price_divider;
            View priceDivider = ViewBindings.findChildViewById(rootView, id);
            if (priceDivider == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.sign_agreement;
            ShadowButton signAgreement = ViewBindings.findChildViewById(rootView, id);
            if (signAgreement == null) {
                break missingId;
            }

            id = R.id.sign_icon;
            ImageView signIcon = ViewBindings.findChildViewById(rootView, id);
            if (signIcon == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Reached only when all twenty lookups have succeeded. The cast throws
            // ClassCastException if rootView is not a ShadowConstraintLayout, that is, if bind is
            // handed a view other than this layout's root.
            return new PayOrderItemBinding((ShadowConstraintLayout) rootView, agreement,
                    agreementDown, cancel, countDownStatus, earnestContainer, vallenixIcon,
                    hintContent, inviteJoinGroup, items, logisticAgreementShowBoth, logistics,
                    logisticsDown, orderId, pay, payFee, priceDivider, productCount, signAgreement,
                    signIcon, status);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // which makes the message readable. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than returned as null, so no
        // caller ever receives a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
