/*
 * Binds the five child views of one exam article list item in the
 * moment_tab_exam_article_item_view layout under a LinearLayout root: actions, content, user info,
 * a divider and an exam tag. inflate creates the tree and passes it to bind. bind resolves every
 * child by ID in a fixed order and throws naming the first one missing, constructing the binding
 * only after all are found, so a binding returned by bind holds no null field.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleActionsView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import com.vallenix.android.moment.home.feed.viewholder.ExamTagView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabExamArticleItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ArticleActionsView actionsView;
    @NonNull
    public final ArticleContentView contentView;
    @NonNull
    public final ArticleUserInfoView userInfoView;
    /**
     * Looked up as a plain View, so any view type under the divider ID satisfies the binding.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ExamTagView examTagView;

    public MomentTabExamArticleItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull ArticleActionsView actionsView, @NonNull ArticleContentView contentView,
            @NonNull ArticleUserInfoView userInfoView, @NonNull View divider, @NonNull ExamTagView examTagView) {
        this.rootView = rootView;
        this.actionsView = actionsView;
        this.contentView = contentView;
        this.userInfoView = userInfoView;
        this.divider = divider;
        this.examTagView = examTagView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params derived from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabExamArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. Attaching happens on the next
        // lines, so bind always receives the item view, not the parent.
        View root = inflater.inflate(R.layout.moment_tab_exam_article_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabExamArticleItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that, on a break, it names the view that was not found.
        // The checks run article_actions_view, article_content_view, article_userinfo_view,
        // divider, exam_tag_view.
        missingId: {
            id = R.id.article_actions_view;
            // Each cast trusts the layout: a view of another class found under this ID throws
            // ClassCastException.
            ArticleActionsView actionsView = (ArticleActionsView) ViewBindings.findChildViewById(rootView, id);
            if (actionsView == null) {
                break missingId;
            }

            id = R.id.article_content_view;
            ArticleContentView contentView = (ArticleContentView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.article_userinfo_view;
            ArticleUserInfoView userInfoView = (ArticleUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.exam_tag_view;
            ExamTagView examTagView = (ExamTagView) ViewBindings.findChildViewById(rootView, id);
            if (examTagView == null) {
                break missingId;
            }

            return new MomentTabExamArticleItemViewBinding((LinearLayout) rootView, actionsView, contentView,
                    userInfoView, divider, examTagView);
        }
        // Reached only by a break. The ID is converted to its resource name so the message reads
        // as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
