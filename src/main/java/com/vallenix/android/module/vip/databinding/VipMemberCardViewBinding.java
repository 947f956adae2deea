/*
 * Binds the vip_member_card_view layout: a ConstraintLayout root with a nested container, five
 * TextViews and two ImageViews. bind first takes the root as layout, then resolves nine children
 * by resource ID in a fixed order. It returns a binding only when every child was found; otherwise
 * it throws with the resource name of the first ID that failed. inflate builds the tree and always
 * goes through bind, so any binding a caller holds has all eleven references set.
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

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberCardViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root itself under a second name. bind casts it without a search, so it always equals
     * rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * A separate nested ConstraintLayout found by ID. It is not the root, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView memberCardSubtitleView;

    @NonNull
    public final TextView memberCardTitleView;

    @NonNull
    public final TextView memberStatusDateView;

    @NonNull
    public final ImageView memberStatusIconView;

    @NonNull
    public final ImageView memberTypeImageView;

    @NonNull
    public final TextView payView;

    /**
     * Distinct from userCountView; each is bound to its own ID, user_count_text_view and
     * user_count_view.
     */
    @NonNull
    public final TextView userCountTextView;

    @NonNull
    public final TextView userCountView;

    public VipMemberCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout mainContainer, @NonNull TextView memberCardSubtitleView,
            @NonNull TextView memberCardTitleView, @NonNull TextView memberStatusDateView,
            @NonNull ImageView memberStatusIconView, @NonNull ImageView memberTypeImageView,
            @NonNull TextView payView, @NonNull TextView userCountTextView, @NonNull TextView userCountView) {
        this.rootView = rootView;
        this.layout = layout;
        this.mainContainer = mainContainer;
        this.memberCardSubtitleView = memberCardSubtitleView;
        this.memberCardTitleView = memberCardTitleView;
        this.memberStatusDateView = memberStatusDateView;
        this.memberStatusIconView = memberStatusIconView;
        this.memberTypeImageView = memberTypeImageView;
        this.payView = payView;
        this.userCountTextView = userCountTextView;
        this.userCountView = userCountView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberCardViewBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // Before the first break, id is assigned only by the lookups, so any break leaves id
        // holding the resource that was not found.
        missingId: {
            // Unlike the later casts, this one comes before any lookup, so a root of the wrong
            // type throws ClassCastException before a single child is searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.member_card_subtitle_view;
            TextView memberCardSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (memberCardSubtitleView == null) {
                break missingId;
            }

            id = R.id.member_card_title_view;
            TextView memberCardTitleView = ViewBindings.findChildViewById(rootView, id);
            if (memberCardTitleView == null) {
                break missingId;
            }

            id = R.id.member_status_date_view;
            TextView memberStatusDateView = ViewBindings.findChildViewById(rootView, id);
            if (memberStatusDateView == null) {
                break missingId;
            }

            id = R.id.member_status_icon_view;
            ImageView memberStatusIconView = ViewBindings.findChildViewById(rootView, id);
            if (memberStatusIconView == null) {
                break missingId;
            }

            id = R.id.member_type_image_view;
            ImageView memberTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (memberTypeImageView == null) {
                break missingId;
            }

            // Lookups follow the order of the IDs: main_container through user_count_view. If
            // pay_view and user_count_view are both absent, the error names pay_view.
            id = R.id.pay_view;
            TextView payView = ViewBindings.findChildViewById(rootView, id);
            if (payView == null) {
                break missingId;
            }

            id = R.id.user_count_text_view;
            TextView userCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (userCountTextView == null) {
                break missingId;
            }

            id = R.id.user_count_view;
            TextView userCountView = ViewBindings.findChildViewById(rootView, id);
            if (userCountView == null) {
                break missingId;
            }

            // The second cast of the same root fills rootView. It cannot fail here because the
            // cast at the start of the block already succeeded.
            return new VipMemberCardViewBinding((ConstraintLayout) rootView, layout, mainContainer,
                    memberCardSubtitleView, memberCardTitleView, memberStatusDateView, memberStatusIconView,
                    memberTypeImageView, payView, userCountTextView, userCountView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception class is NullPointerException, so callers catching a specific inflation
        // error will not see it. The message text is the fixed prefix followed by the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card root receives no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params, since attachToRoot is false. Attaching happens
        // through addView afterwards so that bind receives the card root itself. attachToParent
        // set to true with a null parent throws there.
        View root = inflater.inflate(R.layout.vip_member_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
