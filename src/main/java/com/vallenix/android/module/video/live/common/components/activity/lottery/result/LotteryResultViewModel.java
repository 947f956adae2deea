/*
 * Loads the lottery result list page by page, and each page key counts the items returned so far.
 * Key 0 fetches the activity details and the first page of award users together, then joins them
 * with the ActivityInfo first and also posts that ActivityInfo to awardLiveData for the dialog.
 * Later keys fetch award users only. Page data and HTTP errors go back to the paging layer through
 * the DataCallback.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery.result;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.components.activity.lottery.AwardUser;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.LotteryApi;
import unnamed.DataCallback;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.PagingViewModel2;

public class LotteryResultViewModel extends PagingViewModel2<BaseData, Integer> {
    private final long episodeId;
    private final String bizId;
    private final int bizType;
    private final long activityId;

    private final MutableLiveData<ActivityInfo> awardLiveData = new MutableLiveData<>();

    public LotteryResultViewModel(long episodeId, String bizId, int bizType, long activityId) {
        super();
        this.episodeId = episodeId;
        this.activityId = activityId;
        this.bizType = bizType;
        this.bizId = bizId;
    }

    @NonNull
    private List buildFirstPage(BaseRsp<ActivityInfo> basicRsp, BaseRsp<List<AwardUser>> userListRsp) throws Exception {
        List resultLst = new ArrayList();
        if (basicRsp.getData() != null) {
            awardLiveData.postValue(basicRsp.getData());
            resultLst.add(basicRsp.getData());
        }
        if (userListRsp.getData() != null) {
            resultLst.addAll(userListRsp.getData());
        }
        return resultLst;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer pageKey, List<BaseData> data) {
        // Keys are offsets: key 0 with 20 items returned gives a next key of 20, and a null list
        // keeps the key as it was.
        return pageKey + (null == data ? 0 : data.size());
    }

    @Override
    public void loadPage(Integer pageKey, int pageSize, DataCallback<BaseData> callback) {
        Observable observer;
        if (pageKey == 0) {
            Observable<BaseRsp<ActivityInfo>> activityInfoObservable = LotteryApi.getInstance().getActivityItem(episodeId, bizId, bizType, activityId);
            Observable<BaseRsp<List<AwardUser>>> awardListObservable = LotteryApi.getInstance().getAwardList(episodeId, activityId, bizId, bizType, pageKey, pageSize);
            // zip emits once both requests have answered; if either request fails, the whole first
            // page fails.
            observer = Observable.zip(activityInfoObservable, awardListObservable, (basicRsp, userListRsp) -> buildFirstPage(basicRsp, userListRsp));
        } else {
            observer = LotteryApi.getInstance().getAwardList(episodeId, activityId, bizId, bizType, pageKey, pageSize)
                    .map(userUserRsp -> userUserRsp.getData() == null ? new ArrayList<AwardUser>() : new ArrayList<>(userUserRsp.getData()));
        }
        observer.subscribe(new BaseApiObserver<List<BaseData>>() {
            @Override
            public void onHttpError(int statusCode, Throwable e) {
                super.onHttpError(statusCode, e);
                callback.onFail(e);
            }

            @Override
            public void onApiData(@NonNull List<BaseData> baseData) {
                callback.onSuccess(baseData);
            }
        });
    }

    public MutableLiveData<ActivityInfo> getAwardLiveData() {
        return this.awardLiveData;
    }
}
