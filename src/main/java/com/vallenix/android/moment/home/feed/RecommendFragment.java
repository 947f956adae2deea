/*
 * Shows a paged recommendation feed for one tab by wiring a RecommendViewModel to a
 * RecommendFeedAdapter through a ListPageController. onCreate reads tabId and pageId and creates
 * the view models. onViewCreated observes them, builds the adapter with per-type action helpers
 * and then binds the controller, and the first onResume starts the initial load. Item actions and
 * activity results update the adapter directly, while new posts returned from other screens are
 * inserted into the view model's list first and then announced to the adapter. Pull-to-refresh is
 * driven both by load-state changes and by a refresh flag shared through the activity-scoped
 * RefreshStateViewModel.
 */
package com.vallenix.android.moment.home.feed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.ArticleActionHolderHelper;
import com.vallenix.android.moment.LectureActionHolderHelper;
import com.vallenix.android.moment.PostActionHolderHelper;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentRecommendFragmentBinding;
import com.vallenix.android.moment.effect.EffectViewManager;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.moment.home.feed.viewholder.TopicViewHolder;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Locale;

import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.ArticleFilterSet;
import unnamed.BannerTracker;
import unnamed.BottomSheet;
import unnamed.ExposureHelper;
import unnamed.FavorLikeRepository;
import unnamed.LectureFilters;
import unnamed.ListPageController;
import unnamed.LoadMoreAdapter;
import unnamed.MomentActionPredicates;
import unnamed.PostActionSet;
import unnamed.PostReloadHelper;
import unnamed.QuestionLogger;
import unnamed.Refreshable;
import unnamed.RecommendFeedAdapter;
import unnamed.RefreshStateViewModel;
import unnamed.Router;
import unnamed.TextSlideAnimator;
import unnamed.TopicLogger;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.JsonUtil2;
import unnamed.Func;

public class RecommendFragment extends BaseFragment implements Refreshable {
    @ViewBinding
    public MomentRecommendFragmentBinding binding;

    /**
     * Null until initAdapter runs in onViewCreated; onActivityResult, onConfigurationChanged and
     * insertPostFromIntent check it before use.
     */
    public RecommendFeedAdapter adapter;
    public ListPageController<BaseData, Integer, RecyclerView.ViewHolder> listHelper;

    public int tabId;
    public String pageId;

    /**
     * Receives openPost calls from the post callbacks and a reload call when a result with request
     * code 1902 arrives.
     */
    public PostReloadHelper reloadHelper = new PostReloadHelper();
    /**
     * Set after the first load request so that later onResume calls do not start the feed again.
     */
    public boolean dataLoaded = false;
    public RecommendViewModel viewModel;
    /**
     * Obtained from the hosting activity's ViewModelProvider, so it is shared with other fragments
     * of that activity; it decides whether pull-to-refresh is enabled.
     */
    public RefreshStateViewModel sharedViewModel;

    public ExposureHelper exposureHelper = new ExposureHelper();

    public RecommendFragment() {
        listHelper = new ListPageController<>();
    }

    /**
     * onCreate reads both arguments back without a null check, so instances must be made here or
     * given the same two arguments.
     */
    public static RecommendFragment newInstance(int tabId, String pageId) {
        RecommendFragment instance = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putString("pageId", pageId);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Uses the application context, so it needs no attached fragment or activity.
     */
    public static void showToast(String msg) {
        Application application = AppRuntime.getInstance().getApplication();
        Toast toast = Toast.makeText(application, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Resets the view model page index to 2 through refreshFeed, which scrolls to the top and
     * re-enables refresh and load-more but does not start a request itself.
     */
    @Override
    public void refresh() {
        refreshFeed(2);
    }

    public boolean canRefresh() {
        return true;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        tabId = arguments.getInt("tabId");
        pageId = arguments.getString("pageId");

        sharedViewModel = new ViewModelProvider(getFbActivity()).get(RefreshStateViewModel.class);
        // Public hook, so a subclass can supply its own RecommendViewModel for the tab.
        viewModel = createViewModel(tabId);
    }

    public RecommendViewModel createViewModel(int tabId) {
        return new RecommendViewModel(tabId);
    }

    @Override
    public void onDestroy() {
        // Releases the exposure tracking attached to the list in onViewCreated.
        if (exposureHelper != null) {
            exposureHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataOnce();
    }

    /**
     * The first resume asks the view model to retry, which starts loading; the flag is set
     * afterwards so every later resume returns at once.
     */
    public final void loadDataOnce() {
        if (dataLoaded) {
            return;
        }
        viewModel.retry();
        dataLoaded = true;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered and the adapter is built before the controller binds, since
        // bind receives the adapter and would get null otherwise.
        observeViewModel();
        initAdapter();

        listHelper.bindViews(binding.getRoot());
        listHelper.bind(this, viewModel, adapter, false);

        // Exposure tracking is tied to the list under this page id until onDestroy.
        exposureHelper.attach(binding.listView, pageId);
    }

    public final void observeViewModel() {
        // All three observers use the view lifecycle owner, so they stop with the view and are
        // added again when onViewCreated runs for a new view.
        viewModel.getNoticeMessage().observe(getViewLifecycleOwner(), this::showTip);
        viewModel.getLoadState().observe(getViewLifecycleOwner(), this::onLoadStateChanged);
        sharedViewModel.getRefreshEnabled().observe(getViewLifecycleOwner(), this::updateRefreshEnabled);
    }

    public final void initAdapter() {
        // viewModel::setLoading serves as the load-more listener and refreshFeed as the adapter's
        // refresh callback, so both scrolling to the end and in-list refresh actions go back
        // through the view model.
        adapter = createAdapter(tabId, viewModel::setLoading,
                createArticleHelper(),
                createPostHelper(),
                createLectureHelper(),
                createQuestionHelper(),
                this::refreshFeed,
                new TopicViewHolder.TopicClickListener(this::onTopicClick)
        );
    }

    /**
     * Public factory, so a subclass can return its own adapter built from the same callbacks.
     */
    public RecommendFeedAdapter createAdapter(
            int tabId,
            LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener,
            ArticleFilterSet articleFilterSet, PostActionSet postActionSet,
            LectureFilters lectureFilters, MomentActionPredicates momentActionPredicates,
            Func<Integer, Boolean> refreshFeed,
            TopicViewHolder.TopicClickListener onTopicClickListener) {
        return new RecommendFeedAdapter(this, tabId, onLoadMoreListener, articleFilterSet,
                postActionSet, lectureFilters, momentActionPredicates, refreshFeed, onTopicClickListener);
    }

    /**
     * Article row callbacks: a like on a banner article (show type 1) is tracked, a follow change
     * redraws every row, reducing content removes the article, and a cancelled action redraws only
     * that article.
     */
    public ArticleFilterSet createArticleHelper() {
        return new ArticleActionHolderHelper(this, pageId).buildActionMenu(
                new ArticleActionHolderHelper.ActionCallback() {

                    @Override
                    public void onLikeToggled(Article article) {
                        if (article.getShowType() == 1) {
                            BannerTracker.trackArticleBanner(
                                    "fb_banner_click", tabId, article);
                        }
                    }

                    @Override
                    public void onFollowToggled() {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onReduceContent(Article article) {
                        adapter.removeArticle(article);
                    }

                    @Override
                    public void onActionCancelled(Article article) {
                        adapter.refreshItem(article);
                    }
                },
                binding.pullRefreshContainer, true);
    }

    /**
     * Post row callbacks: viewing images opens the post through reloadHelper, marked "experience"
     * for local recommend posts; opening details on a banner post (show type 1) is tracked; a
     * follow redraws every row, an unfollow only that post; blocking a user removes all of that
     * user's posts, and deleting removes one.
     */
    public PostActionSet createPostHelper() {
        return new PostActionHolderHelper(this, pageId).buildPostActions(
                new PostActionHolderHelper.ActionCallback() {
                    @Override
                    public void onImagesViewed(Post post) {
                        String from = post.isLocalRecommendExperience() ? "experience" : "";
                        reloadHelper.openPost(post, pageId, from);
                    }

                    @Override
                    public void onDetailOpened(Post post) {
                        if (post.getShowType() == 1) {
                            BannerTracker.trackPostBanner(
                                    "fb_banner_click", tabId, post);
                        }
                        AnalyticsTracker.trackById(30050012L,
                                "type",
                                "动态");
                    }

                    @Override
                    public void onFollowed() {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onUnfollowed(Post post) {
                        adapter.refreshItem(post);
                    }

                    @Override
                    public void onUserBlocked(long userId) {
                        adapter.removePostsByUser(userId);
                    }

                    @Override
                    public void onPostDeleted(Post post) {
                        adapter.removePost(post);
                    }
                }, binding.pullRefreshContainer, true);
    }

    public LectureFilters createLectureHelper() {
        // Lecture clicks only redraw the clicked lecture.
        return new LectureActionHolderHelper(this, pageId).buildActions(this::onLectureClick);
    }

    /**
     * The moment filter opens a home page, the question filter opens the dislike sheet, the
     * comment filter sends a like and the collect filter opens question details; each returns a
     * Boolean.
     */
    public MomentActionPredicates createQuestionHelper() {
        return new MomentActionPredicates.MomentActionPredicatesBuilder()
                .setMomentFilter(this::openHomeTab)
                .setQuestionFilter(this::dislikeQuestion)
                .setCommentFilter(this::likeQuestion)
                .setCollectFilter(this::openQuestionDetail)
                .buildForFragment(this);
    }

    /**
     * Returns the parent fragment when this one is nested, otherwise this fragment; question
     * details are opened from it.
     */
    public final Fragment getParentOrSelf() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            parentFragment = this;
        }
        return parentFragment;
    }

    /**
     * Opens the home page for homeId with initTabType 3 and request code 2002; that code has no
     * case in onActivityResult, so its result goes to the default branch.
     */
    private Boolean openHomeTab(Long homeId) {
        ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/moment/home/" + homeId)
                .putParam("initTabType", 3).setRequestCode(
                        2002).build();
        Router.getInstance().open(this, apiRequest);
        AnalyticsTracker.trackById(30060005L);
        return true;
    }

    private Boolean dislikeQuestion(Question question) {
        showDislikeDialog(question, adapter);
        return true;
    }

    private Boolean likeQuestion(Question question) {
        AnalyticsTracker.trackById(30060007L);
        sendQuestionLike(question, adapter);
        return true;
    }

    /**
     * Free questions log one extra event. reqId comes from the extend info, or is -1 when it is
     * absent, and request code 1993 is one of the codes onActivityResult uses to apply a returned
     * Attribute. The method returns what the router reports.
     */
    private Boolean openQuestionDetail(Question question) {
        AnalyticsTracker.trackById(30060006L);
        if (question.isFree()) {
            AnalyticsTracker.trackById(30060008L);
        }
        QuestionLogger.logClick(question, 1, pageId);
        long reqId = question.getExtendInfo() != null ? question.getExtendInfo().getReqId() : -1;
        String url = String.format(Locale.US, "/moment/question/detail/%d", question.getId());
        ApiRequest apiRequest =
                new ApiRequest.Builder().setUrl(url)
                        .putParam("reqIdFromFeed", reqId)
                        .setRequestCode(1993)
                        .build();
        return Router.getInstance().open(getParentOrSelf(), apiRequest);
    }

    private void onLectureClick(Lecture lecture) {
        adapter.refreshItem(lecture);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 1902 only asks reloadHelper to reload.
            case 1902:
                PostReloadHelper reloadHelper = this.reloadHelper;
                if (reloadHelper != null) {
                    reloadHelper.reload();
                }
                break;
            // Code 1970: on success, the forwarded target post in FORWARD_TARGET_POST is redrawn,
            // and then any new post stored under the Post class name is inserted without
            // scrolling; insertPostFromIntent repeats the result and null checks itself.
            case 1970:
                if (resultCode == Activity.RESULT_OK && data != null && adapter != null) {
                    String targetJson = data.getStringExtra("FORWARD_TARGET_POST");
                    Post post = JsonUtil2.fromJson5(targetJson, Post.class);
                    adapter.refreshItem(post);
                }
                insertPostFromIntent(resultCode, data, false);
                break;
            // Code 6001: a Post holding only the returned postId, or -1 if the extra is absent, is
            // passed to removePost.
            case 6001:
                if (resultCode == Activity.RESULT_OK) {
                    Post post = new Post();
                    long postId = data.getLongExtra("postId", -1);
                    post.setId(postId);
                    adapter.removePost(post);
                }
                break;
            // Codes 1991 to 1993: an Attribute parcelable keyed by its class name updates the
            // matching item when present.
            case 1991:
            case 1992:
            case 1993:
                if (data != null && adapter != null) {
                    Attribute attribute =
                            data.getParcelableExtra(Attribute.class.getName());
                    if (attribute != null) {
                        adapter.updateAttributeItem(attribute);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

        // Every result, handled or not, ends with a full redraw whenever the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rows are rebound on a configuration change only on large screens.
        if (PostImageUtil.isLargeScreen(getContext()) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the Post JSON stored under the Post class name; a missing or unparsable post ends the
     * method. The view model places the post before the first non-fixed feed item and returns that
     * index, and -1 means nothing was inserted, so no notify is sent. The effect plays with the
     * post content even when the adapter is null.
     */
    public void insertPostFromIntent(int resultCode, Intent data, boolean scrollToTop) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String postJson = data.getStringExtra(Post.class.getName());
            Post post = JsonUtil2.fromJson5(postJson, Post.class);
            if (post == null) {
                return;
            }
            if (adapter != null) {
                int insertedIndex = viewModel.insertPost(post);
                if (insertedIndex >= 0) {
                    adapter.notifyItemInserted(insertedIndex);
                }
            }
            if (scrollToTop) {
                binding.listView.scrollToPosition(0);
            }

            EffectViewManager.getInstance().play(post.getContent(), "编辑");
        }
    }

    /**
     * Sets the view model page index, then scrolls to the top and re-enables both pull-to-refresh
     * and load-more. It always returns true, because the adapter receives it as a Func that yields
     * a Boolean.
     */
    public boolean refreshFeed(int pageNo) {
        if (viewModel != null) {
            viewModel.setPageIndex(pageNo);
        }
        binding.listView.scrollToPosition(0);
        binding.pullRefreshContainer.setEnabled(true);
        listHelper.setLoadMoreEnabled(true);
        return true;
    }

    /**
     * Only the two initial-loading states leave the pull-to-refresh spinner running; every other
     * state, success or failure, finishes it.
     */
    private void onLoadStateChanged(LoadState state) {
        switch (state) {
            case INIT_LOADING_WITHOUT_CACHE:
            case INIT_LOADING_WITH_CACHE:
                break;
            default:
                binding.pullRefreshContainer.finishRefresh();
                break;
        }
    }

    /**
     * A false from the shared flag is ignored while a pull is in progress, so an active refresh is
     * never disabled part way; for example, false while refreshing stays true.
     */
    private void updateRefreshEnabled(Boolean enabled) {
        enabled = enabled || binding.pullRefreshContainer.isRefreshing();
        binding.pullRefreshContainer.setEnabled(enabled);
    }

    /**
     * Passes the current like state, the question id, type 5, reqId and the page id. On success
     * the flag flips and the count moves with the new state, so an unliked question with 7 likes
     * becomes liked with 8. On an HTTP error the local state stays as it was and the item is
     * redrawn. The observer is tied to the view lifecycle owner.
     */
    public final void sendQuestionLike(Question target, RecommendFeedAdapter adapter) {
        long reqId = (target.getExtendInfo() != null ? target.getExtendInfo().getReqId() : -1);
        FavorLikeRepository.INSTANCE.likeOrUnlike(target.getIsLiked(), target.getId(), 5, reqId, pageId).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@NonNull Boolean resp) {
                target.setIsLiked(!target.getIsLiked());
                target.setLikeNum(target.getLikeNum() + (target.getIsLiked() ? 1 : -1));
            }

            @Override
            public void onHttpError(int errorCode, Throwable rawErrorInfo) {
                super.onHttpError(errorCode, rawErrorInfo);
                adapter.refreshItem(target);
            }
        });
    }

    /**
     * Tourists get a login prompt instead of the sheet. The sheet lists a cancel item and two
     * dislike options, and every selection goes to applyDislike with its position.
     */
    public final void showDislikeDialog(Question question, RecommendFeedAdapter adapter) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
            return;
        }

        new BottomSheet()
                .addDangerItem(getString(R.string.cancel))
                .addItem("不想看到本条问答")
                .addItem("不想看到该用户的问答")
                .setListener((position, item) -> applyDislike(adapter, question, position, item))
                .show(binding.pullRefreshContainer);
    }

    /**
     * Maps position 0 to dislike type 3, position 1 to 5 and any other position to 2, then removes
     * the question from the adapter and logs it; the removal happens for every position received.
     */
    public static void applyDislike(RecommendFeedAdapter adapter, Question target, int position, BottomSheet.Item item) {
        int disLikeType = position == 0 ? 3 : position == 1 ? 5 : 2;
        adapter.removeQuestion(target);
        QuestionLogger.logDislike(target, disLikeType);
    }

    /**
     * Sticky-top topics also send a banner click event; every click is logged with the page id.
     */
    private void onTopicClick(Topic topic) {
        if (topic.getIsStickTop()) {
            BannerTracker.trackTopicBanner("fb_banner_click", tabId, topic);
        }
        TopicLogger.logClick(topic, 1, pageId);
    }

    /**
     * Each tip builds a new animator on the tip view and sets the text through it.
     */
    private void showTip(@NonNull String tip) {
        TextSlideAnimator animator = new TextSlideAnimator(binding.homePullRefreshTip);
        animator.setText(tip);
    }
}
