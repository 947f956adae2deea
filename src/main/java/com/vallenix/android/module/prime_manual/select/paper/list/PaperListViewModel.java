/*
 * Supplies pages of papers to the paging helper. Each load asks the user service for one page of
 * papers in the category's ptype, using the integer page key and limit. Keys start at 0 and grow
 * by one per page. Results reach the paging layer only through the DataCallback, and an empty or
 * missing list becomes an empty ArrayList.
 */
package com.vallenix.android.module.prime_manual.select.paper.list;

import com.vallenix.android.module.shenlun.questions.ShenlunCategory;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiServices;
import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;

public class PaperListViewModel extends PagingViewModel2<PaperPage.Paper, Integer> {
    public final String tiCourse;
    public final ShenlunCategory shenlunCategory;

    public PaperListViewModel(String tiCourse, ShenlunCategory shenlunCategory) {
        this.tiCourse = tiCourse;
        this.shenlunCategory = shenlunCategory;
    }

    @Override
    public void loadPage(Integer lastKey, int limit, DataCallback<PaperPage.Paper> callback) {
        // lastKey is the page index. The first request sends key 0 and the limit chosen by the
        // paging layer.
        ApiServices.getUserService().getPaperPage(tiCourse, shenlunCategory.getPtype(), lastKey, limit)
                .subscribe(new ApiObserverNew<PaperPage>() {
                    @Override
                    public void handleError(Throwable e) {
                        // The base error handling runs first, then the paging layer is told of the
                        // failure so it can leave its loading state.
                        super.handleError(e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onData(PaperPage data) {
                        // Normalizes an empty or absent list to a new empty list, so onSuccess
                        // never receives the response's own empty value.
                        if (CollectionUtils2.isEmpty(data.getList())) {
                            callback.onSuccess(new ArrayList<>());
                        } else {
                            callback.onSuccess(data.getList());
                        }
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer lastKey, List<PaperPage.Paper> paperList) {
        // The next key ignores the returned list and counts up: 0, then 1, then 2. Detecting the
        // end of the data is left to the paging layer.
        return lastKey + 1;
    }
}
