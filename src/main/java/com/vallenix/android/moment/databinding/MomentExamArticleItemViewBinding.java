/*
 * Binds the moment_exam_article_item_view layout: a LinearLayout root holding an
 * ExamArticleContentView and an ArticleUserInfoView. inflate creates the tree. bind finds the two
 * children, or throws on the first missing one, and reuses the root as contentLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.examexperience.ExamArticleContentView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentExamArticleItemViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ExamArticleContentView articleContentView;

    @NonNull
    public final ArticleUserInfoView articleUserinfoView;

    /**
     * Refers to the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public MomentExamArticleItemViewBinding(@NonNull LinearLayout rootView,
                                            @NonNull ExamArticleContentView articleContentView, @NonNull ArticleUserInfoView articleUserinfoView,
                                            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.articleContentView = articleContentView;
        this.articleUserinfoView = articleUserinfoView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentExamArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentExamArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. The root is added to parent only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.moment_exam_article_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentExamArticleItemViewBinding bind(@NonNull View rootView) {
        // Two IDs are checked in order. If article_content_view is missing, the message names it
        // even when article_userinfo_view is also missing.
        int id;
        missingId:
        {
            id = R.id.article_content_view;
            ExamArticleContentView articleContentView = ViewBindings.findChildViewById(rootView, id);
            if (articleContentView == null) {
                break missingId;
            }

            id = R.id.article_userinfo_view;
            ArticleUserInfoView articleUserinfoView = ViewBindings.findChildViewById(rootView, id);
            if (articleUserinfoView == null) {
                break missingId;
            }

            // Taken from the root by cast, since ViewBindings.findChildViewById searches only
            // below the given view. A root that is not a LinearLayout throws ClassCastException
            // here, after both lookups.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new MomentExamArticleItemViewBinding((LinearLayout) rootView, articleContentView,
                    articleUserinfoView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
