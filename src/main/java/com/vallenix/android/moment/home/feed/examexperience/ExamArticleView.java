/*
 * A standalone layout that shows an article as a user-info row above an ExamArticleContentView.
 * inflateLayout inflates the item layout into this view and binds the three fields, and bind and
 * both setters rely on those fields. bind pushes the article into both children and installs a
 * click listener. That listener runs the filter set's commentFilter and then reports the click to
 * the analytics helper.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ArticleFilterSet;

/**
 * @Title: ExamArticleView
 */
public class ExamArticleView extends FbLinearLayout {
    @BindView(R.id.article_userinfo_view)
    public ArticleUserInfoView articleUserinfoView;
    @BindView(R.id.article_content_view)
    public ExamArticleContentView articleContentView;
    @BindView(R.id.container)
    public View container;

    public ExamArticleView(Context context) {
        super(context);
    }

    public ExamArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The layout is attached to this view first, and then bind(this) fills the @BindView
        // fields. In the reverse order the binding would find no child views.
        inflater.inflate(R.layout.moment_exam_article_item_view, this);
        ButterKnife.bind(this);
    }

    public void bind(Article article, ArticleFilterSet articleFilterSet) {
        // A null article leaves the view showing whatever it last displayed, with its old click
        // listener still in place.
        if (article == null) {
            return;
        }

        articleUserinfoView.bind(article, articleFilterSet);

        articleContentView.setArticle(article);
        // The listener is replaced on each bind, so it always acts on the latest article and
        // filter set.
        setOnClickListener(v -> onArticleClick(articleFilterSet, article, v));
    }

    /**
     * The background goes on the inner container view, not on this layout itself.
     */
    public void setContainerBackground(Drawable drawable) {
        container.setBackground(drawable);
    }

    public void setFollowBackgroundResource(int bg) {
        articleUserinfoView.setFollowBackgroundResource(bg);
    }

    /**
     * The method is static, so it captures no view. The filter runs first, and trackViewOnClick
     * runs even when the filter set or its commentFilter is null.
     */
    @SensorsDataInstrumented
    public static void onArticleClick(ArticleFilterSet articleFilterSet, Article article, View v) {
        if (articleFilterSet != null && articleFilterSet.commentFilter != null) {
            articleFilterSet.commentFilter.apply(article);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
