package com.vallenix.android.business.common.privacy;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.Observable;
import unnamed.CollectionUtils;
import unnamed.Tracker;

/**
 * Holds the user's privacy answer and publishes privacy rule updates that need to be shown.
 */
public class PrivacyManager extends MutableLiveData<PrivacyData> {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the answer when subscribed: an agreement records the consent, a refusal withdraws it.
     */
    public Observable<Boolean> setAgreed(boolean agree) {
        return Observable.fromCallable(() -> {
            if (agree) {
                Tracker.recordConsent();
            } else {
                Tracker.reportRejected();
            }
            return agree;
        });
    }

    /**
     * Subscribes the given privacy request and publishes its data to this manager's observers.
     */
    public void checkUpdate(Observable<BaseRsp<PrivacyData>> request) {
        request.subscribe(new BaseRspObserver<PrivacyData>() {
            @Override
            public void onRspData(@NonNull PrivacyData privacyData) {
                // If the update text is empty, nothing is posted, so observers see no value.
                if (CollectionUtils.isNotEmpty(privacyData.getUpdateText())) {
                    postValue(privacyData);
                }
            }
        });
    }
}
