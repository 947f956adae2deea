/*
 * Fetches the current user's recite status for a word from the word API on the io scheduler and
 * keeps it in reciteStatus, where getReciteStatus can read it later. A failed request is replaced
 * with an empty response, so the observer's onApiData runs and no error reaches it. The caller's
 * callback fires only when a callback was given and the response carries data.
 */
package com.vallenix.android.business.cet.common.word.recited;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.data.UserReciteStatus;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.Acceptor;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionConverter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.UserSession;
import unnamed.WordApiFactory;

public class RecitedViewModel extends ViewModel {
    public UserReciteStatus reciteStatus;

    public void loadReciteStatus(String word,
                                 LifecycleOwner lifecycleProvider,
                                 Acceptor<UserReciteStatus> callback
    ) {
        WordApiFactory
                .createService(word)
                .getReciteStatus(UserSession.getInstance().getUserId())
                .subscribeOn(CollectionConverter.io())
                .onErrorReturn(e -> new BaseRsp<>())
                .subscribe(new BaseApiObserver<BaseRsp<UserReciteStatus>>(lifecycleProvider) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<UserReciteStatus> rsp) {
                        // Each response overwrites the cached value with whatever data it holds,
                        // so the latest load wins.
                        reciteStatus = rsp.getData();
                        // A null callback or a missing status skips the call, so the callback
                        // never receives null; it gets no call at all when the load yields no
                        // data.
                        if (callback != null && reciteStatus != null) {
                            callback.accept(reciteStatus);
                        }
                    }
                });
    }

    public UserReciteStatus getReciteStatus() {
        return reciteStatus;
    }
}
