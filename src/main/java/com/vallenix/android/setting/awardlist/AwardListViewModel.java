/*
 * Loads award pages for the paging list using offset keys. The first request starts at 0, and each
 * later start is the previous start plus the size of the page just received; both results and HTTP
 * errors are handed to the paging callback.
 */
package com.vallenix.android.setting.awardlist;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.UserAwardDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.AwardApi;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;

public class AwardListViewModel extends PagingViewModel2<UserAwardDetail, Integer> {

    @Override
    public void loadPage(Integer start, int limit, DataCallback<UserAwardDetail> callback) {
        AwardApi.instance().loadAwards(start, limit)
                .subscribe(new BaseRspObserver<List<UserAwardDetail>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable throwable) {
                        super.onHttpError(errorCode, throwable);
                        // super runs first so the base observer's own error handling is kept, then
                        // the throwable is passed to the paging callback.
                        callback.onError(throwable);
                    }

                    @Override
                    public void onRspData(@NonNull List<UserAwardDetail> rspData) {
                        callback.onSuccess(rspData);
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer previous, List<UserAwardDetail> page) {
        // Example: with limit 20 and full pages, starts go 0, 20, 40; a null or empty page adds 0,
        // so the next key repeats the previous one.
        return previous +  (page == null ? 0 : page.size());
    }
}
