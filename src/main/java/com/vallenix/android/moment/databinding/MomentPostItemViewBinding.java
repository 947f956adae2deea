/*
 * Binds the top-level post item, whose root is a LinearLayout holding a divider and three custom
 * sections for user info, content and actions. inflate always inflates the layout without
 * attaching it, adds the result to parent itself when asked, and then calls bind on the new root.
 * bind finds the four children in a fixed order and reports the first missing ID in a
 * NullPointerException. It casts the root to LinearLayout only after all four are found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostActionsView;
import com.vallenix.android.moment.home.feed.viewholder.PostContentView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final PostActionsView postActionsView;

    @NonNull
    public final PostContentView postContentView;

    @NonNull
    public final PostUserInfoView postUserinfoView;

    public MomentPostItemViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull PostActionsView postActionsView, @NonNull PostContentView postContentView,
            @NonNull PostUserInfoView postUserinfoView) {
        this.rootView = rootView;
        this.divider = divider;
        this.postActionsView = postActionsView;
        this.postContentView = postContentView;
        this.postUserinfoView = postUserinfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.post_actions_view;
            PostActionsView postActionsView = ViewBindings.findChildViewById(rootView, id);
            if (postActionsView == null) {
                break missingId;
            }

            id = R.id.post_content_view;
            PostContentView postContentView = ViewBindings.findChildViewById(rootView, id);
            if (postContentView == null) {
                break missingId;
            }

            id = R.id.post_userinfo_view;
            PostUserInfoView postUserinfoView = ViewBindings.findChildViewById(rootView, id);
            if (postUserinfoView == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root that is not a LinearLayout still has its
            // children checked first and then fails with a ClassCastException.
            return new MomentPostItemViewBinding((LinearLayout) rootView, divider, postActionsView,
                    postContentView, postUserinfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentPostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the inflater can build matching layout params for the root,
        // while false keeps the root detached. Attaching is done by hand below, so bind always
        // receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.moment_post_item_view, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
