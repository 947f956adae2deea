/*
 * Shows a forwarded article inside a feed item. bind hands the article to the embedded
 * ForwardArticleContentView and makes a tap on the whole view open that article's detail route.
 * The route carries the article id in its path and the article's extend info as a parameter, and
 * it is opened through the Router instance.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Router;
import unnamed.ApiRequest;

public class ForwardArticleView extends LinearLayout {
    @BindView(R.id.forward_article_content_view)
    public ForwardArticleContentView forwardArticleContentView;

    public ForwardArticleView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ForwardArticleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardArticleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this before binding so that the content view field can be
        // found.
        LayoutInflater.from(context).inflate(R.layout.moment_forward_article_view, this);
        ButterKnife.bind(this);
    }

    public void bind(Article article){
        forwardArticleContentView.setArticle(article);
        // The listener captures this article, so rebinding replaces both the shown content and the
        // route a tap opens.
        setOnClickListener((view) -> onArticleClick(article, view));
    }

    @SensorsDataInstrumented
    private void onArticleClick(Article article, View view) {
        final String articleDetailUrl = "/moment/article/detail/%s";
        // The id is formatted with %s, e.g. id 42 gives /moment/article/detail/42.
        String url = String.format(articleDetailUrl, article.getId());

        // 对文章扩展的信息透传
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(url)
                .putParam("articleExtendInfo", article.getExtendInfo())
                .build();

        Router.getInstance().open(getContext(), urlBuilder);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
