/*
 * Binds the column list item layout, a ConstraintLayout holding an avatar, a divider, a follow
 * button, an interest count and a name. The inflate overloads feed the inflated tree into bind.
 * bind looks up the five children by id and throws at the first missing one, so a returned binding
 * holds every view.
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

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentColumnItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final TextView interestCount;

    @NonNull
    public final TextView name;

    /**
     * Keeps the references as given, without checks. bind is the path that checks every view
     * first.
     */
    public MomentColumnItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull View divider, @NonNull FollowButton followButton, @NonNull TextView interestCount,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.divider = divider;
        this.followButton = followButton;
        this.interestCount = interestCount;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that the layout root is returned. parent only lends
        // layout params, and attaching is done by the following addView.
        View root = inflater.inflate(R.layout.moment_column_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child below rootView, then casts rootView itself to ConstraintLayout, which
     * throws ClassCastException if the root has another type.
     */
    @NonNull
    public static MomentColumnItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here, skipping the return and leaving id at the failed lookup's id
        // for the message that follows.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.divider;
            // Kept as a plain View, so any view type under divider is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.follow_button;
            FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.interest_count;
            TextView interestCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (interestCount == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new MomentColumnItemBinding((ConstraintLayout) rootView, avatar, divider, followButton,
                    interestCount, name);
        }
        // Converts the failed id to its package:id/entry name so that the exception message
        // identifies the view, for example one ending in id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
