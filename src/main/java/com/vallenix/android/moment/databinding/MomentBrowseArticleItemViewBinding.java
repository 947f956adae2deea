/*
 * Holds typed references to the views of the moment_browse_article_item_view layout: a
 * LinearLayout root that contains an ArticleContentView and an ArticleUserInfoView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the two children by ID and
 * returns a filled binding, or throws an exception that names the first ID it could not find. A
 * view that is already inflated can be passed straight to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentBrowseArticleItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ArticleContentView articleContentView;

    @NonNull
    public final ArticleUserInfoView articleUserInfoView;

    public MomentBrowseArticleItemViewBinding(@NonNull LinearLayout root, @NonNull ArticleContentView articleContentView, @NonNull ArticleUserInfoView articleUserInfoView) {
        this.root = root;
        this.articleContentView = articleContentView;
        this.articleUserInfoView = articleUserInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentBrowseArticleItemViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the ID that failed. For
        // example, if the content view is found but the user info view is not, it ends as
        // R.id.article_userinfo_view.
        int id;
        missingId: {
            id = R.id.article_content_view;
            // ViewBindings.findChildViewById searches only the children of rootView and returns
            // null when rootView is not a ViewGroup, so a view without children fails at this
            // first lookup.
            ArticleContentView articleContentView = (ArticleContentView) ViewBindings.findChildViewById(rootView, id);
            if (articleContentView == null) {
                break missingId;
            }

            id = R.id.article_userinfo_view;
            ArticleUserInfoView articleUserInfoView = (ArticleUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (articleUserInfoView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the given view is not a LinearLayout.
            return new MomentBrowseArticleItemViewBinding((LinearLayout) rootView, articleContentView, articleUserInfoView);
        }
        // Reached only through a break. The numeric ID is turned into its resource name so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentBrowseArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBrowseArticleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so that parent only supplies layout params.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.moment_browse_article_item_view, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
