/*
 * Lists articles awaiting review in a paged RecyclerView. `PagingView` ties the layout,
 * `ArticleReviewViewModel` and `ArticleListAdapter` together and starts the first load. A comment
 * tap opens the article in the in-app browser route. Pull-to-refresh is switched off, so paging is
 * the only way data arrives.
 */
package com.vallenix.android.moment.article.review;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.Route;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ApiRequest;
import unnamed.ArticleListAdapter;
import unnamed.ArticleFilterSet;
import unnamed.Router;
import unnamed.UrlBuilder;

@Route("/moment/article/review")
public class ArticleReviewActivity extends BaseActivity {

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    /**
     * Created at field initialisation, but it gets its views and adapter only in `onCreate`.
     */
    public PagingView<Article, Integer, ArticleViewHolder> pagingHelper = new PagingView<>();
    public ArticleReviewViewModel viewModel = new ArticleReviewViewModel();
    public ArticleListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.moment_article_review_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagingHelper.bindViews(findViewById(R.id.container));
        // Routes comment taps to `openArticle`; the built filter set is bound to this activity.
        ArticleFilterSet filterSet = new ArticleFilterSet.Builder()
                .setCommentFilter(this::openArticle)
                .forActivity(getSelf());

        // The adapter reports loading state back through the view model's `setLoading`.
        adapter = new ArticleListAdapter(viewModel::setLoading, filterSet);
        pagingHelper.bindAdapterAndLoad(getSelf(), viewModel, adapter);

        // The pull-refresh container stays in the layout but never responds to pulls.
        ptrFrameLayout.setEnabled(false);
    }

    /**
     * Returns whatever the router reports for opening `/browser`, with the article's content URL
     * passed through `UrlBuilder` and a fixed title meaning "article details".
     */
    private Boolean openArticle(Article article) {
        String url = UrlBuilder.buildUrl(article.getContentURL());
        return Router.getInstance().open(getSelf(), new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("title", "文章详情")
                .putParam("url", url)
                .build()
        );
    }
}
