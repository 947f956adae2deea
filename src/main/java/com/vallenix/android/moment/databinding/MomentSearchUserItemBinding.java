/*
 * Binds the moment_search_user_item layout, a ConstraintLayout row with an avatar, name, post
 * count, VIP icon and its Space anchor, a follow button, the auth_list_view RecyclerView and a
 * divider. inflate builds the tree and defers to bind, which resolves the eight children in a
 * fixed order and constructs the binding only if every one is present. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchUserItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView authListView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView postCount;

    @NonNull
    public final ImageView vipIcon;

    /**
     * A Space widget draws nothing, but it is bound as a required child, so removing it from the
     * layout makes bind fail.
     */
    @NonNull
    public final Space vipIconAnchor;

    public MomentSearchUserItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView authListView, @NonNull SelectableRoundedImageView avatar,
            @NonNull View divider, @NonNull FollowButton followButton, @NonNull TextView name,
            @NonNull TextView postCount, @NonNull ImageView vipIcon,
            @NonNull Space vipIconAnchor) {
        this.root = rootView;
        this.authListView = authListView;
        this.avatar = avatar;
        this.divider = divider;
        this.followButton = followButton;
        this.name = name;
        this.postCount = postCount;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the parent only supplies layout params; the
        // addView below attaches the view, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.moment_search_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchUserItemBinding bind(@NonNull View rootView) {
        // Each step stores the id before searching, so the value read at the end after a break
        // belongs to the first view not found; with all eight present, control returns inside the
        // block and never reaches the throw.
        int id;
        missingId: {
            id = R.id.auth_list_view;
            RecyclerView authListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (authListView == null) {
                break missingId;
            }

            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.follow_button;
            FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.post_count;
            TextView postCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postCount == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.vip_icon_anchor;
            Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (vipIconAnchor == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other root
            // class throws ClassCastException here.
            return new MomentSearchUserItemBinding((ConstraintLayout) rootView, authListView,
                    avatar, divider, followButton, name, postCount, vipIcon, vipIconAnchor);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing follow
        // button is reported by the name of R.id.follow_button rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
