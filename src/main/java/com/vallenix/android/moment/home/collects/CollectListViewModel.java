/*
 * Pages a recommend feed keyed by item score, and on an empty first page switches to a list of
 * default users to follow. loadPage fetches recommend entries and converts them to posts and
 * articles. If the first page is empty, it chains a second request for default follow users and
 * publishes that list through followResult. refreshEvent fires on every first-page load.
 */
package com.vallenix.android.moment.home.collects;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.collects.data.DefaultFollowItemData;
import com.vallenix.android.moment.home.collects.data.DefaultFollowResp;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.AppLiveData;
import io.reactivex.Observable;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import io.reactivex.ObservableSource;

public class CollectListViewModel extends PagingViewModel2<BaseData, Long> {
    /**
     * Observed by CollectFragment through getFollowLiveData to show the follow checklist.
     */
    public AppLiveData<DefaultFollowResp<List<DefaultFollowItemData>>> followResult = new AppLiveData<>();
    public AppLiveData<Boolean> refreshEvent = new AppLiveData<>();


    @Override
    public Long getInitialKey() {
        return null;
    }

    @Override
    public Long getNextKey(Long currentKey, List<BaseData> currentData) {
        if (CollectionUtils.isEmpty(currentData)) {
            return null;
        }

        BaseData last = currentData.get(currentData.size() - 1);
        if (last instanceof Article) {
            return ((Article) last).getScore();
        } else if (last instanceof Post) {
            return ((Post) last).getScore();
        } else {
            return null;
        }
    }

    @Override
    public void loadPage(Long key, int count, DataCallback<BaseData> callback) {
        // Recommend errors become an empty response before flatMap, and errors after it become an
        // empty follow response, so the observer receives data instead of an error.
        ServiceLocator2.getRegistry().getRecommendFollowList(count, key)
                .onErrorResumeNext(CollectListViewModel::emptyRecommendOnError)
                .flatMap(rsp -> buildRecommendPage(key, callback, rsp))
                .onErrorResumeNext(CollectListViewModel::emptyFollowOnError)
                .subscribe(new BaseObserver<DefaultFollowResp<List<DefaultFollowItemData>>>() {
                    @Override
                    public void onData(@NonNull DefaultFollowResp<List<DefaultFollowItemData>> followResp) {
                        // A null key marks the first page.
                        if (key == null) {
                            refreshEvent.setValue(true);
                        }
                        if (followResp.isHide()) {
                            return;
                        }

                        List<DefaultFollowItemData> follows = followResp.getData();
                        // A follow response ends the paging callback with an empty result and then
                        // an error before the follow list is published.
                        callback.onSuccess(new ArrayList<>());
                        callback.onError(new Exception());
                        if (CollectionUtils.isNotEmpty(follows)) {
                            // A non-empty list is wrapped with a header item of view type 1 and a
                            // footer item of view type 2 before it is posted.
                            DefaultFollowItemData header = new DefaultFollowItemData();
                            header.setLocalViewType(1);
                            DefaultFollowItemData footer = new DefaultFollowItemData();
                            footer.setLocalViewType(2);
                            follows.add(0, header);
                            follows.add(footer);
                        }

                        followResult.setValue(followResp);
                    }

                });

    }

    public static ObservableSource<DefaultFollowResp<List<DefaultFollowItemData>>> emptyFollowOnError(Throwable throwable) throws Exception {
        return Observable.just(new DefaultFollowResp<>());
    }

    public LiveData<DefaultFollowResp<List<DefaultFollowItemData>>> getFollowLiveData() {
        return followResult;
    }

    public static ObservableSource<DefaultFollowResp<List<DefaultFollowItemData>>> buildRecommendPage(Long key, DataCallback<BaseData> callback, BaseRsp<List<RecommendInfo>> rsp) throws Exception {
        List<RecommendInfo> results = rsp.getData();
        List<BaseData> recommendRsp = new ArrayList<>();
        // Type 3 entries become Posts and type 1 entries become Articles. Other types are dropped,
        // and a null data list yields an empty page.
        for (int i = 0; results != null && i < results.size(); i++) {
            RecommendInfo recommendInfo = results.get(i);

            if (recommendInfo.getType() == 3) {
                recommendRsp.add(recommendInfo.getData(Post.class));
            } else if (recommendInfo.getType() == 1) {
                recommendRsp.add(recommendInfo.getData(Article.class));
            }
        }

        // Only an empty first page switches to the default follow request. Any other page goes to
        // the paging callback, and a follow response built with true is emitted.
        if (key == null && recommendRsp.isEmpty()) {
            return ServiceLocator2.getRegistry().getDefaultFollowUsers();
        } else {
            callback.onSuccess(recommendRsp);
            return Observable.just(new DefaultFollowResp<>(true));
        }

    }

    public static ObservableSource<BaseRsp<List<RecommendInfo>>> emptyRecommendOnError(@SuppressWarnings({"unused"}) Throwable throwable) throws Exception {
        return Observable.just(new BaseRsp<>());
    }

}
