/*
 * Serves one course's visible lectures to the paging helper, using the number of items already
 * loaded as the page key. The initial key is 0, each request asks the service for pageSize
 * lectures starting at that offset, and the next key adds the size of the page just loaded.
 */
package com.vallenix.android.ke.my.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator9;

public class MyLectureHomeVM extends PagingViewModel<Lecture, Integer> {
    public final String coursePrefix;

    public MyLectureHomeVM(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    @Override
    public Integer createInitialKey() {
        // Offset 0 requests from the first lecture.
        return 0;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer key, int pageSize, @NonNull PageLoadCallback<Lecture> callback) {

        // The request runs on the IO scheduler and reports back on the main thread; HTTP errors go
        // to callback.onError, data to callback.onSuccess.
        ServiceLocator9.getService()
                .getVisibleLectures(coursePrefix, key, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        callback.onError(error);
                    }

                    @Override
                    public void onRspData(@NonNull List<Lecture> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    @Override
    public Integer computeNextKey(Integer currentPageKey, @Nullable List<Lecture> items) {
        // The next offset adds the page's size; for example key 20 with 10 items gives 30, and a
        // null list leaves the key unchanged.
        return currentPageKey + (items != null ? items.size() : 0);
    }
}
