/*
 * Binds the vip_rights_header_view layout and exposes its views as typed final fields under a
 * ConstraintLayout root. These cover a summary area, two quota blocks each with an expiry label, a
 * benefit section with its own RecyclerView and header labels, a renew ShadowButton, and plain
 * spacer and divider views. An inflate overload builds the tree, or the caller supplies an
 * existing root. bind then resolves every required child, and any single absent view makes it
 * throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsHeaderViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView aiQuota;

    @NonNull
    public final TextView aiQuotaExpire;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ConstraintLayout benefitContainer;

    @NonNull
    public final TextView benefitHeadFold;

    @NonNull
    public final TextView benefitHeadTitle;

    @NonNull
    public final RecyclerView benefitRecyclerView;

    /**
     * Typed as plain View because bind takes it straight from findChildViewById without a cast;
     * the same holds for divider and topExtraSpace.
     */
    @NonNull
    public final View bottomExtraSpace;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView memberIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView quota;

    @NonNull
    public final ConstraintLayout quotaContainer;

    @NonNull
    public final TextView quotaExpire;

    @NonNull
    public final ShadowButton renew;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView summaryBg;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @NonNull
    public final View topExtraSpace;

    /**
     * Set from the root view itself in bind, so when built there, container and root refer to the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Takes the root first and container last. bind passes the root view in both positions, while
     * a caller building an instance directly may pass different views.
     */
    public VipRightsHeaderViewBinding(@NonNull ConstraintLayout root, @NonNull TextView aiQuota,
                                      @NonNull TextView aiQuotaExpire, @NonNull ImageView avatar,
                                      @NonNull ConstraintLayout benefitContainer,
                                      @NonNull TextView benefitHeadFold,
                                      @NonNull TextView benefitHeadTitle,
                                      @NonNull RecyclerView benefitRecyclerView,
                                      @NonNull View bottomExtraSpace, @NonNull View divider,
                                      @NonNull ImageView memberIcon, @NonNull TextView name,
                                      @NonNull TextView quota,
                                      @NonNull ConstraintLayout quotaContainer,
                                      @NonNull TextView quotaExpire, @NonNull ShadowButton renew,
                                      @NonNull TextView status, @NonNull ImageView summaryBg,
                                      @NonNull ConstraintLayout summaryContainer,
                                      @NonNull View topExtraSpace,
                                      @NonNull ConstraintLayout container) {
        this.root = root;
        this.aiQuota = aiQuota;
        this.aiQuotaExpire = aiQuotaExpire;
        this.avatar = avatar;
        this.benefitContainer = benefitContainer;
        this.benefitHeadFold = benefitHeadFold;
        this.benefitHeadTitle = benefitHeadTitle;
        this.benefitRecyclerView = benefitRecyclerView;
        this.bottomExtraSpace = bottomExtraSpace;
        this.divider = divider;
        this.memberIcon = memberIcon;
        this.name = name;
        this.quota = quota;
        this.quotaContainer = quotaContainer;
        this.quotaExpire = quotaExpire;
        this.renew = renew;
        this.status = status;
        this.summaryBg = summaryBg;
        this.summaryContainer = summaryContainer;
        this.topExtraSpace = topExtraSpace;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Resolves the nineteen required children in alphabetical order of their ids, casts each to
     * its field's declared type, and stops at the first null. Because id is reassigned before each
     * lookup, the exception names exactly that view. For example, with everything up to divider
     * present and member_icon missing, id holds the member_icon id when the block is left. A child
     * with the right id but the wrong class fails at its own lookup with ClassCastException.
     */
    @NonNull
    public static VipRightsHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ai_quota;
            TextView aiQuota = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiQuota == null) {
                break missingId;
            }

            id = R.id.ai_quota_expire;
            TextView aiQuotaExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiQuotaExpire == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.benefit_container;
            ConstraintLayout benefitContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (benefitContainer == null) {
                break missingId;
            }

            id = R.id.benefit_head_fold;
            TextView benefitHeadFold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (benefitHeadFold == null) {
                break missingId;
            }

            id = R.id.benefit_head_title;
            TextView benefitHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (benefitHeadTitle == null) {
                break missingId;
            }

            id = R.id.benefit_recycler_view;
            RecyclerView benefitRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (benefitRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottom_extra_space;
            // No cast is applied here since the field is a plain View, so any view type with this
            // id is accepted.
            View bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomExtraSpace == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.member_icon;
            ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (memberIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.quota;
            TextView quota = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quota == null) {
                break missingId;
            }

            id = R.id.quota_container;
            ConstraintLayout quotaContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (quotaContainer == null) {
                break missingId;
            }

            id = R.id.quota_expire;
            TextView quotaExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quotaExpire == null) {
                break missingId;
            }

            id = R.id.renew;
            ShadowButton renew = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (renew == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.summary_bg;
            ImageView summaryBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryBg == null) {
                break missingId;
            }

            id = R.id.summary_container;
            ConstraintLayout summaryContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.top_extra_space;
            // Last child lookup; once it succeeds, every field except container is in hand.
            View topExtraSpace = ViewBindings.findChildViewById(rootView, id);
            if (topExtraSpace == null) {
                break missingId;
            }

            // The root doubles as container. This cast, like the one in the constructor call,
            // throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new VipRightsHeaderViewBinding((ConstraintLayout) rootView, aiQuota, aiQuotaExpire,
                    avatar, benefitContainer, benefitHeadFold, benefitHeadTitle, benefitRecyclerView,
                    bottomExtraSpace, divider, memberIcon, name, quota, quotaContainer, quotaExpire,
                    renew, status, summaryBg, summaryContainer, topExtraSpace, container);
        }
        // Only reached via break, when id holds the first absent view's id. getResourceName
        // renders it as a full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static VipRightsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off so a non-null parent still supplies layout params, then
     * attaches explicitly. attachToParent true with a null parent throws from addView.
     */
    @NonNull
    public static VipRightsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
