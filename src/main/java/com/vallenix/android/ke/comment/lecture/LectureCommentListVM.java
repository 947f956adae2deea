/*
 * Loads one lecture's comments page by page using offset keys. The key starts at 0 and advances by
 * the number of items each page returned. loadPage passes the current key and page size to the
 * service and reports the returned list or an HTTP error to the paging callback.
 */
package com.vallenix.android.ke.comment.lecture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.PagingViewModel;
import unnamed.ServiceLocator;

public class LectureCommentListVM extends PagingViewModel<LectureComment, Integer> {

    public final String kePrefix;
    public final long lectureId;

    public LectureCommentListVM(String kePrefix, long lectureId) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer currentKey, @Nullable List<LectureComment> items) {
        if (items != null) {
            return currentKey + items.size();
        }
        return currentKey;
    }

    @Override
    public void loadPage(
            @NonNull LoadType loadType, Integer currentKey, int pageSize, @NonNull PageLoadCallback<LectureComment> callback) {
        ServiceLocator.getService()
                .getLectureComments(kePrefix, lectureId, currentKey, pageSize)
                .subscribe(new BaseRspObserver<List<LectureComment>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable throwable) {
                        // The base observer's error handling runs first, then the throwable is
                        // handed to the paging callback.
                        super.onHttpError(errorCode, throwable);
                        callback.onError(throwable);
                    }

                    @Override
                    public void onRspData(@NonNull List<LectureComment> data) {
                        callback.onSuccess(data);
                    }
                });
    }
}
