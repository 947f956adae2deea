/*
 * Binds the moment_liked_users layout, a ConstraintLayout root with a like-count label and a
 * RecyclerView of users. inflate creates the tree, and bind requires both children, throwing with
 * the first missing ID. The binding only holds the views and sets no adapter or text itself.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentLikedUsersBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView likeCount;
    @NonNull
    public final RecyclerView users;

    public MomentLikedUsersBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView likeCount,
            @NonNull RecyclerView users) {
        this.rootLayout = rootLayout;
        this.likeCount = likeCount;
        this.users = users;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentLikedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects.
        View root = inflater.inflate(R.layout.moment_liked_users, parent, false);
        // A true attachToParent needs a non-null parent for this manual add.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentLikedUsersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // like_count is checked before users, so if both are missing only like_count is
            // reported.
            id = R.id.like_count;
            TextView likeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (likeCount != null) {
                id = R.id.users;
                // A view under users that is not a RecyclerView throws ClassCastException rather
                // than the missing-ID error.
                RecyclerView users = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (users != null) {
                    return new MomentLikedUsersBinding((ConstraintLayout) rootView, likeCount, users);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
