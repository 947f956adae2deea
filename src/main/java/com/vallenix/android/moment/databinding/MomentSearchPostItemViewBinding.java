/*
 * Binds the moment_search_post_item_view layout, a LinearLayout root holding a divider plus post
 * user-info, content and actions views, into typed fields. inflate creates the view tree and
 * forwards it to bind. bind looks up each child by id and builds the binding only when all four
 * are found; otherwise it throws, naming the first missing id.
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
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import com.vallenix.android.moment.search.post.SearchPostContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchPostItemViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final PostActionsView postActionsView;

    @NonNull
    public final SearchPostContentView postContentView;

    @NonNull
    public final PostUserInfoView postUserinfoView;

    public MomentSearchPostItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull PostActionsView postActionsView,
            @NonNull SearchPostContentView postContentView,
            @NonNull PostUserInfoView postUserinfoView) {
        this.root = rootView;
        this.divider = divider;
        this.postActionsView = postActionsView;
        this.postContentView = postContentView;
        this.postUserinfoView = postUserinfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchPostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it without attaching; the
        // addView below then attaches when asked, which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.moment_search_post_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchPostItemViewBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names exactly the child that
        // was missing; for example, if post_content_view is absent, the divider and actions checks
        // pass, id is left at R.id.post_content_view and the message reports that name.
        int id;
        missingId: {
            id = R.id.divider;
            // The lookup covers descendants of rootView, not rootView itself; a found view of the
            // wrong class fails at the cast with ClassCastException instead of taking the
            // missing-id path.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.post_actions_view;
            PostActionsView postActionsView = (PostActionsView) ViewBindings.findChildViewById(rootView, id);
            if (postActionsView == null) {
                break missingId;
            }

            id = R.id.post_content_view;
            SearchPostContentView postContentView = (SearchPostContentView) ViewBindings.findChildViewById(rootView, id);
            if (postContentView == null) {
                break missingId;
            }

            id = R.id.post_userinfo_view;
            PostUserInfoView postUserinfoView = (PostUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (postUserinfoView == null) {
                break missingId;
            }

            return new MomentSearchPostItemViewBinding((LinearLayout) rootView, divider,
                    postActionsView, postContentView, postUserinfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
