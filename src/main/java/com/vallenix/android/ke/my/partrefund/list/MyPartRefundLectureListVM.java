/*
 * Pages through the part-refund lectures of one course with an offset cursor. loadPage requests
 * pageSize lectures starting at the cursor on the io scheduler and hands the result to the paging
 * callback on the main thread.
 */
package com.vallenix.android.ke.my.partrefund.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ServiceLocator9;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import io.reactivex.schedulers.Schedulers;

public class MyPartRefundLectureListVM extends PagingViewModel<Lecture, Integer> {

    public final String coursePrefix;

    public MyPartRefundLectureListVM(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, Integer cursor, int pageSize, @NonNull PageLoadCallback<Lecture> callback) {
        ServiceLocator9.getService().getPartRefundLectures(coursePrefix, cursor, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onHttpError(int errCode, Throwable throwable) {
                        super.onHttpError(errCode, throwable);
                        // The error reaches the pager through callback.onError only after the base
                        // handling has run.
                        callback.onError(throwable);
                    }

                    @Override
                    public void onRspData(@NonNull List<Lecture> rsp) {
                        callback.onSuccess(rsp);
                    }
                });
    }

    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer key, @Nullable List<Lecture> items) {
        // The key counts the lectures loaded so far: starting from 0, a full page of 20 gives 20,
        // then a page of 7 gives 27; a null list leaves the key unchanged.
        return key + (items != null ? items.size() : 0);
    }
}
