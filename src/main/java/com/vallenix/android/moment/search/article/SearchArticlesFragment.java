/*
 * Shows article search results for a keyword in a paged list and handles taps on each article's
 * like, follow, detail and source-column actions. onActivityCreated builds a
 * SearchArticlesViewModel from getInitialPage and getFeedsTag, wires the adapter's four action
 * slots to this fragment's handlers, and hands the view model and adapter to the pager, which
 * loads pages into the list. The host calls searchKeyword to start or repeat a search. That call
 * needs onActivityCreated to have run first, because it uses viewModel and listView. Like and
 * follow changes go to the server first and are applied to the article only when the call
 * succeeds.
 */
package com.vallenix.android.moment.search.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Locale;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ArticleAdapter2;
import unnamed.ArticleExposureTracker;
import unnamed.ArticleFilterSet;
import unnamed.ArticleLogger;
import unnamed.ColumnFollowApi;
import unnamed.FavorLikeRepository;
import unnamed.LoadMoreAdapter;
import unnamed.Router;
import unnamed.TouristLoginManager;

public class SearchArticlesFragment extends FbFragment {
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView listView;
    /**
     * Starts watching listView in onActivityCreated and reports what it collected in onDestroy.
     */
    public ArticleExposureTracker impressionHelper = new ArticleExposureTracker();

    public ArticleAdapter2 adapter;
    public PagingView<Article, Integer,
        RecyclerView.ViewHolder> pager = new PagingView<>();
    public SearchArticlesViewModel viewModel;
    /**
     * Last keyword sent to the view model; searchKeyword compares against it to skip repeat
     * searches, and onDestroyView clears it.
     */
    public String keyword;

    /**
     * Logs the click with this fragment's feed tag and sends a search-click event, then routes to
     * the article detail page with the article's extend info; the router's result is returned to
     * the adapter.
     */
    private Boolean openArticleDetail(Article article) {
        AnalyticsTracker.trackById(30050003L, "type", "资讯文章");

        ArticleLogger.logClick(article, 1, getFeedsTag(), "");

        AnalyticsEventBuilder.obtain()
                .putNumber("recruit_id", article.getId())
                .putString("exam_name", article.getTitle())
                .putString("search_click_type", "搜索结果")
                .submitRaw("fb_zhaokao_search_click");

        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/moment/article/detail/%s", article.getId()))
                .putParam("articleExtendInfo", article.getExtendInfo()).build();

        return Router.getInstance().route(getActivity(), request);
    }

    /**
     * Opens the article list page of the article's source column, with the source id put in the
     * query string; getSourceInfo() must not be null here.
     */
    private Boolean openSourceColumn(Article article) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format(Locale.CHINA,
                        "/android/column/article_list/page?sourceId=%d",
                        article.getSourceInfo().getId()))
                .build();
        return Router.getInstance().route(getActivity(), request);
    }

    /**
     * Always returns null after starting the like request, whatever the request's outcome.
     */
    @Nullable
    private Boolean onLikeClick(Article article) {
        toggleLike(article);
        return null;
    }

    /**
     * Sends the current like state with content type 1, so the server gets the value from before
     * the toggle. On success the flag flips and the count moves by one: liked with 10 becomes
     * unliked with 9. On an HTTP error the adapter redraws the unchanged article. reqId is -1 when
     * the article has no extend info, and the observer is tied to the view lifecycle owner.
     */
    public final void toggleLike(final Article article) {
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1L;
        FavorLikeRepository.INSTANCE.likeOrUnlike(article.isLike(), article.getId(),
                1, reqId, getFeedsTag())
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        adapter.updateArticle(article);
                    }

                    @Override
                    public void onRspData(@NonNull Boolean rsp) {
                        article.setLike(!article.isLike());
                        article.setLikeNum(article.getLikeNum() + (article.isLike() ? 1 : -1));
                    }
                });
    }

    private Boolean onFollowClick(Article article) {
        return toggleFollowSource(article);
    }

    /**
     * A tourist login gets the row redrawn, the login screen and false, with no request sent.
     * Otherwise the current interest flag is sent and true is returned before the reply arrives.
     * On success the flag flips, the follower count moves by one and the whole list is redrawn.
     */
    public final boolean toggleFollowSource(final Article article) {
        // 游客登录管控
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            adapter.updateArticle(article);
            TouristLoginManager.showLogin(getFbActivity());
            return false;
        }

        ColumnFollowApi.INSTANCE.setColumnFollowing(article.getSourceInfo().getId(),
                article.getSourceInfo().isInterest()).subscribe(
                new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onRspData(@NonNull Boolean rsp) {
                        article.getSourceInfo().setInterest(
                                !article.getSourceInfo().isInterest());
                        article.getSourceInfo().setInterestNum(
                                article.getSourceInfo().getInterestNum()
                                        + (article.getSourceInfo().isInterest() ? 1 : -1));
                        adapter.notifyDataSetChanged();
                    }
                });

        return true;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return pager.inflateView(inflater, container, R.layout.load_list_view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getInitialPage becomes the view model's category argument.
        int secret = getInitialPage();
        String reqSource = getFeedsTag();

        viewModel = new SearchArticlesViewModel(secret, reqSource);

        // The like slot toggles the like, the collect slot toggles following of the source, the
        // comment slot opens the detail page and the share slot opens the source column.
        adapter = createAdapter(viewModel::setLoading, new ArticleFilterSet.Builder()
                .setLikeFilter(this::onLikeClick)
                .setCollectFilter(this::onFollowClick)
                .setCommentFilter(this::openArticleDetail)
                .setShareFilter(this::openSourceColumn)
                .buildWithoutContext());

        // Binding the adapter also starts loading the first page.
        pager.bindAdapterAndLoad(this, viewModel, adapter);

        impressionHelper.start(listView, getFeedsTag());
    }

    @Override
    public void onDestroy() {
        if (impressionHelper != null) {
            impressionHelper.reportExposure();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the keyword means a search for the same text after the view is recreated is not
        // skipped.
        keyword = null;
    }

    /**
     * keyword must not be null, because equals is called on it. A new keyword or force=true sets
     * it on the view model, which reloads, and scrolls the list back to the top; the same keyword
     * without force does nothing.
     */
    public void searchKeyword(String keyword, boolean force) {
        if (!keyword.equals(this.keyword) || force) {
            viewModel.setKeyword(keyword);
            listView.scrollToPosition(0);
            this.keyword = keyword;
        }
    }

    /**
     * Overridable factory; loadMoreListener is the view model's setLoading.
     */
    public ArticleAdapter2 createAdapter(
            LoadMoreAdapter.OnLoadMoreListener loadMoreListener,
            ArticleFilterSet articleFilterSet) {
        return new ArticleAdapter2(loadMoreListener, articleFilterSet);
    }

    /**
     * Overridable; the base search uses category 0.
     */
    public int getInitialPage() {
        return 0;
    }

    /**
     * Tag used for click logging, exposure tracking and likes, and as the search request source.
     */
    public String getFeedsTag() {
        return "vallenix.feeds.search.zixun";
    }
}
