/*
 * Loads lecture marks page by page for LectureMarkListActivity, using item offsets as keys. The
 * first key is 0, and each next key adds the number of items just received. loadPage runs the
 * service request on the IO scheduler and delivers results on the main thread. It hands each page
 * to the paging callback and stores the response total for the activity to read.
 */
package com.vallenix.android.ke.my.detail.mark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator;
import io.reactivex.schedulers.Schedulers;

public class LectureMarkListVM extends PagingViewModel<LectureMark, Integer> {
    public final String kePrefix;
    public final long lectureId;
    public final boolean fromPartRefund;
    /**
     * Overwritten by every successful page, so it always holds the total reported by the latest
     * response.
     */
    public int totalCount;

    public LectureMarkListVM(String kePrefix, long lectureId, boolean fromPartRefund) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
        this.fromPartRefund = fromPartRefund;
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, Integer key, int pageSize, @NonNull PagingViewModel.PageLoadCallback<LectureMark> callback) {
        // The key is sent as the start offset together with the page size and the route values.
        ServiceLocator.getService().getLectureMarks(kePrefix, lectureId, key, pageSize, fromPartRefund)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<LectureMark>>>() {
                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        callback.onError(cause);
                    }

                    @Override
                    public void onData(@NonNull BaseRsp<List<LectureMark>> data) {
                        // A response that arrives but does not report success is turned into an
                        // error with a new exception, so the paging layer shows its error state
                        // instead of a page.
                        if (data.isSuccess()) {
                            totalCount = data.getTotal();
                            callback.onSuccess(data.getData());
                        } else {
                            callback.onError(new IllegalStateException("Lecture marks request was not successful"));
                        }
                    }
                });
    }

    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer key, @Nullable List<LectureMark> data) {
        // For example, key 0 with 20 items gives 20, and key 20 with 7 items gives 27. Null data
        // keeps the key unchanged.
        return data != null ? key + data.size() : key;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
