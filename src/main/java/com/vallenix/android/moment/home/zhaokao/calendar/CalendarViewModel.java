/*
 * Loads the article list for one chosen date page by page, using the number of items already
 * loaded as the page key. CalendarActivity sets the date and follow flag through filterByDate or
 * setFollowOnly, each of which then calls refresh and retry. Until a date is set, loadPage sends
 * no request.
 */
package com.vallenix.android.moment.home.zhaokao.calendar;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;

public class CalendarViewModel extends PagingViewModel2<Article, Integer> {

    /**
     * Epoch millis of the chosen moment; 0 means nothing has been chosen yet.
     */
    public long date;
    public boolean followOnly;

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer lastKey, List<Article> newItems) {
        // Offset paging: after a first page of 20 items from key 0 the next key is 20, and a
        // following page of 15 makes it 35.
        return lastKey + newItems.size();
    }

    @Override
    public void loadPage(Integer cursor, int count, DataCallback<Article> callback) {
        // With no date the callback is never invoked, so that page gets neither success nor
        // failure.
        if (date == 0) {
            return;
        }
        ApiClient.getApi()
                .getCalendarDateList(date, followOnly, cursor, count)
                .subscribe(new BaseRspObserver<List<Article>>() {
                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // Base handling runs first, then the error is passed to the paging
                        // callback.
                        super.onHttpError(code, error);
                        callback.onFailure(error);
                    }

                    @Override
                    public void onRspData(@NonNull List<Article> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    public void filterByDate(long date, boolean followOnly) {
        this.date = date;
        this.followOnly = followOnly;
        refresh();
        retry();
    }

    /**
     * Keeps the current date, so toggling the checkbox reloads the same day with the new flag.
     */
    public void setFollowOnly(boolean followOnly) {
        this.followOnly = followOnly;
        refresh();
        retry();
    }
}
