/*
 * Shows one sorted post feed for a camp community tab. newInstance stores the community info as
 * JSON and the flow type as a string in the arguments. onActivityCreated injects them into the
 * @RequestParam fields and calls loadPosts, which builds the view model and the adapter with its
 * action callbacks and hands both to ListPageController to bind and load. Like, forward, detail,
 * image and follow taps come back through this fragment's methods. The activity's pager adapter
 * calls insertPost and setRefreshEnabled from outside.
 */
package com.vallenix.android.moment.community.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.CampCommunityInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import unnamed.CampTracker;
import unnamed.FavorLikeRepository;
import unnamed.JsonUtil;
import unnamed.ListPageController;
import unnamed.PostActionSet;
import unnamed.PostAdapter;
import unnamed.RefreshableFragment;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;

/**
 * 训练营社区帖子流
 *
 */
public class CampCommunityPostFragment extends FbFragment implements RefreshableFragment {

    /**
     * Injected from the "flowType" argument that newInstance stores as a string, then passed to
     * the view model.
     */
    @RequestParam
    private int flowType;

    @RequestParam
    private CampCommunityInfo campCommunityInfo;

    @BindView(R.id.pull_refresh_container)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public CampCommunityPostsViewModel viewModel;
    public PostAdapter adapter;
    public FollowHelper followHelper = new FollowHelper();

    /**
     * Creates the content view in createContentView and later binds the view model and adapter in
     * loadPosts.
     */
    public ListPageController<Post, Long, RecyclerView.ViewHolder> listHelper = new ListPageController<>();

    public static CampCommunityPostFragment newInstance(CampCommunityInfo campCommunityInfo,
                                                        int flowType) {
        CampCommunityPostFragment fragment = new CampCommunityPostFragment();

        Bundle bundle = new Bundle();
        bundle.putString("campCommunityInfo", JsonUtil.toJsonString(campCommunityInfo));
        bundle.putString("flowType", String.valueOf(flowType));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must run first, because loadPosts reads both injected fields.
        Router.getInstance().inject(getArguments(), this);
        loadPosts(campCommunityInfo);
    }

    private Boolean onLikeClicked(Post post) {
        // The like request runs asynchronously; true is returned as soon as it starts.
        toggleLike(post);
        return true;
    }

    private Boolean onForwardClicked(Post post) {
        ApiRequest forwardBuilder = new ApiRequest.Builder()
                .setUrl("/moment/post/forward")
                .setRequestCode(1970)
                .putParam("post", post).build();
        return Router.getInstance().open(this, forwardBuilder);
    }

    private Boolean onPostClicked(CampCommunityInfo info, Post post) {
        CampTracker.trackClick(info, 1, "vallenix.camp.quanzi");

        ApiRequest postDetailBuilder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/moment/post/detail/%d", post.getId()))
                .putParam("postExtendInfo", post.getExtendInfo())
                .setRequestCode(1992).build();
        return Router.getInstance().open(getContext(), postDetailBuilder);
    }

    /**
     * A successful follow redraws the whole list; any other result redraws only this post. Nothing
     * happens if the adapter was never created.
     */
    private Boolean onFollowResult(Post post, Boolean result) {
        if (adapter != null) {
            if (result) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.updatePost(post);
            }
        }
        return true;
    }

    public void insertPost(Post post) {
        // Returns silently when the feed has not been set up yet.
        if (adapter == null || recyclerView == null) {
            return;
        }
        adapter.addPostAtTop(post);
        // Scrolls to the top so the post just added at the top is visible.
        recyclerView.smoothScrollToPosition(0);
    }

    public void loadPosts(CampCommunityInfo campCommunityInfo) {
        // Nothing loads if the view is missing or the info failed to inject.
        if (recyclerView == null || campCommunityInfo == null) {
            return;
        }

        PostActionSet actionSet = new PostActionSet.Builder()
                .setSecondaryAction(this::onLikeClicked)
                .setForwardAction(this::onForwardClicked)
                .setDetailAction(post -> onPostClicked(campCommunityInfo, post))
                .setImageAction(this::onImageClicked)
                .setThirdAction(this::checkLoginAndRun)
                .bindFragment(this);
        // Each call builds a fresh view model and adapter for this community and flow type.
        viewModel = new CampCommunityPostsViewModel(campCommunityInfo.getId(), flowType);
        adapter = new PostAdapter(viewModel::setLoading, actionSet);
        listHelper.bindAndLoad(this, viewModel, adapter);
    }

    @NonNull
    public final Boolean onImageClicked(Post post, Integer index) {
        // Large URLs are added in picture order, so index selects the tapped image in the viewer.
        List<Image> images = new LinkedList<>();
        for (Post.PicRet pic: post.getPics()) {
            Image image = new Image();
            image.setPath(pic.getLargeUrl());
            images.add(image);
        }
        ApiRequest viewImageBuilder = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", index)
                .putParam("images", images)
                .putParam("action", "save").setRequestCode(1902).build();
        return Router.getInstance().open(this, viewImageBuilder);
    }

    public final void toggleLike(Post item) {
        // Stays -1 when the post has no extend info.
        long qaId = -1L;
        if (item.getExtendInfo() != null) {
            qaId = item.getExtendInfo().getReqId();
        }
        // The current liked flag is passed so the repository can choose between like and unlike.
        FavorLikeRepository.INSTANCE.likeOrUnlike(item.getLiked(),
                        item.getId(), 3, qaId, getClass().getName())
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onHttpError(int errorCode, Throwable throwable) {
                        super.onHttpError(errorCode, throwable);
                        // On an HTTP error the model is left unchanged and the post is redrawn
                        // from it.
                        adapter.updatePost(item);
                    }

                    @Override
                    public void onRspData(@NonNull Boolean rsp) {
                        // The model flips only on success; for example, liked false with 4 likes
                        // becomes liked true with 5. The adapter is not told here.
                        item.setLiked(!item.getLiked());
                        item.setLikeNum(item.getLikeNum() + (item.getLiked() ? 1 : -1));
                    }
                });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listHelper.createView(inflater, container, R.layout.moment_collect_fragment);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Does nothing until the view is bound.
        if (refreshLayout == null) {
            return;
        }
        // A false request is overridden while refreshLayout is refreshing.
        enabled = (enabled || refreshLayout.isRefreshing());
        refreshLayout.setEnabled(enabled);
    }

    /**
     * 游客先刷新帖子并引导登录，否则切换对发帖人的关注状态
     */
    public final boolean checkLoginAndRun(Post post) {
        // Tourists get the post redrawn and a login prompt, and false is returned; logged-in users
        // get a follow toggle whose result is handled by onFollowResult.
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            adapter.updatePost(post);
            TouristLoginManager.showLogin(getFbActivity());
            return false;
        }
        followHelper.toggleFollow(this, post.getUserRelation(), (result) -> onFollowResult(post, result));
        return true;
    }
}
