/*
 * Holds direct references to the friend list fragment's views (a ConstraintLayout root with a
 * friend-count label, a divider and a RecyclerView), which bind finds by ID and stores in final
 * fields.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImRelationFriendListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView allFriendsCount;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView friendList;

    /**
     * Assigns the views without checks; bind is the route that ensures none is null.
     */
    public ImRelationFriendListFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView allFriendsCount,
            @NonNull View divider,
            @NonNull RecyclerView friendList
    ) {
        this.root = root;
        this.allFriendsCount = allFriendsCount;
        this.divider = divider;
        this.friendList = friendList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImRelationFriendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImRelationFriendListFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the parent only sets layout params; attachToParent true
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.im_relation_friend_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImRelationFriendListFragmentBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block, so a break leaves the failing ID available to the error
        // path.
        int id;
        missingId:
        {
            // Example: if friend_list is missing while the count label and divider are found, the
            // third check breaks with id equal to R.id.friend_list and the exception names it.
            id = R.id.all_friends_count;
            TextView allFriendsCount = ViewBindings.findChildViewById(rootView, id);
            if (allFriendsCount == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.friend_list;
            RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
            if (friendList == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ImRelationFriendListFragmentBinding((ConstraintLayout) rootView, allFriendsCount, 
                    divider, friendList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
