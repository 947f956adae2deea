/*
 * Binds the moment_collect_fragment_default_follow_item layout: a ConstraintLayout root with a
 * rounded avatar, a name, a fan count, a selector image, a VIP icon and a RecyclerView of identity
 * labels. inflate builds the tree and passes the root to bind. bind resolves all six children by
 * ID in a fixed order. It returns a binding only when every one is found; otherwise it throws on
 * the first miss. The identity label RecyclerView is a nested list, and each of its rows has the
 * separate MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding shape.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCollectFragmentDefaultFollowItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the library's SelectableRoundedImageView, so the layout must declare that class for
     * the cast in bind to succeed.
     */
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final RecyclerView identityLabelList;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView numberOfFans;

    @NonNull
    public final ImageView selector;

    @NonNull
    public final ImageView vipIcon;

    public MomentCollectFragmentDefaultFollowItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView avatar, @NonNull RecyclerView identityLabelList,
            @NonNull TextView name, @NonNull TextView numberOfFans, @NonNull ImageView selector,
            @NonNull ImageView vipIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.identityLabelList = identityLabelList;
        this.name = name;
        this.numberOfFans = numberOfFans;
        this.selector = selector;
        this.vipIcon = vipIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run avatar, identity_label_list, name, number_of_fans, selector, vip_icon. A miss
     * breaks out of missingId with id left at that ID. For example, a layout with no selector view
     * fails with id equal to R.id.selector, and vip_icon is never searched for.
     */
    @NonNull
    public static MomentCollectFragmentDefaultFollowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.identity_label_list;
            RecyclerView identityLabelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (identityLabelList == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number_of_fans;
            TextView numberOfFans = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberOfFans == null) {
                break missingId;
            }

            id = R.id.selector;
            ImageView selector = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException after all six lookups have succeeded.
            return new MomentCollectFragmentDefaultFollowItemBinding((ConstraintLayout) rootView, avatar,
                    identityLabelList, name, numberOfFans, selector, vipIcon);
        }
        // Converts the failing int ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so inflate returns the item root instead of parent. parent
        // still supplies layout params, so when this is used for list rows their sizing follows
        // the parent. Adding by hand happens only when attachToParent is true, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.moment_collect_fragment_default_follow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
