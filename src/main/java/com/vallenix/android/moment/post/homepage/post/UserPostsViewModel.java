/*
 * Pages one user's posts for UserPostsFragment. Keys are post scores: the first page starts at 0,
 * and each next key is the score of the last post loaded. loadPage keeps the latest page callback
 * and stores any HTTP error code in errorCode before reporting the failure, so the fragment's
 * error view can read it. addPostToList lets the fragment insert a post without reloading.
 */
package com.vallenix.android.moment.post.homepage.post;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.LinkedList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.ItemCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class UserPostsViewModel extends PagingViewModel2<Post, Long> {

  /**
   * The latest callback from loadPage. addPostToList uses it to deliver a post when the list is
   * empty.
   */
  public DataCallback<Post> loadCallback;
  public final long userId;
  public MutableLiveData<Integer> errorCode = new MutableLiveData<>();

  public long getUserId() {
    return userId;
  }

  public UserPostsViewModel(long userId) {
    this.userId = userId;
  }

  @Override
  public Long getNextKey(Long lastKey, List<Post> allItems) {
    // With no posts the key falls back to 0, the same as for the first page.
    if (CollectionUtils.isEmpty(allItems)) {
      return 0L;
    }
    Post lastPost = allItems.get(allItems.size() - 1);
    return lastPost.getScore();
  }

  @Override
  public Long getInitialKey() {
    return 0L;
  }

  @Override
  public void loadPage(Long key, int num, DataCallback<Post> callback) {
    loadCallback = callback;
    ServiceLocator2.getRegistry()
        .getUserPosts(
            userId,
            key,
            num)
        .subscribe(new BaseRspObserver<List<Post>>() {
          @Override
          public void onHttpError(int errCode, Throwable error) {
            getErrorCode().setValue(errCode);
            callback.onError(error);
          }

          @Override
          public void onRspData(@NonNull List<Post> data) {
            callback.onSuccess(data);
          }
        });
  }

  // 列表为空时加载第一页
  public void loadFirstPageIfEmpty() {
    // Nothing is reloaded when posts are already held, for example when the fragment is recreated
    // over this activity-scoped model.
    if (getPagingData() == null
        || getPagingData().getValue() == null
        || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
      retry();
    }
  }

  /**
   * Returns -1 when there is no paging data or no item list, and 0 otherwise. An empty list
   * receives the post as a one-item page through the stored page callback instead of a direct
   * insert.
   */
  public int addPostToList(int index, Post post) {
    ItemCallback<Post> itemCallback = getPagingData().getValue();
    if (itemCallback == null) {
      return -1;
    }
    if (itemCallback.items == null) {
      return -1;
    }
    if (itemCallback.items.isEmpty() && loadCallback != null) {
      List<Post> posts = new LinkedList<>();
      posts.add(post);
      loadCallback.onSuccess(posts);
    } else {
      itemCallback.items.add(index, post);
    }
    return 0;
  }

  public MutableLiveData<Integer> getErrorCode() {
    return errorCode;
  }

  public static class Factory implements ViewModelProvider.Factory {

    public final long userId;

    public Factory(long userId) {
      this.userId = userId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(
        @NonNull Class<T> modelClass) {
      // Each request builds a UserPostsViewModel for this factory's user id, whatever class is
      // asked for.
      return (T) new UserPostsViewModel(userId);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
      return ViewModelDefaults.create(this, modelClass, extras);
    }
  }
}
