/*
 * Holds one article row of the feed, made of a user-info view, a content view and an actions view
 * that are inflated together and bound by ButterKnife. bind passes the article and the filter set
 * to each part. A tap anywhere on the row hands the article to the filter set's commentFilter.
 * recycle hides the follow view when the row is reused.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ArticleFilterSet;
import unnamed.Function2;

public class ArticleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.article_userinfo_view)
    public ArticleUserInfoView articleUserinfoView;

    @BindView(R.id.article_content_view)
    public ArticleContentView articleContentView;

    @BindView(R.id.article_actions_view)
    public ArticleActionsView articleActionsView;

    public ArticleViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is still passed so the layout params resolve against it.
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.moment_article_item_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(Article article, ArticleFilterSet articleFilterSet) {
        // A null article leaves the row showing whatever it was last bound to, listeners included.
        if (article == null) {
            return;
        }

        articleUserinfoView.bind(article, articleFilterSet);
        articleContentView.setArticle(article);
        articleActionsView.bind(article, articleFilterSet);

        itemView.setOnClickListener(view -> onItemClick(articleFilterSet, article, view));
    }

    public void recycle() {
        articleUserinfoView.hideFollowView();
    }

    @SensorsDataInstrumented
    public static void onItemClick(ArticleFilterSet articleFilterSet, Article article, View view) {
        // With no commentFilter the tap is only tracked.
        Function2<Article, Boolean> commentFilter = articleFilterSet.commentFilter;
        if (commentFilter != null) {
            commentFilter.apply(article);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
