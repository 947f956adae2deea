/*
 * Binds the vip_member_benefit_item_view layout: a LinearLayout root with an icon ImageView and
 * subtitle and title TextViews. bind looks the three children up by ID and also exposes the root a
 * second time as layout. inflate builds the tree and passes it through bind. The binding either
 * holds every reference or is never created: a missing child turns into an exception naming its
 * resource.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberBenefitItemViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView benefitIconView;

    @NonNull
    public final TextView benefitSubtitleView;

    @NonNull
    public final TextView benefitTitleView;

    /**
     * Same object as rootView. It is taken by casting the root, so it never appears in the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout layout;

    public VipMemberBenefitItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView benefitIconView,
            @NonNull TextView benefitSubtitleView, @NonNull TextView benefitTitleView,
            @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.benefitIconView = benefitIconView;
        this.benefitSubtitleView = benefitSubtitleView;
        this.benefitTitleView = benefitTitleView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberBenefitItemViewBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // Three lookups in the order icon, subtitle, title. The first absent view ends the block
        // with its ID still stored.
        missingId: {
            id = R.id.benefit_icon_view;
            ImageView benefitIconView = ViewBindings.findChildViewById(rootView, id);
            if (benefitIconView == null) {
                break missingId;
            }

            id = R.id.benefit_subtitle_view;
            TextView benefitSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (benefitSubtitleView == null) {
                break missingId;
            }

            id = R.id.benefit_title_view;
            TextView benefitTitleView = ViewBindings.findChildViewById(rootView, id);
            if (benefitTitleView == null) {
                break missingId;
            }

            // The root is cast twice: here for layout, and again in the constructor call for
            // rootView. A root that is not a LinearLayout throws ClassCastException here, after
            // all three children were found.
            LinearLayout layout = (LinearLayout) rootView;

            return new VipMemberBenefitItemViewBinding((LinearLayout) rootView, benefitIconView, benefitSubtitleView,
                    benefitTitleView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only IDs from the lookups can reach this point, because the cast above has no break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root receives layout params suited to it. The explicit
        // addView keeps the returned binding pointed at the item root, not at the parent. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.vip_member_benefit_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
