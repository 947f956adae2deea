/*
 * Renders one article row in the browse-history list. The constructor inflates the item layout and
 * binds the two child views. bind fills the user-info and content views from an Article and sets a
 * click listener on the whole row. A click goes to onItemClick, which runs the filter set's
 * commentFilter callback with the article when that callback is set, then reports the click to the
 * analytics helper.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Function2;
import unnamed.ArticleFilterSet;

public class BrowseArticleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.article_userinfo_view)
    public ArticleUserInfoView articleUserinfoView;
    @BindView(R.id.article_content_view)
    public ArticleContentView articleContentView;

    public BrowseArticleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.moment_browse_article_item_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @SensorsDataInstrumented
    public static void onItemClick(ArticleFilterSet articleFilterSet, Article article, View view) {
        Function2<Article, Boolean> detailAction = articleFilterSet.commentFilter;
        if (detailAction != null) {
            detailAction.apply(article);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null article leaves the holder unchanged, including any click listener from an earlier
     * bind, since RecyclerView reuses holders.
     */
    public void bind(Article article, ArticleFilterSet articleFilterSet) {
        if (article == null) {
            return;
        }
        articleUserinfoView.bind(article, articleFilterSet);
        articleContentView.setArticle(article);
        // The lambda captures this article and filter set, so rebinding a reused holder replaces
        // the listener with one for the new item.
        itemView.setOnClickListener(view -> onItemClick(articleFilterSet, article, view));

    }
}
