/*
 * Lists one column's articles in a paged, pull-to-refresh list, with like, open and source-list
 * actions on each item. onActivityCreated reads the column id from the arguments, gets the
 * activity-scoped view model, builds the adapter with the action handlers and binds it through the
 * paging helper before asking for a first load. Likes change the article's flag and count only
 * after the server confirms, and opening an article goes through ArticleHelper's membership check.
 */
package com.vallenix.android.moment.article.homepage;

import com.vallenix.android.moment.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.article.ArticleHelper;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ArticleFilterSet;
import unnamed.ArticleListAdapter;
import unnamed.FavorLikeRepository;
import unnamed.ListDividerDecoration;
import unnamed.RefreshableFragment;
import unnamed.Router;
import unnamed.ApiRequest;

public class ColumnArticlesFragment extends FbFragment implements RefreshableFragment {

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public PagingView<Article, Long, ArticleViewHolder> pagingHelper = new PagingView<>();
    public ColumnArticlesViewModel viewModel;
    public ArticleListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        // Needs non-null arguments; a missing "column.id" reads as 0, giving the view model and
        // key for column 0.
        int columnId = getArguments().getInt("column.id");
        // Scoped to the activity under a key per class and column, so a re-created fragment gets
        // the same view model and its loaded pages.
        viewModel = new ViewModelProvider(getActivity(),
                new ColumnArticlesViewModel.ColumnArticlesViewModelFactory(columnId))
                .get(ColumnArticlesViewModel.class.getName() + ":" + columnId,
                        ColumnArticlesViewModel.class);
        // Like toggles the like, comment opens the article, and share opens the article list of
        // the article's source; each handler receives the item's article.
        ArticleFilterSet articleFilterSet = new ArticleFilterSet.Builder()
                .setLikeFilter(article -> onLikeClicked(article))
                .setCommentFilter(article -> onArticleClicked(article))
                .setShareFilter(article -> openArticleList(article))
                .buildWithoutContext();
        // The adapter reports loading through viewModel::setLoading, so the view model must exist
        // before this line.
        adapter = new ArticleListAdapter(viewModel::setLoading, articleFilterSet);
        pagingHelper.bindAdapter(this, viewModel, adapter, false);
        // Loads only when nothing is held yet, so a re-created fragment keeps the pages it already
        // had.
        viewModel.refreshIfNeeded();
    }

    /**
     * Formats the source id with %d under Locale.CHINA into the sourceId query; getSourceInfo must
     * not return null.
     */
    private Boolean openArticleList(Article article) {
        ApiRequest url = new ApiRequest.Builder()
                .setUrl(String.format(Locale.CHINA, "/android/column/article_list/page?sourceId=%d",
                        article.getSourceInfo().getId()))
                .build();
        return Router.getInstance().open(getActivity(), url);
    }

    private Boolean onLikeClicked(Article article) {
        toggleLike(article, adapter);
        AnalyticsTracker.trackById(30040523L);
        return null;
    }

    public final void toggleLike(Article article, ArticleListAdapter adapter) {
        // Example: extend info with request id 88 sends 88; without extend info, -1 is sent.
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1;
        // Sends the like state before the toggle; the article changes only in onRspData, so a
        // failed request leaves it as it was.
        FavorLikeRepository.INSTANCE.likeOrUnlike(
                article.isLike(),
                article.getId(),
                1,
                reqId,
                getFeedSource()
        ).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@NonNull Boolean result) {
                article.setLike(!article.isLike());
                // Computed after the flip: unliked with 10 likes becomes liked with 11.
                article.setLikeNum(article.getLikeNum() + (article.isLike() ? 1 : -1));
            }
        });
    }

    @NonNull
    public final String getFeedSource() {
        return "vallenix.feeds.zixun.column";
    }

    @NonNull
    public final Boolean onArticleClicked(Article article) {
        AnalyticsTracker.trackById(30040522L);
        // showArticle needs an FbActivity for its dialogs and may show a membership dialog instead
        // of the detail page.
        ArticleHelper.showArticle(getFbActivity(), article);
        return true;
    }

    @Override
    public void setRefreshEnabled(boolean canPull) {
        ptrFrameLayout.setEnabled(canPull);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view comes from the paging helper, not from a layout id.
        return pagingHelper.createListView(inflater, container);
    }
}
