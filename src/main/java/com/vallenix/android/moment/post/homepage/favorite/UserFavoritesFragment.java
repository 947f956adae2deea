/*
 * Shows the current user's liked items (tab 0) or favorited items (tab 1) in one paged list, and
 * switches between two activity-scoped view models through a radio group. Each tab switch rebuilds
 * the click handler sets with the tab index captured, builds a new adapter from them and rebinds
 * the paging helper. Clicks open bottom sheets whose confirmation toggles the like or favor state
 * through the like/favor repository. On success the item's local flags flip, and the row is
 * dropped when it no longer belongs to the tab showing at that moment. Removed favorites are also
 * reported to a hosting UserHomeActivity, and results from detail pages are reconciled the same
 * way in onActivityResult.
 */
package com.vallenix.android.moment.post.homepage.favorite;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.article.ArticleHelper;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.moment.invisible.Invisible;
import com.vallenix.android.moment.post.data.CancelCollectionBean;
import com.vallenix.android.moment.post.homepage.UserHomeActivity;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.ArticleFilterSet;
import unnamed.ArticleLogger;
import unnamed.BottomSheet;
import unnamed.FavorLikeRepository;
import unnamed.FavoriteAdapter2;
import unnamed.InvisibleHolder;
import unnamed.ListDividerDecoration;
import unnamed.MomentActionPredicates;
import unnamed.PostActionSet;
import unnamed.RefreshableFragment;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.PagingViewModel2;

public class UserFavoritesFragment extends FbFragment implements RefreshableFragment {
    /**
     * The views are filled in by the generated binding and set back to null on unbind, so they can
     * only be used between view creation and view destruction.
     */
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.switcher)
    public RadioGroup switcher;

    /**
     * Owns the inflated list and its pull-to-refresh wiring. It is created with the fragment and
     * rebound to a different view model and adapter on every tab switch.
     */
    public PagingView<Favorite, Long, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    /**
     * Holds the adapter from the latest createAdapter call. The click handlers read this field
     * when they fire, so after a tab switch they act on the new adapter.
     */
    public FavoriteAdapter2 adapter;

    /**
     * Both view models come from the activity's ViewModelProvider. Their loaded pages therefore
     * survive tab switches and are shared with anything else in the same activity that asks for
     * these classes.
     */
    public UserFavoritesViewModel favoritesViewModel;
    public UserLikeViewModel likeViewModel;

    public FollowHelper followHelper = new FollowHelper();

    /**
     * initActions rebuilds these on every tab switch, with the current tab index captured in their
     * lambdas. The adapter is built from whatever these fields hold at that moment.
     */
    public MomentActionPredicates questionActions;
    public PostActionSet postActions;
    public ArticleFilterSet articleActions;
    public InvisibleHolder invisibleActions;

    /**
     * The anonymous response observers use this static accessor to read tabType when the response
     * arrives, not when the request was sent.
     */
    public static int getTabType(UserFavoritesFragment instance) {
        return instance.tabType;
    }

    /**
     * The tab now showing: 0 for likes, 1 for favorites. switchTab sets it before anything else.
     */
    public int tabType = 0;

    /**
     * Comes from the "initTabType" argument, defaulting to 0, and is only used for the first
     * switchTab.
     */
    public int initialTabType = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An arguments bundle is required, because calling getInt on a null bundle would throw
        // here.
        Bundle bundle = getArguments();
        initialTabType = bundle.getInt("initTabType", 0);
        favoritesViewModel = new ViewModelProvider(getActivity()).get(UserFavoritesViewModel.class);
        likeViewModel = new ViewModelProvider(getActivity()).get(UserLikeViewModel.class);
        // This first switch runs before the change listener is attached, so its setChecked calls
        // neither re-enter switchTab nor fire the radio analytics.
        switchTab(initialTabType);
        switcher.setOnCheckedChangeListener(((group, checkedId) -> {
            // Any checked id other than the like button maps to the favorites tab.
            if (checkedId == R.id.switcher_like) {
                switchTab(0);
            } else {
                switchTab(1);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        }));
        // The divider is added once per view creation, so tab switches don't stack extra dividers.
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The paging helper inflates the fragment layout itself so it can hook its list and
        // refresh views into it.
        return pagingHelper.inflateView(inflater, parent, R.layout.moment_user_favorite_fragment);
    }

    /**
     * Builds the four handler sets handed to FavoriteAdapter2. The type argument is fixed into the
     * article read handler and the post primary handler, which pick between the favorite and like
     * sheets; the other handlers don't depend on the tab. This must run before createAdapter,
     * which reads these fields.
     */
    public final void initActions(int type) {
        ArticleFilterSet.Builder articleFilter = new ArticleFilterSet.Builder();
        articleFilter.setReadFilter((article) -> onArticleLikeClicked(type, article));
        articleFilter.setLikeFilter((article) -> onArticleLikeRequested(article));
        articleFilter.setCommentFilter((article) -> onArticleDetailClick(article));
        articleActions = articleFilter.forFragment(this);

        PostActionSet.Builder actionSet = new PostActionSet.Builder();
        actionSet.setPrimaryAction((post) -> onPostLikeClicked(type, post));
        actionSet.setSecondaryAction((post) -> onPostLikeRequested(post));
        actionSet.setThirdAction((post) -> onPostFollowRequested(post));
        postActions = actionSet.bindFragment(this);

        // Questions get only a comment handler, and it toggles the question's like directly with
        // no sheet.
        questionActions = new MomentActionPredicates.MomentActionPredicatesBuilder()
                .setCommentFilter((question) -> onQuestionLikeRequested(question))
                .buildForFragment(this);

        invisibleActions = new InvisibleHolder.Builder()
                .setInvisible((invisible) -> onInvisibleCancelRequested(invisible))
                .build();
    }

    /**
     * The order of steps matters: tabType and the handler sets come first, then a fresh adapter is
     * built and bound, then the view model loads only if it has no items yet. For example, index 1
     * binds favoritesViewModel and makes switcher_favorite bold and checked, while every other
     * child becomes plain and unchecked.
     */
    public final void switchTab(int index) {
        tabType = index;
        initActions(tabType);
        int checkedId;

        if (index == 1) {
            checkedId = R.id.switcher_favorite;
            pagingHelper.bindAdapter(this, favoritesViewModel, createAdapter(favoritesViewModel), false);
            favoritesViewModel.reloadIfEmpty();
        } else {
            checkedId = R.id.switcher_like;
            pagingHelper.bindAdapter(this, likeViewModel, createAdapter(likeViewModel), false);
            likeViewModel.refreshIfEmpty();
        }

        // Every child of the radio group must be a RadioButton, or this cast fails.
        for (int i = 0; i < switcher.getChildCount(); i++) {
            RadioButton button = (RadioButton) switcher.getChildAt(i);
            button.setTypeface(button.getId() == checkedId ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            button.setChecked(button.getId() == checkedId);
        }
    }

    /**
     * As a side effect this replaces the adapter field. viewModel::setLoading is handed to the
     * adapter as its loading callback.
     */
    public final FavoriteAdapter2 createAdapter(PagingViewModel2 viewModel) {
        adapter = new FavoriteAdapter2(viewModel::setLoading, articleActions, postActions, questionActions, invisibleActions);
        return adapter;
    }

    /**
     * Tab 1 offers the article favorite toggle, and any other tab offers the article unlike sheet.
     * The click is always reported as handled.
     */
    private Boolean onArticleLikeClicked(int type, Article article) {
        if (type == 1) {
            showArticleFavorDialog(article, adapter);
        } else {
            showArticleLikeDialog(article, adapter);
        }
        return true;
    }

    /**
     * Toggles the article's like at once, with no confirmation.
     */
    private Boolean onArticleLikeRequested(Article article) {
        likeArticle(article, adapter);
        return true;
    }

    private Boolean onArticleDetailClick(Article article) {
        return openArticle(article);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The detail page returns an Attribute keyed by its class name. Without data or that
        // extra, both handled cases below change nothing.
        Attribute attribute = null;
        if (data != null) {
            attribute = data.getParcelableExtra(Attribute.class.getName());
        }

        // Drop items that are no longer liked or favorited after returning from a detail page
        switch (requestCode) {
            // Codes 1991 and 1992 behave the same way. On the like tab, an item that is no longer
            // liked is removed. On the favorites tab, an item that is no longer favorited is
            // removed and reported. The only difference is the first CancelCollectionBean
            // argument, 2 for 1991 and 1 for 1992, which matches what favorArticle and favorPost
            // send.
            case 1991:
                if (tabType == 0) {
                    if (adapter != null && attribute != null) {
                        if (!attribute.isLike()) {
                            adapter.removeItem(attribute);
                        }
                    }
                } else {
                    if (adapter != null && attribute != null) {
                        if (!attribute.isFavorite()) {
                            adapter.removeItem(attribute);
                            sendCancelCollection(new CancelCollectionBean(2, attribute.getId()));
                        }
                    }
                }
                break;
            case 1992:
                if (tabType == 0) {
                    if (adapter != null && attribute != null) {
                        if (!attribute.isLike()) {
                            adapter.removeItem(attribute);
                        }
                    }
                } else {
                    if (adapter != null && attribute != null) {
                        if (!attribute.isFavorite()) {
                            adapter.removeItem(attribute);
                            sendCancelCollection(new CancelCollectionBean(1, attribute.getId()));
                        }
                    }
                }
                break;
            // Only request codes other than the two handled ones reach the base class.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private Boolean onQuestionLikeRequested(Question question) {
        likeQuestion(question, adapter);
        return true;
    }

    private void onInvisibleCancelRequested(Invisible invisible) {
        showInvisibleCancelDialog(invisible, adapter);
    }

    /**
     * Follow callback: when enable is true the whole list redraws, otherwise only this post's row
     * is refreshed.
     */
    private Boolean onFollowStateChanged(Post post, Boolean enable) {
        if (enable) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.refreshPost(post);
        }
        return true;
    }

    /**
     * Tab 1 offers the post unfavorite sheet, and other tabs offer the post unlike sheet.
     */
    private Boolean onPostLikeClicked(int type, Post post) {
        if (type == 1) {
            showPostFavorCancelDialog(post, adapter);
        } else {
            showPostLikeCancelDialog(post, adapter);
        }
        return true;
    }

    private Boolean onPostLikeRequested(Post post) {
        likePost(post, adapter);
        return true;
    }

    /**
     * The danger item is added before the toggle item, and the toggle's label depends on whether
     * the article is favored now. The chosen index goes to onArticleFavorDialogResult, while the
     * default click listener only records an analytics event.
     */
    public final boolean showArticleFavorDialog(Article article, FavoriteAdapter2 data) {
        BottomSheet dialog = new BottomSheet().addDangerItem(getString(R.string.cancel));

        String text;
        if (article.isFavor()) {
            text = "取消收藏";
        } else {
            text = "收藏本条内容";
        }
        dialog.addItem(text).setListener((index, item) -> onArticleFavorDialogResult(article, data, index, item)).setDefaultClickListener((view) -> {
                    AnalyticsTracker.trackById(30040112L, "state", "取消");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .show(ptrFrameLayout);
        return true;
    }

    /**
     * Index 0 toggles the favorite, and any other index logs a refusal for the article with the
     * value 2.
     */
    private void onArticleFavorDialogResult(Article article, FavoriteAdapter2 data, int index, BottomSheet.Item item) {
        if (index == 0) {
            favorArticle(article, data);
        } else {
            ArticleLogger.logRefuse(article, 2);
        }
    }

    /**
     * Sends the current favor flag with content type 1 and the extend info's request id, or -1
     * when there is none. The tag is null, unlike the feed tag the other calls pass. Local state
     * changes only in onRspData: the flag flips and the row refreshes. An article that is no
     * longer favored is then removed and reported with type 2.
     */
    public void favorArticle(Article article, FavoriteAdapter2 data) {
        long reqId;
        if (article.getExtendInfo() != null) {
            reqId = article.getExtendInfo().getReqId();
        } else {
            reqId = -1L;
        }
        String tag = null;
        // The observer is tied to getViewLifecycleOwner, which throws when the fragment has no
        // view, so this may only be called while the view exists.
        FavorLikeRepository.INSTANCE.favorOrUnfavor(article.isFavor(), article.getId(), 1, reqId, tag).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@androidx.annotation.NonNull Boolean data2) {
                article.setFavor(!article.isFavor());
                data.refreshArticle(article);

                if (article.isFavor()) {
                    ToastUtils.showShort("收藏成功");
                } else {
                    data.removeItem(article);
                    sendCancelCollection(new CancelCollectionBean(2, article.getId()));
                }
            }
        });
    }

    /**
     * Opens the article through ArticleHelper and always returns true, which the comment handler
     * passes back as its result.
     */
    public final Boolean openArticle(Article article) {
        ArticleHelper.showArticle(getFbActivity(), article);
        return true;
    }

    /**
     * Tourists get a login prompt instead of the sheet. Signed-in users get one confirm item,
     * which leads to likeInvisible.
     */
    public final void showInvisibleCancelDialog(Invisible invisible, FavoriteAdapter2 data) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
        } else {
            new BottomSheet()
                    .addDangerItem(getString(R.string.cancel))
                    .addItem("取消点赞")
                    .setListener(((index, item) -> onInvisibleCancelConfirmed(invisible, data, index, item)))
                    .show(ptrFrameLayout);
        }
    }

    /**
     * Calls likeInvisible for whatever index the sheet reports.
     */
    private void onInvisibleCancelConfirmed(Invisible invisible, FavoriteAdapter2 data, int index, BottomSheet.Item item) {
        likeInvisible(invisible, data);
    }

    /**
     * Always passes true as the current like state, along with the entry's own id and type,
     * request id -1 and the feed tag. On success the entry is dropped from the list.
     */
    public final void likeInvisible(Invisible invisible, FavoriteAdapter2 data) {
        FavorLikeRepository.INSTANCE.likeOrUnlike(true, invisible.id, invisible.type, -1, getFavoriteFeedTag()).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@androidx.annotation.NonNull Boolean data2) {
                data.removeItem(invisible);
            }
        });
    }


    /**
     * The confirm item calls likeArticle with the adapter passed in here.
     */
    public final boolean showArticleLikeDialog(Article article, FavoriteAdapter2 data) {
        new BottomSheet()
                .addDangerItem(getString(R.string.cancel))
                .addItem("取消点赞")
                .setListener(((index, item) -> onArticleLikeCancelConfirmed(article, data, index, item)))
                .show(ptrFrameLayout);
        return true;
    }

    private void onArticleLikeCancelConfirmed(Article article, FavoriteAdapter2 data, int index, BottomSheet.Item item) {
        likeArticle(article, data);
    }

    /**
     * Sends the current like flag for content type 1. On success the flag flips and the count
     * moves by one, so a liked article with 10 likes becomes unliked with 9. It is removed only if
     * the like tab is showing when the response arrives.
     */
    public final void likeArticle(Article article, FavoriteAdapter2 data) {
        long reqId;
        if (article.getExtendInfo() != null) {
            reqId = article.getExtendInfo().getReqId();
        } else {
            reqId = -1L;
        }
        String tag = getFavoriteFeedTag();
        FavorLikeRepository.INSTANCE.likeOrUnlike(article.isLike(), article.getId(), 1, reqId, tag).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@androidx.annotation.NonNull Boolean data2) {
                article.setLike(!article.isLike());
                article.setLikeNum(article.getLikeNum() + (article.isLike() ? 1 : -1));

                if (!article.isLike() && getTabType(UserFavoritesFragment.this) == 0) {
                    data.removeItem(article);
                }
            }
        });
    }

    /**
     * Tourists are sent to login. Otherwise the confirm item calls favorPost, and the default
     * listener only records an analytics event.
     */
    public final void showPostFavorCancelDialog(Post post, FavoriteAdapter2 data) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
        } else {
            new BottomSheet()
                    .addDangerItem(getString(R.string.cancel))
                    .addItem("取消收藏")
                    .setListener((index, item) -> onPostFavorCancelConfirmed(post, data, index, item))
                    .setDefaultClickListener((view) -> {
                        AnalyticsTracker.trackById(30040112L, "state", "取消");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    })
                    .show(ptrFrameLayout);
        }
    }

    private void onPostFavorCancelConfirmed(Post post, FavoriteAdapter2 data, int index, BottomSheet.Item item) {
        favorPost(post, data);
    }

    /**
     * Tourists are sent to login. Otherwise the confirm item calls likePost.
     */
    public final void showPostLikeCancelDialog(Post post, FavoriteAdapter2 data) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
        } else {
            new BottomSheet()
                    .addDangerItem(getString(R.string.cancel))
                    .addItem("取消点赞")
                    .setListener((index, item) -> onPostLikeCancelConfirmed(post, data, index, item))
                    .show(ptrFrameLayout);
        }
    }

    private void onPostLikeCancelConfirmed(Post post, FavoriteAdapter2 data, int index, BottomSheet.Item item) {
        likePost(post, data);
    }

    /**
     * Toggles the author relation through FollowHelper and hands the outcome to
     * onFollowStateChanged.
     */
    public final boolean onPostFollowRequested(Post post) {
        followHelper.toggleFollow(this, post.getUserRelation(), (enable) -> onFollowStateChanged(post, enable));
        return true;
    }

    /**
     * Sends the current favored flag for content type 3. On success the flag flips, and a post
     * that is no longer favored is removed and reported with type 1. A post that becomes favored
     * leaves the list unchanged.
     */
    public final void favorPost(Post post, FavoriteAdapter2 data) {
        long reqId;
        if (post.getExtendInfo() != null) {
            reqId = post.getExtendInfo().getReqId();
        } else {
            reqId = -1L;
        }
        String tag = getFavoriteFeedTag();
        FavorLikeRepository.INSTANCE.favorOrUnfavor(post.getFavored(), post.getId(), 3, reqId, tag).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@androidx.annotation.NonNull Boolean data2) {
                post.setFavored(!post.getFavored());

                if (!post.getFavored()) {
                    data.removeItem(post);
                    sendCancelCollection(new CancelCollectionBean(1, post.getId()));
                }
            }
        });
    }


    /**
     * Works like likeArticle but with content type 3; for example, a liked post with 5 likes
     * becomes unliked with 4 and leaves the like tab. On an HTTP error the row is refreshed from
     * the post, whose state is unchanged.
     */
    public final void likePost(Post post, FavoriteAdapter2 data) {
        long reqId;
        if (post.getExtendInfo() != null) {
            reqId = post.getExtendInfo().getReqId();
        } else {
            reqId = -1L;
        }
        String tag = getFavoriteFeedTag();
        FavorLikeRepository.INSTANCE.likeOrUnlike(post.getLiked(), post.getId(), 3, reqId, tag).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@androidx.annotation.NonNull Boolean data2) {
                post.setLiked(!post.getLiked());
                post.setLikeNum(post.getLikeNum() + (post.getLiked() ? 1 : -1));

                if (!post.getLiked() && getTabType(UserFavoritesFragment.this) == 0) {
                    data.removeItem(post);
                }
            }

            @Override
            public void onHttpError(int errorCode, Throwable e) {
                super.onHttpError(errorCode, e);
                data.refreshPost(post);
            }
        });
    }

    /**
     * Uses content type 5. On success this method only updates the question's flag and count, and
     * it removes no row.
     */
    public final void likeQuestion(Question question, FavoriteAdapter2 adapter) {
        long reqId;
        if (question.getExtendInfo() != null) {
            reqId = question.getExtendInfo().getReqId();
        } else {
            reqId = -1L;
        }
        String tag = getFavoriteFeedTag();

        FavorLikeRepository.INSTANCE.likeOrUnlike(question.getIsLiked(), question.getId(), 5, reqId, tag).subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
            @Override
            public void onRspData(@androidx.annotation.NonNull Boolean data) {
                question.setIsLiked(!question.getIsLiked());
                question.setLikeNum(question.getLikeNum() + (question.getIsLiked() ? 1 : -1));
            }
        });
    }

    /**
     * Removed favorites are passed to UserHomeActivity. Under any other host activity the bean is
     * dropped.
     */
    public void sendCancelCollection(CancelCollectionBean cancelCollectionBean) {
        FragmentActivity activity = getActivity();
        if (activity instanceof UserHomeActivity) {
            ((UserHomeActivity) activity).addCancelCollection(cancelCollectionBean);
        }
    }

    /**
     * Turns the pull-to-refresh container on or off, so the view must be bound.
     */
    @Override
    public void setRefreshEnabled(boolean enable) {
        this.ptrFrameLayout.setEnabled(enable);
    }

    /**
     * This constant tag goes to every repository call in this class except favorArticle, which
     * passes null.
     */
    public final String getFavoriteFeedTag() {
        return "vallenix.feeds.fav";
    }
}
