/*
 * Gives typed access to the moment_browse_post_item_view layout: a LinearLayout root that contains
 * a BrowsePostContentView and a PostUserInfoView. bind looks up the content view first and the
 * user info view second. It returns a binding only when both are present and otherwise throws,
 * naming the first ID that was missing. The inflate overloads inflate this layout, attach it to
 * the parent if asked, and then delegate to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import com.vallenix.android.moment.post.homepage.browsehistory.post.BrowsePostContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentBrowsePostItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BrowsePostContentView postContentView;

    @NonNull
    public final PostUserInfoView postUserInfoView;

    public MomentBrowsePostItemViewBinding(@NonNull LinearLayout root,
            @NonNull BrowsePostContentView postContentView, @NonNull PostUserInfoView postUserInfoView) {
        this.root = root;
        this.postContentView = postContentView;
        this.postUserInfoView = postUserInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentBrowsePostItemViewBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the message after a break names the view that was
        // missing. If both views are absent, it names post_content_view, because that lookup runs
        // first.
        int id;
        missingId: {
            id = R.id.post_content_view;
            // The cast assumes the view with this ID is a BrowsePostContentView. Any other type
            // throws ClassCastException.
            BrowsePostContentView postContentView = (BrowsePostContentView) ViewBindings.findChildViewById(rootView, id);
            if (postContentView == null) {
                break missingId;
            }

            id = R.id.post_userinfo_view;
            PostUserInfoView postUserInfoView = (PostUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (postUserInfoView == null) {
                break missingId;
            }

            // The root cast also throws ClassCastException when rootView is not a LinearLayout.
            return new MomentBrowsePostItemViewBinding((LinearLayout) rootView, postContentView,
                    postUserInfoView);
        }
        // Reached only by breaking out of the labeled block above. A successful bind returns
        // inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentBrowsePostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBrowsePostItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens separately so that bind
        // always runs on the inflated root itself.
        View root = inflater.inflate(R.layout.moment_browse_post_item_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }
}
