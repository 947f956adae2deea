/*
 * Exam notice detail screen built on the article detail fragment. create packs its arguments
 * through the parent class's newArguments, and getCommentActionsView hands out the comment bar of
 * the enclosing GongGaoFragment, so this fragment works only when nested inside one.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.article.activity.ArticleDetailFragment;
import com.vallenix.android.moment.comment.CommentActionsView;

/**
 * 考试公告详情
 */
public class GongGaoDetailFragment extends ArticleDetailFragment {

    public static GongGaoDetailFragment create(Article article, long extraBizId,
                                               boolean showFavorite, boolean showTopic,
                                               String ugcCategoryTag, String pageId,
                                               int memberLevel,
                                               Topic topic,
                                               String filterId) {
        // Only two values are fixed here, true in third place and 0L last; all the others pass
        // through unchanged.
        Bundle args = ArticleDetailFragment.newArguments(article, extraBizId, true,
                showFavorite, showTopic, ugcCategoryTag, pageId, memberLevel, topic, filterId, 0L);
        GongGaoDetailFragment fragment = new GongGaoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 考试公告详情页的评论操作 View 返回父布局 GongGaoFragment 中的评论操作 View
     */
    @Override
    public CommentActionsView getCommentActionsView() {
        // Any other parent, or none at all, fails at once with a RuntimeException before the cast
        // below can run.
        if (!(getParentFragment() instanceof GongGaoFragment)) {
            throw new RuntimeException("Parent fragment should be GongGaoFragment");
        }
        // Each call also hides this fragment's own comment bar, which the parent's bar replaces.
        binding.commentActionsView.setVisibility(View.GONE);
        return ((GongGaoFragment) getParentFragment()).binding.commentActionsView;
    }
}
