/*
 * Static helpers that subscribe to notice API observables and hand the data from each response
 * body to a callback.
 */
package com.vallenix.android.module.notification_center.list;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import androidx.core.util.Consumer;
import unnamed.NoticeApi;
import io.reactivex.Observable;

public class NoticeComment {

    /**
     * Only unread notices reach the server; any other status returns without calling the callback.
     * The callback gets the server's boolean, and the item's own status is not changed here.
     */
    public static void markRead(NoticeApi service, @NonNull Notice item, @NonNull Consumer<Boolean> runnable) {
        if (item.getStatus() != Notice.UNREAD) {
            return;
        }

        service.markRead(item.getId())
                .subscribe(new ApiObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        runnable.accept(data.getData());
                    }
                });
    }

    /**
     * Uses ApiObserverNew rather than ApiObserver and passes each emitted count from the response
     * body to the callback.
     */
    public static void observeCount(@NonNull Observable<BaseRsp<Integer>> liveData, @NonNull Consumer<Integer> runnable) {
        liveData.subscribe(new ApiObserverNew<BaseRsp<Integer>>() {
            @Override
            public void onData(BaseRsp<Integer> data) {
                runnable.accept(data.getData());
            }
        });
    }
}
