/*
 * Binds the user information section of a post item, exposing the avatar, name, time, buttons,
 * icons and a RecyclerView as final fields. There are two entry points. bind resolves twelve
 * required child IDs from an existing root in a fixed order. inflate adds the layout's views
 * straight into the given parent and then binds against that parent. In both cases the binding's
 * root is the view bind received, so after inflate, getRoot returns the parent itself. A missing
 * child stops the lookup at that ID and throws a NullPointerException naming it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostItemUserInfoViewBinding implements RootViewProvider {
    /**
     * Whatever view bind received; when the binding is created through inflate, this is the parent
     * ViewGroup, not a view taken from the inflated layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView authList;

    @NonNull
    public final ShadowImageView avatar;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final TextView name;

    @NonNull
    public final RoundCornerButton one2oneBooking;

    @NonNull
    public final TextView time;

    /**
     * Looked up among the root's descendants rather than taken from the root itself, so after
     * inflate, this container and the parent held in rootView are separate views.
     */
    @NonNull
    public final ConstraintLayout userInfoContainer;

    @NonNull
    public final ShadowButton viewSchoolIdentify;

    @NonNull
    public final ImageView viewWidget;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final Space vipIconAnchor;

    public MomentPostItemUserInfoViewBinding(@NonNull View rootView,
            @NonNull RecyclerView authList, @NonNull ShadowImageView avatar,
            @NonNull ImageView feedback, @NonNull FollowButton followButton, @NonNull TextView name,
            @NonNull RoundCornerButton one2oneBooking, @NonNull TextView time,
            @NonNull ConstraintLayout userInfoContainer, @NonNull ShadowButton viewSchoolIdentify,
            @NonNull ImageView viewWidget, @NonNull ImageView vipIcon,
            @NonNull Space vipIconAnchor) {
        this.rootView = rootView;
        this.authList = authList;
        this.avatar = avatar;
        this.feedback = feedback;
        this.followButton = followButton;
        this.name = name;
        this.one2oneBooking = one2oneBooking;
        this.time = time;
        this.userInfoContainer = userInfoContainer;
        this.viewSchoolIdentify = viewSchoolIdentify;
        this.viewWidget = viewWidget;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected up front with the message "parent", since parent receives the inflated views
        // and then becomes the root passed to bind.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent whenever parent is
        // non-null, so the layout's views end up inside parent, where bind searches for them.
        inflater.inflate(R.layout.moment_post_item_user_info_view, parent);
        // Binds parent rather than any inflated view, so getRoot on the returned binding yields
        // parent.
        return bind(parent);
    }

    @NonNull
    public static MomentPostItemUserInfoViewBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried; after a break it identifies the first required view that was
        // not found.
        int id;
        // Each lookup runs only if all earlier ones succeeded, in the order auth_list through
        // vip_icon_anchor. For instance, a layout lacking one2one_booking fails after five
        // successful lookups and never checks time or any later ID.
        missingId: {
            id = R.id.auth_list;
            RecyclerView authList = ViewBindings.findChildViewById(rootView, id);
            if (authList == null) {
                break missingId;
            }

            id = R.id.avatar;
            ShadowImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.follow_button;
            FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.one2one_booking;
            RoundCornerButton one2oneBooking = ViewBindings.findChildViewById(rootView, id);
            if (one2oneBooking == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            id = R.id.viewSchoolIdentify;
            ShadowButton viewSchoolIdentify = ViewBindings.findChildViewById(rootView, id);
            if (viewSchoolIdentify == null) {
                break missingId;
            }

            id = R.id.viewWidget;
            ImageView viewWidget = ViewBindings.findChildViewById(rootView, id);
            if (viewWidget == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.vip_icon_anchor;
            Space vipIconAnchor = ViewBindings.findChildViewById(rootView, id);
            if (vipIconAnchor == null) {
                break missingId;
            }

            return new MomentPostItemUserInfoViewBinding(rootView, authList, avatar, feedback,
                    followButton, name, one2oneBooking, time, userInfoContainer, viewSchoolIdentify,
                    viewWidget, vipIcon, vipIconAnchor);
        }
        // Reachable only through a break, because the success path returns inside the block; the
        // numeric ID is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
