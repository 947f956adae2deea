/*
 * Shows post search results for a keyword in a paged list and handles each post's like, forward,
 * detail, image, link and follow actions. onActivityCreated builds a SearchPostsViewModel, wires
 * these handlers into a PostActionSet for the adapter, and hands both to the pager. The host calls
 * searchKeyword, after onActivityCreated, to start or repeat a search. Image viewing is tracked
 * from openImages until the viewer returns with request code 1902 in onActivityResult. Likes
 * change the post only after the server accepts them.
 */
package com.vallenix.android.moment.search.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.FavorLikeRepository;
import unnamed.ImageViewTracker;
import unnamed.LoadMoreAdapter;
import unnamed.PostActionSet;
import unnamed.PostAdapter;
import unnamed.PostExposureTracker;
import unnamed.PostStatsReporter;
import unnamed.Router;
import unnamed.TouristLoginManager;

public class SearchPostsFragment extends FbFragment {
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView listView;
    /**
     * Watches listView from onActivityCreated and reports what it collected in onDestroy.
     */
    public PostExposureTracker impressionHelper = new PostExposureTracker();

    public PostAdapter adapter;
    public PagingView<Post, Integer,
            RecyclerView.ViewHolder> pager = new PagingView<>();
    public SearchPostsViewModel viewModel;
    public String keyword;
    /**
     * Used in pairs: onImagesOpened in openImages, then onImagesClosed when request 1902 returns.
     */
    public ImageViewTracker statHelper = new ImageViewTracker();
    public FollowHelper followHelper = new FollowHelper();

    /**
     * Always returns true after starting the like request.
     */
    private Boolean onLikeClick(Post post) {
        toggleLike(post);
        return true;
    }

    /**
     * Opens the forward page with the post from this fragment with request code 1970;
     * onActivityResult does not act on that code.
     */
    private Boolean openForward(Post post) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/post/forward")
                .setRequestCode(1970)
                .putParam("post", post)
                .build();

        return Router.getInstance().openFromFragment(this, request);
    }

    /**
     * Logs the click, then routes from the context to the detail page with the post's extend info;
     * request code 1992 is set on the request.
     */
    private Boolean openPostDetail(Post post) {
        AnalyticsTracker.trackById(30050003L, "type", "动态");

        PostStatsReporter.reportClick(post, 1, getFeedsTag(), "");

        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/moment/post/detail/%d", post.getId()))
                .putParam("postExtendInfo", post.getExtendInfo())
                .setRequestCode(1992)
                .build();

        return Router.getInstance().route(getContext(), request);
    }

    /**
     * A true result redraws the whole list, while false redraws only this post; nothing happens if
     * the adapter is not built yet.
     */
    private Boolean onFollowResult(Post post, Boolean isFollowed) {
        if (adapter != null) {
            if (isFollowed) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.updatePost(post);
            }
        }

        return true;
    }

    @NonNull
    public final Boolean openImages(Post post, Integer index) {
        PostStatsReporter.reportClick(post, 2, getFeedsTag(), "");

        List<Image> images = new LinkedList<>();
        for (Post.PicRet pic : post.getPics()) {
            Image image = new Image();
            image.setPath(pic.getLargeUrl());
            images.add(image);
        }

        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", index)
                .putParam("images", images)
                .putParam("action", "save")
                .setRequestCode(1902)
                .build();

        statHelper.onImagesOpened(post, getFeedsTag(), "");

        return Router.getInstance().openFromFragment(this, request);
    }

    /**
     * Sends the post's current like state with content type 3. On success the flag flips and the
     * count moves by one: unliked with 4 becomes liked with 5. On an HTTP error the unchanged post
     * is redrawn. reqId is -1 without extend info.
     */
    public final void toggleLike(final Post post) {
        long reqId = post.getExtendInfo() != null ? post.getExtendInfo().getReqId() : -1L;
        FavorLikeRepository.INSTANCE.likeOrUnlike(post.getLiked(), post.getId(),
                3, reqId, getFeedsTag())
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        adapter.updatePost(post);
                    }

                    @Override
                    public void onRspData(@NonNull Boolean rsp) {
                        post.setLiked(!post.getLiked());
                        post.setLikeNum(post.getLikeNum() + (post.getLiked() ? 1 : -1));
                    }
                });
    }

    /**
     * A tourist login gets the row redrawn, the login screen and false. Otherwise FollowHelper
     * toggles the author relation and reports back to onFollowResult. The event is tracked when a
     * relation exists and isFollow() is false at the time of this check.
     */
    public final boolean onFollowClick(Post post) {
        // 游客登录管控
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            adapter.updatePost(post);
            TouristLoginManager.showLogin(getFbActivity());
            return false;
        }

        followHelper.toggleFollow(this, post.getUserRelation(),
                follow -> onFollowResult(post, follow));

        if (post.getUserRelation() != null && !post.getUserRelation().isFollow()) {
            AnalyticsTracker.trackById(30040114L);
        }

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
        viewModel = new SearchPostsViewModel();

        // Like goes in the secondary slot and follow in the third slot.
        PostActionSet actionSet = new PostActionSet.Builder()
                .setSecondaryAction(this::onLikeClick)
                .setForwardAction(this::openForward)
                .setDetailAction(this::openPostDetail)
                .setImageAction(this::openImages)
                .setStatisticAction(this::reportPostStatistic)
                .setThirdAction(this::onFollowClick)
                .bindFragment(this);

        adapter = createAdapter(viewModel::setLoading, actionSet);

        pager.bindAdapterAndLoad(this, viewModel, adapter);
        impressionHelper.start(listView, getFeedsTag());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image viewer's return is handled.
        if (requestCode == 1902) {
            if (statHelper != null) {
                statHelper.onImagesClosed();
            }
        }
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

        // Clearing the keyword means a repeat search after the view is recreated is not skipped.
        keyword = null;
    }

    /**
     * keyword must not be null, because equals is called on it. A new keyword or force=true
     * reloads the view model and scrolls to the top.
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
    public PostAdapter createAdapter(
            LoadMoreAdapter.OnLoadMoreListener loadMoreListener,
            PostActionSet actionSet) {
        return new PostAdapter(loadMoreListener, actionSet);
    }

    private void reportPostStatistic(Post post, LinkStatisticInfo info) {
        PostStatsReporter.reportLinkClick(post, info, getFeedsTag(), "");
    }

    /**
     * Same string as SearchPostsViewModel.getFeedsTag; here it tags logging, likes and exposure
     * reports.
     */
    public String getFeedsTag() {
        return "vallenix.feeds.search.quanzi";
    }
}
