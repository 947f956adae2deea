/*
 * Offset-paged source of the visible lectures for one course prefix. Each load requests
 * getVisibleLectures(prefix, key, limit) on the io scheduler and reports the list or error to the
 * paging callback on the main thread. The key counts the items loaded so far.
 */
package com.vallenix.android.ke.my.delete;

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

public class MyLectureDeleteVM extends PagingViewModel<Lecture, Integer> {
    /**
     * Fixed at construction and sent with every page request; it may be null if the fragment had
     * no prefix.
     */
    public final String keCoursePrefix;

    public MyLectureDeleteVM(String keCoursePrefix) {
        this.keCoursePrefix = keCoursePrefix;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer key, int limit, @NonNull PageLoadCallback<Lecture> callback) {
        ServiceLocator9.getService().getVisibleLectures(keCoursePrefix, key, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onRspData(@NonNull List<Lecture> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable error) {
                        super.onHttpError(errCode, error);
                        callback.onError(error);
                    }
                });
    }

    @Override
    public Integer createInitialKey() {
        // Paging starts at offset 0.
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer nextKey, @Nullable List<Lecture> currentKey) {
        if (null != currentKey) {
            return currentKey.size() + nextKey;
        }
        return nextKey;
    }
}
