/*
 * Pages through the list of repliers for one replier type from ReplierApi, using a Double score as
 * the page cursor. The pager starts from getInitialKey and calls loadPage with a cursor and count.
 * It takes the next cursor from the last user of each returned page.
 */
package com.vallenix.android.moment.question.replier;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ReplierApi;

public class ReplierListViewModel extends PagingViewModel2<UserInfo, Double> {

    /**
     * Sent unchanged to listRepliers on every page request. HotReplierListFragment uses 0 and
     * NewReplierListFragment uses -1.
     */
    public int replierType;

    public ReplierListViewModel(int replierType) {
        this.replierType = replierType;
    }

    @Override
    public void loadPage(Double cursor, int count, DataCallback<UserInfo> callback) {
        ReplierApi.getInstance()
                .listRepliers(replierType, cursor, count)
                .subscribe(new BaseRspObserver<List<UserInfo>>() {
                    @Override
                    public void onHttpError(int status, Throwable throwable) {
                        super.onHttpError(status, throwable);
                        // Passes the failure on to the pager after the base observer's own HTTP
                        // error handling has run.
                        callback.onError(throwable);
                    }

                    @Override
                    public void onRspData(@NonNull List<UserInfo> datas) {
                        callback.onSuccess(datas);
                    }
                });
    }

    @Override
    public Double getInitialKey() {
        // Cursor for the very first request, sent as-is to listRepliers.
        return -1.0;
    }

    /**
     * An empty page gives null, so no further cursor is produced. Otherwise the last user's score
     * becomes the next cursor. For example, a page with scores 9.5, 8.2 and 7.1 gives 7.1.
     */
    @Override
    public Double getNextKey(Double cursor, List<UserInfo> datas) {
        // 上拉加载更多
        return CollectionUtils.isEmpty(datas)
                ? null : datas.get(datas.size() - 1).getScore();
    }
}
