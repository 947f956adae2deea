/*
 * A clickable row that shows an article inside a forwarded post. The constructor inflates the
 * row's layout and binds the inner ArticleContentView. bindArticle passes the article to that view
 * and installs a click listener. A click builds a request for the article's detail path, opens it
 * through the router, and then records the click for analytics. bindArticle depends on the field
 * that construction binds, so it can only run on a constructed view.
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

import unnamed.ApiRequest;
import unnamed.Router;

public class ForwardSecondArticleView extends LinearLayout {

    @BindView(R.id.article_content_view)
    public ArticleContentView articleContentView;

    public ForwardSecondArticleView(Context context) {
        this(context, null);
    }

    public ForwardSecondArticleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardSecondArticleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.moment_forward_second_article_view, this);
        // Binding runs after inflation because it looks up article_content_view among the children
        // that the inflate call has just added to this layout.
        ButterKnife.bind(this);
    }

    @SensorsDataInstrumented
    private void openArticleDetail(Article article, View view) {
        // The article id fills the path, so an id of 42 gives /moment/article/detail/42. The
        // article's extend info travels with the request as the articleExtendInfo parameter.
        ApiRequest apiRequest = new ApiRequest.Builder()
                                          .setUrl(String.format("/moment/article/detail/%s", article.getId()))
                                          .putParam("articleExtendInfo", article.getExtendInfo())
                                          .build();
        Router.getInstance().open(getContext(), apiRequest);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bindArticle(Article article) {
        articleContentView.setArticle(article);
        // Each call replaces the previous listener, so a reused view always opens the article it
        // was bound to last.
        setOnClickListener(view -> openArticleDetail(article, view));
    }
}
