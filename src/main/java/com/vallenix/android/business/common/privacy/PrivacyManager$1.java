package com.vallenix.android.business.common.privacy;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.CollectionUtils;
import unnamed.ValueEmitter;

/**
 * Forwards privacy data to the emitter only when it carries update text.
 */
class PrivacyManager$1 extends BaseRspObserver<PrivacyData> {
    public ValueEmitter manager;

    @Override
    public void onRspData(@NonNull PrivacyData privacyData) {
        // If the update text is empty, nothing is posted, so observers see no value.
        if (CollectionUtils.isNotEmpty(privacyData.getUpdateText())) {
            manager.postValue(privacyData);
        }
    }
}
