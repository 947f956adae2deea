/*
 * A RecyclerView holder for an article row. It inflates the same layout as ExamArticleView but
 * binds only the user-info and content children. bind fills both children and sets a click
 * listener on the whole row; the listener applies the comment filter and then reports the click to
 * the analytics helper.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ArticleFilterSet;

public class ExamArticleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.article_userinfo_view)
    public ArticleUserInfoView articleUserinfoView;
    @BindView(R.id.article_content_view)
    public ExamArticleContentView articleContentView;

    public ExamArticleViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent supplies
        // only the context and layout params. bind(this, itemView) then looks up the fields inside
        // the inflated row.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_exam_article_item_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(Article article, ArticleFilterSet articleFilterSet) {
        // On null, a recycled row keeps the previous item's content and click listener.
        if (article == null) {
            return;
        }

        articleUserinfoView.bind(article, articleFilterSet);

        articleContentView.setArticle(article);
        // The listener is reset on every bind, so a recycled holder never acts on a previous
        // article.
        itemView.setOnClickListener(v -> onArticleClick(articleFilterSet, article, v));
    }


    /**
     * Behaves like ExamArticleView.onArticleClick. The filter runs only when the set and its
     * commentFilter are non-null, and the click is tracked either way.
     */
    @SensorsDataInstrumented
    public static void onArticleClick(ArticleFilterSet articleFilterSet, Article article, View v) {
        if (articleFilterSet != null && articleFilterSet.commentFilter != null) {
            articleFilterSet.commentFilter.apply(article);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
