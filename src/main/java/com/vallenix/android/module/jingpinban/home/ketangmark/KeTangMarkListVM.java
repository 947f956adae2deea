/*
 * Pages the marks of one lecture for `PagingViewModel`. The page key is an item offset that starts
 * at 0 and grows by the size of each page returned. `loadPage` fetches a page off the main thread
 * and reports to the callback on the main thread. It also keeps the response total for the
 * activity's tracking.
 */
package com.vallenix.android.module.jingpinban.home.ketangmark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import unnamed.JpbHomeApi;
import io.reactivex.schedulers.Schedulers;

public class KeTangMarkListVM extends PagingViewModel<KeTangMark, Integer> {

    public final long lectureId;

    /**
     * Total from the last successful response; it is 0 until one arrives and is read through
     * `getTotal`.
     */
    public int total;

    public KeTangMarkListVM(long lectureId) {
        this.lectureId = lectureId;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer key, int pageSize, @NonNull PageLoadCallback<KeTangMark> callback) {
        // Works on the Schedulers.io() scheduler and delivers the result on the main thread, where the
        // callback updates the list.
        JpbHomeApi.getInstance().getKeTangMarks(lectureId, key, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<KeTangMark>>>() {
                    @Override
                    public void onHttpError(int i, Throwable throwable) {
                        super.onHttpError(i, throwable);
                        callback.onError(throwable);
                    }

                    @Override
                    public void onData(@NonNull BaseRsp<List<KeTangMark>> listBaseRsp) {
                        // A response that is not successful becomes an `IllegalStateException`
                        // error, and `total` keeps its previous value.
                        if (listBaseRsp.isSuccess()) {
                            // This is set before `onSuccess` so that load-state listeners calling
                            // `getTotal` see the new value.
                            total = listBaseRsp.getTotal();
                            callback.onSuccess(listBaseRsp.getData());
                        } else {
                            callback.onError(new IllegalStateException("Ke tang marks request was not successful"));
                        }
                    }
                });
    }

    @Override
    public Integer createInitialKey() {
        // Paging starts at offset 0.
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer currentKey, @Nullable List<KeTangMark> data) {
        if (data != null) {
            currentKey += data.size();
        }
        return currentKey;
    }

    public int getTotal() {
        return total;
    }
}
