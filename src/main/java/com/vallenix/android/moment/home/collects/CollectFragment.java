/*
 * Shows a paged feed of posts and articles, and falls back to a checklist of suggested users with
 * a batch-follow button when the first page is empty. onCreate obtains the view models: the list
 * model is scoped to this fragment, while the tab and notification models are scoped to the
 * activity. onViewCreated then observes them, builds the FeedAdapter and binds the page
 * controller, and onResume triggers the first load. Feed actions open routed screens with request
 * codes; onActivityResult matches those codes to patch the affected items.
 */
package com.vallenix.android.moment.home.collects;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentCollectFragmentBinding;
import com.vallenix.android.moment.home.collects.data.BatchFollowReqData;
import com.vallenix.android.moment.home.collects.data.DefaultFollowItemData;
import com.vallenix.android.moment.home.collects.data.DefaultFollowResp;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.moment.notifications.MomentNotificationViewModel;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.moment.post.data.CancelCollectionBean;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ArticleFilterSet;
import unnamed.ArticleLogger;
import unnamed.BottomSheet;
import unnamed.CollectionUtils;
import unnamed.FavorLikeRepository;
import unnamed.FeedAdapter;
import unnamed.JsonUtil2;
import unnamed.ListPageController;
import unnamed.PagingViewModel2;
import unnamed.PostActionSet;
import unnamed.PostStatsReporter;
import unnamed.Refreshable;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.StatisticHelper;
import unnamed.SharedViewModel;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

public class CollectFragment extends BaseFragment implements Refreshable {
    @ViewBinding
    public MomentCollectFragmentBinding binding;

    public FeedAdapter adapter;
    public ListPageController<BaseData, Long, RecyclerView.ViewHolder> pageHelper = new ListPageController<>();
    public CollectListViewModel listViewModel;
    public SharedViewModel tabViewModel;

    public StatisticHelper statisticHelper = new StatisticHelper();
    public FollowHelper followHelper = new FollowHelper();

    public MomentNotificationViewModel notificationViewModel;
    public boolean hasRequested = false;

    /**
     * Runs on each check change. The count drives the button's enabled state, background and
     * label; for example, 3 checked gives "（已选 3 ）关注" and an enabled button, while 0 disables it.
     */
    public DefaultFollowAdapter collectAdapter = new DefaultFollowAdapter(new DefaultFollowAdapter.OnItemCheckListener() {
        @Override
        public void onItemChecked(int position) {
            int checkedCount = CollectFragment.this.collectAdapter.countChecked();
            CollectFragment.this.binding.bottomSubmit.setEnabled(checkedCount > 0);
            CollectFragment.this.binding.bottomSubmit.setBackgroundResource(checkedCount > 0
                    ? R.drawable.moment_collect_fragment_default_follow_bottom_submit_enable
                    : R.drawable.moment_collect_fragment_default_follow_bottom_submit_disable);
            CollectFragment.this.binding.bottomSubmit.setText("（已选 " + checkedCount + " ）关注");
        }
    });

    @Override
    public boolean isSupported() {
        return true;
    }

    @SensorsDataInstrumented
    private void onRetryClick(View v) {
        showLoading();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFollowAllClick(View v) {
        // When this check returns true, no request is sent and only the click is tracked.
        if (TouristLoginManager.checkLoginOrShowDialog(getActivity())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The loading dialog is dismissed on both the error and the data path. A true response
        // reloads the list via showLoading.
        getDialogManager().show2(getActivity(), getActivity().getString(R.string.loading));
        BatchFollowReqData data = new BatchFollowReqData();
        data.setFollowList(collectAdapter.getCheckedFollowList());
        ServiceLocator2.getRegistry().batchFollow(data).subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);
                getDialogManager().dismissCurrent();
            }

            @Override
            public void onRspData(@NonNull Boolean data) {
                getDialogManager().dismissCurrent();
                if (data) {
                    showLoading();
                }
            }
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshNotifications(@SuppressWarnings("unused") Boolean ignore) {
        notificationViewModel.refreshAllUnread();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case handles the result of a screen opened from this fragment with the same request
        // code: 1902 from viewPostImages, 1970 from forwardPost, 1991 from openArticleDetail and
        // 1992 from openPostDetail.
        switch (requestCode) {
            case 1902:
                //处理图片页面进入时的先关埋点
                if (statisticHelper != null) {
                    statisticHelper.clear();
                }
                break;
            case 1970:
                if (resultCode == Activity.RESULT_OK && data != null && adapter != null) {
                    // The forward screen returns the updated post as JSON, which replaces the
                    // matching item in the adapter.
                    String json = data.getStringExtra("FORWARD_TARGET_POST");
                    Post post = JsonUtil2.fromJson5(json, Post.class);
                    adapter.updatePost(post);
                }
                break;
            case 1991:
            case 1992:
                if (data != null && adapter != null) {
                    // The detail screens return an Attribute keyed by its class name, and its
                    // favorite flag is copied to the item with that id.
                    Attribute attribute = data.getParcelableExtra(Attribute.class.getName());
                    if (attribute != null) {
                        updateFavorState(attribute.getId(), attribute.isFavorite());
                    }
                }
                break;
            case 2002:
                ArrayList<CancelCollectionBean> cancelCollectionList = data == null ? null :
                        data.getParcelableArrayListExtra("cancelCollectionList");
                // The loop condition also guards a null list. Every non-null entry is marked as no
                // longer favored.
                for (int i = 0; cancelCollectionList != null && i < cancelCollectionList.size(); i++) {
                    CancelCollectionBean collectionBean = cancelCollectionList.get(i);
                    if (collectionBean != null) {
                        updateFavorState(collectionBean.id, false);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

        // Runs after every request code, including the default branch, so the whole feed is
        // redrawn whenever the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only large screens redraw on a configuration change.
        if (PostImageUtil.isLargeScreen(getContext()) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onFollowListLoaded(DefaultFollowResp<List<DefaultFollowItemData>> response) {
        // Despite its name, this is true when the response has no items. The follow panel shows
        // when the response is hidden or has items; otherwise the hint shows.
        boolean hasEmptyFeed = CollectionUtils.isEmpty(response.getData());

        binding.loadContainer.setVisibility(View.GONE);
        binding.pullRefreshLayout.setVisibility(View.GONE);
        if (response.isHide() || !hasEmptyFeed) {
            binding.followList.setVisibility(View.VISIBLE);
            binding.bottomSubmitPanel.setVisibility(View.VISIBLE);
            showEmptyView(binding.hint, false);
        } else {
            binding.followList.setVisibility(View.GONE);
            binding.bottomSubmitPanel.setVisibility(View.GONE);
            showEmptyView(binding.hint, true);
        }
        collectAdapter.setFollowItems(response.getData());
    }

    /**
     * Does nothing unless the view is a TextView. It sets the empty text and puts the list-empty
     * icon in the top compound-drawable slot, keeping the left, right and bottom drawables
     * (indices 0, 2 and 3). A zero icon id clears the top slot.
     */
    public static void showEmptyView(View emptyView, boolean show) {
        if (!(emptyView instanceof TextView)) {
            return;
        }

        TextView view = (TextView) emptyView;
        int icon = com.vallenix.android.paging.R.drawable.list_empty;
        view.setText("没有内容");
        Drawable drawable = icon == 0 ? null : emptyView.getResources().getDrawable(icon);
        Drawable[] compoundDrawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                drawable,
                compoundDrawables[2],
                compoundDrawables[3]
        );
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.followList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.followList.setAdapter(collectAdapter);

        // initAdapter must run before pageHelper.bind, which receives the adapter field; otherwise
        // null would be passed.
        observeViewModels();
        initAdapter(listViewModel);

        pageHelper.bindViews(binding.getRoot());
        pageHelper.bind(this, listViewModel, adapter, false);

        bindClickListeners();
    }

    public final boolean followUser(Post post) {
        // When the follow state changes, the callback redraws either the whole feed or just this
        // post.
        followHelper.toggleFollow(this, post.getUserRelation(), t -> onFollowStateChanged(post, t));
        return true;
    }

    private Boolean onFollowStateChanged(Post post, Boolean refreshAll) {
        if (adapter != null) {
            // refreshAll comes from FollowHelper's callback. true redraws every row, and false
            // rebinds only this post.
            if (refreshAll) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.updatePost(post);
            }
        }
        return true;
    }

    public final boolean showPostMenu(Post post, FeedAdapter adapter) {
        // Selection index 0 toggles the favorite and any other index files a report, as handled in
        // onPostMenuSelected. Dismissing through the default listener only tracks the cancel.
        BottomSheet bottomSheet = new BottomSheet()
                .addDangerItem(getString(R.string.cancel))
                .addItem(post.getFavored() ? "取消收藏" : "收藏本条内容")
                .addItem("举报垃圾内容")
                .setListener((which, item) -> onPostMenuSelected(post, adapter, which, item))
                .setDefaultClickListener(CollectFragment::onPostCancelClick);

        bottomSheet.show(binding.pullRefreshLayout);
        return true;
    }

    @NonNull
    public final Boolean viewPostImages(Post response, Integer initIndex) {
        PostStatsReporter.reportClick(response, 2, getPostSource(),
                "");
        // Images keep the order of the post's pictures, using each large URL, so initIndex selects
        // the same picture in the viewer.
        List<Image> images = new LinkedList<>();
        for (Post.PicRet picRet : response.getPics()) {
            Image image = new Image();
            image.setPath(picRet.getLargeUrl());
            images.add(image);
        }
        ApiRequest request = new ApiRequest.Builder().setUrl("/moment/images/view")
                .putParam("initIndex", initIndex)
                .putParam("images", images)
                .putParam("action", "save")
                .setRequestCode(1902)
                .build();
        // The statistic entry recorded here is cleared when the viewer returns with request code
        // 1902.
        statisticHelper.trackPost(response, getPostSource(), "");

        return Router.getInstance().open(this, request);
    }

    private Boolean openPostDetail(Post post) {
        PostStatsReporter.reportClick(post, 1, getPostSource(), "");
        AnalyticsTracker.trackById(30030006L);
        AnalyticsTracker.trackById(30030007L);
        // Request code 1992 makes the returned Attribute update the post's favorite state.
        ApiRequest request = new ApiRequest.Builder().setUrl("/moment/post/detail")
                .setRequestCode(1992)
                .putParam("postExtendInfo", post.getExtendInfo())
                .putParam("postId", post.getId())
                .putParam("pageId", getPostSource())
                .build();
        return Router.getInstance().open(this, request);
    }

    public final void initAdapter(PagingViewModel2<BaseData, Long> viewModel) {
        // The builder slot names do not match the handlers. The like filter likes the article, the
        // read filter opens the article menu and the comment filter opens the detail. For posts,
        // secondary likes, primary opens the post menu and third follows.
        ArticleFilterSet articleActions = new ArticleFilterSet.Builder()
                .setLikeFilter(t -> likeArticle(t))
                .setReadFilter(t -> onArticleMenuRequested(t))
                .setCommentFilter(t -> openArticleDetail(t))
                .forFragment(this);
        PostActionSet postActions = new PostActionSet.Builder().setSecondaryAction(t -> likePost(t))
                .setPrimaryAction(t -> favorPost(t))
                .setThirdAction(t -> followUser(t))
                .setForwardAction(t -> forwardPost(t))
                .setDetailAction(t -> openPostDetail(t))
                .setImageAction((post, integer) -> viewPostImages(post, integer))
                .setStatisticAction((post, linkStatisticInfo) -> trackPostStatistic(post, linkStatisticInfo))
                .bindFragment(this);
        // The adapter reports its loading state back to the paging view model.
        adapter = new FeedAdapter(viewModel::setLoading, articleActions, postActions);
    }

    private Boolean openArticleDetail(Article article) {
        ArticleLogger.logClick(article, 1, getArticleSource(), "");

        // The URL embeds the article id, so id 15 gives "/moment/article/detail/15". Request code
        // 1991 routes the returned Attribute back to updateFavorState.
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/moment/article/detail/%s",
                        Long.valueOf(article.getId())))
                .putParam("articleExtendInfo", article.getExtendInfo())
                .putParam("pageId", getArticleSource())
                .setRequestCode(1991)
                .build();
        return Router.getInstance().open(this, request);
    }

    private Boolean onArticleMenuRequested(Article article) {
        showArticleMenu(article, adapter);
        return true;
    }

    private Boolean likeArticle(Article article) {
        toggleArticleLike(article, adapter);
        return true;
    }

    private Boolean likePost(Post post) {
        return togglePostLike(post, adapter);
    }

    private Boolean favorPost(Post post) {
        return showPostMenu(post, adapter);
    }

    private Boolean forwardPost(Post post) {
        AnalyticsTracker.trackById(30030009L);
        PostStatsReporter.reportView(post, getPostSource());
        // Request code 1970 makes the forwarded post come back as JSON and replace this item.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/post/forward")
                .setRequestCode(1970)
                .putParam("post", post)
                .build();
        return Router.getInstance().open(this, request);
    }

    public final boolean togglePostLike(Post post, FeedAdapter adapter) {
        // Uses -1 as the request id when the post has no extend info. The same fallback appears in
        // the other like and favor toggles.
        long reqId = post.getExtendInfo() != null ? post.getExtendInfo().getReqId() : -1;
        // Sends the current liked state with content type 3, which is the recommend type the view
        // model maps to Post.
        FavorLikeRepository.INSTANCE.likeOrUnlike(post.getLiked(), post.getId(), 3,
                reqId, getPostSource())
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        // On success, the flag flips and the count moves by one; a liked post with
                        // 10 likes becomes unliked with 9. On an HTTP error, the post is only
                        // rebound.
                        post.setLiked(!post.getLiked());
                        post.setLikeNum(post.getLikeNum() + (post.getLiked() ? 1 : -1));
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        adapter.updatePost(post);
                    }
                });
        if (!post.getLiked()) {
            AnalyticsTracker.trackById(30030008L);
        }
        return true;
    }

    public final boolean showArticleMenu(Article article, FeedAdapter adapter) {
        // Index 0 toggles the favorite; every other selection only logs a refusal.
        BottomSheet bottomSheet = new BottomSheet()
                .addDangerItem(getString(R.string.cancel))
                .addItem(article.isFavor() ? "取消收藏" : "收藏本条内容")
                .setListener((which, item) -> onArticleMenuSelected(article, adapter, which, item))
                .setDefaultClickListener(CollectFragment::onArticleCancelClick);

        bottomSheet.show(binding.pullRefreshLayout);
        return true;
    }

    private void setRefreshEnabled(Boolean enable) {
        // Pull-to-refresh stays enabled while a refresh is running, even when the tab model asks
        // to disable it.
        enable = enable || binding.pullRefreshLayout.isRefreshing();
        binding.pullRefreshLayout.setEnabled(enable);
    }

    public final void bindClickListeners() {
        binding.hint.setOnClickListener(this::onRetryClick);
        binding.bottomSubmit.setOnClickListener(this::onFollowAllClick);
    }

    @Override
    public void refresh() {
        // Only resets scrolling and re-enables pull-to-refresh and load-more; it does not request
        // data itself.
        binding.listView.scrollToPosition(0);
        binding.pullRefreshLayout.setEnabled(true);
        pageHelper.setLoadMoreEnabled(true);
    }

    /**
     * The tab observer is bound to the fragment's view lifecycle, like the others.
     */
    public final void observeViewModels() {
        // A first-page load fires refreshEvent, so unread notification counts are refreshed along
        // with the feed.
        listViewModel.getFollowLiveData().observe(getViewLifecycleOwner(), this::onFollowListLoaded);
        listViewModel.refreshEvent.observe(getViewLifecycleOwner(), this::refreshNotifications);
        tabViewModel.getRefreshEnabled().observe(getViewLifecycleOwner(), this::setRefreshEnabled);
    }

    public final void showLoading() {
        // Hides the follow panel and hint before retrying, so only the loading container shows
        // until onFollowListLoaded swaps the views.
        binding.followList.setVisibility(View.GONE);
        binding.bottomSubmitPanel.setVisibility(View.GONE);
        binding.hint.setVisibility(View.GONE);
        binding.loadContainer.setVisibility(View.VISIBLE);
        listViewModel.retry();
    }

    public void refreshIfNeeded() {
        LiveData<NotificationCount> listLiveData  = notificationViewModel.getNotificationCount();
        // The red dot is read from the latest notification value. A null value counts as no dot.
        boolean hasRedDot = listLiveData.getValue() != null && listLiveData.getValue().isShowFollowTabRedDot();
        // Loads once per fragment instance, then again whenever the follow tab shows a red dot.
        // hasRequested lives on the fragment, so it survives view recreation.
        if (!hasRequested || hasRedDot) {
            listViewModel.retry();
            hasRequested = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab and notification models come from the activity, so they are shared with other
        // fragments of that activity.
        listViewModel = new ViewModelProvider(this).get(CollectListViewModel.class);
        tabViewModel = new ViewModelProvider(getFbActivity()).get(SharedViewModel.class);
        notificationViewModel = new ViewModelProvider(getFbActivity()).get(MomentNotificationViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfNeeded();
    }

    private void onArticleMenuSelected(Article article, FeedAdapter adapter, int which, BottomSheet.Item item) {
        switch (which) {
            case 0: // 收藏条目
                toggleArticleFavor(article, adapter);
                break;
            default: // 取消
                ArticleLogger.logRefuse(article, 2);
        }
    }

    private void onPostMenuSelected(Post post, FeedAdapter adapter, int which, BottomSheet.Item item) {
        switch (which) {
            case 0: // 收藏条目
                togglePostFavor(post, adapter);
                break;
            default: // 举报
                // The business id joins the user id and post id, so user 42 and post 7 give
                // "42_7".
                String bizId = UserSession.getInstance().getUserId()+"_"+post.getId();
                ApiRequest request = new ApiRequest.Builder().setUrl("/complain/5")
                        .putParam("bizId", bizId)
                        .putParam("postId", post.getId())
                        .build();
                getHelper().startForResult(getContext(), request, (result) -> onComplainResult(adapter, post, result));
        }
    }

    public static void onComplainResult(FeedAdapter adapter, Post post, ActivityResult result) {
        // A completed report removes the post from the feed; any other result leaves it.
        if (result.getResultCode() == Activity.RESULT_OK) {
            adapter.removePost(post);
        }
    }

    public final void togglePostFavor(Post post, FeedAdapter adapter) {
        // Sends the current favored state with content type 3. On success, the flag flips, the row
        // is rebound and a toast names the new state.
        long reqId = post.getExtendInfo() != null ? post.getExtendInfo().getReqId() : -1;
        FavorLikeRepository.INSTANCE.favorOrUnfavor(post.getFavored(), post.getId(), 3,
                reqId, getPostSource())
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        post.setFavored(!post.getFavored());
                        adapter.updatePost(post);
                        ToastUtils.showShort(post.getFavored() ? "收藏成功" : "取消收藏成功");
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        adapter.updatePost(post);
                    }
                });
    }

    public final void updateFavorState(long id, boolean isFavor) {
        // Callers in onActivityResult check that the adapter exists before calling, because this
        // dereferences it directly.
        adapter.updateFavorState(id, isFavor);
    }

    public final void toggleArticleLike(Article article, FeedAdapter adapter) {
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1;
        // Content type 1 matches the recommend type the view model maps to Article. On success,
        // the like flag flips and the count changes by one, as for posts.
        FavorLikeRepository.INSTANCE.likeOrUnlike(article.isLike(), article.getId(), 1,
                reqId, getArticleSource()).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@NonNull Boolean data) {
                article.setLike(!article.isLike());
                article.setLikeNum(article.getLikeNum() + (article.isLike() ? 1 : -1));
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);
                adapter.updateArticle(article);
            }
        });
    }

    public void toggleArticleFavor(Article article, FeedAdapter adapter) {
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1;
        // Only the success path updates the article; it flips the favorite and rebinds the row.
        FavorLikeRepository.INSTANCE.favorOrUnfavor(article.isFavor(), article.getId(),
                1, reqId, getArticleSource())
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        article.setFavor(!article.isFavor());
                        adapter.updateArticle(article);
                    }
                });
    }

    /**
     * 文章页面相关埋点，页面来源
     *
     * @return 页面来源字符串
     */
    public final String getArticleSource() {
        return "vallenix.feeds.follow.source.dongtai";
    }

    /**
     * 帖子页面相关埋点，页面来源
     *
     * @return 页面来源字符串
     */
    public final String getPostSource() {
        return "vallenix.feeds.follow.user.dongtai";
    }

    private void trackPostStatistic(Post post, LinkStatisticInfo linkStatisticInfo) {
        // Forwards link clicks with the same post page source as the other post reports.
        PostStatsReporter.reportLinkClick(post, linkStatisticInfo, getPostSource(), "");
    }

    @SensorsDataInstrumented
    public static void onArticleCancelClick(View v) {
        AnalyticsTracker.trackById(30040112L, "state", "取消");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onPostCancelClick(View v) {
        AnalyticsTracker.trackById(30040112L, "state", "取消");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
