/*
 * Paging view model that loads one course's hidden lectures using an item-offset key. The key
 * starts at 0, and each page advances it by the number of items that page returned. Every page is
 * requested from the service with that offset and the page size, and results or errors reach the
 * paging callback on the main thread.
 */
package com.vallenix.android.ke.my.hidden;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator;

public class HiddenLectureListVM extends PagingViewModel<Lecture, Integer> {

    public final String coursePrefix;

    public HiddenLectureListVM(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer key, int pageSize, @NonNull PagingViewModel.PageLoadCallback<Lecture> callback) {
        // The key is an item offset. With full pages of 20, the requests use 0, 20, 40 and so on.
        ServiceLocator.getService().getHiddenLectures(coursePrefix, key, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onRspData(@NonNull List<Lecture> lectures) {
                        callback.onSuccess(lectures);
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable ex) {
                        super.onHttpError(errCode, ex);
                        // The base observer handles the error first, then the error is passed to
                        // the paging callback so it can show its error state.
                        callback.onError(ex);
                    }
                });
    }

    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer currentKey, @Nullable List<Lecture> items) {
        // For example, key 20 with a page of 15 items gives 35. A null or empty page leaves the
        // key unchanged.
        int nextKey = currentKey;
        if (items != null) {
            nextKey += items.size();
        }
        return nextKey;
    }
}
