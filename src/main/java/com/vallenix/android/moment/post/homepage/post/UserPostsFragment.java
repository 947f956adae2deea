/*
 * Lists one user's posts in a paged, pull-to-refresh list and handles actions on each post.
 * onActivityCreated gets an activity-scoped UserPostsViewModel for the user.id argument and builds
 * a PostAdapter whose menu, like, forward and detail callbacks point back here. It binds them
 * through PagingView and loads the first page only when no posts are held. Actions change posts in
 * the adapter directly. Results from the forward and detail screens are merged back in
 * onActivityResult, and inserts go through insertPost, which updates the view model's list before
 * notifying the adapter.
 */
package com.vallenix.android.moment.post.homepage.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;
import com.vallenix.android.moment.post.homepage.blacklist.BlockTypeDialog;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.BottomSheet;
import unnamed.EmptyStateView;
import unnamed.FavorLikeRepository;
import unnamed.JsonUtil2;
import unnamed.PostActionApi;
import unnamed.PostActionSet;
import unnamed.PostAdapter;
import unnamed.PostStatsReporter;
import unnamed.RefreshableFragment;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.StateViewHolder;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;

public class UserPostsFragment extends FbFragment implements RefreshableFragment {

  @BindView(R.id.pull_refresh_container)
  public PtrFrameLayout ptrFrameLayout;

  public PagingView<Post, Long, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
  public PostAdapter adapter;
  public UserPostsViewModel viewModel;

  @BindView(R.id.list_view)
  public RecyclerView recyclerView;

  /**
   * Request codes that send results from the forward and detail screens to their branches in
   * onActivityResult.
   */
  private static final int REQ_FORWARD = 1970;
  private static final int REQ_DETAIL = 1992;

  @Override
  public View createContentView(LayoutInflater layoutInflater, ViewGroup container,
      Bundle bundle) {
    View root = pagingHelper.createListView(layoutInflater, container);
    // The state holder is built from views inside the root created just above, so it must come
    // after createListView.
    StateViewHolder stateViewHolder = createRefreshHandler(root);
    pagingHelper.setStatusHandler(stateViewHolder);
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    long userId = getArguments().getLong("user.id");
    // Scoped to the activity, so the same view model is returned while the activity lives, with
    // the user id it was first made with, and posts survive recreation of this fragment.
    viewModel = new ViewModelProvider(getActivity(),
        new UserPostsViewModel.Factory(userId)).get(
        UserPostsViewModel.class);
    PostActionSet actionSet = new PostActionSet.Builder()
        .setPrimaryAction(this::showPostMenu)
        .setSecondaryAction(this::likePost)
        .setForwardAction(this::forwardPost)
        .setDetailAction(this::openPostDetail)
        .bindFragment(this);
    // The adapter takes the view model's setLoading, so it is made after the view model, and
    // binding happens before the first load is requested.
    adapter = new PostAdapter(viewModel::setLoading, actionSet);
    pagingHelper.bindAdapter(this, viewModel, adapter, false);
    viewModel.loadFirstPageIfEmpty();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQ_FORWARD:
        // A forwarded post is added at the top only when this list belongs to the signed-in user.
        // The post that was forwarded is then refreshed in place from the FORWARD_TARGET_POST
        // extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
          Post post = JsonUtil2.fromJson5(
              data.getStringExtra(Post.class.getName()), Post.class);
          if (post != null) {
            if (viewModel != null && viewModel.getUserId() == UserSession.getInstance().getUserId()) {
              addPostToTop(post);
            }
            Post target = JsonUtil2.fromJson5(
                data.getStringExtra("FORWARD_TARGET_POST"), Post.class);
            if (adapter != null && target != null) {
              adapter.updatePost(target);
            }
          }
        }
        break;
      case REQ_DETAIL:
        // Returns without calling super when there is no data or no adapter yet.
        if (data == null || adapter == null) {
          return;
        }
        String json = data.getStringExtra(Post.class.getName());
        Post post = JsonUtil2.fromJson5(json, Post.class);
        adapter.updatePost(post);
        break;
      // Any other code, such as 6001 from the complaint screen, goes to the superclass.
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @NonNull
  public final Boolean showPostMenu(Post post) {
    if (UserSession.getInstance().isGuest()) {
      TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
      return false;
    }
    // On the user's own post, a pin toggle with value 1 appears only for role 3 or when
    // isOneByOneTeacher() is true, and an item with value 2 always appears.
    if (post.getUserInfo().getUserId() == UserSession.getInstance().getUserId()) {
      BottomSheet sheet = new BottomSheet();
      if (post.getUserInfo().getUserRole() == 3
          || post.getUserInfo().isOneByOneTeacher()) {
        sheet.addItemWithValue(post.isTop() ? "取消置顶" : "置顶本帖", 1);
      }
      sheet.addItemWithValue("删除本条动态", 2);
      sheet.addDangerItem(getString(R.string.cancel))
          .setListener((index, item) -> handleTopOrFollowAction(post, index, item))
          .setDefaultClickListener(v -> onCancelClick(v))
          .show(ptrFrameLayout);
    } else {
      // On another user's post, value 0 toggles favourite and value 1 reports. Value 2, blocking,
      // appears only when isMentioningSelf finds the signed-in user in the content.
      boolean followable = isMentioningSelf(post);
      BottomSheet sheet = new BottomSheet();
      sheet.addDangerItem(getString(R.string.cancel))
          .addItemWithValue(post.getFavored() ? "取消收藏" : "收藏本条内容", 0)
          .addItemWithValue("举报垃圾内容", 1);
      if (followable) {
        sheet.addItemWithValue("拉黑该用户", 2);
      }
      sheet.setListener((index, item) -> handleMoreAction(post, index, item))
          .setDefaultClickListener(v -> onCancelMenuClick(v))
          .show(ptrFrameLayout);
    }
    return true;
  }

  /**
   * Value 1 pins or unpins the post on the server and, on success, moves it locally with pinPost
   * or restoreUnpinnedPost. Value 2 sends the vallenix.feeds.follow_user action and, on success,
   * removes the post from the adapter. Other values do nothing.
   */
  private void handleTopOrFollowAction(Post post, int index, BottomSheet.Item item) {
    if (item.value == 1) {
      if (post.isTop()) {
        AnalyticsTracker.trackById(30040526L);
        ServiceLocator2.getRegistry().cancelPostStickTop(post.getId())
            .subscribe(new ApiObserverNew<BaseRsp>(this) {
              @Override
              public void onData(BaseRsp rsp) {
                ToastUtils.showShort("取消置顶成功");
                restoreUnpinnedPost(post);
              }
            });
      } else {
        AnalyticsTracker.trackById(30040519L);
        ServiceLocator2.getRegistry().setPostStickTop(post.getId())
            .subscribe(new ApiObserverNew<BaseRsp>(this) {
              @Override
              public void onData(BaseRsp rsp) {
                ToastUtils.showShort("置顶成功");
                pinPost(post);
              }
            });
      }
    } else if (item.value == 2) {
      new PostActionApi("vallenix.feeds.follow_user").requestPostAction(post)
          .subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onRspData(@NonNull Boolean pass) {
              adapter.removePost(post);
            }
          });
    }
  }

  private void handleMoreAction(Post post, int index, BottomSheet.Item item) {
    if (item.value == 0) {
      toggleFavorite(post, adapter);
    } else if (item.value == 1) {
      // The complaint business id joins the signed-in user id and the post id: user 7 and post 42
      // give "7_42".
      String bizId = String.format("%s_%s", UserSession.getInstance().getUserId(), post.getId());
      ApiRequest urlBuilder = new ApiRequest.Builder()
          .setUrl("/complain/5")
          .putParam("bizId", bizId)
          .putParam("postId", post.getId())
          .setRequestCode(6001)
          .build();
      Router.getInstance().open(this, urlBuilder);
    } else if (item.value == 2) {
      new BlockTypeDialog(getFbActivity(), post.getUserInfo().getUserId(),
          post.getUserInfo().getDisplayName(),
          false).show();
    }
  }

  /**
   * Reports the click with this list's feed source, then opens the detail route. REQ_DETAIL brings
   * an edited post back to onActivityResult. Locale.US keeps the id in ASCII digits, so 42 gives
   * /moment/post/detail/42.
   */
  private Boolean openPostDetail(Post post) {
    PostStatsReporter.reportClick(post, 1, getFeedSource(), "");
    ApiRequest urlBuilder = new ApiRequest.Builder()
        .setUrl(String.format(Locale.US, "/moment/post/detail/%d",
            post.getId()))
        .putParam("postExtendInfo", post.getExtendInfo())
        .setRequestCode(REQ_DETAIL)
        .build();
    return Router.getInstance().open(UserPostsFragment.this, urlBuilder);
  }

  private Boolean likePost(Post post) {
    toggleLike(post, adapter);
    return true;
  }

  private Boolean forwardPost(Post post) {
    AnalyticsTracker.trackById(30040506L);
    ApiRequest urlBuilder = new ApiRequest.Builder()
        .setUrl("/moment/post/forward")
        .setRequestCode(REQ_FORWARD)
        .putParam("post", post)
        .build();
    return Router.getInstance().open(this, urlBuilder);
  }

  /**
   * True only when some non-null content fragment has type 4 and carries the signed-in user's id.
   * A null post or a null fragment list gives false.
   */
  public final boolean isMentioningSelf(Post post) {
    if (post == null) {
      return false;
    }
    List<PostContentFrag> frags = post.getContentFrags();
    for (int i = 0; frags != null && i < frags.size(); i++) {
      PostContentFrag frag = frags.get(i);
      if (frag != null && frag.getType() == 4
          && frag.getUserId() == UserSession.getInstance().getUserId()) {
        return true;
      }
    }
    return false;
  }


  public final void toggleFavorite(Post feedPost, PostAdapter adapter) {
    long reqId = feedPost.getExtendInfo() == null ? -1 : feedPost.getExtendInfo().getReqId();
    // The current favourite flag tells the repository which way to toggle, and -1 stands in as
    // request id when there is no extend info. Only after a successful response is the flag
    // flipped and the row redrawn, with a toast when the post is now favoured.
    FavorLikeRepository.INSTANCE.favorOrUnfavor(feedPost.getFavored(),
        feedPost.getId(), 3, reqId, getFeedSource())
        .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
          @Override public void onRspData(@NonNull Boolean pass) {
            feedPost.setFavored(!feedPost.getFavored());
            adapter.updatePost(feedPost);

            if (feedPost.getFavored()) {
              ToastUtils.showShort("收藏成功");
            }
          }
        });
  }

  /**
   * Always returns true. On success the liked flag flips and the count moves one step the same
   * way, so 5 likes while not liked become 6 and liked. An HTTP error redraws the post from its
   * unchanged state.
   */
  public final boolean toggleLike(Post feedPost, PostAdapter adapter) {
    long reqId = feedPost.getExtendInfo() == null ? -1 : feedPost.getExtendInfo().getReqId();
    FavorLikeRepository.INSTANCE.likeOrUnlike(feedPost.getLiked(),
        feedPost.getId(), 3, reqId, getFeedSource())
        .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
          @Override public void onRspData(@NonNull Boolean pass) {
            feedPost.setLiked(!feedPost.getLiked());
            feedPost.setLikeNum(
                feedPost.getLikeNum() + (feedPost.getLiked() ? 1 : -1));
          }

          @Override public void onHttpError(int errCode, Throwable error) {
            super.onHttpError(errCode, error);
            adapter.updatePost(feedPost);
          }
        });
    return true;
  }

  /**
   * Wraps the pull-refresh container, loading view and hint view. For error code -8 from the view
   * model, the error state shows the moment_user_post_invisible image with no text. loadPage
   * stores the code before it reports the error, so the code read here is current.
   */
  public final StateViewHolder createRefreshHandler(View root) {
    View listView = root.findViewById(R.id.pull_refresh_container);
    View loadingView = root.findViewById(R.id.loading);
    View errorView = root.findViewById(R.id.hint);
    return new EmptyStateView(listView, loadingView, errorView) {
      @Override
      public void showErrorState(View errorView) {
        super.showErrorState(errorView);
        if (viewModel.getErrorCode().getValue() == -8) {
          showMessage(errorView, "", R.drawable.moment_user_post_invisible);
        }
      }
    };
  }

  public void addPostToTop(Post post) {
    insertPost(0, post);
    if (recyclerView != null) {
      recyclerView.scrollToPosition(0);
    }
  }

  /**
   * Does nothing without a view model and an adapter, or when the view model refuses the insert.
   * Otherwise the adapter is told of one new row at index.
   */
  public void insertPost(int index, Post post) {
    if (viewModel == null || adapter == null) {
      return;
    }
    if (viewModel.addPostToList(index, post) < 0) {
      return;
    }
    adapter.notifyItemInserted(index);
  }

  public final void pinPost(Post post) {
    adapter.removePost(post);
    post.setTop(true);
    insertPost(0, post);
  }

  // 取消置顶后插到其余置顶帖之后、按发布时间排列的位置
  public final void restoreUnpinnedPost(Post post) {
    adapter.removePost(post);
    // bound counts the leading pinned posts. After them, the first post created earlier than this
    // one gives the slot, or the end of the list if none is older. For example, with pinned A,
    // pinned B, C at 300 and D at 100, a post at 200 gives bound 2 and lands at 3, between C and
    // D.
    int bound = 0;
    for (int i = 0; i < adapter.getPosts().size(); i++) {
      if (adapter.getPost(i).isTop()) {
        bound++;
      } else {
        break;
      }
    }
    int index = adapter.getPosts().size();
    for (int i = bound; i < adapter.getPosts().size(); i++) {
      if (post.getCreatedTime() > adapter.getPost(i).getCreatedTime()) {
        index = i;
        break;
      }
    }
    post.setTop(false);
    insertPost(index, post);
  }

  /**
   * onCancelClick and onCancelMenuClick report the same event with the same state value for the
   * cancel item of either bottom sheet.
   */
  @SensorsDataInstrumented
  public static void onCancelClick(View v) {
    AnalyticsTracker.trackById(30040112L, "state", "取消");
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  public static void onCancelMenuClick(View v) {
    AnalyticsTracker.trackById(30040112L, "state", "取消");
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Fixed source string sent with the favourite, like and click reports from this list.
   */
  public final String getFeedSource() {
    return "vallenix.feeds.personal.dongtai";
  }

  @Override
  public void setRefreshEnabled(boolean enabled) {
    ptrFrameLayout.setEnabled(enabled);
  }
}
